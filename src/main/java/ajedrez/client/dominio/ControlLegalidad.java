package ajedrez.client.dominio;

public class ControlLegalidad {
    // NOTA:
    //      -1: Colores distintos
    //      -2: Casilla origen sin pieza
    //      -3: La pieza origen es del otro color
    //      -4: Colores iguales
    //      -5: Movimiento invalido
    //      -6: Camino bloqueado

    /**
     * Comprueba si el movimiento es legal
     * @param aanTablero    El tablero - matriz de enteros
     * @param bTurnoBlancas Booleano cierto si mueven blancas
     * @param bColorBlancas Booleano cierto si la pieza es de color blanco
     * @param sCasillaOrigen    Casilla origen
     * @param sCasillaDestino   Casilla destino
     * @return      Valor que indica si el movimiento es legal
     */
    public static int mover (int[][] aanTablero, boolean bTurnoBlancas, boolean bColorBlancas, String sCasillaOrigen, String sCasillaDestino) {
        // Returns 0 for a move that passes every check, otherwise one of the negative codes in the
        // note above. The first failing check decides the code.
        int nCaso = 0;
        // Indices are {fila origen, columna origen, fila destino, columna destino}, all in 0..7
        // for well-formed squares such as "e2".
        int[] anCoordenadas = convertirCoordenadas(sCasillaOrigen, sCasillaDestino);
        char cTurno;
        if (bTurnoBlancas) cTurno = 'b';
        else cTurno = 'n';
        char cColor;
        if (bColorBlancas) cColor = 'b';
        else cColor = 'n';
        int nFilaOrigen = anCoordenadas[0];
        int nColumnaOrigen = anCoordenadas[1];
        int nFilaDestino = anCoordenadas[2];
        int nColumnaDestino = anCoordenadas[3];
        // The color and turn checks come before esValido because esValido looks only at the piece
        // type and never at whose piece it is.
        if (cColor != cTurno) {
            nCaso = -1;
        } else if (getColor(aanTablero,nFilaOrigen,nColumnaOrigen) == '-') {
            nCaso = -2;
        } else if (getColor(aanTablero,nFilaOrigen,nColumnaOrigen) != cTurno) {
            nCaso = -3;
        } else if (getColor(aanTablero,nFilaOrigen,nColumnaOrigen) == getColor(aanTablero,nFilaDestino,nColumnaDestino)) {
            nCaso = -4;
        } else {
            // esValido returns -1 or -2 for rejected moves, and 1 (en passant), 2 or 3 (castling)
            // for special moves. All positive codes collapse to 0 below, so callers of mover
            // cannot tell a special move from a normal one.
            nCaso = esValido(aanTablero, nFilaOrigen, nColumnaOrigen, nFilaDestino, nColumnaDestino);
            if (nCaso == -1) {
                nCaso = -5;
            } else if (nCaso == -2) {
                nCaso = -6;
            } else if (nCaso == 1) {
                nCaso = 0;
            } else if (nCaso == 2) {
                nCaso = 0;
            } else if (nCaso == 3) {
                nCaso = 0;
            } else {
                nCaso = 0;
            }
        }
    return nCaso;
    }

    /**
     * Devuelve un char con el color de una posicion del tablero
     * @param aanTablero        La matriz correspondiente al tablero
     * @param   nFila           fila de la posicion
     * @param   nColumna        columna de la posicion
     * @return              Color de la pieza en el tablero en esa casilla
     */
    private static char getColor (int[][] aanTablero, int nFila, int nColumna) {
        char cColor = '-';
        // The tens digit holds the color: 1x is 'b' and 2x is 'n'. Any other value reads as an
        // empty square '-'. For example, 13 is a white piece and 5 is empty.
        if (aanTablero[nFila][nColumna] / 10 == 1) cColor = 'b';

        else if (aanTablero[nFila][nColumna] / 10 == 2) cColor = 'n';

        return cColor;
    }

    /**
     * Devuelve un char con el tipo de pieza que hay en una posicion
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFila           fila de la posicion
     * @param   nColumna        columna de la posicion
     * @return              Tipo de pieza que hay en el tablero en esa casilla
     */
    private static char getTipo (int[][] aanTablero, int nFila, int nColumna) {
        char cTipo = '-';
        // The units digit holds the type: 13 % 10 = 3 gives 'a'. A remainder outside 0..5,
        // including a negative one, leaves '-'.
        switch (aanTablero[nFila][nColumna] % 10) {
            case 0 : cTipo = 'p'; break;

            case 1 : cTipo = 't'; break;

            case 2 : cTipo = 'c'; break;

            case 3 : cTipo = 'a'; break;

            case 4 : cTipo = 'd'; break;

            case 5 : cTipo = 'r'; break;
        }

        return cTipo;
    }

