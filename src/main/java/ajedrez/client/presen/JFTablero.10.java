/*
 * A chessboard window built from 64 Swing buttons keeps an 8x8 int matrix of piece codes in step
 * with the icons on those buttons. getBoton links each (row, column) pair to its button field, and
 * the two convertirCoordenadas methods turn a pair of algebraic squares into matrix indices for
 * the two board orientations. Promotion, en passant, castling by either side and the move counter
 * each change matrizTablero and the matching button icons in the same call, so the two must be
 * kept together. The castling methods borrow the click-selection fields while they call
 * moverFichaRival, then restore or clear them.
 */
package ajedrez.client.presen;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Blancas decides which code range belongs to the player: when true, the player's pieces use codes
 * 11–15 and the rival's use 21–25. The player's back rank is always row 7 and the rival's is row
 * 0.
 */
public class JFTablero extends Frame implements IVentanaTablero {

	/**
	 * Holds square (0,0). Because the field is named like its type, a bare JButton used as an
	 * expression inside this class means this field, while the same word in a declaration still
	 * means the type.
	 */
	private JButton JButton = null;
	/**
	 * The numbers in the button field names do not follow board positions. For example, button8 is
	 * (1,1) and button11 is (1,0). getBoton is the only mapping from a square to its button.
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
	 * These fields hold the pending click selection: an origin square string, its row and column,
	 * the clicked button, a flag for a first click already taken, and a piece name. enrocar saves
	 * and restores all of them.
	 */
	String primera;
	int fFicha;
	int cFicha;
	int nmovimientos;
	/**
	 * Each cell holds a piece code, with 0 meaning empty. Codes 11–15 pair with the
	 * "_Blanca"/"_Blanco" images and codes 21–25 with the others. The units digit follows the
	 * images: 1 goes with Torre, 2 with Caballo, 3 with Alfil and 4 with Dama. The castling code
	 * puts 5 on the king's square.
	 */
	int[][] matrizTablero = new int[8][8];
	String nombreFicha;
	JButton origen = new JButton();
	boolean bprimerclick = false;
	private boolean Blancas;
	private int nId;
	/**
	 * destruirVentana and AvisarTablas dereference ppal, so it must be assigned before either one
	 * runs.
	 */
	private JFPrincipal ppal = null;
	/**
	 * These four buttons sit to the right of the board, around x=740, and start hidden. Each one
	 * reports a piece letter and code through Eligio.
	 */
	private JButton jButton75 = null;
	private JButton jButton76 = null;
	private JButton jButton176 = null;
	private JButton jButton77 = null;

