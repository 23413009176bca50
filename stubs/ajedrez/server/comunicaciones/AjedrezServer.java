/*
 * Sustituto (stand-in) del servidor de ajedrez, que no es de este proyecto: lo justo para que dos
 * clientes jueguen en esta maquina. Todo se guarda en memoria y cada movimiento lo juzga
 * ControlLegalidad. Arranque: java -cp target/classes ajedrez.server.comunicaciones.AjedrezServer [puerto]
 */
package ajedrez.server.comunicaciones;

import ajedrez.client.comunicaciones.IJugador;
import ajedrez.client.dominio.ControlLegalidad;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Servidor en memoria: usuarios registrados, jugadores identificados y partidas.
 */
public class AjedrezServer extends UnicastRemoteObject implements IAjedrezServer {

	private static final long serialVersionUID = 1L;

	/** Llamada a un jugador, que se hace en su propio hilo. */
	interface Aviso {
		void avisar(IJugador jugador) throws RemoteException;
	}

	/** Una partida: sus jugadores, el turno y el tablero visto por las negras (a8 es [7][7]). */
	static class Partida {
		String sBlancas;
		String sNegras;
		boolean bTurnoBlancas = true;
		int[][] anTablero = new int[8][8];
	}

	private Map<String, String> claves = new HashMap<String, String>();
	private Map<String, IJugador> identificados = new LinkedHashMap<String, IJugador>();
	private ArrayList<Partida> partidas = new ArrayList<Partida>();

	public AjedrezServer() throws RemoteException {
		super();
	}

