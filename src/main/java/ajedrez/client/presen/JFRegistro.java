/*
 * Registration window that collects a user name and the password typed twice. Aceptar calls
 * prx.registrar only when both password fields hold the same text. It then shows success or
 * "already registered" and hides the window on success. A communication failure shows an error and
 * leaves the window open. Cancelar and the close box only hide the window, so the login dialog
 * that opened it stays usable.
 */
package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class JFRegistro extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jLabel = null;

	private JTextField jTextField = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JPasswordField jPasswordField = null;

	private JPasswordField jPasswordField1 = null;

	private JButton jButton = null;

	private JButton jButton1 = null;

	/**
	 * Proxy shared with the login dialog that opened this window.
	 */
	Proxy prx=null;
	
	public JFRegistro(Proxy prx) {
		this.prx=prx;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(459, 288);
		this.setContentPane(getJContentPane());
		this.setTitle("Registrarse");
		final JFrame temporal=this;
		// Closing hides the frame and does not end the program, unlike the login dialog.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				temporal.hide();
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// Null layout: each component is placed by its own bounds.
			jContentPane.setLayout(null);
			jContentPane.add(getJLabel(), null);
			jContentPane.add(getJTextField(), null);
			jContentPane.add(getJLabel1(), null);
			jContentPane.add(getJLabel2(), null);
			jContentPane.add(getJPasswordField(), null);
			jContentPane.add(getJPasswordField1(), null);
			jContentPane.add(getJButton(), null);
			jContentPane.add(getJButton1(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(134, 50, 53, 32));
			jLabel.setText("Usuario");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setBounds(new Rectangle(196, 50, 157, 32));
		}
		return jTextField;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(new Rectangle(115, 98, 71, 27));
			jLabel1.setText("Contraseña");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(new Rectangle(71, 139, 112, 32));
			jLabel2.setText("Repetir Contraseña");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jPasswordField
	 * 
	 * @return javax.swing.JPasswordField
	 */
	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.setBounds(new Rectangle(196, 93, 156, 28));
		}
		return jPasswordField;
	}

	/**
	 * This method initializes jPasswordField1
	 * 
	 * @return javax.swing.JPasswordField
	 */
	private JPasswordField getJPasswordField1() {
		if (jPasswordField1 == null) {
			jPasswordField1 = new JPasswordField();
			jPasswordField1.setBounds(new Rectangle(195, 139, 159, 27));
		}
		return jPasswordField1;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			// temporal is used to hide the frame on success, and p is the parent of the error
			// dialog; both refer to this frame.
			final JFrame temporal=this;
			jButton.setBounds(new Rectangle(60, 210, 142, 34));
			jButton.setText("Aceptar");
			final JFrame p=this;
			jButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					
					// If the two passwords differ, the click does nothing and shows no message.
					if(getJPasswordField().getText().equals(getJPasswordField1().getText())){
						try {
							// True means the server created the account; false is shown as
							// "already registered".
							boolean brespuesta = prx.registrar(jTextField.getText(),getJPasswordField().getText());
							RegistroCorrecto(brespuesta);
							if (brespuesta){
								// Only a successful registration closes the window; after a
								// refusal the fields keep their text for another try.
								temporal.hide();
							}
						} catch (Exception e1) {
							// Any exception from registrar is shown as a communication error, and
							// the window stays open.
							JOptionPane.showMessageDialog(p, "Error en las Comunicaciones", "Registro", JOptionPane.ERROR_MESSAGE);
							e1.printStackTrace();
						}
					} 
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(new Rectangle(285, 209, 134, 36));
			jButton1.setText("Cancelar");
			final JFrame temporal=this;
			jButton1.addActionListener(new ActionListener() {
			
				public void actionPerformed(ActionEvent e) {
					// Hides without clearing the fields.
					temporal.hide();
					
				}
			});
		}
		return jButton1;
	}
	/**
	 * Shows an information dialog for true and an error dialog for false.
	 */
	public void RegistroCorrecto(boolean bRegistro) {
		
		if (bRegistro) {
			JOptionPane.showMessageDialog(this, "Se registro correctamente", "Registro", JOptionPane.INFORMATION_MESSAGE);
		} else {
		JOptionPane.showMessageDialog(this,"Ya estas registrado", "Registro", JOptionPane.ERROR_MESSAGE);
		}
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
