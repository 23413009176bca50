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
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;

import java.awt.Color;
import java.awt.Frame;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Board window for one game. The square getters and ReiniciarColoresBotones must agree on which
 * square each field stands for, since the reset method names every field directly.
 */
public class JFTablero extends Frame implements IVentanaTablero{
	/**
	 * Square buttons, one field per board square. Each starts null and is built on first use by
	 * its getter, so code that touches them directly must run after the getters.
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
	/**
	 * AWT list placed to the right of the board; it is only created and positioned here.
	 */
	private List list = null;
	private JButton jButton0 = null;
	private JButton jButton1 = null;
	/**
	 * Used as the parent of the draw-offer dialog. It keeps its initial null unless it is assigned
	 * elsewhere. The resign button instead declares its own local p bound to this frame.
	 */
	Frame p = null;
	/**
	 * Square chosen by an earlier click, as returned by getCoordenada, or null when nothing is
	 * selected. All square handlers read and write it.
	 */
	String primera;
	/**
	 * Board contents indexed [row][column], both 0 to 7. The handlers treat any non-zero entry as
	 * an occupied square and 0 as empty.
	 */
	int[][] matrizTablero = new int[8][8];

	/**
	 * True when this client plays the side sent to the server as 'b', false for 'n'.
	 */
	private boolean Blancas;
	/**
	 * Game identifier passed with every Proxy request.
	 */
	private int nId;

	/**
	 * Main window, told through finPartida when the player resigns.
	 */
	private JFPrincipal ppal = null;
	
	/**
	 * Connection used to send draw offers and resignations. The buttons call it without checking
	 * for null, so it must be set before they are clicked.
	 */
	Proxy prx = null;
	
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
		// The field named JButton is a square button and is painted white like the other light
		// squares.
		JButton.setBackground(Color.white);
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
	
}
