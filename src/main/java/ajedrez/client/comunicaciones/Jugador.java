package ajedrez.client.comunicaciones;

import ajedrez.client.presen.IVentanaPrincipal;
import ajedrez.client.presen.IVentanaTablero;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

/**Clase usuario
 */
public class Jugador extends UnicastRemoteObject implements IJugador
{
	/**
	 * Set by the constructor and used as the RMI binding name; setNombre changes the field only,
	 * not the name already bound.
	 */
	String sNombre;
	IVentanaPrincipal ppal=null;
	IVentanaTablero tablero=null;


	/** Crea un el objeto jugador, crea su RMI registry
	 * 
	 * @param nPuerto Puerto inicial del registro RMI.
	 * @param Nombre
	 * @param IPrincipal
	 * @param ITablero
	 */
	public Jugador(int nPuerto, String Nombre, IVentanaPrincipal IPrincipal, IVentanaTablero ITablero) throws MalformedURLException,RemoteException, AlreadyBoundException
	{	
		ppal=IPrincipal;
		tablero=ITablero;
		sNombre=Nombre;
		int puertoLocal = nPuerto;
		boolean conectado=false;
		while (!conectado)
		{
			try{
				// Tries ports upward from nPuerto until createRegistry succeeds, so several
				// clients on one machine each get their own registry; e.g. if 2995 is taken, 2996
				// is tried. Any exception counts as port taken, and there is no upper bound on the
				// loop.
				LocateRegistry.createRegistry(puertoLocal);
				conectado=true;
            } catch (Exception e)
            {
                puertoLocal++;
			}
		}
		
		// registro el objeto en el registro RMI asociado
		Naming.bind("rmi://127.0.0.1:"+puertoLocal+"/" + sNombre,this);
	}

	
	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#setTablero(ajedrez.client.presen.IVentanaTablero)
	 */
	public void setTablero(IVentanaTablero ITablero)
	{
		tablero=ITablero;
	}

	public IVentanaTablero getTablero()
	{
		return tablero;
	}
	
	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#getNombre()
	 */
	public String getNombre()
	{
		return sNombre;
	}

	public void setNombre(String nombre)
	{
		sNombre = nombre;
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#actualizar(int, java.lang.String, java.lang.String)
	 */
	public void actualizar(int nCaso, String sCasillaOrigen, String sCasillaDestino) throws RemoteException
	{
			tablero.Actualizar(nCaso,sCasillaOrigen,sCasillaDestino);
			// The tens of nCaso decide whether the game ends: 2 (mate) and 3 (draw) call
			// finPartida, 0 and 1 (check) do not. For example 20 ends the game, 15 (castling with
			// check) does not. The board is always updated first.
			if ((nCaso / 10)>1)
			{
				ppal.finPartida();
			}
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#retar(java.lang.String)
	 */
	public void retar(String sRetador) throws RemoteException
	{
		ppal.retar(sRetador);
	}
	
	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#proponerTablas()
	 */
	public void proponerTablas() throws RemoteException
	{
		tablero.TeOfrecenTablas();
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#contestarTablas(boolean)
	 */
	public void contestarTablas(boolean bRespuesta) throws RemoteException
	{
		tablero.RespuestaTablas(bRespuesta);
		// Only an accepted draw ends the game; a rejection is shown on the board and play goes on.
		if (bRespuesta)
		{
			ppal.finPartida();
		}
	}
	
	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#contestarReto(int, char)
	 */
	public void contestarReto(int nId, char cColor) throws RemoteException
	{
		boolean bRespuesta;
		// An id of -1 means the challenge was refused; any other id means accepted, and that id is
		// the board to use.
		if(nId==-1){
			bRespuesta=false;
		}
		else{
			bRespuesta=true;
		}
		
		ppal.contestarReto(nId,cColor,bRespuesta);
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#MostrarInfoAbandono()
	 */
	public void MostrarInfoAbandono() throws RemoteException
	{
		// The board shows the notice before the main window ends the game.
		tablero.MostrarInfoAbandono();
		ppal.finPartida();
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#mostrarJugadorNuevo(java.lang.String)
	 */
	public void mostrarJugadorNuevo(String sJugador) throws RemoteException
	{
		ppal.mostrarJugadorNuevo(sJugador);
	}
	
	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#borrarJugSalaEspera(java.lang.String)
	 */
	public void borrarJugSalaEspera(String Jugador) throws RemoteException
	{
		ppal.borrarJugSalaEspera(Jugador);
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#RellenerSalaEspera(java.util.Vector)
	 */
	public void RellenerSalaEspera(Vector vLista) throws RemoteException
	{
		ppal.RellenerSalaEspera(vLista);
	}

	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#rivalCorono(int, int, char)
	 */
	public void rivalCorono(int nFila, int nColumna, char cPieza)
	{
		// Unlike most methods here this one goes only to the board, not the main window.
		tablero.rivalCorono(nFila, nColumna, cPieza);		
	}
	
	/* (non-Javadoc)
	 * @see ajedrez.client.comunicaciones.IJugador#cierreForzoso()
	 */
	public void cierreForzoso() throws RemoteException
	{
		ppal.cierreForzoso();		
	}
}
