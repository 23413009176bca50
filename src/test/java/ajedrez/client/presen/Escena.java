package ajedrez.client.presen;

import static org.junit.Assert.fail;

import ajedrez.server.comunicaciones.AjedrezServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.List;
import java.awt.Window;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;

/**
 * Ayuda de las pruebas: el servidor sustituto en este proceso y clientes manejados por sus
 * ventanas, como los maneja un usuario. Cada prueba empieza y acaba sin ventanas ni sesiones.
 */
public class Escena {

	static int nPuerto;
	static AjedrezServer servidor;
	/** Las salas de la ultima partida: [0] la de las blancas, [1] la de las negras. */
	static JFPrincipal[] salas;
	private static int nJugadores;

	/** Arranca una vez el servidor en un puerto libre de esta maquina. */
	static synchronized void arrancar() throws Exception {
		if (servidor == null) {
			ServerSocket socket = new ServerSocket(0);
			nPuerto = socket.getLocalPort();
			socket.close();
			servidor = new AjedrezServer();
			LocateRegistry.createRegistry(nPuerto).rebind("ServicioAjedrez", servidor);
		}
	}

	@Before
	public void preparar() throws Exception {
		arrancar();
		limpiar();
	}

	@After
	public void terminar() {
		limpiar();
	}

