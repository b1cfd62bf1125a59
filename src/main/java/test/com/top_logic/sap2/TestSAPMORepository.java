package test.com.top_logic.sap2;

import com.sap.mw.jco.JCO;
import com.top_logic.dob.ex.DuplicateAttributeException;
import com.top_logic.dob.ex.DuplicateTypeException;
import com.top_logic.dob.meta.MOStructureImpl;
import com.top_logic.mig.sap.SAPConnectionException;
import com.top_logic.mig.sap.SAPException;
import com.top_logic.sap2.SAPConnection;
import com.top_logic.sap2.SAPConnectionPool;
import com.top_logic.sap2.SAPMORepository;
import com.top_logic.sap2.SAPSystem;
import com.top_logic.sap2.SAPSystemPool;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.TLTestSetup;
import test.com.top_logic.basic.DeactivatedTest;

/**
 * Diese TestCase testet die klasse SAPMORepository.
 *
 */
@DeactivatedTest("Currently no SAP available")
public class TestSAPMORepository extends SAPTestCase {
	/** Die SAP-Aufruf die genutzt werden soll fuer die Tests, Beispiel Customer: "CUSTOMERDETAIL" */
	private static String bapiName = "BAPI_COMPANYCODE_GETDETAIL";

/**
 * Fetches the input and output meta objects of the BAPI from the
 * SAPMORepository and prints their names.
 */
public void testSAPMORepository ()
		throws DuplicateAttributeException, DuplicateTypeException, SAPConnectionException, SAPException {

	MOStructureImpl metaObj = null;
	JCO.Repository jcoRep;
	SAPMORepository moRep;
	SAPSystem sys;
	SAPSystemPool sysPool;
	SAPConnectionPool cp;
	SAPConnection con;
	List<String> names;

	// Goes through the pools directly. Failures here are thrown and fail the test rather than
	// being turned into null.
	sysPool = new SAPSystemPool();
	assertNotNull (sysPool);
	sys = sysPool.getSAPSystem(client, server, language, system, user, password);
	assertNotNull (sys);
	cp = new SAPConnectionPool(sys);
	assertNotNull (cp);
	con = cp.findOrCreateSAPConnection(user, password);
	assertNotNull (con);

	// The JCO repository is only created and checked for null; the meta objects below come from
	// SAPMORepository.
	jcoRep = new JCO.Repository("Test", con.getJCOConnection());
	assertNotNull (jcoRep);

	// SAPMORepository testen
	moRep = new SAPMORepository(con);
	assertNotNull (moRep);

	System.out.println("------------ FIRST INPUT -----------------");
	// "(IMPORT)" selects the input side of the BAPI, while the one-argument call below returns the
	// output side.
	metaObj = moRep.getSAPMetaObject(bapiName, "(IMPORT)");
	assertNotNull (metaObj);
	// Names are listed after each lookup to show what the repository holds at that point.
	names = moRep.getMetaObjectNames();
	for(int i=0; i<names.size(); i++)
		System.out.println(names.get(i));
	System.out.println("---------------- AttrNames ---------------");
	moRep.printMONames(metaObj, "");
	System.out.println("------------------------------------------");

	System.out.println("------------ FIRST OUTPUT ----------------");
	metaObj = moRep.getSAPMetaObject(bapiName);
	assertNotNull (metaObj);
	names = moRep.getMetaObjectNames();
	for(int i=0; i<names.size(); i++)
		System.out.println(names.get(i));
	System.out.println("---------------- AttrNames ---------------");
	moRep.printMONames(metaObj, "");
	System.out.println("------------------------------------------");

	System.out.println("END OF TEST_SAP_MO_REPOSITORY");
	System.out.println("------------------------------------------\n");

}  // testSAPMORepository

/**
 * Creates a new TestSAPMORepository object.
 *
 * @param  name  zu startender Testfall
 */
public TestSAPMORepository (String name) {
    super(name);
}

/**
 * Liefert die Suite dieses Testfalls.
 *
 * @see  junit.framework.TestSuite
 */
public static Test suite () {
    return TLTestSetup.createTLTestSetup(new TestSuite (TestSAPMORepository.class));
}

/**
 * Main-Funktion.  Aufruf des <b>JUnit</b>-Testfalls ueber einen TestRunner.
 *
 * @param  args   aufrufParameter (werden nicht verwertet)
 */
public static void main (String[] args) {
    TestRunner.run (suite ());
}
// main

}
// TestSAPMORepository
