package ajedrez.client.comunicaciones;

import ajedrez.client.presen.IVentanaTablero;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**Interfaz de Jugador
 */
public interface IJugador extends Remote
{
	/** Devuelve el nombre de usuario.
	 * 
	 * @return (String)Nombre del usuario.
	 */
	public String getNombre() throws RemoteException;
	
	/**Envia un reto del rival.
	 * 
	 * @param sRetador Nombre del rival.
	 */
	public void retar(String sRetador) throws RemoteException;
	
	/**Pregunta al rival si quiere tablas con un dialog.
	 */
	public void proponerTablas() throws RemoteException;
	
	/**Le informa al jugador de la respuesta del rival respecto a las tablas.
	 * 
	 * @param bRespuesta True si el rival acepta las tablas.
	 */	
	public void contestarTablas(boolean bRespuesta) throws RemoteException;
		
	/**Le informa al jugador de la respuesta del retado.
	 * 
	 * @param nId Id de tablero referenciado.
	 * @param cColor Char que indica si eres el jugador blanco o el negro
	 */
	public void contestarReto(int nId, char cColor) throws RemoteException;
	
	/**Muestra la informacion de abandono del rival.*/
	public void MostrarInfoAbandono() throws RemoteException;	

	/** Se actualiza el tablero del jugador para que actualize.
	 * 
	 * @param nCaso Se utiliza el enroque, captura al paso, movimiento basico, fin de partida o las tablas
	 * @param sCasillaOrigen String que referencia a la casilla de donde proviene la pieza.
	 * @param sCasillaDestino String que referencia a la casilla a donde llegar la pieza.
	 */
	public void actualizar(int nCaso, String sCasillaOrigen, String sCasillaDestino) throws RemoteException;
	
	/** Anade en una tabla un jugador.
	 * 
	 * @param sJugador Jugador rival.
	 */
	public void mostrarJugadorNuevo(String sJugador) throws RemoteException;
	
	/**Quita de la tabla a un jugador.
	 * 
	 * @param sJugador Jugador rival.
	 */
	public void borrarJugSalaEspera(String sJugador) throws RemoteException;

	/**Rellena la tabla con los jugadores.
	 * 
	 * @param vJugadores Vector de los jugadores conectados en la sala de espera.
	 */
	public void RellenerSalaEspera(Vector vJugadores) throws RemoteException;
	
	/**Asigna el tablero al jugador usuario.
	 * 
	 * @param ITablero
	 */
	public void setTablero(IVentanaTablero ITablero) throws RemoteException;
	
	/** Sustituye al peon rival.
	 * 
	 * @param nFila Fila del tablero.
	 * @param nColumna Columna del tablero.
	 * @param cPieza Nueva pieza del peon.
	 */
    public void rivalCorono(int nFila, int nColumna, char cPieza) throws RemoteException;
    
    /**
     * Declared without a comment; in Jugador the call is handed straight to the main window's
     * cierreForzoso, with no board involved.
     */
    public void cierreForzoso() throws RemoteException;
}
