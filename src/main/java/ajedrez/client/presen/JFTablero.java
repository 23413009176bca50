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
	 * Square buttons, one field per board square. Each starts null and is built on first use by
	 * its getter, so code that touches them directly must run after the getters.
	 */
	//Casillas del tablero
	/**
	 * Each of these 64 buttons stands for one square. The numbers in the names do not give the
	 * square; only the if chains in moverFichaRival fix which field belongs to which row and
	 * column. For example, row 1 column 0 is button11, while row 1 column 1 is button8.
	 */
	/**
	 * Holds square (0,0).
	 */
	private JButton button = null;  //  @jve:decl-index=0:visual-constraint="75,76"
	/**
	 * The button field names do not follow board order; the if/else chains in moverFicha are the
	 * only mapping from a (row, column) pair to its button, so renaming or reordering these fields
	 * means editing that mapping too.
	 */
	/**
	 * The numbers in the button field names do not follow board positions. For example, button8 is
	 * (1,1) and button11 is (1,0). getBoton is the only mapping from a square to its button.
	 */
	private JButton button1 = null;
	private JButton button2 = null;
	private JButton button3 = null;
	private JButton button4 = null;
	/**
	 * Each buttonN field stays null until its getter first runs. The number in the name does not
	 * follow the board position: button8 is square b7 at (1,1) and button15 is b6 at (2,1).
	 */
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
	/**
	 * One field per square button, each created on first use by its getter. The cell a button
	 * stands for is fixed only by the row and column its getter passes to moverFicha,
	 * getCoordenada and matrizTablero, so read the getter rather than the suffix.
	 */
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
	 * AWT list placed to the right of the board; it is only created and positioned here.
	 */
	/**
	 * One entry is added per accepted move, in the form "<count>. <notation>".
	 */
	//Lista de anotaciones de los movimientos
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
	 * Used as the parent of the draw-offer dialog. It keeps its initial null unless it is assigned
	 * elsewhere. The resign button instead declares its own local p bound to this frame.
	 */
	/**
	 * Frame disposed when the rival resigns; it is separate from this window, which
	 * MostrarInfoAbandono does not close.
	 */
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
	/**
	 * Holds the coordinate of the selected square, or null when nothing is selected. Every handler
	 * reads and writes this one field, so the whole board shares a single selection.
	 */
	/**
	 * Holds the coordinate that getCoordenada returned for the selected square, or null when
	 * nothing is selected. Every button's listener shares it, so the selection survives from one
	 * click to the next and any square can clear it.
	 */
	/**
	 * Holds the coordinate of the square picked as origin, as returned by getCoordenada, or null
	 * while nothing is selected. Every button handler reads and writes it. A square is only marked
	 * yellow while it is null, so the handlers mark at most one square at a time.
	 */
	/**
	 * Square chosen by an earlier click, as returned by getCoordenada, or null when nothing is
	 * selected. All square handlers read and write it.
	 */
	//Posicion de la ficha que se quiere mover Ej. "A1"
	/**
	 * Holds the origin square's coordinate only while Actualizar moves the destination button, and
	 * is null otherwise.
	 */
	/**
	 * These fields hold the pending click selection: an origin square string, its row and column,
	 * the clicked button, a flag for a first click already taken, and a piece name. enrocar saves
	 * and restores all of them.
	 */
	String primera; //Almacena la casilla origen del movimiento
	//Posicion a la que se mueve
	/**
	 * Coordinate string that Eligio converts to get the square of the promoted piece.
	 */
	String sUsar; //Auxiliar para actualizar la matriz -> cuando no se esta moviendo
	//Fila de la ficha de origen
	int fFicha; //fila de la ficha que se va al mover
	//Columna de la ficha de origen
	int cFicha; //columna de la ficha que se va a mover

	//Valor numérico de la ficha
	int ficha; //Nombre de la ficha 10,11,12..peon,torre,caballo...
	
	
	
	//Número de movimientos realizados
	int nmovimientos;
	/**
	 * Indexed [row][column], where row r is printed as rank 8-r and column c as file a+c, so (0,5)
	 * is f8. A nonzero entry means occupied. Java fills a new int array with zeros, so no square
	 * can be selected until something writes nonzero values here.
	 */
	/**
	 * Board contents, indexed [row][column], which start as all zeros. The listeners only read it.
	 * A zero cell can never become the first selection, and a non-zero cell clicked during a
	 * selection cancels that selection.
	 */
	// Matriz de enteros que representa el tablero
	/**
	 * Board contents indexed [row][column], both 0 to 7. The handlers treat any non-zero entry as
	 * an occupied square and 0 as empty.
	 */
	/**
	 * Indexed [fila][columna] with both in 0..7; 0 marks an empty square and any other value is a
	 * piece id that dimeFicha turns into an image resource path.
	 */
	//Tablero interno del usuario
	/**
	 * Grid indexed [row][column], each from 0 to 7, holding piece codes where 0 means an empty
	 * square. The codes understood by dimeFicha are 10 to 15 and 20 to 25. A move writes the held
	 * code into the destination cell and then zeroes the source cell.
	 */
	/**
	 * Piece codes indexed [row][column]; Eligio writes the promoted piece's code at
	 * [fichaFicha][columnaFicha].
	 */
	/**
	 * Each cell holds a piece code, with 0 meaning empty. Codes 11–15 pair with the
	 * "_Blanca"/"_Blanco" images and codes 21–25 with the others. The units digit follows the
	 * images: 1 goes with Torre, 2 with Caballo, 3 with Alfil and 4 with Dama. The castling code
	 * puts 5 on the king's square.
	 */
	/**
	 * Row 0 is rank 8 and row 7 is rank 1; column 0 is file a. The value 0 means an empty square,
	 * tens digit 2 is black and 1 is white, and the units digit gives the piece (0 pawn, 1 rook, 2
	 * knight, 3 bishop, 4 queen, 5 king). For example, matrizTablero[7][4] = 15 is the white king
	 * on e1.
	 */
	int matrizTablero[][] = new int[8][8];
	//Nombre de la ficha (para localizar su imagen)
	String nombreFicha;
	/**
	 * The button of the selected piece, kept from the first click so its icon can be cleared once
	 * the move is accepted.
	 */
	//Boton de origen
	/**
	 * Starts as a fresh button that is not placed on the frame, and is replaced by the button of
	 * the selected square on each successful selection.
	 */
	JButton origen = new JButton();  //  @jve:decl-index=0:visual-constraint="190,466"
	/**
	 * Set only after a promotion, so they hold the square of the last pawn that reached row 0.
	 */
	//Fila de la última ficha
	/**
	 * Row and column of the pending promotion; columnaFicha 0 to 7 also selects which button gets
	 * the new icon.
	 */
	int fichaFicha;
	//Columna de la última ficha
	int columnaFicha;
	
	/**
	 * Alternates the meaning of each click: false means the next click selects a piece, true means
	 * it chooses the destination.
	 */
	//Indica si ya se ha hecho el primer click
	/**
	 * When false, the next call is a selection; when true, a piece is held and the next call is a
	 * placement.
	 */
	boolean bprimerclick=false;
	/**
	 * True when this client plays the side sent to the server as 'b', false for 'n'.
	 */
	//true si se juega con blancas
	/**
	 * Picks the branch in each lookup: true takes the first assignment in getCoordenada and the
	 * second in getCoordenadaRival. Like any boolean field it starts false, so until it is set
	 * getCoordenada gives the rotated names, for example h1 for row 0, column 0.
	 */
	/**
	 * Chooses the coordinate conversion and the white or black icon set for promotion.
	 */
	/**
	 * Starts from the majugadas argument but is forced to false when cColor is 'n'; on close it
	 * decides whether 'b' or 'n' goes to prx.abandonar.
	 */
	private boolean Blancas;  
	
	/**
	 * Game identifier passed with every Proxy request.
	 */
	/**
	 * Sent with every move request so the server can tell which player is moving.
	 */
	//Identificación del jugador que se pasa al proxy
	/**
	 * Game id and colour passed with every Proxy call and to the draw-offer window.
	 */
	private int nId;
	private char cColor;
	Frame Global = null;
	/**
	 * Main window, told through finPartida when the player resigns.
	 */
	/**
	 * destruirVentana and AvisarTablas dereference ppal, so it must be assigned before either one
	 * runs.
	 */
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
	 * Connection used to send draw offers and resignations. The buttons call it without checking
	 * for null, so it must be set before they are clicked.
	 */
	//Enlace con comunicaciones
	/**
	 * Declared after the constructor, but field initializers run before any constructor body, so
	 * "= null" never overwrites the proxy assigned in the constructor.
	 */
	Proxy prx = null;
	/**
	 * Four promotion choice buttons, visible only between Coronar and Eligio.
	 */
	/**
	 * These four buttons sit to the right of the board, around x=740, and start hidden. Each one
	 * reports a piece letter and code through Eligio.
	 */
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
		this.setVisible(true);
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
		if (button == null) {
			button = new JButton();
			// Square a8 is at (77, 78). Each later square on rank 8 shifts 60 pixels to the right,
			// and the background colours alternate to draw the checkered pattern.
			button.setBounds(new Rectangle(77, 78, 60, 60));
			button.setForeground(SystemColor.activeCaptionText);
			button.setBackground(new Color(255, 255, 255));
			// Loaded from the classpath root through getResource, unlike the file-path icons in
			// initialize.
			button.setIcon(new ImageIcon(getClass().getResource("/Torre.PNG")));
	button.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					System.out.println(getCoordenada(0, 0));
					// moverFicha receives this square's row, column and button. Any non-zero
					// result skips the selection handling below for this click.
					int devuelto=moverFicha(0,0, button);
					if(devuelto==0){
					
					// First click: only an occupied square (non-zero code) can become the origin;
					// its coordinate is stored in primera and the square turns yellow.
					if(primera==null  && (matrizTablero[0][0]!=0)){
						primera=getCoordenada(0, 0);
						button.setBackground(Color.yellow);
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
		return button;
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

	/*
	 * Draws part of a chessboard as 60-pixel Swing buttons inside an AWT Frame, one button per square,
	 * each with a piece image and a checkerboard background. Every getter builds its button on first
	 * use and attaches a click handler. The handler first passes the square's row, column and button
	 * to moverFicha. Only when that returns 0 does it run a two-click selection cycle. That cycle uses
	 * the shared field primera for the current selection and reads matrizTablero to see whether a
	 * square is occupied. A selected square turns yellow, and clearing the selection calls
	 * ReiniciarColoresBotones.
	 */
	/**
	 * Each square is a private lazily built button, and every handler talks to the rest of the window
	 * only through moverFicha, getCoordenada, ReiniciarColoresBotones and the two shared fields below.
	 */
	/**
	 * This method initializes button5	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton5() {
		// The null check makes the button and its listener be created once. Later calls return the
		// same instance, so the listener is never attached twice.
		if (button5 == null) {
			button5 = new JButton();
			// Position is x = 77 + 60*column and y = 77 + 60*row, so column 5, row 0 gives (377,
			// 77). Neighbouring squares touch edge to edge.
			button5.setBounds(new Rectangle(377, 77, 60, 60));
			// The leading slash makes getResource look the image up from the classpath root, not
			// from this class's package.
			button5.setIcon(new ImageIcon(getClass().getResource("/Alfil.PNG")));
			// Squares where row+column is odd get the dark SystemColor.controlDkShadow. Here
			// 0+5=5, so f8 is dark. Squares where the sum is even get a white or near-white
			// colour.
			button5.setBackground(SystemColor.controlDkShadow);
			// The anonymous listener reads button5 and primera through the enclosing instance, so
			// it always sees the current selection state.
			button5.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla f8");
					// moverFicha gets first say on every click. Any return other than 0 skips the
					// selection logic below entirely.
					int devuelto=moverFicha(0,5,button5);
					if (devuelto==0) {
						// First click: select only if nothing is selected yet and the square is
						// occupied, then mark it yellow. A click on an empty square with no
						// selection changes nothing.
						if (primera==null && matrizTablero[0][5]!=0) {
							primera=getCoordenada(0,5);
							button5.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(0, 5)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[0][5]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}				
				}
			});
		}
		return button5;
	}

	/**
	 * This method initializes button6	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton6() {
		// g8, row 0, column 6, knight image. The getter follows the same lazy pattern.
		if (button6 == null) {
			button6 = new JButton();
			button6.setBounds(new Rectangle(437, 77, 60, 60));
			button6.setIcon(new ImageIcon(getClass().getResource("/Caballo.PNG")));
			// 0+6=6 is even, so g8 gets a light RGB background instead of the dark system colour.
			button6.setBackground(new Color(255, 251, 255));
			button6.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla g8");
					int devuelto=moverFicha(0,6,button6);
					if (devuelto==0) {
						if (primera==null && matrizTablero[0][6]!=0) {
							primera=getCoordenada(0,6);
							button6.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(0, 6)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[0][6]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button6;
	}

	/**
	 * This method initializes button7	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton7() {
		// h8, row 0, column 7, rook image, at x = 77 + 60*7 = 497.
		if (button7 == null) {
			button7 = new JButton();
			button7.setBounds(new Rectangle(497, 77, 60, 60));
			button7.setIcon(new ImageIcon(getClass().getResource("/Torre.PNG")));
			button7.setBackground(SystemColor.controlDkShadow);
			button7.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla h8");
					// Passes the button itself to moverFicha along with row 0 and column 7.
					int devuelto=moverFicha(0,7,button7);
					if (devuelto==0) {
						if (primera==null && matrizTablero[0][7]!=0) {
							primera=getCoordenada(0,7);
							button7.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(0, 7)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[0][7]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button7;
	}

	/**
	 * This method initializes button8	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton8() {
		// b7, row 1, column 1, pawn image. 1+1=2 is even, so the background is light.
		if (button8 == null) {
			button8 = new JButton();
			button8.setBounds(new Rectangle(137, 137, 60, 60));
			button8.setForeground(SystemColor.activeCaptionText);
			button8.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button8.setBackground(new Color(255, 252, 242));
			button8.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla b7");
					// Row 1, column 1 is the second rank from the top and the second file,
					// matching the printed "b7".
					int devuelto=moverFicha(1,1,button8);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][1]!=0) {
							primera=getCoordenada(1,1);
							button8.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 1)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][1]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button8;
	}

	/**
	 * This method initializes button11	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton11() {
		// a7, row 1, column 0, at x = 77 and y = 137. 1+0 is odd, so the square is dark.
		if (button11 == null) {
			button11 = new JButton();
			button11.setBounds(new Rectangle(77, 137, 60, 60));
			button11.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button11.setBackground(SystemColor.controlDkShadow);
			button11.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla a7");
					int devuelto=moverFicha(1,0,button11);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][0]!=0) {
							primera=getCoordenada(1,0);
							button11.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 0)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][0]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button11;
	}

	/**
	 * This method initializes button12	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton12() {
		// c7, row 1, column 2, pawn, dark because 1+2=3.
		if (button12 == null) {
			button12 = new JButton();
			button12.setBounds(new Rectangle(197, 137, 60, 60));
			button12.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button12.setBackground(SystemColor.controlDkShadow);
			button12.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla c7");
					int devuelto=moverFicha(1,2,button12);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][2]!=0) {
							primera=getCoordenada(1,2);
							button12.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 2)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][2]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button12;
	}

	/**
	 * This method initializes button21	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton21() {
		// d7, row 1, column 3, pawn, plain white background because 1+3=4 is even.
		if (button21 == null) {
			button21 = new JButton();
			button21.setBounds(new Rectangle(257, 137, 60, 60));
			button21.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button21.setBackground(Color.white);
			button21.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla d7");
					int devuelto=moverFicha(1,3,button21);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][3]!=0) {
							primera=getCoordenada(1,3);
							button21.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 3)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][3]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button21;
	}

	/**
	 * This method initializes button31	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton31() {
		// e7, row 1, column 4, pawn, dark because 1+4=5.
		if (button31 == null) {
			button31 = new JButton();
			button31.setBounds(new Rectangle(317, 137, 60, 60));
			button31.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button31.setBackground(SystemColor.controlDkShadow);
			button31.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla e7");
					int devuelto=moverFicha(1,4,button31);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][4]!=0) {
							primera=getCoordenada(1,4);
							button31.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 4)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][4]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button31;
	}

	/**
	 * This method initializes button211	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton211() {
		// f7, row 1, column 5, pawn, white because 1+5=6.
		if (button211 == null) {
			button211 = new JButton();
			button211.setBounds(new Rectangle(377, 137, 60, 60));
			button211.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button211.setBackground(Color.white);
			button211.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Unlike the other handlers, this one prints whatever getCoordenada returns
					// for (1,5), not a fixed text.
					System.out.println(getCoordenada(1,5));
					int devuelto=moverFicha(1,5,button211);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][5]!=0) {
							primera=getCoordenada(1,5);
							button211.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 5)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][5]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}
				}
			});
		}
		return button211;
	}

	/**
	 * This method initializes button311	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton311() {
		// g7, row 1, column 6, pawn, dark because 1+6=7.
		if (button311 == null) {
			button311 = new JButton();
			button311.setBounds(new Rectangle(437, 137, 60, 60));
			button311.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button311.setBackground(SystemColor.controlDkShadow);
			button311.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla g7");
					int devuelto=moverFicha(1,6,button311);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][6]!=0) {
							primera=getCoordenada(1,6);
							button311.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 6)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][6]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button311;
	}

	/**
	 * This method initializes button61	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton61() {
		// h7, row 1, column 7, pawn, light because 1+7=8.
		if (button61 == null) {
			button61 = new JButton();
			button61.setBounds(new Rectangle(497, 137, 60, 60));
			button61.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
			button61.setBackground(new Color(255, 251, 255));
			button61.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla h7");
					int devuelto=moverFicha(1,7,button61);
					if (devuelto==0) {
						if (primera==null && matrizTablero[1][7]!=0) {
							primera=getCoordenada(1,7);
							button61.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(1, 7)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[1][7]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button61;
	}

	/**
	 * This method initializes button9	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton9() {
		// a6, row 2, column 0. No icon is set, so the button shows only its background.
		if (button9 == null) {
			button9 = new JButton();
			// Row 2 starts at y = 77 + 60*2 = 197.
			button9.setBounds(new Rectangle(77, 197, 60, 60));
			button9.setForeground(SystemColor.activeCaptionText);
			button9.setBackground(new Color(255, 252, 242));
			button9.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla a6");
					int devuelto=moverFicha(2,0,button9);
					if (devuelto==0) {
						// On an empty row-2 square with no selection, this branch is skipped
						// because the matrix entry is 0.
						if (primera==null && matrizTablero[2][0]!=0) {
							primera=getCoordenada(2,0);
							button9.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(2, 0)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[2][0]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button9;
	}

	/**
	 * This method initializes button10	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton10() {
		// c6, row 2, column 2, no icon, light because 2+2=4.
		if (button10 == null) {
			button10 = new JButton();
			button10.setBounds(new Rectangle(197, 197, 60, 60));
			button10.setForeground(SystemColor.activeCaptionText);
			button10.setBackground(new Color(255, 252, 242));
			button10.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla c6");
					int devuelto=moverFicha(2,2,button10);
					if (devuelto==0) {
						if (primera==null && matrizTablero[2][2]!=0) {
							primera=getCoordenada(2,2);
							button10.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(2, 2)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[2][2]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}
				}
			});
		}
		return button10;
	}

	/**
	 * This method initializes button13	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton13() {
		// e6, row 2, column 4, no icon, at x = 77 + 240 = 317.
		if (button13 == null) {
			button13 = new JButton();
			button13.setBounds(new Rectangle(317, 197, 60, 60));
			button13.setForeground(SystemColor.activeCaptionText);
			button13.setBackground(new Color(255, 252, 242));
			button13.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla e6");
					int devuelto=moverFicha(2,4,button13);
					if (devuelto==0) {
						if (primera==null && matrizTablero[2][4]!=0) {
							primera=getCoordenada(2,4);
							button13.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(2, 4)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[2][4]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}
				}
			});
		}
		return button13;
	}

	/**
	 * This method initializes button14	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton14() {
		// g6, row 2, column 6, no icon, light because 2+6=8.
		if (button14 == null) {
			button14 = new JButton();
			button14.setBounds(new Rectangle(437, 197, 60, 60));
			button14.setForeground(SystemColor.activeCaptionText);
			button14.setBackground(new Color(255, 252, 242));
			button14.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla g6");
					int devuelto=moverFicha(2,6,button14);
					if (devuelto==0) {
						if (primera==null && matrizTablero[2][6]!=0) {
							primera=getCoordenada(2,6);
							button14.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(2, 6)) {
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[2][6]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button14;
	}

	/**
	 * This method initializes button15	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButton15() {
		// b6, row 2, column 1, no icon, dark because 2+1=3, placed at x = 137.
		if (button15 == null) {
			button15 = new JButton();
			button15.setBounds(new Rectangle(137, 197, 60, 60));
			button15.setBackground(SystemColor.controlDkShadow);
			button15.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("Casilla b6");
					int devuelto=moverFicha(2,1,button15);
					if (devuelto==0) {
						if (primera==null && matrizTablero[2][1]!=0) {
							primera=getCoordenada(2,1);
							button15.setBackground(Color.yellow);
						}
						else if (primera==getCoordenada(2, 1)) {
							// As with every square, a second click on the selected b6 resets
							// primera to null so the next click can start a new selection.
							primera=null;
							ReiniciarColoresBotones();
						}
						else if (matrizTablero[2][1]!=0) {
							primera=null;
							ReiniciarColoresBotones();
						}			
					}	
				}
			});
		}
		return button15;
	}

	/*
	 * Builds a chessboard window out of lazily created 60-pixel square JButtons, each bound to one
	 * cell of the shared 8x8 matrizTablero. A click first passes the cell's row, column and button to
	 * moverFicha, and the listener runs its own selection step only when that call returns 0. In that
	 * step the shared primera field drives a two-click selection. The first click on a non-zero cell
	 * stores its coordinate and paints the button yellow. A later click on the same square, or on
	 * another occupied one, clears primera and calls ReiniciarColoresBotones. Every getter repeats
	 * this pattern, and only the cell indices and the position and colour derived from them differ.
	 */
	/**
	 * Rows of matrizTablero run top to bottom on screen and columns run left to right. The printed
	 * square names therefore label row r as rank 8 - r and column c as file a + c; for example, cell
	 * (2,3) prints d6.
	 */
	/**
	 * Creates the button for row 2, column 3 on the first call and returns the same instance after
	 * that, so its listener is attached only once. The position on each axis is 77 + 60 * index: x
	 * = 77 + 60*3 = 257 and y = 77 + 60*2 = 197.
	 */
	private JButton getButton16() {
		if (button16 == null) {
			button16 = new JButton();
			button16.setBounds(new Rectangle(257, 197, 60, 60));
			// Cells whose row plus column is odd get the dark colour; here 2 + 3 = 5.
			button16.setBackground(SystemColor.controlDkShadow);
			button16.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("Casilla d6"); 
					int devuelto;
					// moverFicha gets the first chance to handle the click. Any non-zero result
					// skips the whole selection block below, so this listener then leaves primera
					// and the colours untouched.
					devuelto=moverFicha(2,3, button16);
					if (devuelto==0){
						// Both tests are needed. Without the null test, a click on a second piece
						// would overwrite the current selection, and without the cell test an
						// empty square could be selected.
						if ((primera==null) && (matrizTablero[2][3]!=0)){
							primera = getCoordenada(2,3);
							button16.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(2,3)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[2][3]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}	
				}
			});
		}
		return button16;
	}

	/**
	 * Same pattern for row 2, column 5 (f6): x = 77 + 60*5 = 377 and y = 197. Since 2 + 5 = 7 is
	 * odd, the square is dark.
	 */
	private JButton getButton17() {
		if (button17 == null) {
			button17 = new JButton();
			button17.setBounds(new Rectangle(377, 197, 60, 60));
			button17.setBackground(SystemColor.controlDkShadow);
			button17.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("Casilla f6"); 
					int devuelto;
					devuelto=moverFicha(2,5, button17);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[2][5]!=0)){
							primera = getCoordenada(2,5);
							button17.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(2,5)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[2][5]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}	
					
				}
			});
		}
		return button17;
	}


	/**
	 * Row 2, column 7 (h6): x = 77 + 60*7 = 497. Since 2 + 7 = 9 is odd, the square is dark. The
	 * listener follows the same select, deselect and cancel rules as the other squares.
	 */
	private JButton getButton18() {
		if (button18 == null) {
			button18 = new JButton();
			button18.setBounds(new Rectangle(497, 197, 60, 60));
			button18.setBackground(SystemColor.controlDkShadow);
			button18.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("Casilla h6"); 
					int devuelto;
					devuelto=moverFicha(2,7, button18);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[2][7]!=0)){
							primera = getCoordenada(2,7);
							button18.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(2,7)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[2][7]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
				}
			});
		}
		return button18;
	}

	/**
	 * Row 3, column 0 (a5): x = 77, the left edge, and y = 77 + 60*3 = 257. Since 3 + 0 = 3 is
	 * odd, the square is dark.
	 */
	private JButton getButton111() {
		if (button111 == null) {
			button111 = new JButton();
			button111.setBounds(new Rectangle(77, 257, 60, 60));
			button111.setBackground(SystemColor.controlDkShadow);
			button111.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("Casilla a5"); 
					int devuelto;
					devuelto=moverFicha(3,0, button111);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][0]!=0)){
							primera = getCoordenada(3,0);
							button111.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,0)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][0]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}	
					
				}
			});
		}
		return button111;
	}

	/**
	 * Row 3, column 2 (c5): x = 77 + 120 = 197 and y = 257. Since 3 + 2 = 5 is odd, the square is
	 * dark.
	 */
	private JButton getButton112() {
		if (button112 == null) {
			button112 = new JButton();
			button112.setBounds(new Rectangle(197, 257, 60, 60));
			button112.setBackground(SystemColor.controlDkShadow);
			button112.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					System.out.println("Casilla c5"); 
					int devuelto;
					devuelto=moverFicha(3,2, button112);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][2]!=0)){
							primera = getCoordenada(3,2);
							button112.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,2)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][2]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
					}
			});
		}
		return button112;
	}

	/**
	 * Row 3, column 4 (e5): x = 77 + 240 = 317 and y = 257. Since 3 + 4 = 7 is odd, the square is
	 * dark.
	 */
	private JButton getButton113() {
		if (button113 == null) {
			button113 = new JButton();
			button113.setBounds(new Rectangle(317, 257, 60, 60));
			button113.setBackground(SystemColor.controlDkShadow);
			button113.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					System.out.println("Casilla e5"); 
					int devuelto;
					devuelto=moverFicha(3,4, button113);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][4]!=0)){
							primera = getCoordenada(3,4);
							button113.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,4)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][4]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
					}
			});
		}
		return button113;
	}

	/**
	 * Row 3, column 6 (g5): x = 77 + 360 = 437 and y = 257. Since 3 + 6 = 9 is odd, the square is
	 * dark.
	 */
	private JButton getButton114() {
		if (button114 == null) {
			button114 = new JButton();
			button114.setBounds(new Rectangle(437, 257, 60, 60));
			button114.setBackground(SystemColor.controlDkShadow);
			button114.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					System.out.println("Casilla g5"); 
					int devuelto;
					devuelto=moverFicha(3,6, button114);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][6]!=0)){
							primera = getCoordenada(3,6);
							button114.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,6)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][6]!=0){
							// Only this square, when it cancels a selection, also calls
							// setNMovimientos, and it does so before primera is cleared. The other
							// squares cancel without that call.
							setNMovimientos();
							primera=null;
							ReiniciarColoresBotones();}
					}
				}
			});
		}
		return button114;
	}

	/**
	 * Row 3, column 1 (b5): x = 77 + 60 = 137 and y = 257. Since 3 + 1 = 4 is even, the square
	 * gets the light custom colour instead of the dark system colour.
	 */
	private JButton getButton91() {
		if (button91 == null) {
			button91 = new JButton();
			button91.setBounds(new Rectangle(137, 257, 60, 60));
			// Light cells also set a foreground colour, while the dark cells above keep the
			// default.
			button91.setForeground(SystemColor.activeCaptionText);
			button91.setBackground(new Color(255, 252, 242));
			button91.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					System.out.println("Casilla b5"); 
					int devuelto;
					devuelto=moverFicha(3,1, button91);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][1]!=0)){
							primera = getCoordenada(3,1);
							button91.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,1)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][1]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
					
				}
			});
		}
		return button91;
	}

	/**
	 * Row 3, column 3 (d5): x = 77 + 180 = 257 and y = 257. Since 3 + 3 = 6 is even, the square is
	 * light.
	 */
	private JButton getButton92() {
		if (button92 == null) {
			button92 = new JButton();
			button92.setBounds(new Rectangle(257, 257, 60, 60));
			button92.setForeground(SystemColor.activeCaptionText);
			button92.setBackground(new Color(255, 252, 242));
			button92.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					System.out.println("Casilla d5"); 
					int devuelto;
					devuelto=moverFicha(3,3, button92);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][3]!=0)){
							primera = getCoordenada(3,3);
							button92.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,3)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][3]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
				}
			});
		}
		return button92;
	}

	/**
	 * Row 3, column 5 (f5): x = 77 + 300 = 377 and y = 257. Since 3 + 5 = 8 is even, the square is
	 * light.
	 */
	private JButton getButton93() {
		if (button93 == null) {
			button93 = new JButton();
			button93.setBounds(new Rectangle(377, 257, 60, 60));
			button93.setForeground(SystemColor.activeCaptionText);
			button93.setBackground(new Color(255, 252, 242));
			button93.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					System.out.println("Casilla f5"); 
					int devuelto;
					devuelto=moverFicha(3,5, button93);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][5]!=0)){
							primera = getCoordenada(3,5);
							button93.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,5)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][5]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
				}
			});
		}
		return button93;
	}

	/**
	 * Row 3, column 7 (h5): x = 497 and y = 257. Since 3 + 7 = 10 is even, the square is light.
	 * Unlike the squares above, its listener prints no square name.
	 */
	private JButton getButton94() {
		if (button94 == null) {
			button94 = new JButton();
			button94.setBounds(new Rectangle(497, 257, 60, 60));
			button94.setForeground(SystemColor.activeCaptionText);
			button94.setBackground(new Color(255, 252, 242));
			button94.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					
					int devuelto;
					devuelto=moverFicha(3,7, button94);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[3][7]!=0)){
							primera = getCoordenada(3,7);
							button94.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(3,7)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[3][7]!=0){
							primera=null;
							ReiniciarColoresBotones();}
					}
				}
			});
		}
		return button94;
	}

	/**
	 * Row 4, column 0 (a4): x = 77 and y = 77 + 60*4 = 317. Since 4 + 0 = 4 is even, the square is
	 * light. It prints no square name.
	 */
	private JButton getButton95() {
		if (button95 == null) {
			button95 = new JButton();
			button95.setBounds(new Rectangle(77, 317, 60, 60));
			button95.setForeground(SystemColor.activeCaptionText);
			button95.setBackground(new Color(255, 252, 242));
			button95.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					int devuelto;
					devuelto=moverFicha(4,0, button95);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[4][0]!=0)){
							primera = getCoordenada(4,0);
							button95.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(4,0)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[4][0]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}
				}
			});
		}
		return button95;
	}

	/**
	 * Row 4, column 2 (c4): x = 197 and y = 317. Since 4 + 2 = 6 is even, the square is light.
	 */
	private JButton getButton96() {
		if (button96 == null) {
			button96 = new JButton();
			button96.setBounds(new Rectangle(197, 317, 60, 60));
			button96.setForeground(SystemColor.activeCaptionText);
			button96.setBackground(new Color(255, 252, 242));
			button96.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					
					int devuelto;
					devuelto=moverFicha(4,2, button96);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[4][2]!=0)){
							primera = getCoordenada(4,2);
							button96.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(4,2)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[4][2]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}
				}
			});
		}
		return button96;
	}

	/**
	 * Row 4, column 4 (e4): x = 317 and y = 317. Since 4 + 4 = 8 is even, the square is light.
	 */
	private JButton getButton97() {
		if (button97 == null) {
			button97 = new JButton();
			button97.setBounds(new Rectangle(317, 317, 60, 60));
			button97.setForeground(SystemColor.activeCaptionText);
			button97.setBackground(new Color(255, 252, 242));
			button97.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					
					int devuelto;
					devuelto=moverFicha(4,4, button97);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[4][4]!=0)){
							primera = getCoordenada(4,4);
							button97.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(4,4)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[4][4]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}
				}
			});
		}
		return button97;
	}

	/**
	 * Row 4, column 6 (g4): x = 437 and y = 317. Since 4 + 6 = 10 is even, the square is light.
	 */
	private JButton getButton98() {
		if (button98 == null) {
			button98 = new JButton();
			button98.setBounds(new Rectangle(437, 317, 60, 60));
			button98.setForeground(SystemColor.activeCaptionText);
			button98.setBackground(new Color(255, 252, 242));
			button98.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					
					int devuelto;
					devuelto=moverFicha(4,6, button98);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[4][6]!=0)){
							primera = getCoordenada(4,6);
							button98.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(4,6)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[4][6]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}
				}
			});
		}
		return button98;
	}

	/**
	 * Row 5, column 1 (b3): x = 137 and y = 77 + 60*5 = 377. Since 5 + 1 = 6 is even, the square
	 * is light.
	 */
	private JButton getButton99() {
		if (button99 == null) {
			button99 = new JButton();
			button99.setBounds(new Rectangle(137, 377, 60, 60));
			button99.setForeground(SystemColor.activeCaptionText);
			button99.setBackground(new Color(255, 252, 242));
			button99.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					int devuelto;
					devuelto=moverFicha(5,1, button99);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[5][1]!=0)){
							primera = getCoordenada(5,1);
							button99.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(5,1)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[5][1]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}
				}
			});
		}
		return button99;
	}

	/**
	 * Row 5, column 3 (d3): x = 257 and y = 377. Since 5 + 3 = 8 is even, the square is light. A
	 * first click selects it only if matrizTablero[5][3] is non-zero.
	 */
	private JButton getButton910() {
		if (button910 == null) {
			button910 = new JButton();
			button910.setBounds(new Rectangle(257, 377, 60, 60));
			button910.setForeground(SystemColor.activeCaptionText);
			button910.setBackground(new Color(255, 252, 242));
			button910.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					int devuelto;
					devuelto=moverFicha(5,3, button910);
					if (devuelto==0){
						if ((primera==null) && (matrizTablero[5][3]!=0)){
							primera = getCoordenada(5,3);
							button910.setBackground(Color.yellow);
							}
						else if (primera==getCoordenada(5,3)){
								primera=null;
								ReiniciarColoresBotones();
								}
						else if (matrizTablero[5][3]!=0){
							primera=null;
							ReiniciarColoresBotones();}
						
					}
				}
			});
		}
		return button910;
	}

	/*
	 * Builds the square buttons of an 8x8 chess board as lazily created Swing buttons, placed by
	 * absolute bounds in an AWT frame and each tied to one cell of matrizTablero. Every click first
	 * goes to moverFicha with the square's row, its column and its own button. Only when moverFicha
	 * returns 0 does the handler fall back to selection handling. That handling reads and writes the
	 * shared field primera and the board matrix, so all buttons share a single selection. Squares are
	 * shaded by the parity of row plus column, and the squares that start with white pieces get icons
	 * loaded from classpath images.
	 */
	// Si el movimiento no se realiza, el clic marca la casilla como origen
	// o, pulsando de nuevo, anula la seleccion
	private JButton getButton911() {
		// Lazy creation: the button and its listener are built only on the first call, and later
		// calls return the same instance. Because of this, the listener is never attached twice.
		if (button911 == null) {
			button911 = new JButton();
			// Position comes from the cell: both x and y are 77 + 60 * index. Column 5 gives x =
			// 77 + 300 = 377 and row 5 gives y = 377. The 60-pixel size makes neighbouring squares
			// touch with no gap.
			button911.setBounds(new java.awt.Rectangle(377, 377, 60, 60));
			button911.setForeground(SystemColor.activeCaptionText);
			// Light shade because row plus column is even (5 + 5 = 10). Squares with an odd sum
			// use SystemColor.controlDkShadow instead.
			button911.setBackground(new java.awt.Color(255, 252, 242));
			button911.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Every click is offered to moverFicha first, with this square and its button.
					// Any nonzero result ends the handler without touching primera or the colours.
					int devuelto = moverFicha(5, 5, button911);

					if (devuelto == 0)

					{
						// With nothing selected, only an occupied cell (a nonzero entry) can
						// become the origin. A click on an empty cell with no selection falls
						// through every branch and does nothing.
						if (primera == null && matrizTablero[5][5] != 0) {
							primera = getCoordenada(5, 5);
							button911.setBackground(Color.yellow);
						} else if (primera == getCoordenada(5, 5)) {
							primera = null;
							ReiniciarColoresBotones();
						}

						else if (matrizTablero[5][5] != 0) {
							// Clicking another occupied square while a selection is held drops
							// that selection rather than switching to the new square. A further
							// click is then needed to pick it as the origin.
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button911;
	}

	private JButton getButton912() {
		if (button912 == null) {
			button912 = new JButton();
			// Cell (5,7): x = 77 + 7 * 60 = 497 and y = 77 + 5 * 60 = 377, the rightmost square of
			// row 5.
			button912.setBounds(new java.awt.Rectangle(497, 377, 60, 60));
			button912.setForeground(SystemColor.activeCaptionText);
			button912.setBackground(new java.awt.Color(255, 252, 242));
			button912.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The indices passed here must match the ones used on matrizTablero and
					// getCoordenada below and the bounds above, since nothing in the code ties
					// them together.
					int devuelto = moverFicha(5, 7, button912);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[5][7] != 0) {
							primera = getCoordenada(5, 7);
							button912.setBackground(Color.yellow);
						} else if (primera == getCoordenada(5, 7)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[5][7] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button912;
	}

	private JButton getButton913() {
		if (button913 == null) {
			button913 = new JButton();
			// Cell (6,0): x = 77 and y = 77 + 6 * 60 = 437. Row 6 holds the white pawns in these
			// buttons.
			button913.setBounds(new java.awt.Rectangle(77, 437, 60, 60));
			button913.setForeground(SystemColor.activeCaptionText);
			// The leading slash makes getResource look the image up from the classpath root rather
			// than relative to this class's package.
			button913.setIcon(new ImageIcon(getClass().getResource(
					"/Peon_Blanco.PNG")));
			button913.setBackground(new java.awt.Color(255, 252, 242));
			button913.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(6, 0, button913);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[6][0] != 0) {
							primera = getCoordenada(6, 0);
							button913.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 0)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][0] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}

				}
			});
		}
		return button913;
	}

	private JButton getButton914() {
		if (button914 == null) {
			button914 = new JButton();
			// Cell (6,2): x = 77 + 2 * 60 = 197 and y = 437. The light shade follows from 6 + 2 =
			// 8 being even.
			button914.setBounds(new java.awt.Rectangle(197, 437, 60, 60));
			button914.setForeground(SystemColor.activeCaptionText);
			button914.setIcon(new ImageIcon(getClass().getResource(
					"/Peon_Blanco.PNG")));
			button914.setBackground(new java.awt.Color(255, 252, 242));
			button914.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(6, 2, button914);
					if (devuelto == 0)

					{
						// Same rule as the other squares. Selecting needs an empty primera and a
						// nonzero cell, and every other outcome either clears or leaves the state
						// alone.
						if (primera == null && matrizTablero[6][2] != 0) {
							primera = getCoordenada(6, 2);
							button914.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 2)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][2] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}

				}
			});
		}
		return button914;
	}

	private JButton getButton915() {
		if (button915 == null) {
			button915 = new JButton();
			// Cell (6,4): x = 77 + 4 * 60 = 317 and y = 437.
			button915.setBounds(new java.awt.Rectangle(317, 437, 60, 60));
			button915.setForeground(SystemColor.activeCaptionText);
			button915.setIcon(new ImageIcon(getClass().getResource(
					"/Peon_Blanco.PNG")));
			button915.setBackground(new java.awt.Color(255, 252, 242));
			button915.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(6, 4, button915);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[6][4] != 0) {
							primera = getCoordenada(6, 4);
							button915.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 4)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][4] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button915;
	}

	private JButton getButton916() {
		if (button916 == null) {
			button916 = new JButton();
			// Cell (6,6): x = 77 + 6 * 60 = 437 and y = 437, on the board's diagonal.
			button916.setBounds(new java.awt.Rectangle(437, 437, 60, 60));
			button916.setForeground(SystemColor.activeCaptionText);
			button916.setIcon(new ImageIcon(getClass().getResource(
					"/Peon_Blanco.PNG")));
			button916.setBackground(new java.awt.Color(255, 252, 242));
			button916.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(6, 6, button916);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[6][6] != 0) {
							primera = getCoordenada(6, 6);
							button916.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 6)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][6] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button916;
	}

	private JButton getButton917() {
		if (button917 == null) {
			button917 = new JButton();
			// Cell (7,1): x = 137 and y = 77 + 7 * 60 = 497, in the back row. It is light because
			// 7 + 1 = 8 is even.
			button917.setBounds(new java.awt.Rectangle(137, 497, 60, 60));
			button917.setForeground(SystemColor.activeCaptionText);
			// Back-row squares take the piece image for their column, here Caballo_Blanco.PNG.
			button917.setIcon(new ImageIcon(getClass().getResource(
					"/Caballo_Blanco.PNG")));
			button917.setBackground(new java.awt.Color(255, 252, 242));
			button917.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(7, 1, button917);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[7][1] != 0) {
							primera = getCoordenada(7, 1);
							button917.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 1)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][1] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button917;
	}

	private JButton getButton918() {
		if (button918 == null) {
			button918 = new JButton();
			// Cell (7,3): x = 77 + 3 * 60 = 257 and y = 497, shown with Dama_Blanca.PNG.
			button918.setBounds(new java.awt.Rectangle(257, 497, 60, 60));
			button918.setForeground(SystemColor.activeCaptionText);
			button918.setIcon(new ImageIcon(getClass().getResource(
					"/Dama_Blanca.PNG")));
			button918.setBackground(new java.awt.Color(255, 252, 242));
			button918.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(7, 3, button918);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[7][3] != 0) {
							primera = getCoordenada(7, 3);
							button918.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 3)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][3] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button918;
	}

	private JButton getButton919() {
		if (button919 == null) {
			button919 = new JButton();
			// Cell (7,5): x = 377 and y = 497, shown with Alfil_Blanco.PNG.
			button919.setBounds(new java.awt.Rectangle(377, 497, 60, 60));
			button919.setForeground(SystemColor.activeCaptionText);
			button919.setIcon(new ImageIcon(getClass().getResource(
					"/Alfil_Blanco.PNG")));
			button919.setBackground(new java.awt.Color(255, 252, 242));
			button919.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(7, 5, button919);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[7][5] != 0) {
							primera = getCoordenada(7, 5);
							button919.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 5)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][5] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button919;
	}

	private JButton getButton920() {
		if (button920 == null) {
			button920 = new JButton();
			// Cell (7,7): the bottom-right corner at x = y = 497. Its row plus column is 14, so it
			// gets the light shade.
			button920.setBounds(new java.awt.Rectangle(497, 497, 60, 60));
			button920.setForeground(SystemColor.activeCaptionText);
			button920.setIcon(new ImageIcon(getClass().getResource(
					"/Torre_Blanca.PNG")));
			button920.setBackground(new java.awt.Color(255, 252, 242));
			button920.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(7, 7, button920);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[7][7] != 0) {
							primera = getCoordenada(7, 7);
							button920.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 7)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][7] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button920;
	}

	private JButton getButton1111() {
		if (button1111 == null) {
			button1111 = new JButton();
			// Cell (4,1): x = 137 and y = 77 + 4 * 60 = 317. Rows 4 and 5 carry no icon in these
			// buttons.
			button1111.setBounds(new java.awt.Rectangle(137, 317, 60, 60));
			// 4 + 1 = 5 is odd, so the square is dark. Dark squares set no foreground colour,
			// unlike the light ones.
			button1111.setBackground(SystemColor.controlDkShadow);
			button1111.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(4, 1, button1111);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[4][1] != 0) {
							primera = getCoordenada(4, 1);
							// The yellow highlight replaces the dark shade. Restoring it is left
							// to ReiniciarColoresBotones, which every clearing branch calls.
							button1111.setBackground(Color.yellow);
						} else if (primera == getCoordenada(4, 1)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[4][1] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1111;
	}

	private JButton getButton1112() {
		if (button1112 == null) {
			button1112 = new JButton();
			// Cell (4,3): x = 77 + 3 * 60 = 257 and y = 317. Dark because 4 + 3 = 7 is odd.
			button1112.setBounds(new java.awt.Rectangle(257, 317, 60, 60));
			button1112.setBackground(SystemColor.controlDkShadow);
			button1112.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(4, 3, button1112);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[4][3] != 0) {
							primera = getCoordenada(4, 3);
							button1112.setBackground(Color.yellow);
						} else if (primera == getCoordenada(4, 3)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[4][3] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1112;
	}

	private JButton getButton1113() {
		if (button1113 == null) {
			button1113 = new JButton();
			// Cell (4,5): x = 377 and y = 317. Dark because 4 + 5 = 9 is odd.
			button1113.setBounds(new java.awt.Rectangle(377, 317, 60, 60));
			button1113.setBackground(SystemColor.controlDkShadow);
			button1113.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(4, 5, button1113);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[4][5] != 0) {
							primera = getCoordenada(4, 5);
							button1113.setBackground(Color.yellow);
						} else if (primera == getCoordenada(4, 5)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[4][5] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1113;
	}

	private JButton getButton1114() {
		if (button1114 == null) {
			button1114 = new JButton();
			// Cell (4,7): x = 497 and y = 317, the right edge of row 4.
			button1114.setBounds(new java.awt.Rectangle(497, 317, 60, 60));
			button1114.setBackground(SystemColor.controlDkShadow);
			button1114.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(4, 7, button1114);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[4][7] != 0) {
							primera = getCoordenada(4, 7);
							button1114.setBackground(Color.yellow);
						} else if (primera == getCoordenada(4, 7)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[4][7] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1114;
	}

	private JButton getButton1115() {
		if (button1115 == null) {
			button1115 = new JButton();
			// Cell (5,0): x = 77 and y = 377, the leftmost square of row 5. Dark because 5 + 0 = 5
			// is odd.
			button1115.setBounds(new java.awt.Rectangle(77, 377, 60, 60));
			button1115.setBackground(SystemColor.controlDkShadow);
			button1115.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					int devuelto = moverFicha(5, 0, button1115);
					if (devuelto == 0)

					{
						if (primera == null && matrizTablero[5][0] != 0) {
							primera = getCoordenada(5, 0);
							button1115.setBackground(Color.yellow);
						} else if (primera == "a3") {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[5][0] != 0) {
							// When (5,0) is occupied and clicked while a selection is already
							// held, the selection is dropped here.
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1115;
	}

	private JButton getButton1116() {
		if (button1116 == null) {
			button1116 = new JButton();
			// Cell (5,2): x = 77 + 2 * 60 = 197 and y = 377. Dark because 5 + 2 = 7 is odd.
			button1116.setBounds(new java.awt.Rectangle(197, 377, 60, 60));
			button1116.setBackground(SystemColor.controlDkShadow);
			button1116.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(5, 2, button1116);
					if (devuelto == 0)

					{
						// new int[8][8] starts with every entry 0. Until something writes pieces
						// into matrizTablero, this condition is false and no square can become the
						// origin.
						if (primera == null && matrizTablero[5][2] != 0) {
							primera = getCoordenada(5, 2);
							button1116.setBackground(Color.yellow);
						} else if (primera == getCoordenada(5, 2)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[5][2] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		// Returns the cached button, whether it was created on this call or on an earlier one.
		return button1116;
	}

	/*
	 * Shows a chessboard window as an AWT Frame holding one Swing button per square, plus a move list
	 * and two game buttons, each created lazily by its own getter. A square's click first passes its
	 * row, column and button to moverFicha, and only when that returns 0 does the handler do selection
	 * work: it stores the square in primera and paints it yellow, or clears primera and restores every
	 * square's colour through ReiniciarColoresBotones. matrizTablero is read to tell empty squares
	 * from occupied ones, and primera is the state shared by all square handlers between clicks. The
	 * draw and resign buttons send requests through the Proxy, tagged with the game id nId and the
	 * side 'b' or 'n' chosen from Blancas.
	 */
	/**
	 * Board window for one game. The square getters and ReiniciarColoresBotones must agree on which
	 * square each field stands for, since the reset method names every field directly.
	 */
	/**
	 * Square at row 6, column 3. Every square button uses the grid x = 77 + 60*column and y = 77 +
	 * 60*row with a 60x60 size, so here x = 77 + 180 = 257 and y = 77 + 360 = 437.
	 */
	private JButton getButton1117() {
		if (button1117 == null) {
			button1117 = new JButton();
			button1117.setBounds(new Rectangle(257, 437, 60, 60));
			button1117.setIcon(new ImageIcon(getClass().getResource("/Peon_Blanco.PNG")));
			// Dark squares are those where row + column is odd (6 + 3 = 9).
			// ReiniciarColoresBotones paints them back with this same colour.
			button1117.setBackground(SystemColor.controlDkShadow);
			button1117.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// moverFicha gets the first chance to handle the click. Any non-zero result
					// skips the selection logic below.
					int devuelto = moverFicha(6,3,button1117);
					if (devuelto == 0) {
						// With nothing selected, only an occupied square can be selected. A click
						// on an empty square leaves primera null and changes no colours.
						if (primera == null && matrizTablero[6][3] != 0) {
							primera = getCoordenada(6, 3);
							button1117.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 3)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][3] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1117;
	}
	
	/**
	 * Square at row 5, column 4, drawn at (77 + 240, 77 + 300) = (317, 377). It has no icon, so
	 * the square starts empty.
	 */
	private JButton getButton1118() {
		if (button1118 == null) {
			button1118 = new JButton();
			button1118.setBounds(new Rectangle(317, 377, 60, 60));
			button1118.setBackground(SystemColor.controlDkShadow);
			button1118.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(5,4,button1118);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[5][4] != 0) {
							primera = getCoordenada(5, 4);
							button1118.setBackground(Color.yellow);
						} else if (primera == getCoordenada(5, 4)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[5][4] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1118;
	}
	
	/**
	 * Square at row 7, column 6, drawn at (437, 497), starting with a knight icon loaded from the
	 * classpath root.
	 */
	private JButton getButton1119() {
		if (button1119 == null) {
			button1119 = new JButton();
			button1119.setBounds(new Rectangle(437, 497, 60, 60));
			button1119.setIcon(new ImageIcon(getClass().getResource("/Caballo_Blanco.PNG")));
			button1119.setBackground(SystemColor.controlDkShadow);
			button1119.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(7,6,button1119);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[7][6] != 0) {
							primera = getCoordenada(7, 6);
							button1119.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 6)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][6] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button1119;
	}
	
	/**
	 * Square at row 5, column 6, drawn at (437, 377) with no starting icon.
	 */
	private JButton getButton11110() {
		if (button11110 == null) {
			button11110 = new JButton();
			button11110.setBounds(new Rectangle(437, 377, 60, 60));
			button11110.setBackground(SystemColor.controlDkShadow);
			button11110.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(5,6,button11110);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[5][6] != 0) {
							primera = getCoordenada(5, 6);
							button11110.setBackground(Color.yellow);
						} else if (primera == getCoordenada(5, 6)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[5][6] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11110;
	}
	
	/**
	 * Square at row 6, column 1, drawn at (137, 437) with a pawn icon.
	 */
	private JButton getButton11111() {
		if (button11111 == null) {
			button11111 = new JButton();
			button11111.setBounds(new Rectangle(137, 437, 60, 60));
			button11111.setIcon(new ImageIcon(getClass().getResource("/Peon_Blanco.PNG")));
			button11111.setBackground(SystemColor.controlDkShadow);
			button11111.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(6,1,button11111);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[6][1] != 0) {
							primera = getCoordenada(6, 1);
							button11111.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 1)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][1] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11111;
	}
	
	/**
	 * Square at row 6, column 5, drawn at (377, 437) with a pawn icon.
	 */
	private JButton getButton11112() {
		if (button11112 == null) {
			button11112 = new JButton();
			button11112.setBounds(new Rectangle(377, 437, 60, 60));
			button11112.setIcon(new ImageIcon(getClass().getResource("/Peon_Blanco.PNG")));
			button11112.setBackground(SystemColor.controlDkShadow);
			button11112.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Only this square's handler writes a trace line to standard output before
					// handling the click.
					System.out.println("Casilla f2");
					int devuelto = moverFicha(6,5,button11112);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[6][5] != 0) {
							primera = getCoordenada(6, 5);
							button11112.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 5)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][5] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11112;
	}
	
	/**
	 * Square at row 6, column 7, drawn at (497, 437) with a pawn icon.
	 */
	private JButton getButton11113() {
		if (button11113 == null) {
			button11113 = new JButton();
			button11113.setBounds(new Rectangle(497, 437, 60, 60));
			button11113.setIcon(new ImageIcon(getClass().getResource("/Peon_Blanco.PNG")));
			button11113.setBackground(SystemColor.controlDkShadow);
			button11113.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(6,7,button11113);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[6][7] != 0) {
							primera = getCoordenada(6, 7);
							button11113.setBackground(Color.yellow);
						} else if (primera == getCoordenada(6, 7)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[6][7] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11113;
	}
	
	/**
	 * Square at row 7, column 0, drawn at (77, 497) with a rook icon. Column 0 puts it at the
	 * board's left edge, x = 77.
	 */
	private JButton getButton11114() {
		if (button11114 == null) {
			button11114 = new JButton();
			button11114.setBounds(new Rectangle(77, 497, 60, 60));
			button11114.setIcon(new ImageIcon(getClass().getResource("/Torre_Blanca.PNG")));
			button11114.setBackground(SystemColor.controlDkShadow);
			button11114.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(7,0,button11114);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[7][0] != 0) {
							primera = getCoordenada(7, 0);
							button11114.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 0)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][0] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11114;
	}
	
	/**
	 * Square at row 7, column 2, drawn at (197, 497) with a bishop icon.
	 */
	private JButton getButton11115() {
		if (button11115 == null) {
			button11115 = new JButton();
			button11115.setBounds(new Rectangle(197, 497, 60, 60));
			button11115.setIcon(new ImageIcon(getClass().getResource("/Alfil_Blanco.PNG")));
			button11115.setBackground(SystemColor.controlDkShadow);
			button11115.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(7,2,button11115);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[7][2] != 0) {
							primera = getCoordenada(7, 2);
							button11115.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 2)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][2] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11115;
	}
	
	/**
	 * Square at row 7, column 4, drawn at (317, 497) with a king icon.
	 */
	private JButton getButton11116() {
		if (button11116 == null) {
			button11116 = new JButton();
			button11116.setBounds(new Rectangle(317, 497, 60, 60));
			button11116.setIcon(new ImageIcon(getClass().getResource("/Rey_Blanco.PNG")));
			button11116.setBackground(SystemColor.controlDkShadow);
			button11116.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int devuelto = moverFicha(7,4,button11116);
					if (devuelto == 0) {
						if (primera == null && matrizTablero[7][4] != 0) {
							primera = getCoordenada(7, 4);
							button11116.setBackground(Color.yellow);
						} else if (primera == getCoordenada(7, 4)) {
							primera = null;
							ReiniciarColoresBotones();
						} else if (matrizTablero[7][4] != 0) {
							primera = null;
							ReiniciarColoresBotones();
						}
					}
				}
			});
		}
		return button11116;
	}
	
	/**
	 * Builds the move list once and returns the same instance afterwards.
	 */
	private List getList() {
		if (list == null) {
			list = new List();
			list.setBounds(new Rectangle(572, 148, 146, 410));
		}
		return list;
	}
	
	/**
	 * Draw-offer button. After the player confirms, it sends one proposal to the server for this
	 * game and side.
	 */
	private JButton getJButton0() {
		if (jButton0 == null) {
			jButton0 = new JButton();
			jButton0.setBounds(new Rectangle(118, 593, 145, 39));
			jButton0.setText("Pedir Tablas");
			jButton0.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The dialog's parent is the field p, not this frame. Only a YES answer sends
					// the request, and NO or closing the dialog does nothing.
					if(JOptionPane.showConfirmDialog(p, "¿Esta seguro de que desea pedir Tablas?", "Partida Tablas",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION){
						// The side letter comes only from Blancas: 'b' when true, 'n' otherwise.
						if(Blancas){
							try {
								prx.proponerTablas(nId, 'b');
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						} else{
							try {
								prx.proponerTablas(nId, 'n');
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			});
		}
		return jButton0;
	}
	
	/**
	 * Resign button. After confirmation it closes the board, tells the main window, then informs
	 * the server.
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(new Rectangle(543, 594, 139, 39));
			jButton1.setText("Abandonar");
			// Local p shadows the field so that the dialog and dispose refer to this frame.
			final Frame p = this;
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(JOptionPane.showConfirmDialog(p, "¿Esta seguro de que desea finalizar la partida?", "Fin de Partida",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION){
						// The frame is disposed and ppal is notified before the server call. If
						// abandonar then throws, the window is already gone and the error only
						// reaches the stack trace.
						p.dispose();
						ppal.finPartida();
						if(Blancas){
							try {
								prx.abandonar(nId, 'b');
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}else{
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
		return jButton1;
	}
	
	/**
	 * Restores every square to its base colour, clearing any yellow highlight. Light squares (row
	 * + column even) get white and dark ones get controlDkShadow. Every square field is
	 * dereferenced, so all square buttons must already have been created, or this throws
	 * NullPointerException.
	 */
	private void ReiniciarColoresBotones(){
		// Square (0,0) is light, so it is painted white like the other light squares.
		button.setBackground(Color.white);
		button1.setBackground(SystemColor.controlDkShadow);
		button2.setBackground(Color.white);
		button3.setBackground(SystemColor.controlDkShadow);
		button4.setBackground(Color.white);
		button5.setBackground(SystemColor.controlDkShadow);
		button6.setBackground(Color.white);
		button7.setBackground(SystemColor.controlDkShadow);
		button11.setBackground(SystemColor.controlDkShadow);
		button8.setBackground(Color.white);
		button12.setBackground(SystemColor.controlDkShadow);
		button21.setBackground(Color.white);
		button31.setBackground(SystemColor.controlDkShadow);
		button211.setBackground(Color.white);
		button311.setBackground(SystemColor.controlDkShadow);
		button61.setBackground(Color.white);
		
		// The resets are grouped in blocks of about sixteen fields. Within each block, white and
		// dark assignments alternate to follow the checkerboard pattern.
		button9.setBackground(Color.white);
		button15.setBackground(SystemColor.controlDkShadow);
		button10.setBackground(Color.white);
		button16.setBackground(SystemColor.controlDkShadow);
		button13.setBackground(Color.white);
		button17.setBackground(SystemColor.controlDkShadow);
		button14.setBackground(Color.white);
		button18.setBackground(SystemColor.controlDkShadow);
		button111.setBackground(SystemColor.controlDkShadow);
		button91.setBackground(Color.white);
		button112.setBackground(SystemColor.controlDkShadow);
		button92.setBackground(Color.white);
		button113.setBackground(SystemColor.controlDkShadow);
		button93.setBackground(Color.white);
		button114.setBackground(SystemColor.controlDkShadow);
		button94.setBackground(Color.white);
		
		button95.setBackground(Color.white);
		button1111.setBackground(SystemColor.controlDkShadow);
		button96.setBackground(Color.white);
		button1112.setBackground(SystemColor.controlDkShadow);
		button97.setBackground(Color.white);
		button1113.setBackground(SystemColor.controlDkShadow);
		button98.setBackground(Color.white);
		button1114.setBackground(SystemColor.controlDkShadow);
		button1115.setBackground(SystemColor.controlDkShadow);
		button99.setBackground(Color.white);
		button1116.setBackground(SystemColor.controlDkShadow);
		button910.setBackground(Color.white);
		button1118.setBackground(SystemColor.controlDkShadow);
		button911.setBackground(Color.white);
		button11110.setBackground(SystemColor.controlDkShadow);
		button912.setBackground(Color.white);
		
		button913.setBackground(Color.white);
		button11111.setBackground(SystemColor.controlDkShadow);
		button914.setBackground(Color.white);
		button1117.setBackground(SystemColor.controlDkShadow);
		button915.setBackground(Color.white);
		button11112.setBackground(SystemColor.controlDkShadow);
		button916.setBackground(Color.white);
		button11113.setBackground(SystemColor.controlDkShadow);
		button11114.setBackground(SystemColor.controlDkShadow);
		button917.setBackground(Color.white);
		button11115.setBackground(SystemColor.controlDkShadow);
		button918.setBackground(Color.white);
		button11116.setBackground(SystemColor.controlDkShadow);
		button919.setBackground(Color.white);
		// button1119 (row 7, column 6) is dark because 7 + 6 = 13 is odd, matching the colour its
		// getter sets.
		button1119.setBackground(SystemColor.controlDkShadow);
		button920.setBackground(Color.white);
	}

	/*
	 * Lets the player move pieces on an 8x8 grid of Swing buttons with two clicks, one on a piece and
	 * one on a target square, and keeps a local board array in step with the display. The first click
	 * on an occupied square stores the piece, its square and its button. The second click sends the
	 * move to the server through Proxy and decodes the numeric reply. An accepted move writes a line
	 * of notation to the list, handles castling, en passant, draw and promotion, moves the piece's
	 * icon and updates the array. A rejected move resets the buttons and clears the selection.
	 */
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
				// Stays -8, a rejection with no message, unless the proxy call returns a value.
				int respuesta = -8;//Si es <0 no se puede mover (ilegal)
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
						if (columnaFicha == 0) button.setIcon(new ImageIcon((getClass().getResource(nombreFicha))));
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

	/*
	 * Moves piece images on an 8x8 board of buttons, backed by a grid of integer piece codes, across
	 * two calls to moverFichaRival. The first call on a non-empty square remembers that square's code,
	 * image path, button and coordinates. The next call is treated as the destination: it sets the
	 * piece's image on that square's button, clears the source button, and moves the code in the grid.
	 * If the moved code maps to the pawn image chosen by Blancas and lands on row 0, Coronar is called
	 * and the square is recorded. dimeFicha turns a code into the classpath resource path of its
	 * image.
	 */
	/**
	 * moverFichaRival is the IVentanaTablero entry point, and in this class it is the only method that
	 * reads or writes the selection fields and the grid.
	 */
	@Override
	public void moverFichaRival(int filaFicha, int columnaFicha, JButton boton) {
		// Prints to standard output on every call, whether it selects or places.
		System.out.println("Se va a mover una ficha");
		System.out.println("fila: "+filaFicha+" columna: "+columnaFicha);
		
		// first call selects the piece, the second one places it
		if(!bprimerclick){
		// An empty square (code 0) is ignored and the flag stays false, so the following call is
		// still treated as a selection.
		if(matrizTablero[filaFicha][columnaFicha]!=0){
		ficha=matrizTablero[filaFicha][columnaFicha];
		// The image path is resolved once, at selection time, and reused for the destination icon.
		nombreFicha=dimeFicha(ficha);
		origen=boton;
		fFicha=filaFicha;
		cFicha=columnaFicha;
		bprimerclick=true;
		}
		}else{
			// The flag is cleared before anything else, so this call always ends the selection
			// whether or not the move is applied.
			bprimerclick=false;
		if(nombreFicha!="" && filaFicha!=fFicha || columnaFicha!=cFicha){
			int respuesta=0;
			IdentificarMovimiento(respuesta);					
			if(respuesta!=-6 && respuesta!=-5 && respuesta!=-4 && respuesta!=-7 && respuesta!=-3){
			
				// Dispatch is by row and then by column. A row or column outside 0 to 7 matches no
				// branch, so no destination icon is set.
				if(filaFicha==0){
					
					if(columnaFicha==0){
						button.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==1){
						button1.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==2){
						button2.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==3){
						button3.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==4){
						button4.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==5){
						button5.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==6){
						button6.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}else if(columnaFicha==7){
						button7.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
					}
					}else if(filaFicha==1){
						
					
							if(columnaFicha==0){
								// Row 1 does not follow the numeric order of the names: column 0
								// is button11, column 1 is button8, and column 2 is button12.
								button11.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==1){
								button8.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==2){
								button12.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==3){
								button21.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==4){
								button31.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==5){
								button211.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==6){
								button311.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==7){
								button61.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}
						
							
					}else if(filaFicha==2){
						
						
							if(columnaFicha==0){
								// Row 2 also interleaves names: button9, button15, button10,
								// button16 and so on across columns 0 to 7.
								button9.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==1){
								button15.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==2){
								button10.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==3){
								button16.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==4){
								button13.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==5){
								button17.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==6){
								button14.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==7){
								button18.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}
						}else if(filaFicha==3){
						
							if(columnaFicha==0){
								button111.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==1){
								button91.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==2){
								button112.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==3){
								button92.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==4){
								button113.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==5){
								button93.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==6){
								button114.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==7){
								button94.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}
						}else if(filaFicha==4){
						
							if(columnaFicha==0){
								// Row 4 alternates between the button9x and button111x names,
								// starting with button95 at column 0.
								button95.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==1){
								button1111.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==2){
								button96.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==3){
								button1112.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==4){
								button97.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==5){
								button1113.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
							
							}else if(columnaFicha==6){
								button98.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==7){
								button1114.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}
						}
						else if(filaFicha==5){
						
							if(columnaFicha==0){
								// Row 5 starts with button1115 at column 0, and column 4 is
								// button1118.
								button1115.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==1){
								button99.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==2){
								button1116.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==3){
								button910.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==4){
								button1118.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==5){
								button911.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==6){
								button11110.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==7){
								button912.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}
						}else if(filaFicha==6){
							
							if(columnaFicha==0){
								// Row 6 alternates between the button91x and button111xx names,
								// ending with button11113 at column 7.
								button913.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==1){
									button11111.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==2){
									button914.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==3){
									button1117.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==4){
									button915.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==5){
									button11112.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==6){
									button916.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==7){
									button11113.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}
						}else if(filaFicha==7){
							
							if(columnaFicha==0){
								// Row 7 runs from button11114 at column 0 to button920 at column
								// 7.
								button11114.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==1){
								button917.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==2){
									button11115.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
									
							}else if(columnaFicha==3){
									button918.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==4){
									button11116.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==5){
									button919.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}else if(columnaFicha==6){
									button1119.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
							
							}else if(columnaFicha==7){
									button920.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
								
							}
						}
						// The grid is changed only when the destination differs from the
						// remembered origin. The destination is written before the source is
						// zeroed. For example, moving code 20 from (1,4) to (3,4) sets [3][4]=20
						// and then [1][4]=0.
						if(filaFicha!=fFicha || columnaFicha!=cFicha){
						origen.setIcon(new ImageIcon(getClass().getResource("")));
						// The held image name is emptied so the placed piece no longer counts as
						// selected.
						nombreFicha="";
						matrizTablero[filaFicha][columnaFicha]=ficha;
						matrizTablero[fFicha][cFicha]=0;
						// The code is read back from the grid, so it is the ficha just stored. For
						// example, with Blancas true, code 10 reaching row 0 maps to
						// "/Peon_Blanco.PNG" and triggers Coronar. With Blancas false, the same
						// row-0 check looks for "/Peon.PNG", which is code 20.
						if(Blancas==true && filaFicha==0){
							int ficha2 = matrizTablero[filaFicha][columnaFicha];
							String nombreFicha2=dimeFicha(ficha2);
							if(nombreFicha2.equals("/Peon_Blanco.PNG")){
								Coronar();									
								// Records the promotion square after Coronar returns. The this.
								// qualifier is needed because the parameter columnaFicha hides the
								// field of the same name.
								fichaFicha=filaFicha;
								this.columnaFicha=columnaFicha;				
							}		
						}else if(Blancas==false && filaFicha==0){
							int ficha2 = matrizTablero[filaFicha][columnaFicha];
							String nombreFicha2=dimeFicha(ficha2);
							if(nombreFicha2.equals("/Peon.PNG")){
								Coronar();									
								fichaFicha=filaFicha;
								this.columnaFicha=columnaFicha;
							}			
						}
						}
					}else{
						// The move is abandoned without touching any icon or the grid: button
						// colours are reset and primera is cleared. The held selection has already
						// been dropped when the flag was cleared at the start of this call.
						ReiniciarColoresBotones();
						primera=null;		
					}	
		}
	}
		
	}
	
	/**
	 * Maps a piece code to its image resource path. Codes 10 to 15 give the "_Blanco"/"_Blanca"
	 * files for pawn, rook, knight, bishop, queen and king in that order. Codes 20 to 25 give the
	 * plain-named files in the same order, for example 23 gives "/Alfil.PNG". The leading slash
	 * makes Class.getResource look the path up from the classpath root rather than from this
	 * class's package.
	 */
	private String dimeFicha(int ficha2) {
		if(ficha2==0){
			return "";
		}else if(ficha2==10){
			return "/Peon_Blanco.PNG";
		}else if(ficha2==11){
			return "/Torre_Blanca.PNG";
		}else if(ficha2==12){
			return "/Caballo_Blanco.PNG";
		}else if(ficha2==13){
			return "/Alfil_Blanco.PNG";
		}else if(ficha2==14){
			return "/Dama_Blanca.PNG";
		}else if(ficha2==15){
			return "/Rey_Blanco.PNG";
		}else if(ficha2==20){
			return "/Peon.PNG";
		}else if(ficha2==21){
			return "/Torre.PNG";
		}else if(ficha2==22){
			return "/Caballo.PNG";
		}else if(ficha2==23){
			return "/Alfil.PNG";
		}else if(ficha2==24){
			return "/Dama.PNG";
		}else if(ficha2==25){
			return "/Rey.PNG";
		}else{
			// Any unlisted code returns the same empty string as 0, so a caller cannot tell an
			// unknown code from an empty square.
			return "";
		}
	}

	/*
	 * Translates row and column indices of an eight-by-eight board into algebraic square names such as
	 * e4, inside an AWT Frame window. The boolean Blancas is the only state, and both lookups read it,
	 * so its value must be settled before either is called. getCoordenada maps indices through a full
	 * half-turn when Blancas is false, flipping both ranks and files, while getCoordenadaRival flips
	 * only the ranks and keeps file a on column 0 in both branches. Each lookup is a chain of nested
	 * comparisons, row first, then column, then the flag, and returns an empty string for any index
	 * outside 0 to 7.
	 */
	/**
	 * The frame holds no board data of its own in the shown code; both lookups depend only on their
	 * two arguments and the Blancas flag, so they give the same name for the same inputs until the
	 * flag changes.
	 */
	/**
	 * Returns the square name for a board row and column as seen by this player;
	 * the board is drawn rotated when the player has black.
	 */
	public String getCoordenada ( int filaFicha, int columnaFicha )
	{
		// Stays empty when filaFicha or columnaFicha is outside 0 to 7, including negative values;
		// no branch matches, so nothing is thrown and the empty string is returned.
		String Nombre = "";
		// The row fixes the rank: with Blancas true the rank is 8 minus filaFicha, so row 0 is
		// rank 8; with Blancas false it is filaFicha plus 1, so row 0 is rank 1.
		if(filaFicha == 0)
		{
			// The column fixes the file: with Blancas true the letter is a plus columnaFicha, with
			// Blancas false it is h minus columnaFicha, so column 0 is a or h.
			if(columnaFicha == 0)
			{
				// Worked corner: the index pair 0, 0 names a8 when Blancas is true and h1 when it
				// is false, which is the half-turn between the two views.
				if(Blancas)
					Nombre = "a8";
				else
					Nombre = "h1";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b8";
				else
					Nombre = "g1";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c8";
				else
					Nombre = "f1";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d8";
				else
					Nombre = "e1";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e8";
				else
					Nombre = "d1";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f8";
				else
					Nombre = "c1";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g8";
				else
					Nombre = "b1";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h8";
				else
					Nombre = "a1";
			}
		}
		else if(filaFicha == 1)
		{
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a7";
				else
					Nombre = "h2";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b7";
				else
					Nombre = "g2";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c7";
				else
					Nombre = "f2";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d7";
				else
					Nombre = "e2";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e7";
				else
					Nombre = "d2";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f7";
				else
					Nombre = "c2";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g7";
				else
					Nombre = "b2";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h7";
				else
					Nombre = "a2";
			}
		}
		else if(filaFicha == 2)
		{
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a6";
				else
					Nombre = "h3";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b6";
				else
					Nombre = "g3";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c6";
				else
					Nombre = "f3";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d6";
				else
					Nombre = "e3";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e6";
				else
					Nombre = "d3";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f6";
				else
					Nombre = "c3";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g6";
				else
					Nombre = "b3";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h6";
				else
					Nombre = "a3";
			}
		}
		else if(filaFicha == 3)
		{
			// Rows 3 and 4 are where the two halves meet: row 3 gives rank 5 for white and rank 4
			// for black, row 4 the reverse, so row 3, column 3 is d5 or e4.
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a5";
				else
					Nombre = "h4";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b5";
				else
					Nombre = "g4";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c5";
				else
					Nombre = "f4";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d5";
				else
					Nombre = "e4";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e5";
				else
					Nombre = "d4";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f5";
				else
					Nombre = "c4";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g5";
				else
					Nombre = "b4";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h5";
				else
					Nombre = "a4";
			}
		}
		else if(filaFicha == 4)
		{
			// Row 4, column 0 is a4 for white and h5 for black, the half-turn of row 3, column 7,
			// which gives h5 and a4.
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a4";
				else
					Nombre = "h5";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b4";
				else
					Nombre = "g5";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c4";
				else
					Nombre = "f5";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d4";
				else
					Nombre = "e5";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e4";
				else
					Nombre = "d5";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f4";
				else
					Nombre = "c5";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g4";
				else
					Nombre = "b5";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h4";
				else
					Nombre = "a5";
			}
		}
		else if(filaFicha == 5)
		{
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a3";
				else
					Nombre = "h6";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b3";
				else
					Nombre = "g6";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c3";
				else
					Nombre = "f6";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d3";
				else
					Nombre = "e6";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e3";
				else
					Nombre = "d6";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f3";
				else
					Nombre = "c6";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g3";
				else
					Nombre = "b6";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h3";
				else
					Nombre = "a6";
			}
		}
		else if(filaFicha == 6)
		{
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a2";
				else
					Nombre = "h7";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b2";
				else
					Nombre = "g7";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c2";
				else
					Nombre = "f7";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d2";
				else
					Nombre = "e7";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e2";
				else
					Nombre = "d7";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f2";
				else
					Nombre = "c7";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g2";
				else
					Nombre = "b7";
			}
			else if(columnaFicha == 7)
			{
				if(Blancas)
					Nombre = "h2";
				else
					Nombre = "a7";
			}
		}
		else if(filaFicha == 7)
		{
			// Row 7 is the edge opposite row 0: white ranks become 1 and black ranks 8, so every
			// name in this block is on a back rank.
			if(columnaFicha == 0)
			{
				if(Blancas)
					Nombre = "a1";
				else
					Nombre = "h8";
			}
			else if(columnaFicha == 1)
			{
				if(Blancas)
					Nombre = "b1";
				else
					Nombre = "g8";
			}
			else if(columnaFicha == 2)
			{
				if(Blancas)
					Nombre = "c1";
				else
					Nombre = "f8";
			}
			else if(columnaFicha == 3)
			{
				if(Blancas)
					Nombre = "d1";
				else
					Nombre = "e8";
			}
			else if(columnaFicha == 4)
			{
				if(Blancas)
					Nombre = "e1";
				else
					Nombre = "d8";
			}
			else if(columnaFicha == 5)
			{
				if(Blancas)
					Nombre = "f1";
				else
					Nombre = "c8";
			}
			else if(columnaFicha == 6)
			{
				if(Blancas)
					Nombre = "g1";
				else
					Nombre = "b8";
			}
			else if(columnaFicha == 7)
			{
				// Row 7, column 7 is the corner diagonally opposite row 0, column 0: h1 for white
				// and a8 for black, the two names of the first corner swapped.
				if(Blancas)
					Nombre = "h1";
				else
					Nombre = "a8";
			}
		}
		// An empty string here means no branch matched; every in-range pair yields a two-character
		// name.
		return Nombre;
	}
	
	/**
	 * Returns the square name for a board row and column given in the opponent's
	 * orientation.
	 */
	public String getCoordenadaRival ( int filaFicha, int columnaFicha )
	{
		// Same empty default as getCoordenada: an out-of-range row or column falls through every
		// branch and this value is returned.
		String Nombre = "";
		// Row handling matches getCoordenada with the flag inverted: when Blancas is false the
		// rank is 8 minus filaFicha, when true it is filaFicha plus 1.
		if(filaFicha == 0)
		{
			// Unlike getCoordenada, the file never depends on the flag: column 0 is always a and
			// column 7 always h, so only ranks flip. Row 0, column 0 gives a8 when Blancas is
			// false and a1 when it is true.
			if(columnaFicha == 0)
			{
				// Because files are not reversed, this method with Blancas true equals
				// getCoordenada with Blancas false at column 7 minus columnaFicha; with Blancas
				// false it equals getCoordenada with Blancas true at the same column.
				if(!Blancas)
					Nombre = "a8";
				else
					Nombre = "a1";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b8";
				else
					Nombre = "b1";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c8";
				else
					Nombre = "c1";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d8";
				else
					Nombre = "d1";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e8";
				else
					Nombre = "e1";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f8";
				else
					Nombre = "f1";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g8";
				else
					Nombre = "g1";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h8";
				else
					Nombre = "h1";
			}
		}
		else if(filaFicha == 1)
		{
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a7";
				else
					Nombre = "a2";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b7";
				else
					Nombre = "b2";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c7";
				else
					Nombre = "c2";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d7";
				else
					Nombre = "d2";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e7";
				else
					Nombre = "e2";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f7";
				else
					Nombre = "f2";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g7";
				else
					Nombre = "g2";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h7";
				else
					Nombre = "h2";
			}
		}
		else if(filaFicha == 2)
		{
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a6";
				else
					Nombre = "a3";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b6";
				else
					Nombre = "b3";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c6";
				else
					Nombre = "c3";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d6";
				else
					Nombre = "d3";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e6";
				else
					Nombre = "e3";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f6";
				else
					Nombre = "f3";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g6";
				else
					Nombre = "g3";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h6";
				else
					Nombre = "h3";
			}
		}
		else if(filaFicha == 3)
		{
			// Middle rows again swap: row 3 gives rank 5 when Blancas is false and rank 4 when
			// true, for example row 3, column 6 is g5 or g4.
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a5";
				else
					Nombre = "a4";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b5";
				else
					Nombre = "b4";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c5";
				else
					Nombre = "c4";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d5";
				else
					Nombre = "d4";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e5";
				else
					Nombre = "e4";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f5";
				else
					Nombre = "f4";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g5";
				else
					Nombre = "g4";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h5";
				else
					Nombre = "h4";
			}
		}
		else if(filaFicha == 4)
		{
			// Row 4 mirrors row 3: row 4, column 6 is g4 when Blancas is false and g5 when true.
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a4";
				else
					Nombre = "a5";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b4";
				else
					Nombre = "b5";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c4";
				else
					Nombre = "c5";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d4";
				else
					Nombre = "d5";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e4";
				else
					Nombre = "e5";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f4";
				else
					Nombre = "f5";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g4";
				else
					Nombre = "g5";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h4";
				else
					Nombre = "h5";
			}
		}
		else if(filaFicha == 5)
		{
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a3";
				else
					Nombre = "a6";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b3";
				else
					Nombre = "b6";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c3";
				else
					Nombre = "c6";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d3";
				else
					Nombre = "d6";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e3";
				else
					Nombre = "e6";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f3";
				else
					Nombre = "f6";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g3";
				else
					Nombre = "g6";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h3";
				else
					Nombre = "h6";
			}
		}
		else if(filaFicha == 6)
		{
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a2";
				else
					Nombre = "a7";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b2";
				else
					Nombre = "b7";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c2";
				else
					Nombre = "c7";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d2";
				else
					Nombre = "d7";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e2";
				else
					Nombre = "e7";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f2";
				else
					Nombre = "f7";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g2";
				else
					Nombre = "g7";
			}
			else if(columnaFicha == 7)
			{
				if(!Blancas)
					Nombre = "h2";
				else
					Nombre = "h7";
			}
		}
		else if(filaFicha == 7)
		{
			// Row 7 gives rank 1 when Blancas is false and rank 8 when true, with files still
			// running a to h as the column rises.
			if(columnaFicha == 0)
			{
				if(!Blancas)
					Nombre = "a1";
				else
					Nombre = "a8";
			}
			else if(columnaFicha == 1)
			{
				if(!Blancas)
					Nombre = "b1";
				else
					Nombre = "b8";
			}
			else if(columnaFicha == 2)
			{
				if(!Blancas)
					Nombre = "c1";
				else
					Nombre = "c8";
			}
			else if(columnaFicha == 3)
			{
				if(!Blancas)
					Nombre = "d1";
				else
					Nombre = "d8";
			}
			else if(columnaFicha == 4)
			{
				if(!Blancas)
					Nombre = "e1";
				else
					Nombre = "e8";
			}
			else if(columnaFicha == 5)
			{
				if(!Blancas)
					Nombre = "f1";
				else
					Nombre = "f8";
			}
			else if(columnaFicha == 6)
			{
				if(!Blancas)
					Nombre = "g1";
				else
					Nombre = "g8";
			}
			else if(columnaFicha == 7)
			{
				// Row 7, column 7 yields h1 when Blancas is false and h8 when true; the file stays
				// h in both, where getCoordenada would switch it to a when Blancas is false.
				if(!Blancas)
					Nombre = "h1";
				else
					Nombre = "h8";
			}
		}
		// The name has the same letter-then-digit form as getCoordenada, so results from both
		// methods can be compared as plain strings.
		return Nombre;
	}

	/*
	 * Chess board window for one player: an 8x8 int matrix of piece codes is kept alongside a grid of
	 * buttons whose icons show the pieces, and a list records the moves. Opponent moves arrive through
	 * Actualizar, which converts the two squares according to the player's colour, moves both buttons,
	 * and appends the move in notation. Promotion is a two-step flow: Coronar shows four choice
	 * buttons and Eligio sends the choice through the Proxy, then updates the icon and the matrix.
	 * Draw offers, draw answers, resignation and rejected moves are reported with modal dialogs.
	 */
	/**
	 * Board frame driven by IVentanaTablero callbacks; Blancas, nId, cColor and prx must be set before
	 * the promotion and draw methods run, because each passes them on or branches on them.
	 */
	// Se rota el tablero
	public void rotarTablero() {
		// Swaps each cell in rows 0 and 1 with its mirror across the centre, [r][c] with
		// [7-r][7-c]; for example [0][2] trades with [7][5]. Rows 2 to 5 are not touched.
		int idAux = matrizTablero[0][0];
		matrizTablero[0][0] = matrizTablero[7][7];
		matrizTablero[7][7] = idAux;
		idAux = matrizTablero[0][1];
		matrizTablero[0][1] = matrizTablero[7][6];
		matrizTablero[7][6] = idAux;
		idAux = matrizTablero[0][2];
		matrizTablero[0][2] = matrizTablero[7][5];
		matrizTablero[7][5] = idAux;
		idAux = matrizTablero[0][3];
		matrizTablero[0][3] = matrizTablero[7][4];
		matrizTablero[7][4] = idAux;
		idAux = matrizTablero[0][4];
		matrizTablero[0][4] = matrizTablero[7][3];
		matrizTablero[7][3] = idAux;
		idAux = matrizTablero[0][5];
		matrizTablero[0][5] = matrizTablero[7][2];
		matrizTablero[7][2] = idAux;
		idAux = matrizTablero[0][6];
		matrizTablero[0][6] = matrizTablero[7][1];
		matrizTablero[7][1] = idAux;
		idAux = matrizTablero[0][7];
		matrizTablero[0][7] = matrizTablero[7][0];
		matrizTablero[7][0] = idAux;
		idAux = matrizTablero[1][0];
		matrizTablero[1][0] = matrizTablero[6][7];
		matrizTablero[6][7] = idAux;
		idAux = matrizTablero[1][1];
		matrizTablero[1][1] = matrizTablero[6][6];
		matrizTablero[6][6] = idAux;
		idAux = matrizTablero[1][2];
		matrizTablero[1][2] = matrizTablero[6][5];
		matrizTablero[6][5] = idAux;
		idAux = matrizTablero[1][3];
		matrizTablero[1][3] = matrizTablero[6][4];
		matrizTablero[6][4] = idAux;
		idAux = matrizTablero[1][4];
		matrizTablero[1][4] = matrizTablero[6][3];
		matrizTablero[6][3] = idAux;
		idAux = matrizTablero[1][5];
		matrizTablero[1][5] = matrizTablero[6][2];
		matrizTablero[6][2] = idAux;
		idAux = matrizTablero[1][6];
		matrizTablero[1][6] = matrizTablero[6][1];
		matrizTablero[6][1] = idAux;
		idAux = matrizTablero[1][7];
		matrizTablero[1][7] = matrizTablero[6][0];
		matrizTablero[6][0] = idAux;
		// Back-row icons are set in the order rook, knight, bishop, king, queen, so king and queen
		// sit in each other's usual places, matching the h-to-a file labels below.
		button.setIcon(new ImageIcon(getClass().getResource(
				"/Torre_Blanca.PNG")));
		button1.setIcon(new ImageIcon(getClass()
				.getResource("/Caballo_Blanco.PNG")));
		button2.setIcon(new ImageIcon(getClass()
				.getResource("/Alfil_Blanco.PNG")));
		button3.setIcon(new ImageIcon(getClass()
				.getResource("/Rey_Blanco.PNG")));
		button4.setIcon(new ImageIcon(getClass()
				.getResource("/Dama_Blanca.PNG")));
		button5.setIcon(new ImageIcon(getClass()
				.getResource("/Alfil_Blanco.PNG")));
		button6.setIcon(new ImageIcon(getClass()
				.getResource("/Caballo_Blanco.PNG")));
		button7.setIcon(new ImageIcon(getClass().getResource(
				"/Torre_Blanca.PNG")));

		button11.setIcon(new ImageIcon(getClass().getResource(
				"/Peon_Blanco.PNG")));
		button8.setIcon(new ImageIcon(getClass()
				.getResource("/Peon_Blanco.PNG")));
		button12.setIcon(new ImageIcon(getClass().getResource(
				"/Peon_Blanco.PNG")));
		button21.setIcon(new ImageIcon(getClass().getResource(
				"/Peon_Blanco.PNG")));
		button31.setIcon(new ImageIcon(getClass().getResource(
				"/Peon_Blanco.PNG")));
		button211.setIcon(new ImageIcon(getClass().getResource(
				"/Peon_Blanco.PNG")));
		button311.setIcon(new ImageIcon(getClass().getResource(
				"/Peon_Blanco.PNG")));
		button61.setIcon(new ImageIcon(getClass()
				.getResource("/Peon_Blanco.PNG")));

		// Black pawns and back row get the icons without a colour suffix, in the same
		// king-before-queen order.
		button913.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button11111.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button914.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button1117.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button915.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button11112
				.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button916.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button11113
				.setIcon(new ImageIcon(getClass().getResource("/Peon.PNG")));
		button11114.setIcon(new ImageIcon(getClass().getResource("/Torre.PNG")));
		button917
				.setIcon(new ImageIcon(getClass().getResource("/Caballo.PNG")));
		button11115.setIcon(new ImageIcon(getClass().getResource("/Alfil.PNG")));
		button918.setIcon(new ImageIcon(getClass().getResource("/Rey.PNG")));
		button11116.setIcon(new ImageIcon(getClass().getResource("/Dama.PNG")));
		button919.setIcon(new ImageIcon(getClass().getResource("/Alfil.PNG")));
		button1119
				.setIcon(new ImageIcon(getClass().getResource("/Caballo.PNG")));
		button920.setIcon(new ImageIcon(getClass().getResource("/Torre.PNG")));

		// Ranks count 1 to 8 and files run h to a, so the labels read as seen from the other side
		// of the board.
		jLabel1.setText("1");
		jLabel11.setText("2");
		jLabel12.setText("3");
		jLabel13.setText("4");
		jLabel14.setText("5");
		jLabel15.setText("6");
		jLabel16.setText("7");
		jLabel17.setText("8");
		jLabel2.setText("    h");
		jLabel21.setText("    g");
		jLabel22.setText("    f");
		jLabel23.setText("    e");
		jLabel24.setText("    d");
		jLabel25.setText("    c");
		jLabel26.setText("    b");
		jLabel27.setText("    a");
	}

	/**
	 * Only -1, -2, -4, -5, -6 and -7 open a dialog; -3, zero, positive codes and any other value
	 * show nothing.
	 */
	private void IdentificarMovimiento(int nMov) {// Funcion que identifica el
													// movimiento
		if (nMov == -1) {// Funcion para indentificar si es tu turno.
			JOptionPane.showMessageDialog(this, "NO TE TOCA MOVER",
					"NO TE TOCA", JOptionPane.ERROR_MESSAGE);
		} else if (nMov == -2) {
			// Error en el origen.
			JOptionPane.showMessageDialog(this, "Error. NO hay pieza en el origen.",
					"Error", JOptionPane.ERROR_MESSAGE);
		} else if (nMov == -4) {
			// Error en el destino. Hay una pieza de tu color en el destino
			JOptionPane.showMessageDialog(this,
					"Error. Hay una pieza de tu color en el destino.",
					"Error", JOptionPane.ERROR_MESSAGE);
		} else if (nMov == -5) {
			// Error en la ruta
			JOptionPane.showMessageDialog(this, "Error. Movimiento incorrecto.", "Error",
					JOptionPane.ERROR_MESSAGE);
		}  else if (nMov == -6) {
			// Error en la ruta
			JOptionPane.showMessageDialog(this, "Error. Hay una pieza en medio del movimiento.", "Error",
					JOptionPane.ERROR_MESSAGE);
		}else if (nMov == -7) {
			JOptionPane.showMessageDialog(this, "Error. Si mueves dejas a tu rey en jaque", "Error",
					JOptionPane.ERROR_MESSAGE);

		} 
	}

	public void noEsTuTurno() {
		JOptionPane.showMessageDialog(this, "NO ES TU TURNO", "TURNO",
				JOptionPane.INFORMATION_MESSAGE);
	};

	public void MostrarInfoAbandono() {
		JOptionPane.showMessageDialog(this, "Tu rival Abandono", "Ganador",
				JOptionPane.INFORMATION_MESSAGE);
		// Disposes the frame held in p, not this window, after the player closes the dialog.
		p.dispose();
	};

	public void TeOfrecenTablas() {
		// This window is passed both as the parent frame and as the board that will receive the
		// answer.
		JFTeOfrecenTablas Tablas = new JFTeOfrecenTablas(this, nId, cColor,
				prx, this);
		Tablas.setVisible(true);

	};

	public void RespuestaTablas(boolean bRespuesta) {
		if (bRespuesta) {
			JOptionPane.showMessageDialog(this, "TABLAS ACEPTADAS", "Tablas",
					JOptionPane.INFORMATION_MESSAGE);
			// Closing happens only after the modal dialog returns; on rejection the window stays
			// open and the game goes on.
			this.dispose();

		} else {
			JOptionPane.showMessageDialog(this, "TABLAS RECHAZADAS", "Tablas",
					JOptionPane.INFORMATION_MESSAGE);

		}
	};

	/**
	 * Shows the four choices with icons in the player's colour; the pick is handled by Eligio,
	 * which hides them again.
	 */
	private void Coronar() {
		jButton75.setVisible(true);
		jButton76.setVisible(true);
		jButton176.setVisible(true);
		jButton77.setVisible(true);

		// The white set uses the files with a suffix; black uses the bare names.
		if (Blancas) {
			jButton75.setIcon(new ImageIcon(getClass().getResource(
					"/Dama_Blanca.png")));
			jButton76.setIcon(new ImageIcon(getClass().getResource(
					"/Torre_Blanca.png")));
			jButton176.setIcon(new ImageIcon(getClass().getResource(
					"/Alfil_Blanco.png")));
			jButton77.setIcon(new ImageIcon(getClass().getResource(
					"/Caballo_Blanco.png")));
		} else {
			jButton75.setIcon(new ImageIcon(
					getClass().getResource("/Dama.png")));
			jButton76.setIcon(new ImageIcon(
					getClass().getResource("/Torre.png")));
			jButton176.setIcon(new ImageIcon(getClass()
					.getResource("/Alfil.png")));
			jButton77.setIcon(new ImageIcon(getClass()
					.getResource("/Caballo.png")));
		}

	}

	/**
	 * Sends the chosen piece to the server, hides the choices, then puts the piece on the board.
	 * sUsar is passed as both squares, and only the first pair of the result, m[0] and m[1], is
	 * sent.
	 */
	private void Eligio(char cFicha, int nFicha) {
		int m[] = new int[4];
		System.out.println("COORDENADA" + sUsar);
		if (Blancas) {
			// White uses convertirCoordenadas here, which is the opposite of the choice Actualizar
			// makes for an opponent's move.
			m = convertirCoordenadas(sUsar, sUsar);
		} else {
			m = convertirCoordenadasRival(sUsar, sUsar);
		}
		System.out.println("Coordenas " + m[0] + " - " + m[1]);
		try {
			// A failed call is only printed, so the board is still updated locally even when the
			// server never learns of the promotion.
			prx.piezaCoronada(nId, cColor, cFicha, m[0], m[1]);
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		jButton75.setVisible(false);
		jButton76.setVisible(false);
		jButton176.setVisible(false);
		jButton77.setVisible(false);

		// Only the row 0 buttons, button to button7, can receive the promoted icon; a columnaFicha
		// outside 0 to 7 changes no icon but still reaches the matrix write.
		if (columnaFicha == 0) {
			button.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 1) {
			button1.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 2) {
			button2.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 3) {
			button3.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 4) {
			button4.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 5) {
			button5.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 6) {
			button6.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		} else if (columnaFicha == 7) {
			button7.setIcon(new ImageIcon(getClass().getResource(
					dimeFicha(nFicha))));

		}
		nombreFicha = "";
		// The matrix write comes last, after the icon, so both show the same piece.
		matrizTablero[fichaFicha][columnaFicha] = nFicha;

	}

	/**
	 * nCaso packs two digits: the units give the move kind and the tens give check or draw. For
	 * example, 14 means a capture with comerAlPasoRival on the destination, written "e5 x d6 +".
	 */
	public void Actualizar(int nCaso, String sCasilla1, String sCasilla2) {
		System.out.println("ENTRA EN ACTUALIZAR " + nCaso + sCasilla1 + " "
				+ sCasilla2);
		System.out.println("Blancas " + Blancas);
		int[] anCoordenadas = new int[4];
		System.out.println("Numero de movimientos " + nmovimientos);

		// Runs before the move is added, so the number written into the list is whatever this call
		// leaves in nmovimientos.
		setNMovimientosRival();

		// White converts with the rival variant and black with the plain one, because the squares
		// come from the other player's point of view.
		if (Blancas) {

			anCoordenadas = convertirCoordenadasRival(sCasilla1, sCasilla2);

		} else {
			anCoordenadas = convertirCoordenadas(sCasilla1, sCasilla2);

		}

		// Castling codes 5 and 6 skip the button moves, because enrocarContrario below moves those
		// pieces itself.
		if((nCaso %10) != 5 && (nCaso % 10) != 6){
		System.out.println("Coordenadas Convertidas\n");
		System.out.println(anCoordenadas[0] + " " + anCoordenadas[1] + " "
				+ anCoordenadas[2] + " " + anCoordenadas[3]);

		JButton bActual = getBoton(anCoordenadas[0], anCoordenadas[1]);

		System.out.println("Boton origen" + bActual.toString());
		moverFichaRival(anCoordenadas[0], anCoordenadas[1], bActual);

		// Origin before destination matters: the destination call runs while primera holds the
		// origin's coordinate.
		primera = getCoordenadaRival(anCoordenadas[0], anCoordenadas[1]);

		bActual = getBoton(anCoordenadas[2], anCoordenadas[3]);
		System.out.println("Boton destino" + bActual.toString());
		moverFichaRival(anCoordenadas[2], anCoordenadas[3], bActual);

		// Cleared so that no later call sees a stale origin.
		primera = null;
		}

		String sMovimiento = "";

		// Units 0 is a plain move with a dash, 5 and 6 are short and long castling, 4 is a capture
		// with comerAlPasoRival, and every other value is a plain capture with an x.
		if (nCaso % 10 == 0) {
			sMovimiento = sCasilla1 + " - " + sCasilla2;
		} else if (nCaso % 10 == 5) {
			sMovimiento = "O-O";
			enrocarContrario('c');

		} else if (nCaso % 10 == 6) {
			sMovimiento = "O-O-O";
			enrocarContrario('l');
		} else if (nCaso % 10 == 4) {
			sMovimiento = sCasilla1 + " x " + sCasilla2;

			// Uses the destination pair already converted above, so it depends on the conversion
			// having run for this move.
			comerAlPasoRival(anCoordenadas[2], anCoordenadas[3]);
		} else {
			sMovimiento = sCasilla1 + " x " + sCasilla2;

		}

		// Tens 1 adds one plus and tens 2 adds two; 3 adds nothing here but may start the draw
		// notice below.
		if (nCaso / 10 == 1) {
			sMovimiento += " +";
		} else if (nCaso / 10 == 2) {
			sMovimiento += " ++";
		}

		list.add(nmovimientos + ". " + sMovimiento);
		// Only 30 to 36 call AvisarTablas; for example 35 logs "O-O" with no suffix and then gives
		// the draw notice, while 37 does not.
		if(nCaso >=30 && nCaso<37){
			AvisarTablas();
		}
	}

	/*
	 * A chessboard window built from 64 Swing buttons keeps an 8x8 int matrix of piece codes in step
	 * with the icons on those buttons. getBoton links each (row, column) pair to its button field, and
	 * the two convertirCoordenadas methods turn a pair of algebraic squares into matrix indices for
	 * the two board orientations. Promotion, en passant, castling by either side and the move counter
	 * each change matrizTablero and the matching button icons in the same call, so the two must be
	 * kept together. The castling methods borrow the click-selection fields while they call
	 * moverFichaRival, then restore or clear them.
	 */
	/**
	 * Blancas decides which code range belongs to the player: when true, the player's pieces use codes
	 * 11–15 and the rival's use 21–25. The player's back rank is always row 7 and the rival's is row
	 * 0.
	 */
	//Metodo del obejeto paquete que devuelve en funcion de la fila y de la columna el boton que coresponde
	protected JButton getBoton(int filaFicha, int columnaFicha){
		// Any row or column outside 0..7 falls through every branch and returns null. rivalCorono
		// and the en passant methods call setIcon on the result without a check, so an
		// out-of-range square throws NullPointerException there.
		JButton retorno = null;
					if(filaFicha==0){
						//FILA 0
						if(columnaFicha==0){
							retorno = button;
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
	 * Ends the game in the main window (finPartida shows it, shows "Retar" and logs the end)
	 * before releasing this frame.
	 */
	public void destruirVentana(){
		ppal.finPartida();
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
		int ficha2 = ficha;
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
		ficha=ficha2;
		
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

}  //  @jve:decl-index=0:visual-constraint="750,53"