	/** Cierra la sesion de los jugadores y todas las ventanas que deja una prueba. */
	static void limpiar() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JFPrincipal && ((JFPrincipal) w).sNombre.startsWith("jugador")) {
				try {
					((JFPrincipal) w).prx.desconexion(((JFPrincipal) w).sNombre);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			w.dispose();
		}
	}

	static synchronized String nombreNuevo() {
		return "jugador" + (++nJugadores);
	}

	static void esperar(BooleanSupplier condicion) {
		long nFin = System.currentTimeMillis() + 20000;
		while (!condicion.getAsBoolean()) {
			if (System.currentTimeMillis() > nFin) {
				StringBuilder sVentanas = new StringBuilder();
				for (Window w : Window.getWindows()) {
					if (w.isVisible()) {
						sVentanas.append(' ').append(titulo(w));
						for (JOptionPane p : buscar(w, JOptionPane.class)) {
							sVentanas.append(" [").append(p.getMessage()).append(']');
						}
					}
				}
				fail("No se llego al estado esperado; ventanas:" + sVentanas);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				fail();
			}
		}
	}

	/** Componentes de un tipo dentro de un contenedor, en orden. */
	static <T> ArrayList<T> buscar(Container c, Class<T> tipo) {
		ArrayList<T> lista = new ArrayList<T>();
		for (Component hijo : c.getComponents()) {
			if (tipo.isInstance(hijo)) {
				lista.add(tipo.cast(hijo));
			}
			if (hijo instanceof Container) {
				lista.addAll(buscar((Container) hijo, tipo));
			}
		}
		return lista;
	}

	static AbstractButton boton(Container c, String sTexto) {
		for (AbstractButton b : buscar(c, AbstractButton.class)) {
			if (sTexto.equals(b.getText())) {
				return b;
			}
		}
		return null;
	}

	/** Pulsa un boton en el hilo de eventos, como un clic del usuario. */
	static void pulsar(AbstractButton b) {
		EventQueue.invokeLater(b::doClick);
	}

	static void pulsar(Container c, String sTexto) {
		pulsar(boton(c, sTexto));
	}

	static void escribir(Container c, String... textos) {
		ArrayList<JTextComponent> campos = buscar(c, JTextComponent.class);
		for (int i = 0; i < textos.length; i++) {
			campos.get(i).setText(textos[i]);
		}
	}

	/** La ventana visible de esa clase cuyo titulo acaba en ese texto. */
	static <T extends Window> T ventana(Class<T> tipo, String sTitulo) {
		for (Window w : Window.getWindows()) {
			if (tipo.isInstance(w) && w.isVisible() && titulo(w).endsWith(sTitulo)) {
				return tipo.cast(w);
			}
		}
		return null;
	}

	static <T extends Window> T esperarVentana(Class<T> tipo, String sTitulo) {
		esperar(() -> ventana(tipo, sTitulo) != null);
		return ventana(tipo, sTitulo);
	}

	private static String titulo(Window w) {
		String s = w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle() : ((java.awt.Dialog) w).getTitle();
		return s == null ? "" : s;
	}

	private static JOptionPane aviso(String sTexto) {
		for (Window w : Window.getWindows()) {
			if (w.isVisible()) {
				for (JOptionPane p : buscar(w, JOptionPane.class)) {
					if (String.valueOf(p.getMessage()).contains(sTexto)) {
						return p;
					}
				}
			}
		}
		return null;
	}

	/** Espera el dialogo que dice ese texto y lo contesta con el valor dado. */
	static void responder(String sTexto, int nValor) {
		esperar(() -> aviso(sTexto) != null);
		JOptionPane panel = aviso(sTexto);
		Window dialogo = javax.swing.SwingUtilities.getWindowAncestor(panel);
		// Un dialogo modal abierto fuera del hilo de eventos puede no esperar todavia aunque ya
		// se vea; un usuario tampoco contesta en el mismo instante.
		try {
			Thread.sleep(150);
		} catch (InterruptedException e) {
			fail();
		}
		EventQueue.invokeLater(() -> panel.setValue(nValor));
		esperar(() -> !dialogo.isVisible());
	}

	/** Espera a que el hilo de eventos haya atendido lo pedido antes. */
	static void atendido() {
		try {
			EventQueue.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static void aceptar(String sTexto) {
		responder(sTexto, JOptionPane.OK_OPTION);
	}

	/** Un cliente arrancado como lo hace main, conectado al servidor. */
	static JFPrincipal conectar() {
		JFPrincipal ppal = new JFPrincipal();
		JFConectar conec = esperarVentana(JFConectar.class, "Conexion");
		escribir(conec, "localhost", "" + nPuerto);
		pulsar(conec, "Conectar");
		identificacion(ppal);
		return ppal;
	}

	/** El dialogo de identificacion de ese cliente. */
	static JFIdentificar identificacion(JFPrincipal ppal) {
		esperar(() -> buscarIdentificacion(ppal) != null);
		return buscarIdentificacion(ppal);
	}

	private static JFIdentificar buscarIdentificacion(JFPrincipal ppal) {
		for (Window w : ppal.getOwnedWindows()) {
			if (w instanceof JFIdentificar && w.isVisible()) {
				return (JFIdentificar) w;
			}
		}
		return null;
	}

	/** Registra un usuario nuevo con la ventana de registro del cliente. */
	static void registrar(JFPrincipal ppal, String sNombre, String sClave) {
		pulsar(identificacion(ppal), "Registrarse");
		JFRegistro reg = esperarVentana(JFRegistro.class, "Registrarse");
		escribir(reg, sNombre, sClave, sClave);
		pulsar(reg, "Aceptar");
		aceptar("Se registro correctamente");
		esperar(() -> !reg.isVisible());
	}

	/** Un jugador nuevo registrado e identificado, con su sala de espera a la vista. */
	static JFPrincipal entrar(String sNombre) {
		JFPrincipal ppal = conectar();
		registrar(ppal, sNombre, "clave");
		JFIdentificar id = identificacion(ppal);
		// La ventana de identificacion pone la clave antes que el usuario.
		escribir(id, "clave", sNombre);
		pulsar(id, "Aceptar");
		aceptar("Se identifico correctamente");
		esperar(() -> ppal.isVisible() && jugadores(ppal).contains(sNombre));
		return ppal;
	}

	static java.util.List<String> jugadores(JFPrincipal ppal) {
		return java.util.Arrays.asList(buscar(ppal, List.class).get(0).getItems());
	}

	static java.util.List<String> mensajes(JFPrincipal ppal) {
		return java.util.Arrays.asList(buscar(ppal, List.class).get(1).getItems());
	}

	/** Reta desde la sala del retador y espera el dialogo del retado. */
	static JFAceptarReto retar(JFPrincipal retador, String sRetado) {
		List lista = buscar(retador, List.class).get(0);
		esperar(() -> jugadores(retador).contains(sRetado));
		lista.select(jugadores(retador).indexOf(sRetado));
		pulsar(retador, "Retar");
		return esperarVentana(JFAceptarReto.class, "Reto");
	}

	/** Dos jugadores con una partida empezada: [0] juega con blancas, [1] con negras. */
	static JFTablero[] partida() {
		String sBlancas = nombreNuevo();
		String sNegras = nombreNuevo();
		JFPrincipal blancas = entrar(sBlancas);
		JFPrincipal negras = entrar(sNegras);
		pulsar(retar(blancas, sNegras), "Aceptar Reto");
		// El tablero ya esta hecho, y girado para las negras, cuando la sala lo anuncia.
		for (JFPrincipal ppal : new JFPrincipal[] {blancas, negras}) {
			esperar(() -> mensajes(ppal).contains("Has Aceptado el Reto, Comienza la Partida"));
		}
		salas = new JFPrincipal[] {blancas, negras};
		return new JFTablero[] {(JFTablero) blancas.tablero, (JFTablero) negras.tablero};
	}

	/** El boton de una casilla, buscado con la misma coordenada que usa el tablero. */
	static AbstractButton casilla(JFTablero t, String sCasilla) {
		for (int f = 0; f < 8; f++) {
			for (int c = 0; c < 8; c++) {
				if (t.getCoordenada(f, c).equals(sCasilla)) {
					return t.getBoton(f, c);
				}
			}
		}
		return null;
	}

	static String icono(JFTablero t, String sCasilla) {
		javax.swing.Icon icono = casilla(t, sCasilla).getIcon();
		String s = icono == null ? "" : String.valueOf(((javax.swing.ImageIcon) icono).getDescription());
		return s.substring(s.lastIndexOf('/') + 1);
	}

	static java.util.List<String> jugadas(JFTablero t) {
		return java.util.Arrays.asList(buscar(t, List.class).get(0).getItems());
	}

	/** Dos clics sobre el tablero: origen y destino. */
	static void clic(JFTablero t, String sOrigen, String sDestino) {
		pulsar(casilla(t, sOrigen));
		pulsar(casilla(t, sDestino));
	}

	/** Juega las jugadas alternando blancas y negras, cada una vista ya en los dos tableros. */
	static void jugar(JFTablero[] t, String... jugadas) {
		for (String j : jugadas) {
			int n = jugadas(t[0]).size();
			JFTablero mueve = t[n % 2];
			clic(mueve, j.substring(0, 2), j.substring(2, 4));
			esperar(() -> jugadas(t[0]).size() == n + 1 && jugadas(t[1]).size() == n + 1);
			// Quien mueve anota la jugada antes de dibujarla, todo en el mismo evento.
			atendido();
		}
	}
}
