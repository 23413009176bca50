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
import javax.swing.JTextField;

/**
 * Dialogo de conexion. Pide la direccion del servidor y su puerto RMI; si la conexion se
 * realiza se oculta y la ventana principal pasa a la identificacion.
 */
public class JFConectar extends Dialog {

	private static final long serialVersionUID = 1L;

	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	private JTextField jTextField = null;

	private JTextField jTextField1 = null;

	private JButton jButton = null;

	Proxy prx = null;

	JFPrincipal pal = null;

	/**
	 * Crea el dialogo de conexion, sin modo, para no bloquear a la ventana principal, y sin
	 * dueno, porque la ventana principal se oculta hasta que hay conexion.
	 * @param principal Ventana principal, que recibe el resultado de la conexion.
	 * @param prx Proxy con el que se conecta al servidor.
	 */
	public JFConectar(JFPrincipal principal, Proxy prx) {
		super((Frame) null);
		this.prx = prx;
		pal = principal;
		initialize();
	}

	private void initialize() {
		jLabel = new JLabel();
		jLabel.setBounds(new Rectangle(117, 76, 77, 33));
		jLabel.setForeground(new Color(156, 52, 58));
		jLabel.setText("Servidor");
		jLabel1 = new JLabel();
		jLabel1.setBounds(new Rectangle(117, 137, 77, 32));
		jLabel1.setForeground(new Color(156, 52, 58));
		jLabel1.setText("Puerto");
		this.setLayout(null);
		this.setSize(472, 285);
		this.setBackground(SystemColor.inactiveCaption);
		this.setTitle("Conexion");
		this.add(jLabel, null);
		this.add(jLabel1, null);
		this.add(getJTextField(), null);
		this.add(getJTextField1(), null);
		this.add(getJButton(), null);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				// Cerrar la conexion termina el programa, como cerrar la identificacion.
				System.exit(0);
			}
		});
	}

	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setBounds(new Rectangle(210, 76, 138, 34));
		}
		return jTextField;
	}

	private JTextField getJTextField1() {
		if (jTextField1 == null) {
			jTextField1 = new JTextField();
			jTextField1.setBounds(new Rectangle(210, 137, 138, 34));
		}
		return jTextField1;
	}

	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(159, 198, 154, 38));
			final Dialog d = this;
			jButton.setText("Conectar");
			jButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					try {
						// Un puerto vacio o que no es un numero, o una direccion vacia, es un
						// error de conexion como lo es un servidor que no responde.
						int nPuerto = Integer.parseInt(jTextField1.getText().trim());
						if (jTextField.getText().trim().equals("")) {
							throw new IllegalArgumentException("Direccion vacia");
						}
						prx.conectar(jTextField.getText().trim(), jTextField1.getText().trim());
						d.setVisible(false);
						// El registro RMI propio del cliente se busca a partir de este puerto.
						pal.estoyConectado(nPuerto);
					} catch (Exception e1) {
						pal.errorConexion();
					}
				}
			});
		}
		return jButton;
	}

}
