/*
 * Shows one player's chess board as an 8x8 grid of 60-pixel square buttons inside an AWT frame,
 * with file and rank labels and a move list. A parallel int matrix, matrizTablero, holds a piece
 * code for every square. The constructor stores the game id, the colour, the proxy and the main
 * window, then calls initialize, which fills the matrix, builds each component through lazy
 * getters and adds a close listener. Each square's handler passes its row, column and button to
 * moverFicha, and keeps the selected origin square in the shared field primera. Closing the
 * window, once confirmed, ends the game through ppal and prx.
 */
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.List;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * The board window, used through IVentanaTablero; all its state lives in instance fields shared by
 * the anonymous listeners below.
 */
public class JFTablero extends Frame implements IVentanaTablero{

	private static final long serialVersionUID = 1L;
	/**
	 * This field has the same name as the JButton type: in expressions the name means the field,
	 * while in new JButton() it means the class.
	 */
	private JButton JButton = null;  //  @jve:decl-index=0:visual-constraint="75,76"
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
	 * This is java.awt.List, a scrolling AWT list widget, not a java.util collection; it sits
	 * beside the "Movimientos" label.
	 */
	private List list = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	private JLabel jLabel15 = null;
	private JLabel jLabel16 = null;
	private JLabel jLabel17 = null;
	private JButton jButton0 = null;
	private JButton jButton1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel21 = null;
	private JLabel jLabel22 = null;
	private JLabel jLabel23 = null;
	private JLabel jLabel24 = null;
	private JLabel jLabel25 = null;
	private JLabel jLabel26 = null;
	private JLabel jLabel27 = null;
	
	/**
	 * Set to this in initialize, so sizing calls made through p act on this same frame.
	 */
	Frame p=null;
	ImageIcon torre=null;
	ImageIcon caballo=null;
	ImageIcon alfil = null;
	ImageIcon dama = null;
	ImageIcon rey= null;
	ImageIcon peon = null;
	ImageIcon Iconaux = null;
	String primera; //Almacena la casilla origen del movimiento
	String sUsar; //Auxiliar para actualizar la matriz -> cuando no se esta moviendo
	int fFicha; //fila de la ficha que se va al mover
	int cFicha; //columna de la ficha que se va a mover

	int ficha; //Nombre de la ficha 10,11,12..peon,torre,caballo...
	
	
	
	int nmovimientos;
	/**
	 * Row 0 is rank 8 and row 7 is rank 1; column 0 is file a. The value 0 means an empty square,
	 * tens digit 2 is black and 1 is white, and the units digit gives the piece (0 pawn, 1 rook, 2
	 * knight, 3 bishop, 4 queen, 5 king). For example, matrizTablero[7][4] = 15 is the white king
	 * on e1.
	 */
	int matrizTablero[][] = new int[8][8];
	String nombreFicha;
	JButton origen = new JButton();  //  @jve:decl-index=0:visual-constraint="190,466"
	int fichaFicha;
	int columnaFicha;
	
	boolean bprimerclick=false;
	/**
	 * Starts from the majugadas argument but is forced to false when cColor is 'n'; on close it
	 * decides whether 'b' or 'n' goes to prx.abandonar.
	 */
	private boolean Blancas;  
	
	private int nId;
	private char cColor;
	Frame Global = null;
	private JFPrincipal ppal = null;
	
	/**
	 * All fields are set before initialize runs, because initialize reads cColor and the close
	 * listener it registers uses prx, ppal and nId.
	 */
	public JFTablero(int id,char color,boolean majugadas,Proxy mprx, String sNombre, JFPrincipal ppalDatos){
		cColor = color;
		Blancas = majugadas;
		nId = id;
		this.prx = mprx;
		this.ppal = ppalDatos;
		this.setTitle("Tablero de " + sNombre);
		initialize();
	}

	/**
	 * Declared after the constructor, but field initializers run before any constructor body, so
	 * "= null" never overwrites the proxy assigned in the constructor.
	 */
	Proxy prx = null;
	private JButton jButton75 = null;
	private JButton jButton76 = null;
	private JButton jButton176 = null;
	private JButton jButton77 = null;

