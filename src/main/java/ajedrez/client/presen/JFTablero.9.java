/*
 * Chess board window for one player: an 8x8 int matrix of piece codes is kept alongside a grid of
 * buttons whose icons show the pieces, and a list records the moves. Opponent moves arrive through
 * Actualizar, which converts the two squares according to the player's colour, moves both buttons,
 * and appends the move in notation. Promotion is a two-step flow: Coronar shows four choice
 * buttons and Eligio sends the choice through the Proxy, then updates the icon and the matrix.
 * Draw offers, draw answers, resignation and rejected moves are reported with modal dialogs.
 */
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;
import java.awt.Frame;
import java.awt.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Board frame driven by IVentanaTablero callbacks; Blancas, nId, cColor and prx must be set before
 * the promotion and draw methods run, because each passes them on or branches on them.
 */
public class JFTablero extends Frame implements IVentanaTablero {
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
	private JButton button913 = null;
	private JButton button914 = null;
	private JButton button915 = null;
	private JButton button916 = null;
	private JButton button917 = null;
	private JButton button918 = null;
	private JButton button919 = null;
	private JButton button920 = null;
	private JButton button1117 = null;
	private JButton button1119 = null;
	private JButton button11111 = null;
	private JButton button11112 = null;
	private JButton button11113 = null;
	private JButton button11114 = null;
	private JButton button11115 = null;
	private JButton button11116 = null;
	private List list = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	private JLabel jLabel15 = null;
	private JLabel jLabel16 = null;
	private JLabel jLabel17 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel21 = null;
	private JLabel jLabel22 = null;
	private JLabel jLabel23 = null;
	private JLabel jLabel24 = null;
	private JLabel jLabel25 = null;
	private JLabel jLabel26 = null;
	private JLabel jLabel27 = null;
	/**
	 * Frame disposed when the rival resigns; it is separate from this window, which
	 * MostrarInfoAbandono does not close.
	 */
	Frame p = null;
	/**
	 * Holds the origin square's coordinate only while Actualizar moves the destination button, and
	 * is null otherwise.
	 */
	String primera;
	/**
	 * Coordinate string that Eligio converts to get the square of the promoted piece.
	 */
	String sUsar;
	int nmovimientos;
	/**
	 * Piece codes indexed [row][column]; Eligio writes the promoted piece's code at
	 * [fichaFicha][columnaFicha].
	 */
	int matrizTablero[][] = new int[8][8];
	String nombreFicha;
	/**
	 * Row and column of the pending promotion; columnaFicha 0 to 7 also selects which button gets
	 * the new icon.
	 */
	int fichaFicha;
	int columnaFicha;
	/**
	 * Chooses the coordinate conversion and the white or black icon set for promotion.
	 */
	private boolean Blancas;
	/**
	 * Game id and colour passed with every Proxy call and to the draw-offer window.
	 */
	private int nId;
	private char cColor;
	Proxy prx = null;
	/**
	 * Four promotion choice buttons, visible only between Coronar and Eligio.
	 */
	private JButton jButton75 = null;
	private JButton jButton76 = null;
	private JButton jButton176 = null;
	private JButton jButton77 = null;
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
		JButton.setIcon(new ImageIcon(getClass().getResource(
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

		// Only the buttons JButton to button7 can receive the promoted icon; a columnaFicha
		// outside 0 to 7 changes no icon but still reaches the matrix write.
		if (columnaFicha == 0) {
			JButton.setIcon(new ImageIcon(getClass().getResource(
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
}
