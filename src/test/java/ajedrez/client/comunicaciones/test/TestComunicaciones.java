package ajedrez.client.comunicaciones.test;

import ajedrez.client.comunicaciones.Jugador;
import ajedrez.client.comunicaciones.Proxy;
import ajedrez.client.presen.IVentanaTablero;
import ajedrez.client.presen.JFPrincipal;
import ajedrez.client.presen.JFTablero;

import junit.framework.TestCase;

/**Test de comunicaciones.
 * 
 */
public class TestComunicaciones extends TestCase
{
	JFPrincipal iVentana=null;
	IVentanaTablero iTablero=null;
	Jugador jug=null;
	Proxy prx=null;

	public TestComunicaciones(String name)
	{
		super(name);
	}

	protected void setUp() throws Exception
	{
		super.setUp();
		iVentana=new JFPrincipal();
		// The Proxy is never connected here; only board and player calls that stay local are
		// tested.
		prx=new Proxy("Tomas",iVentana,null);
		iTablero=new JFTablero(0,'b',true,prx,"Nicolas",iVentana);
		// Starts at port 2995 and binds "Nicolas" in a local registry; the constructor walks up to
		// the next free port.
		jug=new Jugador (2995,"Nicolas",iVentana,iTablero);
	}

	protected void tearDown() throws Exception
	{
		super.tearDown();
	}

	 /** Comprobar que se termina la partida.*/
	public void testActualizar()
	{
		try
		{
			// 20 (a plain move that mates) has 2 in the tens, so actualizar must call finPartida;
			// the check relies on the main window showing its button again when that happens.
			jug.actualizar(20,"a1","a3");
			if (!iVentana.estaVisibleButton())
			{
				fail("No acabo la partida y deberia haber terminado");
			}
		} catch (Exception e) {fail(e.toString());}
	}

	/**Tests de EqualsSetGetNombre*/
	public void testSetGetNombre()
	{
		try{
			jug.setNombre("Nicolas");
			assertEquals(jug.getNombre(),"Nicolas");
		} catch (Exception e) {fail("Error en la actualizaci\u00f3n del nombre");}
	}
	
	/**Test de setTablero*/
	public void testSetTablero() 
	{	
		try {
			// Id 33 makes the check show that the new board replaced the one given in setUp.
			JFTablero iTablero2=new JFTablero(33,'b',true,prx,"Nicolas",iVentana);
			jug.setTablero(iTablero2);
			assertEquals(jug.getTablero().getNId(),33);
		} catch (Exception e) {fail("Error en la actualizaci\u00f3n del nombre");}	
	}
}