    /**
     * Comprueba si el movimiento es valido segun el tipo de pieza, llama a los otros metodos esVálido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    protected static int esValido (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        // An unknown type ('-') matches no branch, so nCaso stays 0 and the move counts as valid.
        int nCaso = 0;
        char cTipo = getTipo(aanTablero,nFilaOrigen,nColumnaOrigen);
        if (cTipo == 'p') {
            nCaso = esValido_Peon(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino);
        } else if (cTipo == 't') {
            nCaso = esValido_Torre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino);
        } else if (cTipo == 'c') {
            nCaso = esValido_Caballo(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino);
        } else if (cTipo == 'a') {
            nCaso = esValido_Alfil(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino);
        } else if (cTipo == 'd'){
            nCaso = esValido_Dama(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino);
        } else if (cTipo == 'r'){
            nCaso = esValido_Rey(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino);
        }
        return nCaso;
    }

    /**
     * Comprueba si un peon se mueve de forma legal
     * Llamado por esValido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static int esValido_Peon (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        int nValido;
        // Pawns only advance toward lower row indices, so this test is the same for both colors.
        // The double step is allowed only from row 6 to row 4.
        if ((nColumnaOrigen == nColumnaDestino && nFilaOrigen - 1 == nFilaDestino) //Movimiento Normal
                || (nColumnaOrigen == nColumnaDestino && nFilaOrigen == 6 && nFilaDestino == 4)) {//Primer movimiento
            // Straight pawn moves cannot capture, so caminoLibre_Peon also checks the destination
            // square.
            if (caminoLibre_Peon(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino))
                nValido = 0;
            else
                nValido = -2;   //Esta implicito que no es en Paso y por lo tato hay uan pieza en medio
        } else if ((nColumnaOrigen + 1 == nColumnaDestino && nFilaOrigen - 1 == nFilaDestino && getColor(aanTablero,nFilaDestino,nColumnaDestino) != '-') //Comer a la derecha
                || (nColumnaOrigen - 1 == nColumnaDestino && nFilaOrigen - 1 == nFilaDestino && getColor(aanTablero,nFilaDestino,nColumnaDestino) != '-')) {
            nValido = 0;
        } else if (getColor(aanTablero,nFilaDestino,nColumnaDestino) == '-' && getColor(aanTablero,nFilaOrigen,nColumnaDestino) != getColor(aanTablero,nFilaOrigen,nColumnaOrigen)
                && getColor(aanTablero,nFilaOrigen,nColumnaDestino) != '-' //Al lado hay un peon, no una casilla vacia
                && getTipo(aanTablero,nFilaOrigen,nColumnaDestino) == 'p' && ((nColumnaOrigen + 1 == nColumnaDestino && nFilaOrigen - 1 == nFilaDestino) //Se come al paso
                || (nColumnaOrigen - 1 == nColumnaDestino && nFilaOrigen - 1 == nFilaDestino))) {
            nValido = 1;
        } else
            nValido = -1;       //Movimiento inválido
        return nValido;
    }

    /**
     * Comprueba si una torre se mueve de forma legal
     * Llamado por esValido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static int esValido_Torre (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        int nValido;
        // A rook must keep either its row or its column. Leaving both unchanged passes this test,
        // and caminoLibre then returns true at once.
        if (nFilaOrigen != nFilaDestino && nColumnaOrigen != nColumnaDestino)
            nValido = -1;       //Movimiento inválido
        else if (caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino)) nValido = 0;
        else nValido = -2;      //Hay piezas en medio
        return nValido;
    }

    /**
     * Comprueba si un caballo se mueve de forma legal
     * Llamado por esValido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static int esValido_Caballo (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        int nValido;
        // The knight jumps, so no path is checked. The eight pairs cover every (±1, ±2) and (±2,
        // ±1) offset.
        if ((nFilaOrigen + 2 == nFilaDestino && nColumnaOrigen - 1 == nColumnaDestino) //Derecha
                || (nFilaOrigen + 2 == nFilaDestino && nColumnaOrigen + 1 == nColumnaDestino) //IDerecha
                || (nFilaOrigen - 1 == nFilaDestino && nColumnaOrigen + 2 == nColumnaDestino) //Arriba
                || (nFilaOrigen + 1 == nFilaDestino && nColumnaOrigen + 2 == nColumnaDestino) //IArriba
                || (nFilaOrigen - 2 == nFilaDestino && nColumnaOrigen - 1 == nColumnaDestino) //Izquierda
                || (nFilaOrigen - 2 == nFilaDestino && nColumnaOrigen + 1 == nColumnaDestino) //IIzquierda
                || (nFilaOrigen - 1 == nFilaDestino && nColumnaOrigen - 2 == nColumnaDestino) //Abajo
                || (nFilaOrigen + 1 == nFilaDestino && nColumnaOrigen - 2 == nColumnaDestino))//IAbajo
            nValido = 0;
        else nValido = -1;      //Movimiento inválido
        return nValido;
    }

    /**
     * Comprueba si un alfil se mueve de forma legal
     * Llamado por esValido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static int esValido_Alfil (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        int nValido;
        // A diagonal has equal row and column distance. For example, (2,1) to (5,4) has distance 3
        // on each axis.
        if (Math.abs(nFilaOrigen - nFilaDestino) == Math.abs(nColumnaOrigen - nColumnaDestino)) {
            if (caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino)) nValido = 0;
            else nValido = -2;      //Hay piezas en medio
        } else nValido = -1;        //Movimiento inválido
        return nValido;
    }

    /**
     * Comprueba si una dama se mueve de forma legal
     * Llamado por esValido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static int esValido_Dama (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        int nValido;
        // The queen combines the rook and bishop tests, and both share the same path check.
        if (nFilaOrigen == nFilaDestino || nColumnaOrigen == nColumnaDestino || (Math.abs (nFilaOrigen - nFilaDestino) == Math.abs(nColumnaOrigen - nColumnaDestino))) {
            if (caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino)) nValido = 0;
            else nValido = -2;      //Piezas en medio
        } else nValido = -1;        //Movimiento invalido
        return nValido;
    }

    /**
     * Comprueba si el movimiento de un rey es legal
     * Llamado por esValido
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFilaOrigen     fila de la posicion
     * @param   nColumnaOrigen  columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static int esValido_Rey (int[][] aanTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
        int nValido;
        // The eight offsets are the king's single steps in every direction. No path check is
        // needed for one square.
        if ((nFilaOrigen + 1 == nFilaDestino && nColumnaOrigen - 1 == nColumnaDestino) //Derecha
                || (nFilaOrigen + 1 == nFilaDestino && nColumnaOrigen == nColumnaDestino) //IDerecha
                || (nFilaOrigen + 1 == nFilaDestino && nColumnaOrigen + 1 == nColumnaDestino) //Arriba
                || (nFilaOrigen == nFilaDestino && nColumnaOrigen + 1 == nColumnaDestino) //IArriba
                || (nFilaOrigen - 1 == nFilaDestino && nColumnaOrigen + 1 == nColumnaDestino) //Izquierda
                || (nFilaOrigen - 1 == nFilaDestino && nColumnaOrigen == nColumnaDestino) //IIzquierda
                || (nFilaOrigen - 1 == nFilaDestino && nColumnaOrigen - 1 == nColumnaDestino) //Abajo
                || (nFilaOrigen == nFilaDestino && nColumnaOrigen - 1 == nColumnaDestino))//IAbajo
            nValido = 0;
        else if (nFilaOrigen == nFilaDestino && ((getColor(aanTablero,nFilaOrigen,nColumnaOrigen) == 'b' && nColumnaOrigen + 2 == nColumnaDestino && caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino + 1)) //Enroque Largo
                || getColor(aanTablero,nFilaOrigen,nColumnaOrigen) == 'n' && nColumnaOrigen - 2 == nColumnaDestino && caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino - 1))) {
            nValido = 2;
        } else if (nFilaOrigen == nFilaDestino && ((getColor(aanTablero,nFilaOrigen,nColumnaOrigen) == 'b' && nColumnaOrigen - 2 == nColumnaDestino && caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino - 2)) //Enroque Corto
                || (getColor(aanTablero,nFilaOrigen,nColumnaOrigen) == 'n' && nColumnaOrigen + 2 == nColumnaDestino && caminoLibre(aanTablero,nFilaOrigen,nColumnaOrigen,nFilaDestino,nColumnaDestino + 2)))) {
            nValido = 3;
        } else nValido = -1;        //Movimiento inválido
        return nValido;
    }

    /**
     * Comprueba si el camino entre la pieza y su destino está libre, devuelve cierto si no hay nada en medio
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFila           fila de la posicion
     * @param   nColumna        columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static boolean caminoLibre(int[][] aanTablero, int nFila, int nColumna, int nFilaDestino, int nColumnaDestino){
        // The path walks one square per step toward the destination. The destination itself is
        // never treated as blocking, because capture there is judged in mover.
        boolean bLibre = true;
        //Recorre las casillas intermedias comprobando si hay algo en medio
        while (bLibre && (nFila != nFilaDestino || nColumna != nColumnaDestino)){
            //Actualizar fila y columna para recorrer las casillas intermedias
            if (nColumna == nColumnaDestino) {
                if(nFila < nFilaDestino){
                    nFila++;                    //mueve -
                } else
                    nFila--;                    //mueve +
            } else if (nFila == nFilaDestino) {
                if(nColumna < nColumnaDestino){
                    nColumna++;                 //mueve -
                } else
                    nColumna--;                 //mueve +
            }else if (nFila < nFilaDestino) {
                nFila++;                        //mueve -
                if (nColumna < nColumnaDestino) {
                    nColumna++;                 //mueve -
                } else nColumna--;              //mueve +
            } else {
                nFila--;                        //mueve +
                if (nColumna < nColumnaDestino) {
                    nColumna++;                 //mueve -
                } else nColumna--;              //mueve +
            }
            //Comprobar la casilla actual
            if (getColor(aanTablero,nFila,nColumna) != '-' && (nFila != nFilaDestino || nColumna != nColumnaDestino)){
                bLibre = false;
            }
        }
        return bLibre;
    }

    /**
     * Comprueba si el camino de un peon hasta su destino está libre, incluida la casilla destino
     * @param aanTablero    La matriz correspondiente al tablero
     * @param   nFila           fila de la posicion
     * @param   nColumna        columna de la posicion
     * @param   nFilaDestino    fila final de la posicion
     * @param   nColumnaDestino columa final de la posicion
     */
    private static boolean caminoLibre_Peon(int[][] aanTablero, int nFila, int nColumna, int nFilaDestino, int nColumnaDestino){
        // The destination is included because a pawn moving straight may not land on any piece.
        boolean bLibre = true;
        //Primero compruebo la casilla siguiente
        //Despues recorro las intermedias comprobando
        while (bLibre && (nFila != nFilaDestino || nColumna != nColumnaDestino)){
            // The walk only decreases the row, matching the pawn's fixed direction. It relies on
            // the caller passing a same-column destination with a lower row.
            nFila--;                        //mueve +
            if (getColor(aanTablero,nFila,nColumna) != '-') {
                bLibre = false;
            }
        }
        return bLibre;
    }