	//Metodo del obejeto paquete que devuelve en funcion de la fila y de la columna el boton que coresponde
	protected JButton getBoton(int filaFicha, int columnaFicha){
		// Any row or column outside 0..7 falls through every branch and returns null. rivalCorono
		// and the en passant methods call setIcon on the result without a check, so an
		// out-of-range square throws NullPointerException there.
		JButton retorno = null;
					if(filaFicha==0){
						//FILA 0
						if(columnaFicha==0){
							retorno = JButton;
						}else if(columnaFicha==1){
							retorno = button1;
						}else if(columnaFicha==2){
							retorno = button2;
						}else if(columnaFicha==3){
							retorno = button3;
						}else if(columnaFicha==4){
							retorno = button4;
						}else if(columnaFicha==5){
							retorno = button5;
						}else if(columnaFicha==6){
							retorno = button6;
						}else if(columnaFicha==7){
							retorno = button7;
						}
					}else if(filaFicha==1){
						if(columnaFicha==0){
							retorno = button11;
						}else if(columnaFicha==1){
							retorno = button8;
						}else if(columnaFicha==2){
							retorno = button12;
						}else if(columnaFicha==3){
							retorno = button21;
						}else if(columnaFicha==4){
							retorno = button31;
						}else if(columnaFicha==5){
							retorno = button211;
						}else if(columnaFicha==6){
							retorno = button311;
						}else if(columnaFicha==7){
							retorno = button61;
						}
					}else if(filaFicha==2){
						if(columnaFicha==0){
							retorno = button9;
						}else if(columnaFicha==1){
							retorno = button15;
						}else if(columnaFicha==2){
							retorno = button10;
						}else if(columnaFicha==3){
							retorno = button16;
						}else if(columnaFicha==4){
							retorno = button13;
						}else if(columnaFicha==5){
							retorno = button17;
						}else if(columnaFicha==6){
							retorno = button14;
						}else if(columnaFicha==7){
							retorno = button18;
						}
					}else if(filaFicha==3){
						if(columnaFicha==0){
							retorno = button111;
						}else if(columnaFicha==1){
							retorno = button91;
						}else if(columnaFicha==2){
							retorno = button112;
						}else if(columnaFicha==3){
							retorno = button92;
						}else if(columnaFicha==4){
							retorno = button113;
						}else if(columnaFicha==5){
							retorno = button93;
						}else if(columnaFicha==6){
							retorno = button114;
						}else if(columnaFicha==7){
							retorno = button94;
						}
					}else if(filaFicha==4){
						if(columnaFicha==0){
							retorno = button95;
						}else if(columnaFicha==1){
							retorno = button1111;
						}else if(columnaFicha==2){
							retorno = button96;
						}else if(columnaFicha==3){
							retorno = button1112;
						}else if(columnaFicha==4){
							retorno = button97;
						}else if(columnaFicha==5){
							retorno = button1113;
						}else if(columnaFicha==6){
							retorno = button98;
						}else if(columnaFicha==7){
							retorno = button1114;
						}
					}else if(filaFicha==5){
						if(columnaFicha==0){
							retorno = button1115;
						}else if(columnaFicha==1){
							retorno = button99;
						}else if(columnaFicha==2){
							retorno = button1116;
						}else if(columnaFicha==3){
							retorno = button910;
						}else if(columnaFicha==4){
							retorno = button1118;
						}else if(columnaFicha==5){
							retorno = button911;
						}else if(columnaFicha==6){
							retorno = button11110;
						}else if(columnaFicha==7){
							retorno = button912;
						}
					}else if(filaFicha==6){
						if(columnaFicha==0){
							retorno = button913;
						}else if(columnaFicha==1){
							retorno = button11111;
						}else if(columnaFicha==2){
							retorno = button914;
						}else if(columnaFicha==3){
							retorno = button1117;
						}else if(columnaFicha==4){
							retorno = button915;
						}else if(columnaFicha==5){
							retorno = button11112;
						}else if(columnaFicha==6){
							retorno = button916;
						}else if(columnaFicha==7){
							retorno = button11113;
						}
					}else if(filaFicha==7){
						if(columnaFicha==0){
							retorno = button11114;
						}else if(columnaFicha==1){
							retorno = button917;
						}else if(columnaFicha==2){
							retorno = button11115;
						}else if(columnaFicha==3){
							retorno = button918;
						}else if(columnaFicha==4){
							retorno = button11116;
						}else if(columnaFicha==5){
							retorno = button919;
						}else if(columnaFicha==6){
							retorno = button1119;
						}else if(columnaFicha==7){
							retorno = button920;
						}
					}
		return retorno;
	}
	
	//Metodo que convierte las coordenadas de notacion de ajedrez por columna y fila
	protected static int[] convertirCoordenadas(String sCasilla1, String sCasilla2){
		
		// The result is laid out as [row1, col1, row2, col2]. For example, ("e2","e4") gives
		// [1,3,3,3].
		int[] anCoordenadas = new int[4];
		
		// Files are mirrored on this board: a maps to column 7 and h maps to column 0. A letter
		// outside a..h leaves the array's default 0.
		if(sCasilla1.substring(0, 1).equals("a")){
			anCoordenadas[1] = 7;
		}else if(sCasilla1.substring(0, 1).equals("b")){
			anCoordenadas[1] = 6;
		}else if(sCasilla1.substring(0, 1).equals("c")){
			anCoordenadas[1] = 5;
		}else if(sCasilla1.substring(0, 1).equals("d")){
			anCoordenadas[1] = 4;
		}else if(sCasilla1.substring(0, 1).equals("e")){
			anCoordenadas[1] = 3;
		}else if(sCasilla1.substring(0, 1).equals("f")){
			anCoordenadas[1] = 2;
		}else if(sCasilla1.substring(0, 1).equals("g")){
			anCoordenadas[1] = 1;
		}else if(sCasilla1.substring(0, 1).equals("h")){
			anCoordenadas[1] = 0;
		}
		
		// Only the single character after the letter is read. A string shorter than two characters
		// throws StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException.
		// Rank "0" gives row -1 and rank "9" gives row 8, both outside the board.
		anCoordenadas[0] = Integer.parseInt(sCasilla1.substring(1, 2))-1;
		
		if(sCasilla2.substring(0, 1).equals("a")){
			anCoordenadas[3] = 7;
		}else if(sCasilla2.substring(0, 1).equals("b")){
			anCoordenadas[3] = 6;
		}else if(sCasilla2.substring(0, 1).equals("c")){
			anCoordenadas[3] = 5;
		}else if(sCasilla2.substring(0, 1).equals("d")){
			anCoordenadas[3] = 4;
		}else if(sCasilla2.substring(0, 1).equals("e")){
			anCoordenadas[3] = 3;
		}else if(sCasilla2.substring(0, 1).equals("f")){
			anCoordenadas[3] = 2;
		}else if(sCasilla2.substring(0, 1).equals("g")){
			anCoordenadas[3] = 1;
		}else if(sCasilla2.substring(0, 1).equals("h")){
			anCoordenadas[3] = 0;
		}
		
		anCoordenadas[2] = Integer.parseInt(sCasilla2.substring(1, 2))-1;
		
		return anCoordenadas;
	}

