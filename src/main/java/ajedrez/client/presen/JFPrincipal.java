/*
 * Lobby window of the chess client, which drives connection, login, the waiting room and
 * challenges. Startup builds a Proxy around this frame and opens JFConectar. estoyConectado then
 * opens the login dialog, and a successful login fills the player list through IdCorrecto. Retar
 * sends a challenge and hides itself until contestarReto or finPartida shows it again. An accepted
 * challenge builds a JFTablero, registers it with the proxy and hides the lobby. All events are
 * appended as lines to the message list.
 */
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class JFPrincipal extends Frame implements IVentanaPrincipal {

	private static final long serialVersionUID = 1L;

	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	/**
	 * Waiting-room player names; the Retar button reads its selection.
	 */
	private List list = null;

	/**
	 * Retar button; its visibility doubles as the "no challenge or game pending" flag that
	 * estaVisibleButton reports.
	 */
	private JButton jButton = null;

	private JLabel jLabel3 = null;

	/**
	 * Message log; every mensajeNuevo call appends one line here.
	 */
	private List list1 = null;

	private JLabel jLabel4 = null;

	private JTextField jTextField = null;

	private JButton jButton1 = null;

	Proxy prx = null;

	JFAceptarReto reto = null;
	
	/**
	 * Null when the Proxy is built; set when a challenge is accepted.
	 */
	IVentanaTablero tablero= null;

	/**
	 * Name sent with challenges and disconnection; replaced by setNombreJugador after a login
	 * attempt.
	 */
	String sNombre = "Invitado";
	
	 int nId=0;
	
	 char cColor;

	private int nPuerto;

	public JFPrincipal() {

		initialize();
	}

	/**
	 * Arranca el cliente: la ventana principal abre el dialogo de conexion.
	 */
	public static void main(String[] args) {
		// The constructor does all the work, so the new frame needs no reference.
		new JFPrincipal();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		try {
			// tablero is still null here; the board reaches the proxy later through setTablero.
			prx = new Proxy(sNombre, this, tablero);
			
		} catch (Exception ex) {

			ex.toString();
		

		}

		jLabel4 = new JLabel();
		jLabel4.setBounds(new Rectangle(123, 380, 422, 36));
		jLabel4.setText("                                                  MENSAJES DEL PROGRAMA");
		jLabel3 = new JLabel();
		jLabel3.setBounds(new Rectangle(37, 285, 169, 34));
		jLabel3.setText("Algun tipo de Dato Estadistico");
		jLabel1 = new JLabel();
		jLabel1.setBounds(new Rectangle(54, 180, 93, 35));
		jLabel1.setText("Estadisticas");
		jLabel = new JLabel();
		jLabel.setBounds(new Rectangle(647, 48, 186, 32));
		jLabel.setText("Lista de Usuarios Disponibles");
		this.setLayout(null);
		this.setSize(917, 579);
		this.setBackground(Color.lightGray);
		this.setTitle("Principal");
		this.add(jLabel, null);
		this.add(jLabel1, null);
		this.add(getList(), null);
		this.add(getJButton(), null);
		this.add(jLabel3, null);
		this.add(getList1(), null);
		this.add(jLabel4, null);
		this.add(getJTextField(), null);
		this.add(getJButton1(), null);
		
		// The connection dialog comes first, and the lobby stays hidden until estoyConectado calls
		// show().
		JFConectar conec=new JFConectar(this,prx);
		conec.show();
		this.setVisible(false);
		final Frame p=this;
		// Closing asks for confirmation and exits only when desconexion returns 0; any other
		// result shows an error and keeps the window.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				int n=JOptionPane.showConfirmDialog(p, "¿Esta seguro de que desea Desconectarse del Sistema?","Desconexión", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
				if( n==JOptionPane.YES_OPTION) {
					try {
						if (prx.desconexion(sNombre)==0) {
							System.exit(0);
						} else {
							JOptionPane.showMessageDialog(p, "Hubo un error en la Desconexión", "Desconexión", JOptionPane.ERROR_MESSAGE);
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					
				}
			}
		});
		
		// list1 already exists because getList1 ran in the add sequence above.
		list1.add("Bienvenid@ al programa de Ajedrez");
	}

	/**
	 * Opens the login dialog, which disables this frame until the login is accepted, then shows
	 * the lobby.
	 */
	public void estoyConectado(int nPuerto) {
		
		JFIdentificar Id = new JFIdentificar(nPuerto,this,this,prx);
		mensajeNuevo("Se ha conectado correctamente");
		Id.show();
		show();
		
	}

	public void errorConexion() {
		
		JOptionPane.showMessageDialog(this, "Error en la conexion", "Error",
				JOptionPane.ERROR_MESSAGE);
	}

	private List getList() {
		if (list == null) {
			list = new List();
			list.setBounds(new Rectangle(631, 88, 255, 333));
		}
		return list;
	}

	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(686, 439, 161, 39));
			jButton.setText("Retar");
			jButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// An empty or missing selection does nothing.
					if (list.getSelectedItem() != null	&& !(list.getSelectedItem().equals(""))) {
						try {
							// Selecting your own name sends no challenge.
							if (!(sNombre.equals(list.getSelectedItem()))) {
								mensajeNuevo("Has retado al Jugador "+ list.getSelectedItem());
								prx.retar(sNombre, list.getSelectedItem());
								// Hiding Retar stops a second challenge while the first waits for
								// an answer.
								jButton.setVisible(false);
							} 
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}								
				}				
			});
		}
		return jButton;
	}

	private List getList1() {
		if (list1 == null) {
			list1 = new List();
			list1.setBounds(new Rectangle(55, 421, 563, 145));
		}
		return list1;
	}

	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setBounds(new Rectangle(32, 49, 496, 50));
			jTextField
					.setText("                                    Ing Sw II Chess                   ");
			jTextField.setFont(new Font("Dialog", Font.PLAIN, 18));
			jTextField.setForeground(new Color(255, 0, 3));
			jTextField.setBackground(new Color(26, 205, 230));
			jTextField.setEditable(false);
		}
		return jTextField;
	}

	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(new Rectangle(686, 506, 160, 39));
			jButton1.setText("Salir");
			final Frame p=this;
			jButton1.addActionListener(new ActionListener() {
		
				public void actionPerformed(ActionEvent e) {
					int n=JOptionPane.showConfirmDialog(p, "¿Esta seguro de que desea Desconectarse del Sistema?","Desconexión", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
					if( n==JOptionPane.YES_OPTION) {
						try {
							if (prx.desconexion(sNombre)==0) {
								System.exit(0);
							} else {
								JOptionPane.showMessageDialog(p, "Hubo un error en la Desconexión", "Desconexión", JOptionPane.ERROR_MESSAGE);
							}
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						
					}
				}
			});
		}
		return jButton1;
	}

	public void retar(String sRetador) {
		
		// The accept dialog gets the challenger, the own name and this window, so it can answer
		// through MiRespuestaReto.
		reto = new JFAceptarReto(this, sRetador, sNombre,this);
		reto.show();

	}

	public void MiRespuestaReto(String sRetado, String sRetador,
			boolean bRespuesta) {
		try {
			// The answer goes to the server first; only an acceptance hides the lobby.
			prx.contestarReto(sRetado, sRetador, bRespuesta);			
			if (bRespuesta) {
				this.setVisible(false);
			} 

		} catch (Exception e1) {

			e1.printStackTrace();
		}

	}

	/**
	 * Removes the named player from the waiting room and logs a departure line for each match
	 * found.
	 */
	public void borrarJugSalaEspera(String Jugador) {

		for (int i = 0; i < list.countItems(); i++) {
			if (list.getItem(i).equals(Jugador)) {
				mensajeNuevo("El jugador  " + list.getItem(i)
						+ " se va de la Sala de Espera");
				list.remove(list.getItem(i));

			}

		}
	}

	/**
	 * Reply to our challenge or start of an accepted game. On acceptance the lobby hides and the
	 * game id and color are stored. Color 'b' passes true as the third JFTablero argument and any
	 * other color passes false. The board is registered with the proxy, and 'n' rotates it. On
	 * rejection, Retar comes back and a notice is shown.
	 */
	public void contestarReto(int nId, char cColor, boolean bRespuesta) {
		if (bRespuesta) {

			this.setVisible(false);
			this.nId=nId;
			this.cColor=cColor;
			
			if (cColor== 'b') {
				tablero = new JFTablero(nId, cColor, true, prx, sNombre, this);
			} else{
				tablero = new JFTablero(nId, cColor, false, prx, sNombre, this);
			}
			
			try {
				prx.setTablero(tablero);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			if (cColor=='n') {
				tablero.rotarTablero ();
			}
			
			mensajeNuevo("Has Aceptado el Reto, Comienza la Partida");

		} else {
			jButton.setVisible(true);
			mensajeNuevo("Su Reto ha sido Rechazado");

			JOptionPane.showMessageDialog(this, "SU RETO HA SIDO RECHAZADO",
					"Reto", JOptionPane.INFORMATION_MESSAGE);

		}

	}

	public void mostrarJugadorNuevo(String sJugador) {
		mensajeNuevo("Nuevo Jugador en la Sala de Espera " + sJugador);
		list.add(sJugador);

	}

	/**
	 * Adds every name, including the player's own, but logs only the others. For example,
	 * ["ana","me"] with sNombre "me" lists both names and writes one message.
	 */
	public void RellenerSalaEspera(Vector vLista) {

		for (int i = 0; i < vLista.size(); i++) {
			list.add((String) vLista.get(i));
			if (!sNombre.equals(vLista.get(i))) {
				mensajeNuevo("Jugador en la Sala de Espera "
						+ vLista.get(i));

			}

		}

	}

	/**
	 * Also sets the title, for example "Principal ana".
	 */
	public void setNombreJugador(String sNombre) {
		this.sNombre = sNombre;
		setTitle("Principal " + sNombre);

	}

	public void IdCorrecto() {
		
		try {
			// Asks the server for the current waiting room and lists it.
			RellenerSalaEspera(prx.RellenarSalaEspera());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}
	
	/**
	 * Restores Retar and the lobby once the board window reports the end of a game.
	 */
	public void finPartida() {
		jButton.setVisible(true);
		setVisible(true);
		mensajeNuevo("Has finalizado la Partida");
	}

	public void mensajeNuevo(String sMensaje) {
		list1.add(sMensaje);
	}

	public void cierreForzoso() {
		// Only shows the error; nothing here closes the window or exits.
		JOptionPane.showMessageDialog( this, "El Servidor se Desconectó, su sesión tiene que finalizar de forma inmediata","Cierre de Sesión", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns true when the challenge button is visible, that is, no challenge or game is pending.
	 */
	public boolean estaVisibleButton() {
		return jButton.isVisible();
	}

}
