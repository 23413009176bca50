/*
 * Builds the square buttons of an 8x8 chess board as lazily created Swing buttons, placed by
 * absolute bounds in an AWT frame and each tied to one cell of matrizTablero. Every click first
 * goes to moverFicha with the square's row, its column and its own button. Only when moverFicha
 * returns 0 does the handler fall back to selection handling. That handling reads and writes the
 * shared field primera and the board matrix, so all buttons share a single selection. Squares are
 * shaded by the parity of row plus column, and the squares that start with white pieces get icons
 * loaded from classpath images.
 */
package ajedrez.client.presen;

import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JButton;

@SuppressWarnings("serial")
public class JFTablero extends Frame implements IVentanaTablero {

	private JButton JButton = null;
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
	/**
	 * Holds the coordinate of the square picked as origin, as returned by getCoordenada, or null
	 * while nothing is selected. Every button handler reads and writes it. A square is only marked
	 * yellow while it is null, so the handlers mark at most one square at a time.
	 */
	String primera;
	// Matriz de enteros que representa el tablero
	int[][] matrizTablero = new int[8][8];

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

}