	//Metodo que convierte las coordenadas de notacion de ajedrez por columna y fila de un tablero girado
	protected static int[] convertirCoordenadasRival(String sCasilla1, String sCasilla2){
		
		// The result uses the same [row1, col1, row2, col2] layout with the board turned: files
		// are not mirrored and ranks are flipped. For example, ("e2","e4") gives [6,4,4,4].
		int[] anCoordenadas = new int[4];
		
		if(sCasilla1.substring(0, 1).equals("a")){
			anCoordenadas[1] = 0;
		}else if(sCasilla1.substring(0, 1).equals("b")){
			anCoordenadas[1] = 1;
		}else if(sCasilla1.substring(0, 1).equals("c")){
			anCoordenadas[1] = 2;
		}else if(sCasilla1.substring(0, 1).equals("d")){
			anCoordenadas[1] = 3;
		}else if(sCasilla1.substring(0, 1).equals("e")){
			anCoordenadas[1] = 4;
		}else if(sCasilla1.substring(0, 1).equals("f")){
			anCoordenadas[1] = 5;
		}else if(sCasilla1.substring(0, 1).equals("g")){
			anCoordenadas[1] = 6;
		}else if(sCasilla1.substring(0, 1).equals("h")){
			anCoordenadas[1] = 7;
		}
		
		// 7 - rank + 1 equals 8 - rank, so rank 1 becomes row 7 and rank 8 becomes row 0.
		anCoordenadas[0] = 7 - (Integer.parseInt(sCasilla1.substring(1, 2))) +1;
		
		if(sCasilla2.substring(0, 1).equals("a")){
			anCoordenadas[3] = 0;
		}else if(sCasilla2.substring(0, 1).equals("b")){
			anCoordenadas[3] = 1;
		}else if(sCasilla2.substring(0, 1).equals("c")){
			anCoordenadas[3] = 2;
		}else if(sCasilla2.substring(0, 1).equals("d")){
			anCoordenadas[3] = 3;
		}else if(sCasilla2.substring(0, 1).equals("e")){
			anCoordenadas[3] = 4;
		}else if(sCasilla2.substring(0, 1).equals("f")){
			anCoordenadas[3] = 5;
		}else if(sCasilla2.substring(0, 1).equals("g")){
			anCoordenadas[3] = 6;
		}else if(sCasilla2.substring(0, 1).equals("h")){
			anCoordenadas[3] = 7;
		}
		
		anCoordenadas[2] = 7 - (Integer.parseInt(sCasilla2.substring(1, 2)))+1;
		
		return anCoordenadas;
	}

