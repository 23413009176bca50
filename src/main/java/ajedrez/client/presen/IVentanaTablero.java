/*
 * Operations a board window offers: moving own and rival pieces, rival promotion, draw offers and
 * replies, resignation notice, rotating the board and giving its game id.
 */
package ajedrez.client.presen;

import javax.swing.JButton;

public interface IVentanaTablero {
	int moverFicha(int nPiezaComida, int nPosActual, JButton imagenancerior);
	void moverFichaRival(int filaFicha, int columnaFicha, JButton boton);
    void TeOfrecenTablas ();
    void rotarTablero ();
    void Actualizar (int nPiezaComida,String sImagenAnterior,String sImagenActual);
    void RespuestaTablas (boolean bRespuesta);
   	void MostrarInfoAbandono();
	void rivalCorono(int nPosOrigen, int nPosDestino, char cFicha);
	int getNId ();
}
