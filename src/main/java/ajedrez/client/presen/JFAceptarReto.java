package ajedrez.client.presen;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Se muestra esta ventana cuando otro jugador te reta.
 * Existen dos botones con los respectivos textos de "Aceptar" y "Rechazar"
 * el reto.
 */
public class JFAceptarReto extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JButton jButton = null;
	private JButton jButton1 = null;

	private String sRetador;
	private String sRetado;

	IVentanaPrincipal ppal = null;

	/**
	 * Crea la ventana de "te retan".
	 * @param owner Ventana padre.
	 * @param sRetador Nombre del jugador que reta.
	 * @param sRetado Nombre del jugador retado, el usuario.
	 * @param ppal Ventana principal que envia la respuesta.
	 */
	public JFAceptarReto(Frame owner, String sRetador, String sRetado, IVentanaPrincipal ppal) {
		super(owner);
		this.sRetador = sRetador;
		this.sRetado = sRetado;
		this.ppal = ppal;
		initialize();
	}

	/**
	 * Inicializa la ventana.
	 */
	private void initialize() {
		this.setSize(327, 172);
		this.setTitle("Reto");
		this.setContentPane(getJContentPane());
		// Solo se cierra respondiendo, para que el retador reciba siempre la respuesta.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Metodo automatico para el diseno de la ventana.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(20, 33, 280, 37));
			jLabel.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel.setText("El jugador " + sRetador + " te reta");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(new Color(188, 213, 238));
			jContentPane.add(jLabel, null);
			jContentPane.add(getJButton(), null);
			jContentPane.add(getJButton1(), null);
		}
		return jContentPane;
	}

	/**
	 * Crea el boton de aceptar el reto.
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(10, 90, 131, 35));
			jButton.setText("Aceptar Reto");
			final Dialog d = this;
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					d.dispose();
					ppal.MiRespuestaReto(sRetador, sRetado, true);
				}
			});
		}
		return jButton;
	}

	/**
	 * Crea el boton de rechazar el reto.
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(new Rectangle(167, 88, 131, 38));
			jButton1.setText("Rechazar Reto");
			final Dialog d = this;
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					d.dispose();
					ppal.MiRespuestaReto(sRetador, sRetado, false);
				}
			});
		}
		return jButton1;
	}

}