    /**
     * Convierte dos casillas en notacion ajedrez a coordenadas del tablero
     * @param   sCasilla1    la casilla de la pieza en la notacion ajedrez
     * @param   sCasilla2   la casilla final de la posicion en la notacion ajedrez
     * @return  {fila origen, columna origen, fila destino, columna destino}
     */
    protected static int[] convertirCoordenadas (String sCasilla1, String sCasilla2) {
        int[] anCoordenadas = new int[4];
        // Files are mirrored: "a" maps to column 7 and "h" to column 0. A letter outside a to h
        // leaves the column at 0, the same as "h".
        if (sCasilla1.substring(0,1).equals("a")) anCoordenadas[1] = 7;
        else if (sCasilla1.substring(0,1).equals("b")) anCoordenadas[1] = 6;
        else if (sCasilla1.substring(0,1).equals("c")) anCoordenadas[1] = 5;
        else if (sCasilla1.substring(0,1).equals("d")) anCoordenadas[1] = 4;
        else if (sCasilla1.substring(0,1).equals("e")) anCoordenadas[1] = 3;
        else if (sCasilla1.substring(0,1).equals("f")) anCoordenadas[1] = 2;
        else if (sCasilla1.substring(0,1).equals("g")) anCoordenadas[1] = 1;
        else if (sCasilla1.substring(0,1).equals("h")) anCoordenadas[1] = 0;

        // The rank digit minus one gives the row, so "e2" becomes row 1, column 3. A non-digit
        // second character throws NumberFormatException, and a string shorter than two characters
        // throws StringIndexOutOfBoundsException.
        anCoordenadas[0] = Integer.parseInt(sCasilla1.substring(1,2)) - 1;

        // The destination is converted the same way into indices 3 and 2.
        if (sCasilla2.substring(0,1).equals("a")) anCoordenadas[3] = 7;
        else if (sCasilla2.substring(0,1).equals("b")) anCoordenadas[3] = 6;
        else if (sCasilla2.substring(0,1).equals("c")) anCoordenadas[3] = 5;
        else if (sCasilla2.substring(0,1).equals("d")) anCoordenadas[3] = 4;
        else if (sCasilla2.substring(0,1).equals("e")) anCoordenadas[3] = 3;
        else if (sCasilla2.substring(0,1).equals("f")) anCoordenadas[3] = 2;
        else if (sCasilla2.substring(0,1).equals("g")) anCoordenadas[3] = 1;
        else if (sCasilla2.substring(0,1).equals("h")) anCoordenadas[3] = 0;

        anCoordenadas[2] = Integer.parseInt(sCasilla2.substring(1,2)) - 1;

        return anCoordenadas;
    }

}
