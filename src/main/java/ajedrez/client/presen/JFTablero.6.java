/*
 * Lets the player move pieces on an 8x8 grid of Swing buttons with two clicks, one on a piece and
 * one on a target square, and keeps a local board array in step with the display. The first click
 * on an occupied square stores the piece, its square and its button. The second click sends the
 * move to the server through Proxy and decodes the numeric reply. An accepted move writes a line
 * of notation to the list, handles castling, en passant, draw and promotion, moves the piece's
 * icon and updates the array. A rejected move resets the buttons and clears the selection.
 */
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;
import java.awt.Frame;
import java.awt.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class JFTablero extends Frame implements IVentanaTablero {

	//Casillas del tablero
	private JButton JButton = null;
	/**
	 * The button field names do not follow board order; the if/else chains in moverFicha are the
	 * only mapping from a (row, column) pair to its button, so renaming or reordering these fields
	 * means editing that mapping too.
	 */
	private JButton button1 = null;
	private JButton button2 = null;
	private JButton button3 = null;
	private JButton button4 = null;
	private JButton button5 = null;
	private JButton button6 = null;
	private JButton button7 = null;
	private JButton button8 = null;
	private JButton button11 = null;
	private JButton button12 = null;
	private JButton button21 = null;
	private JButton button31 = null;
	private JButton button211 = null;
	private JButton button311 = null;
	private JButton button61 = null;
	private JButton button9 = null;
	private JButton button10 = null;
	private JButton button13 = null;
	private JButton button14 = null;
	private JButton button15 = null;
	private JButton button16 = null;
	private JButton button17 = null;
	private JButton button18 = null;
	private JButton button111 = null;
	private JButton button112 = null;
	private JButton button113 = null;
	private JButton button114 = null;
	private JButton button91 = null;
	private JButton button92 = null;
	private JButton button93 = null;
	private JButton button94 = null;
	private JButton button95 = null;
	private JButton button96 = null;
	private JButton button97 = null;
	private JButton button98 = null;
	private JButton button99 = null;
	private JButton button910 = null;
	private JButton button911 = null;
	private JButton button912 = null;
	private JButton button913 = null;
	private JButton button914 = null;
	private JButton button915 = null;
	private JButton button916 = null;
	private JButton button917 = null;
	private JButton button918 = null;
	private JButton button919 = null;
	private JButton button920 = null;
	private JButton button1111 = null;
	private JButton button1112 = null;
	private JButton button1113 = null;
	private JButton button1114 = null;
	private JButton button1115 = null;
	private JButton button1116 = null;
	private JButton button1117 = null;
	private JButton button1118 = null;
	private JButton button1119 = null;
	private JButton button11110 = null;
	private JButton button11111 = null;
	private JButton button11112 = null;
	private JButton button11113 = null;
	private JButton button11114 = null;
	private JButton button11115 = null;
	private JButton button11116 = null;
	/**
	 * One entry is added per accepted move, in the form "<count>. <notation>".
	 */
	private List list = null;//Lista de anotaciones de los movimientos

	String primera;//Posicion de la ficha que se quiere mover Ej. "A1"
	String sUsar;//Posicion a la que se mueve
	int fFicha;//Fila de la ficha de origen
	int cFicha;//Columna de la ficha de origen
	int ficha;//Valor numérico de la ficha
	int nmovimientos;//Número de movimientos realizados
	/**
	 * Indexed [fila][columna] with both in 0..7; 0 marks an empty square and any other value is a
	 * piece id that dimeFicha turns into an image resource path.
	 */
	int[][] matrizTablero = new int[8][8];//Tablero interno del usuario
	String nombreFicha;//Nombre de la ficha (para localizar su imagen)
	/**
	 * The button of the selected piece, kept from the first click so its icon can be cleared once
	 * the move is accepted.
	 */
	JButton origen = new JButton();//Boton de origen
	/**
	 * Set only after a promotion, so they hold the square of the last pawn that reached row 0.
	 */
	int fichaFicha;//Fila de la última ficha
	int columnaFicha;//Columna de la última ficha
	/**
	 * Alternates the meaning of each click: false means the next click selects a piece, true means
	 * it chooses the destination.
	 */
	boolean bprimerclick = false;//Indica si ya se ha hecho el primer click
	private boolean Blancas;//true si se juega con blancas
	/**
	 * Sent with every move request so the server can tell which player is moving.
	 */
	private int nId;//Identificación del jugador que se pasa al proxy

	Proxy prx = null;//Enlace con comunicaciones


	/**
	 * Handles one click on square (filaFicha, columnaFicha) and returns 0, or -1 only when the
	 * server rejects a move. Clicking an empty square first does nothing. primera must already
	 * hold the origin coordinate, because both the request to the server and the notation read it,
	 * and this method does not set it on the first click.
	 */
	public int moverFicha(int filaFicha, int columnaFicha, JButton boton) {
		int nValordevuelve = 0;
		if (!bprimerclick) {
			//Es el primer click
			//Si no hay ficha, no hace nada
			if (matrizTablero[filaFicha][columnaFicha] != 0) {
				// The piece's data is captured now because the array is not changed until the
				// second click is accepted.
				ficha = matrizTablero[filaFicha][columnaFicha];//id ficha
				nombreFicha = dimeFicha(ficha);//nombre ficha
				origen = boton;//boton de origen
				fFicha = filaFicha;//Fila ficha origen
				cFicha = columnaFicha;//Columna ficha origen
				bprimerclick = true;
			}
		} else {
			// The flag is cleared before the reply is known, so every second click ends the
			// selection whether the move is accepted or not.
			bprimerclick = false;
			//Es el segundo click

			//Comprobar que no haya hecho click en boton de origen
			if (nombreFicha != "" && filaFicha != fFicha || columnaFicha != cFicha) {
				// Stays 0 unless the proxy call returns a value.
				int respuesta = 0;//Si es <0 no se puede mover (ilegal)
				try {
					//Respuesta del servidor: unidades 0 movimiento simple, 4 comer al paso,
					//5 enroque corto, 6 enroque largo, otro valor comer;
					//decenas 1 jaque, 2 jaque mate; de 30 a 36 tablas
					if (Blancas) {
						//Juega con blancas
						sUsar = getCoordenada(filaFicha, columnaFicha);
						// The colour is sent as 'b' or 'n' along with the origin and destination
						// coordinates. The server's integer reply decides everything that follows.
						respuesta = prx.mover(nId, 'b', primera, getCoordenada(filaFicha, columnaFicha));
					} else {
						//Juega con negras
						respuesta = prx.mover(nId, 'n', primera, getCoordenada(filaFicha, columnaFicha));
					}
					sUsar = getCoordenada(filaFicha, columnaFicha);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				//Identificar la respuesta del servidor
				IdentificarMovimiento(respuesta);
				//respuesta>=0 significa movimiento válido
				if (respuesta >= 0) {
					//Incrementar número de movimientos
					setNMovimientos();
					String sMovimiento = "";//Anotación del movimiento
					// The units digit picks the kind of move. For example, a reply of 15 gives 15
					// % 10 = 5, so "O-O", and 15 / 10 = 1 adds " +", giving "O-O +".
					if (respuesta % 10 == 0) {
						//Movimiento simple
						sMovimiento = primera + " - " + getCoordenada(filaFicha, columnaFicha);

					} else if (respuesta % 10 == 5) {
						//Enroque corto
						sMovimiento = "O-O";
						// The rook's part of castling is done by enrocar; only the king's
						// destination is drawn below.
						enrocar('c');
					} else if (respuesta % 10 == 6) {
						//Enroque largo
						sMovimiento = "O-O-O";
						enrocar('l');
					} else if (respuesta % 10 == 4) {
						//Comer al paso
						sMovimiento = primera + " x " + getCoordenada(filaFicha + 1, columnaFicha);
						comerAlPaso(filaFicha, columnaFicha);
					} else {
						//Comer normal
						sMovimiento = primera + " x " + getCoordenada(filaFicha, columnaFicha);
					}
					//Si es jaque o jaque mate
					if (respuesta / 10 == 1) {
						sMovimiento = sMovimiento + " +";
					} else if (respuesta / 10 == 2) {
						sMovimiento = sMovimiento + " ++";
					}
					//Añadir a la lista
					list.add(nmovimientos + ". " + sMovimiento);
					//Tablas
					if (respuesta >= 30 && respuesta<37) {
						// A reply of 32 falls into the plain-capture branch (32 % 10 = 2), gets no
						// check mark (32 / 10 = 3), and then triggers the draw notice here.
						AvisarTablas();
					}
					//Poner la imagen de la ficha en la casilla de destino
					if (filaFicha == 0) {
						if (columnaFicha == 0) JButton.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button1.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button2.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button3.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button4.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button5.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button6.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button7.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 1) {
						// In row 1, column 0 is button11 and column 1 is button8; the order does
						// not follow the numbers in the names.
						if(columnaFicha==0)button11.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==1)button8.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==2)button12.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==3)button21.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==4)button31.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==5)button211.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==6)button311.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if(columnaFicha==7)button61.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 2) {
						if (columnaFicha == 0) button9.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button15.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button10.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button16.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button13.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button17.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button14.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button18.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 3) {
						if (columnaFicha == 0) button111.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button91.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button112.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button92.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button113.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button93.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button114.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button94.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 4) {
						if (columnaFicha == 0) button95.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button1111.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button96.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button1112.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button97.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button1113.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button98.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button1114.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 5) {
						if (columnaFicha == 0) button1115.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button99.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button1116.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button910.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button1118.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button911.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button11110.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button912.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 6) {
						if (columnaFicha == 0) button913.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button11111.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button914.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button1117.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button915.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button11112.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button916.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button11113.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					} else if (filaFicha == 7) {
						if (columnaFicha == 0) button11114.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 1) button917.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 2) button11115.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 3) button918.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 4) button11116.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 5) button919.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 6) button1119.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
						else if (columnaFicha == 7) button920.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
					}
					//Vaciar la casilla de origen (solo si el destino es distinto)
					if ((filaFicha != fFicha) | (columnaFicha != cFicha)) {
						origen.setIcon(new ImageIcon((getClass().getResource(""))));
						// Cleared so no piece name carries over into the next selection.
						nombreFicha = "";
						//Actualizar el tablero interno
						matrizTablero[filaFicha][columnaFicha] = ficha;
						matrizTablero[fFicha][cFicha] = 0;
						//Comprobar si un peón llega a la última fila para coronar
						if ((Blancas) & (filaFicha == 0)) {
							int ficha2 = matrizTablero[filaFicha][columnaFicha];
							String nombreFicha2 = dimeFicha(ficha2);
							if (nombreFicha2.equals("/Peon_Blanco.PNG")) {//Peón blanco: coronar
								Coronar();
								// These are assigned after Coronar() returns, so Coronar itself
								// still sees the previous values of fichaFicha and columnaFicha.
								fichaFicha = filaFicha;
								// this. is required because the parameter columnaFicha hides the
								// field.
								this.columnaFicha = columnaFicha;
							}
						} else if ((!Blancas) & (filaFicha == 0)) {
							int ficha2 = matrizTablero[filaFicha][columnaFicha];
							String nombreFicha2 = dimeFicha(ficha2);
							if (nombreFicha2.equals("/Peon.PNG")) {//Peón negro: coronar
								Coronar();
								fichaFicha = filaFicha;
								this.columnaFicha = columnaFicha;
							}
						}
					}
				} else {
					// On rejection the board array and icons stay as they were. primera is set to
					// null, and bprimerclick was already cleared, so the next click starts a new
					// selection.
					ReiniciarColoresBotones();
					nValordevuelve = -1;
					primera = null;
				}
			}
		}
		// Callers can tell a rejected move (-1) from every other outcome (0), including a first
		// click or a click on an empty square.
		return nValordevuelve;
	}

}
