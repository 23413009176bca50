package ajedrez.client.comunicaciones;

import ajedrez.client.presen.IVentanaPrincipal;
import ajedrez.client.presen.IVentanaTablero;
import ajedrez.server.comunicaciones.IAjedrezServer;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;

/**Clase que realiza la comunicacion del cliente con el servidor.
 */
public class Proxy 
{
	/**
	 * Null until conectar succeeds; every server call below needs conectar to have run first.
	 */
	private IAjedrezServer servidor ;
	private IVentanaPrincipal ventanaPrincipal;
	private IVentanaTablero ventanaTablero;
	/**
	 * Created only by a successful identificar; setTablero before that fails on null.
	 */
	private IJugador jugador ;

	/**Construye el proxy.
	 * 
	 * @param sNombre Nombre del usuario.
	 * @param ventanaPrincipal
	 * @param ventanaTablero
	 * @throws MalformedURLException
	 * @throws RemoteException
	 * @throws AlreadyBoundException
	 */
	public Proxy (String sNombre,IVentanaPrincipal ventanaPrincipal,IVentanaTablero ventanaTablero) throws MalformedURLException,RemoteException, AlreadyBoundException
	{
		// The name argument is not stored; the Jugador gets its name later from identificar.
		this.ventanaPrincipal = ventanaPrincipal;
		this.ventanaTablero = ventanaTablero;
	}
	
	/** Asigna el tablero al jugador del proxy.
	 * @param ITablero
	 */
	public void setTablero(IVentanaTablero ITablero) throws RemoteException
	{
		jugador.setTablero(ITablero);
	}

	/** Conexion del proxy y el servidor.
	 * 
	 * @param sIP Direccion IP de maquina del servidor.
	 * @param sPuerto Puerto de RMI.
	 * @throws MalformedURLException
	 * @throws RemoteException
	 * @throws NotBoundException
	 */
	public void conectar(String sIP, String sPuerto) throws MalformedURLException,RemoteException, NotBoundException
	{
		// The server object is looked up under the fixed name ServicioAjedrez at the given host
		// and port.
		String url = "rmi://"+sIP+":"+sPuerto+"/ServicioAjedrez";
		System.out.println(url);
		servidor = (IAjedrezServer)Naming.lookup(url);
	}

	/** Funcion para registrar el usuario en base de datos.
	 * @param sUsuario
	 * @param sContraseña
	 * @return (boolean)True si puede realizarlo, false en caso contrario.
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public boolean registrar(String sUsuario, String sContraseña) throws RemoteException,SQLException
	{
		return servidor.registrar(sUsuario,sContraseña);
	}
	
	/** Identificacion del proxy del usuario ante el servidor.
	 * @param nPuerto Puerto inicial del registro RMI local.
	 * @param sUsuario
	 * @param sContraseña
	 * @return Codigo devuelto por el servidor; 0 si la identificacion es correcta.
	 * @throws MalformedURLException 
	 * @throws AlreadyBoundException 
	 * @throws RemoteException 
	 */
	public int identificar(int nPuerto,String sUsuario, String sContraseña) throws RemoteException, SQLException, MalformedURLException, AlreadyBoundException
	{
		int nIdentificar = servidor.identificar(sUsuario,sContraseña);
		// Only code 0 creates the local Jugador and registers it with the server, so callbacks can
		// reach this client. Any other code is returned without binding anything locally.
		if(nIdentificar==0){
			jugador=new Jugador(nPuerto, sUsuario,ventanaPrincipal,ventanaTablero);
			// This second identificar call passes the remote callback object, not the password,
			// and runs only after the local bind has succeeded.
			servidor.identificar(sUsuario, jugador);
		}

		return nIdentificar;
	}

	/** Envia un reto de un usuario a otro.
	 * @param sRetador
	 * @param sRetado
	 * @throws RemoteException
	 */
	public void retar(String sRetador, String sRetado) throws RemoteException
	{
		servidor.retar(sRetador,sRetado);
	}
	
	/** Se le dice al retador la repuesta del retado.
	 * @param sRetado
	 * @param sRetador
	 * @param bRespuesta True si acepta el reto y false en caso contrario.
	 * @throws RemoteException
	 */
	public void contestarReto(String sRetado, String sRetador, boolean bRespuesta) throws RemoteException
	{
		servidor.contestarReto(sRetado,sRetador,bRespuesta);
	}

	/** Se quiere mover la pieza automaticamente desde la casilla origen hasta la casilla destino.
	 * @param nId Id del tablero.
	 * @param cColor Color de la pieza.
	 * @param sCasillaOrigen Casilla de origen de la pieza.
	 * @param sCasillaDestino Casilla de destino de la pieza.
	 * @return Caso. Indica en numero como a fallado.
	 * @throws RemoteException
	 */
	public int mover(int nId,char cColor,String sCasillaOrigen,String sCasillaDestino) throws RemoteException
	{
		// The server's result code is passed back unchanged for the caller to interpret.
		return servidor.mover(nId, cColor, sCasillaOrigen, sCasillaDestino);
	}
	
	/** Propone tablas al rival.
	 * @param nId Id del tablero.
	 * @param cColor Color del jugador que propone.
	 * @throws RemoteException
	 */
	public void proponerTablas(int nId, char cColor) throws RemoteException
	{
		servidor.proponerTablas(nId,cColor);
	}
	
	/** Envia la respuesta a una propuesta de tablas.
	 * @param nId Id del tablero.
	 * @param cColor Color del jugador que contesta.
	 * @param bRespuesta True si acepta las tablas.
	 * @throws RemoteException
	 */
	public void contestarTablas(int nId, char cColor,boolean bRespuesta) throws RemoteException
	{
		servidor.contestarTablas(nId,cColor,bRespuesta);
	}
	
	/** Indica que se quiere abandonar la partida.
	 * @param nId Id de tablero.
	 * @param cColor Color de la pieza.
	 * @throws RemoteException
	 */
	public void abandonar(int nId, char cColor) throws RemoteException
	{
		servidor.abandonar(nId, cColor);
	}
	
	/** Devuelve los jugadores conectados al servidor.
	 * @throws RemoteException
	 */
	public Vector RellenarSalaEspera() throws RemoteException
	{
		// Returns whatever the server gives, which may be null.
		return servidor.getJugadoresConectados();
	}

	/**Deindentificación del usuario.
	 * 
	 * @param nombre
	 * @throws RemoteException
	 */
	public int desconexion(String nombre) throws RemoteException
	{
		return servidor.cerrarSesion(nombre);
	}
	
	/**Se le informa al servidor que se proceda con el peon coronado.
	 * 
	 * @param nId Id del tablero.
	 * @param cColor Color de la pieza.
	 * @param cPieza Nueva pieza del peon.
	 * @param nFila Fila donde esta la pieza.
	 * @param nColumna Columna donde esta la pieza.
	 * @throws RemoteException
	 */
	public void piezaCoronada(int nId,char cColor,char cPieza,int nFila,int nColumna) throws RemoteException
	{
		// The argument order here (colour, piece, row, column) differs from the server method's
		// name, convertirPeon, but the values are passed straight through.
		servidor.convertirPeon(nId, cColor, cPieza, nFila, nColumna);
		
	}

}
