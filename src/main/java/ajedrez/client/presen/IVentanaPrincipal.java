/*
 * Callbacks a lobby window offers: waiting-room list updates, sending and answering challenges,
 * login success, end of a game and a forced shutdown.
 */
package ajedrez.client.presen;

import java.util.Vector;

public interface IVentanaPrincipal {

	void borrarJugSalaEspera(String id);

	void contestarReto(int nId, char cBlancoNegro, boolean bRespuesta);

	void MiRespuestaReto(String sRetador, String sRetado,
			boolean bRespuestaReto);

	void mostrarJugadorNuevo(String id);

	void RellenerSalaEspera(Vector elementos);

	void retar(String id);

	void IdCorrecto();

	void finPartida();
	
	void cierreForzoso();

}
