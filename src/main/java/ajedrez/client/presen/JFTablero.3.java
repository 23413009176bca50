/*
 * Builds a chessboard window out of lazily created 60-pixel square JButtons, each bound to one
 * cell of the shared 8x8 matrizTablero. A click first passes the cell's row, column and button to
 * moverFicha, and the listener runs its own selection step only when that call returns 0. In that
 * step the shared primera field drives a two-click selection. The first click on a non-zero cell
 * stores its coordinate and paints the button yellow. A later click on the same square, or on
 * another occupied one, clears primera and calls ReiniciarColoresBotones. Every getter repeats
 * this pattern, and only the cell indices and the position and colour derived from them differ.
 */
package ajedrez.client.presen;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;

/**
 * Rows of matrizTablero run top to bottom on screen and columns run left to right. The printed
 * square names therefore label row r as rank 8 - r and column c as file a + c; for example, cell
 * (2,3) prints d6.
 */
public class JFTablero extends Frame implements IVentanaTablero {
	
	private JButton JButton = null;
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
	 * Holds the coordinate that getCoordenada returned for the selected square, or null when
	 * nothing is selected. Every button's listener shares it, so the selection survives from one
	 * click to the next and any square can clear it.
	 */
	String primera;
	/**
	 * Board contents, indexed [row][column], which start as all zeros. The listeners only read it.
	 * A zero cell can never become the first selection, and a non-zero cell clicked during a
	 * selection cancels that selection.
	 */
	int[][] matrizTablero = new int[8][8]; 
	
	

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

}