	private void initialize() {

		// Global and p, set below, are both aliases for this frame, so each size call lands on the
		// same window. The last call, setSize(811, 661), decides the final size.
		Global = this;
		setAlwaysOnTop(true);
		
		Global.setSize(new Dimension(1000, 900));
		Global.setPreferredSize(new Dimension(700, 900));
		
		
	
		// These use file paths relative to the working directory. The square getters load their
		// own icons from the classpath instead.
		torre = new ImageIcon("Torre.png");
		caballo = new ImageIcon("Caballo.png");
		alfil = new ImageIcon("Alfil.png");
		dama = new ImageIcon("Dama.png");
		rey = new ImageIcon("Rey.png");
		peon = new ImageIcon("Peon.png");
		
		// Both branches reset the move counter to zero; only the black branch also clears Blancas.
		if(cColor == 'n'){
			Blancas = false;
			nmovimientos = 0;
		}
		else{
			nmovimientos = 0;
		}
		// Inicializar matriz interna
        for(int i = 0; i < 8; i++){ //se rellenas las filaz
        	for(int j = 0; j < 8; j++){ //por cada celda de cada fila
        		matrizTablero[i][j] = 0;
       		}
        }
        
		// Jugadas Negras: 
        //Fila 8
        matrizTablero[0][0]=21; //Codigos de las piezas negras: torre, caballo...
        matrizTablero[0][1]=22;
        matrizTablero[0][2]=23;
        	matrizTablero[0][3]=24;
		matrizTablero[0][4]=25;
		matrizTablero[0][5]=23;
		matrizTablero[0][6]=22;
		matrizTablero[0][7]=21;
		//Fila 7
		matrizTablero[1][0]=20;
		matrizTablero[1][1]=20;
		matrizTablero[1][2]=20;
		matrizTablero[1][3]=20;
		matrizTablero[1][4]=20;
		matrizTablero[1][5]=20;
		matrizTablero[1][6]=20;
		matrizTablero[1][7]=20;
		//Fila 6
		matrizTablero[2][0]=0;
		matrizTablero[2][1]=0;
		matrizTablero[2][2]=0;
		matrizTablero[2][3]=0;
		matrizTablero[2][4]=0;
		matrizTablero[2][5]=0;
		matrizTablero[2][6]=0;
		matrizTablero[2][7]=0;
		//Fila 5
		matrizTablero[3][0]=0;
		matrizTablero[3][1]=0;
		matrizTablero[3][2]=0;
		matrizTablero[3][3]=0;
		matrizTablero[3][4]=0;
		matrizTablero[3][5]=0;
		matrizTablero[3][6]=0;
		matrizTablero[3][7]=0;

		//Fila 4
		matrizTablero[4][0]=0;
		matrizTablero[4][1]=0;
		matrizTablero[4][2]=0;
		matrizTablero[4][3]=0;
		matrizTablero[4][4]=0;
		matrizTablero[4][5]=0;
		matrizTablero[4][6]=0;
		matrizTablero[4][7]=0;
		//Fila 3
				matrizTablero[5][0]=0;
				matrizTablero[5][1]=0;
				matrizTablero[5][2]=0;
				matrizTablero[5][3]=0;
				matrizTablero[5][4]=0;
				matrizTablero[5][5]=0;
				matrizTablero[5][6]=0;
				matrizTablero[5][7]=0;

		//Fila 2
		matrizTablero[6][0]=10;
		matrizTablero[6][1]=10;
		matrizTablero[6][2]=10;
		matrizTablero[6][3]=10;
		matrizTablero[6][4]=10;
		matrizTablero[6][5]=10;
		matrizTablero[6][6]=10;
		matrizTablero[6][7]=10;
		//Fila 1
		matrizTablero[7][0]=11;
		matrizTablero[7][7]=11;
		matrizTablero[7][1]=12;
		matrizTablero[7][6]=12;
		matrizTablero[7][2]=13;
		matrizTablero[7][5]=13;
		matrizTablero[7][3]=14;
		matrizTablero[7][4]=15;
		
		
		
		
		this.p=this;
		this.p.setSize(new Dimension(889, 900));

		this.p.setPreferredSize(new Dimension(900, 900));
		this.p.add(getJButton75(), null);
		this.p.add(getJButton76(), null);
		this.p.add(getJButton176(), null);
		this.p.add(getJButton77(), null);
		// A null primera means no origin square is selected yet; the handlers test for this on
		// every click.
		primera=null;
		nombreFicha=null;
		// File letters run along the top at x of about 90 to 510, in steps of about 60, so each
		// one sits over a 60-pixel column starting at x = 77. The rank labels further down run
		// from "8" near y = 95 down to "1" near y = 513.
		jLabel27 = new JLabel();
		jLabel27.setBounds(new Rectangle(510,58,26,19));
		jLabel27.setText("    h");
		jLabel26 = new JLabel();
		jLabel26.setBounds(new Rectangle(450, 57, 24, 18));
		jLabel26.setText("    g");
		jLabel25 = new JLabel();
		jLabel25.setBounds(new Rectangle(389,56,28,21));
		jLabel25.setText("    f");
		jLabel24 = new JLabel();
		jLabel24.setBounds(new Rectangle(329,56,21,19));
		jLabel24.setText("    e");
		jLabel23 = new JLabel();
		jLabel23.setBounds(new Rectangle(269,58,23,19));
		jLabel23.setText("    d");
		jLabel22 = new JLabel();
		jLabel22.setBounds(new Rectangle(209,59,25,18));
		jLabel22.setText("    c");
		jLabel21 = new JLabel();
		jLabel21.setBounds(new Rectangle(150,59,32,16));
		jLabel21.setText("    b");
		jLabel2 = new JLabel();
		jLabel2.setBounds(new Rectangle(90, 57, 35, 17));
		jLabel2.setText("    a");
		jLabel17 = new JLabel();
		jLabel17.setBounds(new Rectangle(44, 513, 18, 18));
		jLabel17.setText("  1");
		jLabel16 = new JLabel();
		jLabel16.setBounds(new Rectangle(44, 449, 17, 20));
		jLabel16.setText("  2");
		jLabel15 = new JLabel();
		jLabel15.setBounds(new Rectangle(43, 390, 18, 19));
		jLabel15.setText("  3");
		jLabel14 = new JLabel();
		jLabel14.setBounds(new Rectangle(44, 330, 17, 22));
		jLabel14.setText("  4");
		jLabel13 = new JLabel();
		jLabel13.setBounds(new Rectangle(45, 270, 17, 21));
		jLabel13.setText("  5");
		jLabel12 = new JLabel();
		jLabel12.setBounds(new Rectangle(44, 224, 17, 18));
		jLabel12.setText("  6");
		jLabel11 = new JLabel();
		jLabel11.setBounds(new Rectangle(46, 154, 18, 25));
		jLabel11.setText("  7");
		jLabel1 = new JLabel();
		jLabel1.setBounds(new Rectangle(44, 95, 18, 24));
		jLabel1.setText("  8");
		jLabel = new JLabel();
		jLabel.setBounds(new Rectangle(572, 78, 153, 59));
		jLabel.setText("                Movimientos");
        // With a null layout, the absolute setBounds rectangles given to each button and label are
        // used as they stand. A layout manager would position them itself instead.
        this.setLayout(null);
		this.setPreferredSize(new Dimension(600, 800));
		this.setSize(new Dimension(811, 661));
		this.setLocation(new Point(0, 0));
		this.setBackground(new Color(0, 128, 128));
		this.setFocusable(false);
		this.setVisible(true);
		// Each getter builds its button and attaches its listener on first call. The square
		// buttons start with a8 and move rightwards along rank 8.
		this.add(getButton(), null);
		this.add(getButton1(), null);
		this.add(getButton2(), null);
		this.add(getButton3(), null);
		this.add(getButton4(), null);
		this.add(getButton5(), null);
		this.add(getButton6(), null);
		this.add(getButton7(), null);
		this.add(getButton8(), null);
		this.add(getButton11(), null);
		this.add(getButton12(), null);
		this.add(getButton21(), null);
		this.add(getButton31(), null);
		this.add(getButton211(), null);
		this.add(getButton311(), null);
		this.add(getButton61(), null);
		this.add(getButton9(), null);
		this.add(getButton10(), null);
		this.add(getButton13(), null);
		this.add(getButton14(), null);
		this.add(getButton15(), null);
		this.add(getButton16(), null);
		this.add(getButton17(), null);
		this.add(getButton18(), null);
		this.add(getButton111(), null);
		this.add(getButton112(), null);
		this.add(getButton113(), null);
		this.add(getButton114(), null);
		this.add(getButton91(), null);
		this.add(getButton92(), null);
		this.add(getButton93(), null);
		this.add(getButton94(), null);
		this.add(getButton95(), null);
		this.add(getButton96(), null);
		this.add(getButton97(), null);
		this.add(getButton98(), null);
		this.add(getButton99(), null);
		this.add(getButton910(), null);
		this.add(getButton911(), null);
		this.add(getButton912(), null);
		this.add(getButton913(), null);
		this.add(getButton914(), null);
		this.add(getButton915(), null);
		this.add(getButton916(), null);
		this.add(getButton917(), null);
		this.add(getButton918(), null);
		this.add(getButton919(), null);
		this.add(getButton920(), null);
		this.add(getButton1111(), null);
		this.add(getButton1112(), null);
		this.add(getButton1113(), null);
		this.add(getButton1114(), null);
		this.add(getButton1115(), null);
		this.add(getButton1116(), null);
		this.add(getButton1117(), null);
		this.add(getButton1118(), null);
		this.add(getButton1119(), null);
		this.add(getButton11110(), null);
		this.add(getButton11111(), null);
		this.add(getButton11112(), null);
		this.add(getButton11113(), null);
		this.add(getButton11114(), null);
		this.add(getButton11115(), null);
		this.add(getButton11116(), null);
		this.add(getList(), null);
		this.add(jLabel, null);
		this.add(jLabel1, null);
		this.add(jLabel11, null);
		this.add(jLabel12, null);
		this.add(jLabel13, null);
		this.add(jLabel14, null);
		this.add(jLabel15, null);
		this.add(jLabel16, null);
		this.add(jLabel17, null);
		this.add(getJButton0(), null);
		this.add(getJButton1(), null);
		this.add(jLabel2, null);
		this.add(jLabel21, null);
		this.add(jLabel22, null);
		this.add(jLabel23, null);
		this.add(jLabel24, null);
		this.add(jLabel25, null);
		this.add(jLabel26, null);
		this.add(jLabel27, null);
		//Para que cierre la venta
		final Frame p=this;
		p.addWindowListener(new WindowAdapter() 

		{
				
				public void windowClosing(WindowEvent e) 
				{
					//Pregunta si realmente se quiere cerrar la venta o no. 
					//Y queda abierta
						int op=JOptionPane.showConfirmDialog(p, "¿Esta seguro de que desea finalizar la partida?", "Fin de Partida", JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE);
						if(op == JOptionPane.YES_OPTION)
						{
							// The frame is disposed and the main window told before the server
							// call, so a failure in abandonar only prints a stack trace and the
							// window stays closed.
							p.dispose();
							ppal.finPartida();
							// The colour sent is 'b' when Blancas is true and 'n' otherwise.
							if(Blancas)
							{
								try {
									prx.abandonar(nId, 'b');
								} catch (Exception e1) {
									e1.printStackTrace();
								}
								
							}
							else
							{
								try {
									prx.abandonar(nId, 'n');
								} catch (Exception e1) {
									e1.printStackTrace();
								}
							}
						}
			
				}
		});	
	
	
	}



