/*
 * Moves piece images on an 8x8 board of buttons, backed by a grid of integer piece codes, across
 * two calls to moverFichaRival. The first call on a non-empty square remembers that square's code,
 * image path, button and coordinates. The next call is treated as the destination: it sets the
 * piece's image on that square's button, clears the source button, and moves the code in the grid.
 * If the moved code maps to the pawn image chosen by Blancas and lands on row 0, Coronar is called
 * and the square is recorded. dimeFicha turns a code into the classpath resource path of its
 * image.
 */
package ajedrez.client.presen;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * moverFichaRival is the IVentanaTablero entry point, and in this class it is the only method that
 * reads or writes the selection fields and the grid.
 */
public class JFTablero extends Frame implements IVentanaTablero {


	/**
	 * Each of these 64 buttons stands for one square. The numbers in the names do not give the
	 * square; only the if chains in moverFichaRival fix which field belongs to which row and
	 * column. For example, row 1 column 0 is button11, while row 1 column 1 is button8.
	 */
	private JButton JButton = null;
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
	
	String primera;
	int fFicha;
	int cFicha;
	int ficha;
	/**
	 * Grid indexed [row][column], each from 0 to 7, holding piece codes where 0 means an empty
	 * square. The codes understood by dimeFicha are 10 to 15 and 20 to 25. A move writes the held
	 * code into the destination cell and then zeroes the source cell.
	 */
	int[][] matrizTablero= new int [8][8];
	String nombreFicha;
	/**
	 * Starts as a fresh button that is not placed on the frame, and is replaced by the button of
	 * the selected square on each successful selection.
	 */
	JButton origen = new JButton();
	int fichaFicha;
	int columnaFicha;
	/**
	 * When false, the next call is a selection; when true, a piece is held and the next call is a
	 * placement.
	 */
	boolean bprimerclick=false;
	private boolean Blancas;
	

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
						// Inside this class the simple name JButton here resolves to the field of
						// that name, the button for row 0 column 0, not to the Swing type.
						JButton.setIcon(new ImageIcon(getClass().getResource(nombreFicha)));
						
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

}