	/**
	 * The button is created lazily and only once. It places itself with absolute bounds and starts
	 * hidden. A click sends code 14 when Blancas is true and 24 otherwise, so the player's own
	 * code range is chosen.
	 */
	private JButton getJButton75() {
		if (jButton75 == null) {
			jButton75 = new JButton();
			jButton75.setBounds(new Rectangle(739, 180, 59, 63));
			jButton75.setVisible(false);
			jButton75.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(Blancas)
						Eligio('d', 14);
					else
						 Eligio('d', 24);
				}
			});
		}
		return jButton75;
	}

	/**
	 * The same lazy pattern as getJButton75, sending 't' with code 11 or 21.
	 */
	private JButton getJButton76() {
		if (jButton76 == null) {
			jButton76 = new JButton();
			jButton76.setBounds(new Rectangle(737, 269, 62, 62));
			jButton76.setVisible(false);
			jButton76.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(Blancas)
						Eligio('t', 11);
					else
						 Eligio('t', 21);
				}
			});
		}
		return jButton76;
	}

	/**
	 * The same lazy pattern, sending 'a' with code 13 or 23.
	 */
	private JButton getJButton176() {
		if (jButton176 == null) {
			jButton176 = new JButton();
			jButton176.setBounds(new Rectangle(737, 354, 64, 65));
			jButton176.setVisible(false);
			jButton176.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(Blancas)
						Eligio('a', 13);
					else
						Eligio('a', 23);
				}
			});
		}
		return jButton176;
	}

	/**
	 * The same lazy pattern, sending 'c' with code 12 or 22.
	 */
	private JButton getJButton77() {
		if (jButton77 == null) {
			jButton77 = new JButton();
			jButton77.setBounds(new Rectangle(741, 455, 66, 68));
			jButton77.setVisible(false);
			jButton77.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(Blancas)
						Eligio('c', 12);
					else
						Eligio('c', 22);
				}
			});
		}
		return jButton77;
	}

	/**
	 * Shows the main window again before releasing this frame.
	 */
	public void destruirVentana(){
		ppal.setVisible(true);
		this.dispose();
	}
	
	/**
	 * Writes the rival's promoted piece onto the given square. When Blancas is true the rival uses
	 * the 2x codes and plain images; otherwise it uses the 1x codes and the "_Blanca"/"_Blanco"
	 * images. A cPieza outside d, t, a and c changes nothing.
	 */
	public void rivalCorono(int nFila, int nColumna, char cPieza){
		JButton jb = null;
		jb =getBoton(nFila, nColumna) ;
		if(Blancas){
			
			if(cPieza=='d'){
			
				jb.setIcon(new ImageIcon(getClass().getResource("/Dama.png")));
				// =+24 is a plain assignment of +24, so whatever code was on the square is
				// replaced.
				matrizTablero[nFila][nColumna]=+24;
				
			}else if(cPieza=='t'){
				
				jb.setIcon(new ImageIcon(getClass().getResource("/Torre.png")));
				matrizTablero[nFila][nColumna]=+21;
				
			}else if(cPieza=='a'){
				
				jb.setIcon(new ImageIcon(getClass().getResource("/Alfil.png")));
				matrizTablero[nFila][nColumna]=+23;
				
			}else if(cPieza=='c'){
				
				jb.setIcon(new ImageIcon(getClass().getResource("/Caballo.png")));
				matrizTablero[nFila][nColumna]=+22;
				
			}
		}else{
			
			if(cPieza=='d'){
			
				jb.setIcon(new ImageIcon(getClass().getResource("/Dama_Blanca.png")));
				matrizTablero[nFila][nColumna]=+14;
				
			}else if(cPieza=='t'){
				
				jb.setIcon(new ImageIcon(getClass().getResource("/Torre_Blanca.png")));
				matrizTablero[nFila][nColumna]=+11;
				
			}else if(cPieza=='a'){
				
				jb.setIcon(new ImageIcon(getClass().getResource("/Alfil_Blanco.png")));
				matrizTablero[nFila][nColumna]=+13;
				
			}else if(cPieza=='c'){
				
				jb.setIcon(new ImageIcon(getClass().getResource("/Caballo_Blanco.png")));
				matrizTablero[nFila][nColumna]=+12;
				
			}
		}
	}
	
	//El jugador ha movido una ficha y se ha comida al paso, comemos tambien la fila de abajo
	public void comerAlPaso(int fila, int columna){
		// The captured pawn is taken from the row below the given square, fila+1, for either side.
		// With fila=7 the lookup returns null and setIcon throws.
		JButton jb = null;
		if(Blancas){
			
			jb =getBoton(fila+1, columna) ;
			jb.setIcon(new ImageIcon(getClass().getResource("")));
			// The captured pawn's cell is set to 0 so the matrix matches the cleared button.
			this.matrizTablero[fila+1][columna]=0;
		}else{
			jb =getBoton(fila+1, columna) ;
			jb.setIcon(new ImageIcon(getClass().getResource("")));
			this.matrizTablero[fila+1][columna]=0;
		}
		
	}
	
	//El rival ha movido una ficha y se ha comida al paso, comemos tambien la fila de abajo del tablero
	public void comerAlPasoRival(int fila, int columna){
		JButton jb = null;
		if(Blancas){
			
			// The rival's captured pawn is taken from the row above, fila-1. With fila=0,
			// getBoton(-1, …) returns null and setIcon throws.
			jb =getBoton(fila-1, columna) ;
			jb.setIcon(new ImageIcon(getClass().getResource("")));
			this.matrizTablero[fila-1][columna]=0;
		}else{
			jb =getBoton(fila-1, columna) ;
			jb.setIcon(new ImageIcon(getClass().getResource("")));
			this.matrizTablero[fila-1][columna]=0;
		}
		
	}
	
	/**
	 * Moves only the player's rook on row 7 for a castle: 'c' selects the short form and any other
	 * char the long form. The king's own move is not handled here.
	 */
	public void enrocar(char cTamaño){
		JButton jbut = null;
		// The current selection is saved so the moverFichaRival calls can use primera and the
		// click flag without losing a half-finished player selection.
		JButton j1 = origen;
		String temporal = primera;
		String nombreFicha2 = nombreFicha;
		boolean bprimerclick2 = bprimerclick;
		// The first-click flag is cleared while the rook moves happen and is put back at the end.
		bprimerclick=false;
		
		int fFila2=fFicha;
		int fColumna2=cFicha;
		
		if(cTamaño=='c'){
			if(Blancas){
				
				jbut =getBoton(7, 7) ;
				moverFichaRival(7, 7, jbut);
				// The matrix is updated between the two moverFichaRival calls. When the second
				// call runs, the source cell already reads 0 and the target cell already holds the
				// rook code.
				this.matrizTablero[7][7]=0;
				this.matrizTablero[7][5]=11;
				// primera is set to the rook's origin square only for the second call, then reset
				// to the saved value straight away.
				primera="h1";
				moverFichaRival(7, 5, getBoton(7,5));
				primera=temporal;
				ReiniciarColoresBotones();	
			}else{
				
				jbut =getBoton(7, 0) ;
				moverFichaRival(7, 0, jbut);
				this.matrizTablero[7][0]=0;
				this.matrizTablero[7][2]=21;
				primera="h8";
				moverFichaRival(7, 2, getBoton(7,2));
				primera=temporal;
				ReiniciarColoresBotones();
			}
			
		}else{/*Enroque largo*/
			
			if(Blancas){
				
				jbut =getBoton(7, 0) ;
				moverFichaRival(7, 0, jbut);
				this.matrizTablero[7][0]=0;
				this.matrizTablero[7][3]=11;
				primera="a1";
				moverFichaRival(7, 3, getBoton(7,3));
				primera=temporal;
				ReiniciarColoresBotones();
				
				
			}else{
				
				jbut =getBoton(7, 7) ;
				moverFichaRival(7, 7, jbut);
				this.matrizTablero[7][7]=0;
				this.matrizTablero[7][4]=21;
				primera="a8";
				moverFichaRival(7, 4, getBoton(7,4));
				primera=temporal;
				ReiniciarColoresBotones();
			}
			
		}
		
		// Every saved selection field is restored, so the player's pending click is exactly as it
		// was before the castle.
		nombreFicha=nombreFicha2;
		primera=temporal;
		bprimerclick=bprimerclick2;
		fFicha=fFila2;
		cFicha=fColumna2;
		origen= j1;
		
	}
	
	/**
	 * Castles for the rival on row 0, moving the rook first and then the king. Each piece's move
	 * uses the same pattern: move from the source, write the matrix, set primera, move to the
	 * target.
	 */
	public void enrocarContrario(char cTamaño){
		JButton jbut = null;
		String temporal = primera;
		String nombreFicha2 = nombreFicha;
		// Unlike enrocar, this method does not save the click flag, because it clears the
		// selection at the end instead of restoring it.
		bprimerclick=false;
		int fFila2=fFicha;
		int fColumna2=cFicha;
		
		if(cTamaño=='c'){
			if(Blancas){
				
				jbut =getBoton(0, 7) ;
				moverFichaRival(0, 7, jbut);
				this.matrizTablero[0][7]=0;
				this.matrizTablero[0][5]=21;
				// For the short castle with Blancas true, the rook goes from (0,7) to (0,5) as
				// code 21 and the king goes from (0,4) to (0,6) as code 25.
				primera="h8";
				moverFichaRival(0, 5, getBoton(0,5));	
				primera=temporal;
				jbut =getBoton(0, 4) ;
				moverFichaRival(0, 4, jbut);
				this.matrizTablero[0][4]=0;
				this.matrizTablero[0][6]=25;
				primera="e8";
				moverFichaRival(0, 6, getBoton(0,6));
				primera=temporal;
				ReiniciarColoresBotones();
			}else{
				
				// With Blancas false the rival uses the 1x codes: the short castle takes the rook
				// from (0,0) to (0,2) and the king from (0,3) to (0,1).
				jbut =getBoton(0, 0) ;
				moverFichaRival(0, 0, jbut);
				this.matrizTablero[0][0]=0;
				this.matrizTablero[0][2]=11;
				primera="h1";
				moverFichaRival(0, 2, getBoton(0,2));	
				primera=temporal;
				jbut =getBoton(0, 3) ;
				moverFichaRival(0, 3, jbut);
				this.matrizTablero[0][3]=0;
				this.matrizTablero[0][1]=15;
				primera="e1";
				moverFichaRival(0, 1, getBoton(0,1));
				primera=temporal;
			}
			
		}else{/*Enroque largo*/
			
			if(Blancas){
				
				// For the long castle with Blancas true, the rook goes from (0,0) to (0,3) and the
				// king goes from (0,4) to (0,2).
				jbut =getBoton(0, 0) ;
				moverFichaRival(0, 0, jbut);
				this.matrizTablero[0][0]=0;
				this.matrizTablero[0][3]=21;
				primera="a8";
				moverFichaRival(0, 3, getBoton(0,3));
				primera=temporal;
				
				jbut =getBoton(0, 4) ;
				moverFichaRival(0, 4, jbut);
				this.matrizTablero[0][4]=0;
				this.matrizTablero[0][2]=25;
				primera="e8";
				moverFichaRival(0, 2, getBoton(0,2));
				primera=temporal;
				ReiniciarColoresBotones();
			}else{
				
				// For the long castle with Blancas false, the rook goes from (0,7) to (0,4) and
				// the king goes from (0,3) to (0,5).
				jbut =getBoton(0, 7) ;
				moverFichaRival(0, 7, jbut);
				this.matrizTablero[0][7]=0;
				this.matrizTablero[0][4]=11;
				primera="h1";
				moverFichaRival(0, 4, getBoton(0,4));
				primera=temporal;
				
				jbut =getBoton(0, 3) ;
				moverFichaRival(0, 3, jbut);
				this.matrizTablero[0][3]=0;
				this.matrizTablero[0][5]=15;
				primera="e1";
				moverFichaRival(0, 5, getBoton(0,5));
				primera=temporal;
			}
		}
		
		nombreFicha=nombreFicha2;
		// The selection is cleared rather than restored: primera and origen become null and the
		// click flag becomes false. Only the piece name, row and column are put back.
		primera=null;
		bprimerclick=false;
		fFicha=fFila2;
		cFicha=fColumna2;
		origen= null;
		
	}

	/**
	 * The counter rises here only when the player holds the 1x codes. Together with
	 * setNMovimientosRival, it therefore counts the moves of the 1x side, whichever side the
	 * player is on.
	 */
	private void setNMovimientos(){
		if(this.Blancas)
			nmovimientos++;
	}
	
	/**
	 * This increments only when the rival holds the 1x codes, which mirrors setNMovimientos.
	 */
	private void setNMovimientosRival(){
		if(!this.Blancas)
			nmovimientos++;
	}
	
	/**
	 * The dialog is modal, so finPartida and dispose run only after the user closes it.
	 */
	private void AvisarTablas(){
		JOptionPane.showMessageDialog(this, "SE HAN PRODUCIDO TABLAS", "TABLAS", JOptionPane.INFORMATION_MESSAGE);
		ppal.finPartida();
		this.dispose();
	}

	/**
	 * Returns nId, which is declared in this class but never assigned anywhere in it.
	 */
	public int getNId(){
		return nId;
	}
}
