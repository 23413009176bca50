/*
 * Translates row and column indices of an eight-by-eight board into algebraic square names such as
 * e4, inside an AWT Frame window. The boolean Blancas is the only state, and both lookups read it,
 * so its value must be settled before either is called. getCoordenada maps indices through a full
 * half-turn when Blancas is false, flipping both ranks and files, while getCoordenadaRival flips
 * only the ranks and keeps file a on column 0 in both branches. Each lookup is a chain of nested
 * comparisons, row first, then column, then the flag, and returns an empty string for any index
 * outside 0 to 7.
 */
package ajedrez.client.presen;
import java.awt.Frame;

/**
 * The frame holds no board data of its own in the shown code; both lookups depend only on their
 * two arguments and the Blancas flag, so they give the same name for the same inputs until the
 * flag changes.
 */
public class JFTablero extends Frame implements IVentanaTablero
{
	/**
	 * Picks the branch in each lookup: true takes the first assignment in getCoordenada and the
	 * second in getCoordenadaRival. Like any boolean field it starts false, so until it is set
	 * getCoordenada gives the rotated names, for example h1 for row 0, column 0.
	 */
	private boolean Blancas;
	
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

}
