package ajedrez.client.presen;

import ajedrez.client.comunicaciones.Proxy;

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
 * Se muestra esta ventana cuando tu adversario se las ofrece.
 * Existen dos botones con los respectivos textos de "Aceptar" y "Rechazar"
 * tablas.
 */
public class JFTeOfrecenTablas extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	
	private int nId;
	private char cColor;
	
	Frame padre=null;
	Proxy prx=null;
	JFTablero tabl = null;

	/**
	 * Crea la ventana de "ofrecen tablas".
	 * @param owner Ventana padre.
	 * @param nId Id de la partida donde se ofrecen las tablas.
	 * @param cColor	Color que las ofrece.
	 * @param prox	Referencia de la comunicacion con el servidor. 
	 */
	public JFTeOfrecenTablas(Frame owner,int nId,char cColor,Proxy prox,JFTablero tabl) {
		super(owner);
		// The parent stays disabled until ResponderTablas re-enables it, so every path that closes
		// this dialog must go through that method or the parent is left unusable.
		owner.disable();
		padre  = owner;
		this.prx= prox;
		this.nId=nId;
		this.cColor = cColor;
		this.tabl = tabl;
		initialize();
	}

	/**
	 * Inicializa la ventana.
	 */
	private void initialize() {
        this.setSize(327, 172);
        this.setTitle("Tablas");
        this.setContentPane(getJContentPane());
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new java.awt.event.WindowAdapter() { 
            
        	// Closing the window does nothing, so the player must answer with one of the two
        	// buttons and the parent gets re-enabled.
        	public void windowClosing(java.awt.event.WindowEvent e) {
            	
            }
        });
        
	}

	/**
	 * Metodo automatico para el diseno de la ventana.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(56, 33, 183, 37));
			jLabel.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel.setBackground(new Color(238, 238, 143));
			jLabel.setText("Tu Rival te Ofrece Tablas");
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
	 * Crea el boton de aceptar tablas.
	 */
	private JButton getJButton() {
		
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(10, 90, 131, 35));
			jButton.setText("Aceptar Tablas");
			final Dialog d = this;
			
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {  
					// The answer is sent before dispose, so the server is notified even though the
					// dialog then disappears.
					ResponderTablas(true);
					d.dispose();
				}
			});
		}
		
		return jButton;
	}

	/**
	 * Crea el boton de rechazar tablas.
	 */
	private JButton getJButton1() {
		
		if (jButton1 == null) {
			jButton1 = new JButton();
			final Dialog d =this; 
			jButton1.setBounds(new Rectangle(167, 88, 131, 38));
			jButton1.setText("Rechazar Tablas");
			jButton1.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {  
					
					ResponderTablas(false);
					d.dispose();
				}
			});
		}
		return jButton1;
	}
	   
	/**
	 * Metodo que cierra la presentacion de tablas efectuandose la respuesta de
	 * las mismas en el servidor.
	 * @param bRespuesta Boolean que responde si las has aceptado o no.
	 */	
	private void ResponderTablas(boolean bRespuesta){
			
		//Vuelve a habilitar el padre nuevamente.
		padre.setVisible(true);
		// Undoes the disable done in the constructor.
		padre.enable();
		
		// On acceptance the board window is destroyed before the server is told, so the board
		// closes even if the remote call then fails.
		if (bRespuesta)
			tabl.destruirVentana();
	
		// A failed remote call is only printed; the dialog still closes and the server may never
		// learn the answer.
		try {
			//Se efectua el responder tablas en el servidor.
			prx.contestarTablas(nId, cColor, bRespuesta);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}
	
}
