/*
 * Modal-style login dialog that keeps the main frame disabled until the server accepts a user and
 * password. Aceptar sends the port, name and password through the shared Proxy. It turns the
 * integer reply into a message, and on 0 it tells JFPrincipal to load the waiting room, then hides
 * itself and re-enables and shows the owner frame. Registrarse opens a separate JFRegistro on the
 * same proxy. Closing the dialog or pressing Salir ends the whole process.
 */
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class JFIdentificar extends Dialog {

	private static final long serialVersionUID = 1L;

	private JLabel jLabel1 = null;

	private JLabel jLabel = null;

	private JPasswordField jPasswordField = null;

	private JTextField jTextField = null;

	private JButton jButton = null;

	private JButton jButton1 = null;

	
	/**
	 * Owner frame; disabled in the constructor and enabled again only after a reply of 0.
	 */
	Frame padre = null;

	private JButton jButton2 = null;

	Proxy prx = null;
	
	/**
	 * Main window that receives the player name and the login result.
	 */
	JFPrincipal pal = null;

	/**
	 * Port handed to prx.identificar with every login attempt.
	 */
	private int nPuerto;

	public JFIdentificar(int nPuerto,Frame owner,JFPrincipal principal,Proxy prx) {
		super(owner);
		// Disabling the owner first stops the user from reaching the lobby before a successful
		// login.
		owner.disable();
		padre=owner;
		this.prx=prx;
		pal=principal;
		this.nPuerto=nPuerto;
		initialize();
		
	}

	/**
	 * Size and title are set twice; the later setSize(472, 285) is the one that stays. The null
	 * layout means every component is placed by its absolute bounds.
	 */
	private void initialize() {
		this.setSize(477, 248);
		this.setTitle("Identificacion");
		jLabel = new JLabel();
		jLabel.setBounds(new Rectangle(143, 76, 53, 33));
		jLabel.setForeground(new Color(156, 52, 58));
		jLabel.setText("Usuario");
		jLabel1 = new JLabel();
		jLabel1.setBounds(new Rectangle(117, 137, 77, 32));
		jLabel1.setForeground(new Color(156, 52, 58));
		jLabel1.setText("Contrase\u00f1a");
		this.setLayout(null);
		this.setSize(472, 285);
		this.setBackground(SystemColor.inactiveCaption);
		this.setTitle("Identificacion");
		this.add(jLabel1, null);
		this.add(jLabel, null);
		this.add(getJPasswordField(), null);
		this.add(getJTextField(), null);
		this.add(getJButton(), null);
		this.add(getJButton1(), null);
		this.add(getJButton2(), null);
		// Closing the login window exits the program instead of just hiding the dialog.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		
	}

	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.setBounds(new Rectangle(209, 139, 140, 33));
		}
		return jPasswordField;
	}

	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setBounds(new Rectangle(210, 76, 138, 34));
		}
		return jTextField;
	}

	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(12, 198, 154, 38));
			// Final reference so the anonymous listener can hide this dialog.
			final Dialog d=this;
			jButton.setText("Aceptar");
			jButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {				
					try {						
						// The reply code is interpreted by IdentificacionCorrecto: -3, -2, -1 or
						// 0.
						int nRespuesta=prx.identificar(nPuerto,jTextField.getText(), jPasswordField.getText());						
						// Runs for every reply, so the main window's name and title take the typed
						// user even when the login is refused.
						pal.setNombreJugador(jTextField.getText());
						// Shows the message and, on 0, fills the waiting room before the dialog is
						// hidden below.
						IdentificacionCorrecto(nRespuesta);
						// Any other reply leaves the dialog open and the owner disabled, so the
						// user can retry.
						if (nRespuesta == 0) {
							d.setVisible(false);
							padre.enable();
							padre.setVisible(true);
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return jButton;
	}

	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(new Rectangle(327, 196, 134, 38));
			jButton1.setText("Salir");
			jButton1.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					System.exit(0);
					
				}
			});
		}
		return jButton1;
	}
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setBounds(new Rectangle(179, 195, 137, 41));
			jButton2.setText("Registrarse");
			jButton2.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Each click builds a new registration window that shares this dialog's proxy.
					JFRegistro reg=new JFRegistro(prx);
					reg.show();
				}
			});
		}
		return jButton2;
	}

	/**
	 * Maps the server reply: -3 the user is already logged in, -2 the user is not registered, -1
	 * wrong password, 0 success. Success also makes pal load the waiting-room list. Any other
	 * value shows nothing.
	 */
	public void IdentificacionCorrecto(int nRegistro) {

		switch (nRegistro) {

		case -3:
			JOptionPane
					.showMessageDialog(
							this,
							"Hubo un error en la identificacion\nEl Usuario ya está identificado en el Sistema",
							"Identificacion", JOptionPane.ERROR_MESSAGE);
			break;
		case -2:
			JOptionPane
					.showMessageDialog(
							this,
							"Hubo un error en la identificacion\nEl Usuario no está registrado en el Sistema",
							"Identificacion", JOptionPane.ERROR_MESSAGE);
			break;
		case -1:
			JOptionPane
					.showMessageDialog(
							this,
							"Hubo un error en la identificacion\nLa contraseña introducida no es correcta",
							"Identificacion", JOptionPane.ERROR_MESSAGE);
			break;
		case 0:
			JOptionPane.showMessageDialog(this, "Se identifico correctamente",
					"Identificacion", JOptionPane.INFORMATION_MESSAGE);
			pal.IdCorrecto();
			break;
		default:
			break;

		}

	}

}
