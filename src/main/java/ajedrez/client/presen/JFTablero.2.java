/*
 * Draws part of a chessboard as 60-pixel Swing buttons inside an AWT Frame, one button per square,
 * each with a piece image and a checkerboard background. Every getter builds its button on first
 * use and attaches a click handler. The handler first passes the square's row, column and button
 * to moverFicha. Only when that returns 0 does it run a two-click selection cycle. That cycle uses
 * the shared field primera for the current selection and reads matrizTablero to see whether a
 * square is occupied. A selected square turns yellow, and clearing the selection calls
 * ReiniciarColoresBotones.
 */
package ajedrez.client.presen;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Each square is a private lazily built button, and every handler talks to the rest of the window
 * only through moverFicha, getCoordenada, ReiniciarColoresBotones and the two shared fields below.
 */
public class JFTablero extends Frame implements IVentanaTablero{
	private JButton JButton = null;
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
	
	/**
	 * Holds the coordinate of the selected square, or null when nothing is selected. Every handler
	 * reads and writes this one field, so the whole board shares a single selection.
	 */
	String primera;
	/**
	 * Indexed [row][column], where row r is printed as rank 8-r and column c as file a+c, so (0,5)
	 * is f8. A nonzero entry means occupied. Java fills a new int array with zeros, so no square
	 * can be selected until something writes nonzero values here.
	 */
	int[][] matrizTablero = new int[8][8];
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

}
