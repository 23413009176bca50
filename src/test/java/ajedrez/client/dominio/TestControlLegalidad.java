package ajedrez.client.dominio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Pruebas de las reglas de movimiento. ControlLegalidad lee la casilla "e2" como fila 1, columna 3
 * y mueve los peones hacia la fila 0: las negras se juzgan tal cual y las blancas con el tablero
 * girado, donde su e1 es d8, g1 es b8 y c1 es f8.
 */
public class TestControlLegalidad {

	/** Un tablero con las piezas dadas como codigo y casilla, por ejemplo "25e8". */
	private static int[][] tablero(String... piezas) {
		int[][] anTablero = new int[8][8];
		for (String p : piezas) {
			anTablero[p.charAt(3) - '1'][7 - (p.charAt(2) - 'a')] = Integer.parseInt(p.substring(0, 2));
		}
		return anTablero;
	}

	private static int negras(int[][] anTablero, String sOrigen, String sDestino) {
		return ControlLegalidad.mover(anTablero, false, false, sOrigen, sDestino);
	}

	/** Cada falta de la nota da su codigo. */
	@Test
	public void testCodigosDeError() {
		int[][] t = tablero("25e8", "20e7", "21a8", "20a7", "10e2");
		assertEquals(-1, ControlLegalidad.mover(t, true, false, "e7", "e6"));
		assertEquals(-2, negras(t, "e5", "e4"));
		assertEquals(-3, negras(t, "e2", "e1"));
		assertEquals(-4, negras(t, "e8", "e7"));
		assertEquals(-5, negras(t, "e8", "e6"));
		assertEquals(-6, negras(t, "a8", "a5"));
	}

	/** Cada pieza: un movimiento suyo vale, uno que no es suyo no. */
	@Test
	public void testMovimientosDeCadaPieza() {
		int[][] t = tablero("21a8", "22b8", "24d8", "25e8", "23c5", "20e7", "20g7", "10d6", "14g6");
		assertEquals(0, negras(t, "e7", "e6"));
		assertEquals(0, negras(t, "e7", "e5"));
		assertEquals(0, negras(t, "e7", "d6"));
		assertEquals(-6, negras(t, "g7", "g6"));
		assertEquals(-5, negras(t, "e7", "f6"));
		assertEquals(-5, negras(t, "g7", "g8"));
		assertEquals(0, negras(t, "a8", "a1"));
		assertEquals(-5, negras(t, "a8", "b7"));
		assertEquals(0, negras(t, "b8", "c6"));
		assertEquals(-5, negras(t, "b8", "b6"));
		assertEquals(0, negras(t, "c5", "f2"));
		assertEquals(-5, negras(t, "c5", "c4"));
		assertEquals(0, negras(t, "d8", "d6"));
		assertEquals(0, negras(t, "d8", "a5"));
		assertEquals(-5, negras(t, "d8", "c6"));
		assertEquals(0, negras(t, "e8", "f7"));
		assertEquals(-5, negras(t, "e8", "e6"));
		assertEquals(-6, negras(t, "d8", "d4"));
	}

	/** Enroque corto y largo de las negras y de las blancas, y con una pieza en medio. */
	@Test
	public void testEnroques() {
		int[][] t = tablero("25e8", "21a8", "21h8");
		assertEquals(0, negras(t, "e8", "g8"));
		assertEquals(0, negras(t, "e8", "c8"));
		int[][] b = tablero("15d8", "11a8", "11h8");
		assertEquals(0, ControlLegalidad.mover(b, true, true, "d8", "b8"));
		assertEquals(0, ControlLegalidad.mover(b, true, true, "d8", "f8"));
		int[][] c = tablero("25e8", "21a8", "21h8", "23f8", "24d8");
		assertEquals(-5, negras(c, "e8", "g8"));
		assertEquals(-5, negras(c, "e8", "c8"));
	}

	/** Al paso solo se come junto a un peon del rival. */
	@Test
	public void testComerAlPaso() {
		assertEquals(0, negras(tablero("20d4", "10e4"), "d4", "e3"));
		assertEquals(-5, negras(tablero("20d4", "20e4"), "d4", "e3"));
		assertEquals(-5, negras(tablero("20d4", "11e4"), "d4", "e3"));
		assertEquals(-5, negras(tablero("20d4"), "d4", "e3"));
	}
}