	/**
	 * Arranca el servidor en el puerto dado (1099 por defecto) con el nombre ServicioAjedrez.
	 */
	public static void main(String[] args) throws Exception {
		int nPuerto = args.length > 0 ? Integer.parseInt(args[0]) : 1099;
		final AjedrezServer servidor = new AjedrezServer();
		LocateRegistry.createRegistry(nPuerto).rebind("ServicioAjedrez", servidor);
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				servidor.cerrar();
			}
		});
		System.out.println("Servidor de ajedrez en el puerto " + nPuerto);
	}

	/** Avisa a cada jugador identificado de que el servidor se cierra. */
	public void cerrar() {
		ArrayList<Thread> hilos = new ArrayList<Thread>();
		synchronized (this) {
			for (String sNombre : identificados.keySet()) {
				hilos.add(avisar(sNombre, j -> j.cierreForzoso()));
			}
		}
		for (Thread hilo : hilos) {
			try {
				hilo.join(2000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** Llama al jugador en otro hilo: los clientes abren dialogos modales dentro de las llamadas. */
	private synchronized Thread avisar(String sNombre, final Aviso aviso) {
		final IJugador jugador = identificados.get(sNombre);
		Thread hilo = new Thread() {
			public void run() {
				try {
					if (jugador != null) {
						aviso.avisar(jugador);
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		};
		hilo.start();
		return hilo;
	}

	public synchronized Vector<String> getJugadoresConectados() {
		return new Vector<String>(identificados.keySet());
	}

	public synchronized boolean registrar(String pNombre, String pClave) {
		if (claves.containsKey(pNombre)) {
			return false;
		}
		claves.put(pNombre, pClave);
		return true;
	}

	public synchronized int identificar(String pNombre, String pClave) {
		if (!claves.containsKey(pNombre)) {
			return -2;
		} else if (!claves.get(pNombre).equals(pClave)) {
			return -1;
		} else if (identificados.containsKey(pNombre)) {
			return -3;
		}
		// El nombre queda ocupado hasta que llega su jugador o cierra la sesion.
		identificados.put(pNombre, null);
		return 0;
	}

	public synchronized void identificar(final String pNombre, IJugador pJugador) {
		for (String sOtro : identificados.keySet()) {
			if (!sOtro.equals(pNombre)) {
				avisar(sOtro, j -> j.mostrarJugadorNuevo(pNombre));
			}
		}
		identificados.put(pNombre, pJugador);
	}

	public synchronized int cerrarSesion(final String nombre) {
		identificados.remove(nombre);
		for (String sOtro : identificados.keySet()) {
			avisar(sOtro, j -> j.borrarJugSalaEspera(nombre));
		}
		return 0;
	}

	public void retar(final String nombreRetador, String nombreRetado) {
		avisar(nombreRetado, j -> j.retar(nombreRetador));
	}

	public synchronized void contestarReto(String nombreRetador, String nombreRetado, boolean pTablas) {
		if (!pTablas) {
			avisar(nombreRetador, j -> j.contestarReto(-1, 'b'));
			return;
		}
		Partida partida = new Partida();
		partida.sBlancas = nombreRetador;
		partida.sNegras = nombreRetado;
		int[] anFila = {1, 2, 3, 4, 5, 3, 2, 1};
		for (int i = 0; i < 8; i++) {
			partida.anTablero[0][7 - i] = 10 + anFila[i];
			partida.anTablero[1][7 - i] = 10;
			partida.anTablero[6][7 - i] = 20;
			partida.anTablero[7][7 - i] = 20 + anFila[i];
		}
		partidas.add(partida);
		final int nId = partidas.size() - 1;
		avisar(nombreRetador, j -> j.contestarReto(nId, 'b'));
		avisar(nombreRetado, j -> j.contestarReto(nId, 'n'));
	}

	/** Nombre del rival del que juega con ese color. */
	private String rival(Partida partida, char color) {
		return color == 'b' ? partida.sNegras : partida.sBlancas;
	}

	/** Fila y columna de una casilla en el tablero del servidor. */
	private static int[] casilla(String sCasilla) {
		return new int[] {sCasilla.charAt(1) - '1', 7 - (sCasilla.charAt(0) - 'a')};
	}

	/** La casilla vista desde el otro lado: columna a-h y fila r-(9-r) cambiadas. */
	private static String girar(String sCasilla) {
		return "" + (char) ('h' - (sCasilla.charAt(0) - 'a')) + (char) ('9' - (sCasilla.charAt(1) - '0'));
	}

	/** ControlLegalidad mueve los peones hacia la fila 0: las blancas se juzgan con el tablero girado. */
	private static int juzgar(int[][] anTablero, boolean bTurnoBlancas, boolean bBlancas, String sOrigen, String sDestino) {
		if (!bBlancas) {
			return ControlLegalidad.mover(anTablero, bTurnoBlancas, false, sOrigen, sDestino);
		}
		int[][] anGirado = new int[8][8];
		for (int f = 0; f < 8; f++) {
			for (int c = 0; c < 8; c++) {
				anGirado[f][c] = anTablero[7 - f][7 - c];
			}
		}
		return ControlLegalidad.mover(anGirado, bTurnoBlancas, true, girar(sOrigen), girar(sDestino));
	}

	/** Nombre de la casilla de una fila y columna del tablero del servidor. */
	private static String nombre(int f, int c) {
		return "" + (char) ('a' + 7 - c) + (char) ('1' + f);
	}

	/**
	 * Aplica un movimiento ya juzgado, con la torre del enroque y el peon comido al paso.
	 * @return Unidades de la respuesta: 0 simple, 1 comer, 4 al paso, 5 enroque corto, 6 largo.
	 */
	private static int aplicar(int[][] anTablero, String sOrigen, String sDestino) {
		int[] o = casilla(sOrigen);
		int[] d = casilla(sDestino);
		int nFicha = anTablero[o[0]][o[1]];
		int nCaso = anTablero[d[0]][d[1]] != 0 ? 1 : 0;
		if (nFicha % 10 == 5 && Math.abs(o[1] - d[1]) == 2) {
			// Enroque: la torre de la columna h pasa a f, la de la a pasa a d.
			boolean bCorto = sDestino.charAt(0) == 'g';
			int nTorre = bCorto ? 0 : 7;
			anTablero[o[0]][bCorto ? 2 : 4] = anTablero[o[0]][nTorre];
			anTablero[o[0]][nTorre] = 0;
			nCaso = bCorto ? 5 : 6;
		} else if (nFicha % 10 == 0 && o[1] != d[1] && nCaso == 0) {
			anTablero[o[0]][d[1]] = 0;
			nCaso = 4;
		}
		anTablero[d[0]][d[1]] = nFicha;
		anTablero[o[0]][o[1]] = 0;
		return nCaso;
	}

	private static int[][] copiar(int[][] anTablero) {
		int[][] anCopia = new int[8][];
		for (int f = 0; f < 8; f++) {
			anCopia[f] = anTablero[f].clone();
		}
		return anCopia;
	}

	/** Cierto si alguna pieza del otro color puede llegar al rey de ese color. */
	static boolean enJaque(int[][] anTablero, boolean bBlancas) {
		int nRey = bBlancas ? 15 : 25;
		String sRey = null;
		for (int f = 0; f < 8; f++) {
			for (int c = 0; c < 8; c++) {
				if (anTablero[f][c] == nRey) {
					sRey = nombre(f, c);
				}
			}
		}
		for (int f = 0; f < 8 && sRey != null; f++) {
			for (int c = 0; c < 8; c++) {
				int nFicha = anTablero[f][c];
				// El salto de dos columnas del rey es un enroque, no un ataque.
				boolean bEnroque = nFicha % 10 == 5 && Math.abs(c - casilla(sRey)[1]) == 2;
				if (nFicha / 10 == (bBlancas ? 2 : 1) && !bEnroque
						&& juzgar(anTablero, !bBlancas, !bBlancas, nombre(f, c), sRey) == 0) {
					return true;
				}
			}
		}
		return false;
	}

	/** Cierto si ese color tiene algun movimiento que no deja a su rey atacado. */
	static boolean tieneMovimiento(int[][] anTablero, boolean bBlancas) {
		for (int n = 0; n < 64 * 64; n++) {
			String sOrigen = nombre(n / 512, n / 64 % 8);
			String sDestino = nombre(n / 8 % 8, n % 8);
			if (anTablero[n / 512][n / 64 % 8] / 10 == (bBlancas ? 1 : 2)
					&& juzgar(anTablero, bBlancas, bBlancas, sOrigen, sDestino) == 0) {
				int[][] anCopia = copiar(anTablero);
				aplicar(anCopia, sOrigen, sDestino);
				if (!enJaque(anCopia, bBlancas)) {
					return true;
				}
			}
		}
		return false;
	}

	public synchronized int mover(int idJuego, char color, final String posInicial, final String posFinal) {
		Partida partida = partidas.get(idJuego);
		boolean bBlancas = color == 'b';
		int nCaso = juzgar(partida.anTablero, partida.bTurnoBlancas, bBlancas, posInicial, posFinal);
		if (nCaso < 0) {
			return nCaso;
		}
		int[][] anCopia = copiar(partida.anTablero);
		nCaso = aplicar(anCopia, posInicial, posFinal);
		if (enJaque(anCopia, bBlancas)) {
			return -7;
		}
		partida.anTablero = anCopia;
		partida.bTurnoBlancas = !bBlancas;
		boolean bJaque = enJaque(anCopia, !bBlancas);
		boolean bSinMovimiento = !tieneMovimiento(anCopia, !bBlancas);
		if (bJaque) {
			nCaso += bSinMovimiento ? 20 : 10;
		} else if (bSinMovimiento) {
			nCaso += 30;
		}
		final int nRespuesta = nCaso;
		avisar(rival(partida, color), j -> j.actualizar(nRespuesta, posInicial, posFinal));
		return nRespuesta;
	}

	public synchronized int convertirPeon(int idJuego, char color, final char cTipoPieza, final int x, final int y) {
		Partida partida = partidas.get(idJuego);
		// Las blancas envian la casilla vista por las negras, que es la del servidor; las negras
		// la envian vista por las blancas.
		int f = color == 'b' ? x : 7 - x;
		int c = color == 'b' ? y : 7 - y;
		partida.anTablero[f][c] = (color == 'b' ? 10 : 20) + "-tcad".indexOf(cTipoPieza);
		avisar(rival(partida, color), j -> j.rivalCorono(x, y, cTipoPieza));
		return 0;
	}

	public synchronized void proponerTablas(int idJuego, char color) {
		avisar(rival(partidas.get(idJuego), color), j -> j.proponerTablas());
	}

	public synchronized void contestarTablas(int idJuego, char color, final boolean aceptacion) {
		avisar(rival(partidas.get(idJuego), color), j -> j.contestarTablas(aceptacion));
	}

	public synchronized void abandonar(int idJuego, char color) {
		avisar(rival(partidas.get(idJuego), color), j -> j.MostrarInfoAbandono());
	}
}
