package ajedrez.client.presen;

import static ajedrez.client.presen.Escena.*;
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.net.ServerSocket;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Pruebas de la conexion, el registro, la identificacion y la sala de espera, con clientes reales
 * y el servidor sustituto.
 */
public class TestSala extends Escena {

	/** Un puerto sin servidor da error y deja el dialogo; el bueno lleva a la identificacion. */
	@Test
	public void testConectar() throws Exception {
		new JFPrincipal();
		JFConectar conec = esperarVentana(JFConectar.class, "Conexion");
		ServerSocket libre = new ServerSocket(0);
		libre.close();
		escribir(conec, "localhost", "" + libre.getLocalPort());
		pulsar(conec, "Conectar");
		aceptar("Error en la conexion");
		assertTrue(conec.isVisible());
		assertNull(ventana(JFIdentificar.class, "Identificacion"));
		escribir(conec, "localhost", "" + nPuerto);
		pulsar(conec, "Conectar");
		esperarVentana(JFIdentificar.class, "Identificacion");
		assertFalse(conec.isVisible());
	}

	/** Registro correcto, nombre ya tomado, y claves distintas que no se envian. */
	@Test
	public void testRegistrar() throws Exception {
		JFPrincipal ppal = conectar();
		String sNombre = nombreNuevo();
		registrar(ppal, sNombre, "clave");
		pulsar(identificacion(ppal), "Registrarse");
		JFRegistro reg = esperarVentana(JFRegistro.class, "Registrarse");
		escribir(reg, sNombre, "otra", "otra");
		pulsar(reg, "Aceptar");
		aceptar("Ya estas registrado");
		assertTrue(reg.isVisible());
		String sOtro = nombreNuevo();
		escribir(reg, sOtro, "una", "dos");
		pulsar(reg, "Aceptar");
		atendido();
		assertTrue(reg.isVisible());
		JFIdentificar id = identificacion(ppal);
		escribir(id, "una", sOtro);
		pulsar(id, "Aceptar");
		aceptar("no está registrado");
	}

	/** Identificacion correcta con la sala llena, y los tres errores del servidor. */
	@Test
	public void testIdentificar() throws Exception {
		String sNombre = nombreNuevo();
		JFPrincipal ppal = entrar(sNombre);
		assertEquals("Principal " + sNombre, ppal.getTitle());
		assertTrue(mensajes(ppal).contains("Se ha conectado correctamente"));
		JFIdentificar id = identificacion(conectar());
		String[][] casos = {{"mala", sNombre, "no es correcta"}, {"clave", "nadie", "no está registrado"},
				{"clave", sNombre, "ya está identificado"}};
		for (String[] caso : casos) {
			escribir(id, caso[0], caso[1]);
			pulsar(id, "Aceptar");
			aceptar(caso[2]);
			assertTrue(id.isVisible());
		}
		JFPrincipal otro = entrar(nombreNuevo());
		assertTrue(jugadores(otro).contains(sNombre));
	}

	/** Quien entra aparece en la sala de los demas, y quien sale desaparece de ella. */
	@Test
	public void testSalaEspera() throws Exception {
		JFPrincipal ppal = entrar(nombreNuevo());
		String sOtro = nombreNuevo();
		JFPrincipal otro = entrar(sOtro);
		esperar(() -> jugadores(ppal).contains(sOtro));
		assertTrue(mensajes(ppal).contains("Nuevo Jugador en la Sala de Espera " + sOtro));
		assertEquals(0, otro.prx.desconexion(sOtro));
		esperar(() -> !jugadores(ppal).contains(sOtro));
		assertTrue(mensajes(ppal).contains("El jugador  " + sOtro + " se va de la Sala de Espera"));
	}

	/** Retarse a uno mismo o a nadie no hace nada; retar a otro le muestra el reto. */
	@Test
	public void testRetar() throws Exception {
		String sNombre = nombreNuevo();
		JFPrincipal ppal = entrar(sNombre);
		String sOtro = nombreNuevo();
		entrar(sOtro);
		pulsar(ppal, "Retar");
		buscar(ppal, java.awt.List.class).get(0).select(jugadores(ppal).indexOf(sNombre));
		pulsar(ppal, "Retar");
		atendido();
		assertTrue(ppal.estaVisibleButton());
		JFAceptarReto reto = retar(ppal, sOtro);
		assertFalse(ppal.estaVisibleButton());
		assertEquals("El jugador " + sNombre + " te reta", buscar(reto, JLabel.class).get(0).getText());
	}

	/**
	 * Aceptar da un tablero a cada uno, ya dibujado y el de las negras girado, y el reto contestado
	 * no vuelve con la sala; rechazar devuelve "Retar".
	 */
	@Test
	public void testContestarReto() throws Exception {
		JFTablero[] t = partida();
		assertFalse(salas[0].isVisible() || salas[1].isVisible());
		assertTrue(t[0].isValid());
		assertEquals("e1", t[0].getCoordenada(7, 4));
		assertEquals("e8", t[1].getCoordenada(7, 3));
		assertEquals(15, t[0].matrizTablero[7][4]);
		assertEquals(25, t[1].matrizTablero[7][3]);
		assertEquals("Rey_Blanco.PNG", icono(t[1], "e1"));
		assertEquals("Rey.PNG", icono(t[1], "e8"));
		EventQueue.invokeAndWait(salas[1]::finPartida);
		assertNull(ventana(JFAceptarReto.class, "Reto"));
		JFPrincipal ppal = entrar(nombreNuevo());
		String sOtro = nombreNuevo();
		entrar(sOtro);
		pulsar(retar(ppal, sOtro), "Rechazar Reto");
		aceptar("SU RETO HA SIDO RECHAZADO");
		esperar(() -> ppal.estaVisibleButton());
		assertTrue(mensajes(ppal).contains("Su Reto ha sido Rechazado"));
	}

	/** "Salir" cierra la sesion y termina el programa; los demas ven marcharse al jugador. */
	@Test
	public void testSalir() throws Exception {
		String sNombre = nombreNuevo();
		JFPrincipal ppal = entrar(sNombre);
		JFPrincipal otro = entrar(nombreNuevo());
		final int[] salida = {-1};
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission p) {
			}

			public void checkExit(int nEstado) {
				salida[0] = nEstado;
				throw new SecurityException("Salida del programa");
			}
		});
		try {
			pulsar(ppal, "Salir");
			responder("Desconectarse del Sistema", JOptionPane.YES_OPTION);
			esperar(() -> salida[0] == 0);
		} finally {
			System.setSecurityManager(null);
		}
		esperar(() -> !jugadores(otro).contains(sNombre));
	}

	/** Cuando el servidor se cierra, cada cliente lo avisa. */
	@Test
	public void testCierreForzoso() {
		entrar(nombreNuevo());
		entrar(nombreNuevo());
		new Thread(servidor::cerrar).start();
		aceptar("El Servidor se Desconect");
		aceptar("El Servidor se Desconect");
	}
}
