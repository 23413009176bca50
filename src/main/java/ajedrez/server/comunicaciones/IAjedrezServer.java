package ajedrez.server.comunicaciones;

import ajedrez.client.comunicaciones.IJugador;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Interfaz que comunica el cliente y el servidor
 */
public interface IAjedrezServer extends Remote{	
	
	/**
	 * Returns the names of the players currently connected.
	 */
	public Vector<String> getJugadoresConectados() throws RemoteException;
	
	/**
	Registra un jugador en el sistema. Si ya existe otro jugador con el mismo nombre, no le registra.*/
	public boolean registrar(String pNombre, String pClave) throws RemoteException;
	
	/**
	Identifica un jugador en el sistema*/
	public int identificar(String pNonbre, String pClave) throws RemoteException;
		
	/**
	 * Realiza la identificacion en el servidor. Si ya existen dos jugadores identificados, se cierra la comunicacion.
	 * Si el jugador ya estaba en la lista de clientes identificado, se cierra la conexion.
	 * @param pNombre
	 * @param pJugador
	 * @throws RemoteException
	 */
	public void identificar(String pNombre, IJugador pJugador) throws RemoteException;
	
	/**
	Elimina un jugador del sistema
	 * @throws RemoteException */
	public  int cerrarSesion(String nombre) throws RemoteException;
	
	/**
	Un jugador reta a otro
	@param nombreRetador El nombre del jugador que reta
	@param nombreRetado El nombre del jugador al que se reta*/
	public void retar(String nombreRetador, String nombreRetado) throws RemoteException;
	
	/**
	 * Un jugador contesta a un reto.
	 * @param nombreRetador El nombre del jugador que reta
	 * @param nombreRetado El nombre del jugador al que se reta
	 * @param pTablas indica si el jugador retado ha aceptado el reto.
	 * @throws RemoteException
	 */
	public void contestarReto(String nombreRetador, String nombreRetado, boolean pTablas) throws RemoteException;
	
	/**
	Realiza un movimiento
	@param idJuego Identificador del juego
	@param color Color de las piezas que mueve el jugador
	@param posInicial Casilla de la que se mueve
	@param posFinal Casilla a la que nos movemos
	@throws RemoteException
	@return -1 si estamos en un jaque mate, 0 si es un movimiento normal, 1 si le hemos dado jaque al oponente*/
	public int mover(int idJuego, char color, String posInicial, String posFinal) throws RemoteException;
	
	/**
	 * Un jugador ha llegado al final del tablero con un peon y lo cambia por otra ficha.
	 * @param idJuego Identificador de la partida.
	 * @param color Color del jugador.
	 * @param cTipoPieza nuevo tipo de pieza.
	 * @param x Coordenada X del tablero verirtual.
	 * @param y Coordenada Y del tablero verirtual.
	 * @throws RemoteException
	 */
	public int convertirPeon(int idJuego, char color, char cTipoPieza, int x, int y) throws RemoteException;

	
	/**
	Un jugador propone terminar el juego en tablas.
	@param idJuego Identificador del juego.
	@param color Color de las piezas que mueve el jugador.*/
	public void proponerTablas(int idJuego, char color) throws java.rmi.RemoteException;
	
	/**
	Contesta si acepta unas tablas.
	@param idJuego Identificador del juego.
	@param color Color de las piezas que mueve el jugador.
	@param aceptacion true si acepta las tablas.*/
	public void contestarTablas(int idJuego, char color, boolean aceptacion) throws java.rmi.RemoteException;
	
	/**
	Un jugador se retira del juego
	@param idJuego Identificador del juego
	@param color Color de las piezas que mueve el jugador*/
	public void abandonar(int idJuego, char color) throws java.rmi.RemoteException;

}
