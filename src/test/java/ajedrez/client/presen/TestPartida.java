package ajedrez.client.presen;

import static ajedrez.client.presen.Escena.*;
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Pruebas de la partida entre dos clientes reales y el servidor sustituto.
 */
public class TestPartida extends Escena {

	private static String ultima(JFTablero t) {
		return jugadas(t).get(jugadas(t).size() - 1);
	}

	/** Espera a que los dos tableros se cierren y las dos salas vuelvan a verse. */
	private static void vueltaALaSala(JFTablero[] t) {
		esperar(() -> !t[0].isDisplayable() && !t[1].isDisplayable() && salas[0].isVisible() && salas[1].isVisible());
	}

	/** Una jugada fuera de turno se avisa y no cambia nada; una legal se ve en los dos tableros. */
	@Test
	public void testMoverFicha() {
		JFTablero[] t = partida();
		clic(t[1], "e7", "e5");
		aceptar("NO TE TOCA MOVER");
		jugar(t, "e2e4");
		for (JFTablero tablero : t) {
			assertEquals("Peon_Blanco.PNG", icono(tablero, "e4"));
			assertEquals(Arrays.asList("1. e2 - e4"), jugadas(tablero));
		}
		assertEquals(10, t[0].matrizTablero[4][4]);
		assertEquals(0, t[0].matrizTablero[6][4]);
		assertEquals(10, t[1].matrizTablero[3][3]);
		assertEquals("Peon.PNG", icono(t[1], "e7"));
	}

	/** Cada respuesta negativa del servidor muestra su aviso y deja el tablero como estaba. */
	@Test
	public void testMovimientosIlegales() throws Exception {
		JFTablero[] t = partida();
		jugar(t, "e2e4", "f7f6", "d1h5");
		String[][] casos = {{"e8", "e7", "pieza de tu color"}, {"g8", "g6", "Movimiento incorrecto"},
				{"f8", "c5", "pieza en medio"}, {"a7", "a6", "rey en jaque"}};
		for (String[] caso : casos) {
			clic(t[1], caso[0], caso[1]);
			aceptar(caso[2]);
		}
		// Mover una pieza del rival no tiene aviso, pero tampoco se hace.
		clic(t[1], "h5", "h6");
		clic(t[1], "g7", "g6");
		esperar(() -> jugadas(t[1]).size() == 4);
		assertEquals("2. g7 - g6", ultima(t[1]));
		assertEquals("Dama_Blanca.PNG", icono(t[1], "h5"));
		// Sin servidor la jugada no se hace; las pruebas siguientes arrancan otro.
		java.rmi.server.UnicastRemoteObject.unexportObject(servidor, true);
		servidor = null;
		clic(t[0], "e4", "e5");
		atendido();
		assertEquals(4, jugadas(t[0]).size());
		assertEquals(10, t[0].matrizTablero[4][4]);
	}

	/** Comer, comer al paso con los dos colores y coronar un peon. */
	@Test
	public void testJugadasEspeciales() throws Exception {
		JFTablero[] t = partida();
		jugar(t, "h2h4", "g7g5", "h4g5");
		assertEquals("2. h4 x g5", ultima(t[1]));
		jugar(t, "h7h5", "g5h6");
		for (JFTablero tablero : t) {
			assertEquals("", icono(tablero, "h5"));
		}
		jugar(t, "b7b5", "h6h7", "b5b4", "a2a4", "b4a3");
		assertEquals(0, t[0].matrizTablero[4][0]);
		assertEquals(0, t[1].matrizTablero[3][7]);
		jugar(t, "h7g8");
		java.lang.reflect.Field dama = JFTablero.class.getDeclaredField("jButton75");
		dama.setAccessible(true);
		esperar(() -> t[0].matrizTablero[0][6] == 10);
		pulsar((JButton) dama.get(t[0]));
		esperar(() -> t[0].matrizTablero[0][6] == 14 && t[1].matrizTablero[7][1] == 14);
		assertEquals("Dama_Blanca.PNG", icono(t[0], "g8"));
		assertEquals("Dama_Blanca.png", icono(t[1], "g8"));
	}

	/** Enroque corto de las blancas y largo de las negras: la torre se mueve en los dos tableros. */
	@Test
	public void testEnroqueCortoBlancas() {
		JFTablero[] t = partida();
		jugar(t, "g1f3", "b8c6", "e2e3", "d7d6", "f1e2", "c8e6", "e1g1", "d8d7", "a2a3", "e8c8");
		assertEquals("4. O-O", jugadas(t[1]).get(6));
		assertEquals("5. O-O-O", ultima(t[0]));
		for (JFTablero tablero : t) {
			assertEquals("Torre_Blanca.PNG", icono(tablero, "f1"));
			assertEquals("Torre.PNG", icono(tablero, "d8"));
		}
		assertArrayEquals(new int[] {0, 0, 25, 21, 0, 23, 22, 21}, t[0].matrizTablero[0]);
		assertArrayEquals(new int[] {11, 12, 13, 14, 0, 11, 15, 0}, t[0].matrizTablero[7]);
		assertArrayEquals(new int[] {0, 15, 11, 0, 14, 13, 12, 11}, t[1].matrizTablero[0]);
		assertArrayEquals(new int[] {21, 22, 23, 0, 21, 25, 0, 0}, t[1].matrizTablero[7]);
		// Enrocar no termina la partida: ninguna sala vuelve.
		assertFalse(salas[0].isVisible() || salas[1].isVisible());
	}