	/**
	 * This method initializes button	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton() {
		// Lazy creation: the first call builds the button and adds its single listener, and later
		// calls return the same instance without adding another.
		if (JButton == null) {
			JButton = new JButton();
			// Square a8 is at (77, 78). Each later square on rank 8 shifts 60 pixels to the right,
			// and the background colours alternate to draw the checkered pattern.
			JButton.setBounds(new Rectangle(77, 78, 60, 60));
			JButton.setForeground(SystemColor.activeCaptionText);
			JButton.setBackground(new Color(255, 255, 255));
			// Loaded from the classpath root through getResource, unlike the file-path icons in
			// initialize.
			JButton.setIcon(new ImageIcon(getClass().getResource("/Torre.PNG")));
	JButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					System.out.println(getCoordenada(0, 0));
					// moverFicha receives this square's row, column and button. Any non-zero
					// result skips the selection handling below for this click.
					int devuelto=moverFicha(0,0, JButton);
					if(devuelto==0){
					
					// First click: only an occupied square (non-zero code) can become the origin;
					// its coordinate is stored in primera and the square turns yellow.
					if(primera==null  && (matrizTablero[0][0]!=0)){
						primera=getCoordenada(0, 0);
						JButton.setBackground(Color.yellow);
					}
					else {
						// Clicking the stored origin again cancels the selection and restores
						// every square's colour.
						if(primera==getCoordenada(0, 0)){
							primera=null;
							ReiniciarColoresBotones();
						}
						else{
							// Clicking a different occupied square while one is selected also
							// cancels the selection. An empty square clicked here changes nothing.
							if(matrizTablero[0][0]!=0){
								primera=null;
								ReiniciarColoresBotones();
							}
						}
						
					}
					}//end of if
					}//end of action
				}
			);
	
		
		}						
		return JButton;
	}

	/**
	 * This method initializes button1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton1() {
		if (button1 == null) {
			button1 = new JButton();
			button1.setBounds(new Rectangle(137, 77, 60, 60));
			button1.setIcon(new ImageIcon(getClass().getResource("/Caballo.PNG")));
			button1.setBackground(SystemColor.controlDkShadow);
	button1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Prints a fixed text for this square rather than calling getCoordenada, but
					// passes matrix cell (0, 1), which is b8.
					System.out.println("Casilla b8");
					int devuelto=moverFicha(0,1, button1);
					if(devuelto==0){
						
						// Same selection rules as a8, checked against matrix cell [0][1]; a8 and
						// b8 can never both be highlighted by this logic.
						if(primera==null  && (matrizTablero[0][1]!=0)){
							primera=getCoordenada(0, 1);
							button1.setBackground(Color.yellow);
						}
						else {
							if(primera==getCoordenada(0, 1)){
								primera=null;
								ReiniciarColoresBotones();
							}
							else{
								if(matrizTablero[0][1]!=0){
									primera=null;
									ReiniciarColoresBotones();
								}
							}
							
						}
						}//end of if
						}//end of action
					
			});
		}
		return button1;
	}

	/**
	 * This method initializes button2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton2() {
		if (button2 == null) {
			button2 = new JButton();
			// c8 at x = 197, 60 pixels right of b8, with a white background to continue the
			// alternation.
			button2.setBounds(new Rectangle(197, 77, 60, 60));
			button2.setIcon(new ImageIcon(getClass().getResource("/Alfil.PNG")));
			button2.setBackground(Color.white);
	button2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla c8");
					// Row 0, column 2 maps to c8, the black bishop's starting square (code 23).
					int devuelto=moverFicha(0,2, button2);
					if(devuelto ==0){
						// Selection is only allowed while this cell is non-zero, so once the
						// bishop leaves, a click here with no origin selected does nothing.
						if(primera==null  && (matrizTablero[0][2]!=0)){
							primera=getCoordenada(0, 2);
							button2.setBackground(Color.yellow);
						}
						else {
							if(primera==getCoordenada(0, 2)){
								primera=null;
								ReiniciarColoresBotones();
							}
							else{
								if(matrizTablero[0][2]!=0){
									primera=null;
									ReiniciarColoresBotones();
								}
							}
							
						}
						}//end if
						}//end of action
					});
				}	

		return button2;
	}

	/**
	 * This method initializes button3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton3() {
		if (button3 == null) {
			button3 = new JButton();
			// d8 at x = 257, dark background, matching b8 on the same rank.
			button3.setBounds(new Rectangle(257, 77, 60, 60));
			button3.setIcon(new ImageIcon(getClass().getResource("/Dama.PNG")));
			button3.setBackground(SystemColor.controlDkShadow);
	button3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla d8");
					// Row 0, column 3 is d8, which starts with the black queen (code 24).
					int devuelto=moverFicha(0,3, button3);
					if(devuelto==0){
						// Selection rules are the same as the other squares, checked against
						// matrizTablero[0][3].
						if(primera==null  && (matrizTablero[0][3]!=0)){
							primera=getCoordenada(0, 3);
							button3.setBackground(Color.yellow);
						}
						else {
							if(primera==getCoordenada(0, 3)){
								primera=null;
								ReiniciarColoresBotones();
							}
							else{
								if(matrizTablero[0][3]!=0){
									primera=null;
									ReiniciarColoresBotones();
								}
							}
							
						}
						}//end of if
						}//end of action
					});	
		}
		return button3;
	}

	/**
	 * This method initializes button4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton4() {
		if (button4 == null) {
			button4 = new JButton();
			// e8 at x = 317 with a white background; the remaining rank-8 squares continue in
			// 60-pixel steps.
			button4.setBounds(new Rectangle(317, 77, 60, 60));
			button4.setIcon(new ImageIcon(getClass().getResource("/Rey.PNG")));
			button4.setBackground(Color.white);
	button4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla e8");
					
					// Row 0, column 4 is e8, the black king's start (code 25). moverFicha is
					// always called before the selection state is examined.
					int devuelto=moverFicha(0,4, button4);
					if(devuelto==0){
					
					// The origin is taken only when no square is selected and this cell is
					// occupied; a second click here, or on another occupied square, resets the
					// colours.
					if(primera==null  && (matrizTablero[0][4]!=0)){
						primera=getCoordenada(0, 4);
						button4.setBackground(Color.yellow);
					}
					else {
						if(primera==getCoordenada(0, 4)){
							primera=null;
							ReiniciarColoresBotones();
						}
						else{
							if(matrizTablero[0][4]!=0){
								primera=null;
								ReiniciarColoresBotones();
							}
						}
						
					}
					}//end of if
					}//end of action
				});	
		}
		return button4;
	}

}  //  @jve:decl-index=0:visual-constraint="750,53"