	/** Enroque largo de las blancas y corto de las negras. */
	@Test
	public void testEnroqueLargoBlancas() {
		JFTablero[] t = partida();
		jugar(t, "b1c3", "g8f6", "d2d3", "e7e6", "c1e3", "f8e7", "d1d2", "e8g8", "e1c1");
		for (JFTablero tablero : t) {
			assertEquals("Torre_Blanca.PNG", icono(tablero, "d1"));
			assertEquals("Torre.PNG", icono(tablero, "f8"));
		}
		assertArrayEquals(new int[] {21, 22, 23, 24, 0, 21, 25, 0}, t[0].matrizTablero[0]);
		assertArrayEquals(new int[] {0, 0, 15, 11, 0, 13, 12, 11}, t[0].matrizTablero[7]);
		assertArrayEquals(new int[] {0, 25, 21, 0, 24, 23, 22, 21}, t[1].matrizTablero[7]);
	}

	/** El mate se anota con "++" en los dos tableros y el jugador mateado vuelve a la sala. */
	@Test
	public void testJaqueMate() {
		JFTablero[] t = partida();
		jugar(t, "f2f3", "e7e5", "g2g4", "d8h4");
		for (JFTablero tablero : t) {
			assertEquals("2. d8 - h4 ++", ultima(tablero));
		}
		esperar(() -> salas[0].isVisible() && salas[0].estaVisibleButton());
		assertFalse(salas[1].isVisible());
	}

	/** El jaque se anota con "+" y el ahogado da tablas y cierra los dos tableros. */
	@Test
	public void testJaqueYTablas() {
		JFTablero[] t = partida();
		jugar(t, "e2e3", "a7a5", "d1h5", "a8a6", "h5a5", "h7h5", "h2h4", "a6h6", "a5c7", "f7f6", "c7d7");
		assertEquals("6. c7 x d7 +", ultima(t[1]));
		jugar(t, "e8f7", "d7b7", "d8d3", "b7b8", "d3h7", "b8c8", "f7g6", "c8e6");
		aceptar("SE HAN PRODUCIDO TABLAS");
		aceptar("SE HAN PRODUCIDO TABLAS");
		vueltaALaSala(t);
	}

	/** Tablas rechazadas por las negras y luego aceptadas por las blancas, que pueden volver a retar. */
	@Test
	public void testOfrecerTablas() {
		JFTablero[] t = partida();
		pulsar(t[0], "Pedir Tablas");
		responder("pedir Tablas", JOptionPane.YES_OPTION);
		pulsar(esperarVentana(JFTeOfrecenTablas.class, "Tablas"), "Rechazar Tablas");
		aceptar("TABLAS RECHAZADAS");
		assertTrue(t[0].isShowing() && t[1].isShowing());
		pulsar(t[1], "Pedir Tablas");
		responder("pedir Tablas", JOptionPane.YES_OPTION);
		// Cerrar la ventana no la quita: hay que contestar.
		JFTeOfrecenTablas d = esperarVentana(JFTeOfrecenTablas.class, "Tablas");
		EventQueue.invokeLater(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
		atendido();
		assertTrue(d.isVisible());
		pulsar(d, "Aceptar Tablas");
		aceptar("TABLAS ACEPTADAS");
		vueltaALaSala(t);
		assertTrue(salas[0].estaVisibleButton());
	}

	/** Abandonar con el boton: el rival recibe el aviso y los dos vuelven a la sala. */
	@Test
	public void testAbandonar() {
		JFTablero[] t = partida();
		pulsar(t[0], "Abandonar");
		responder("finalizar la partida", JOptionPane.YES_OPTION);
		aceptar("Tu rival Abandono");
		vueltaALaSala(t);
		assertTrue(salas[0].estaVisibleButton() && salas[1].estaVisibleButton());
	}

	/** Cerrar el tablero tambien abandona la partida. */
	@Test
	public void testCerrarTablero() {
		JFTablero[] t = partida();
		EventQueue.invokeLater(() -> t[1].dispatchEvent(new WindowEvent(t[1], WindowEvent.WINDOW_CLOSING)));
		responder("finalizar la partida", JOptionPane.YES_OPTION);
		aceptar("Tu rival Abandono");
		vueltaALaSala(t);
	}
}
