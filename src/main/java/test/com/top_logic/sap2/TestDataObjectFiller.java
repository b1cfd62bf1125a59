package test.com.top_logic.sap2;

import com.top_logic.dob.data.DataObjectImpl;
import com.top_logic.mig.sap.SAPException;
import com.top_logic.sap2.SAPConnection;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.TLTestSetup;
import test.com.top_logic.basic.DeactivatedTest;

/**
 * Diese TestCase testet das Befuellen von DataObjects aus SAP.
 *
 */
@DeactivatedTest("Currently no SAP available")
public class TestDataObjectFiller extends SAPTestCase {
	/** Die SAP-Aufruf die genutzt werden soll fuer die Tests, Beispiel Customer: "CUSTOMERDETAIL" */
	private static String bapiName = "BAPI_COMPANYCODE_GETDETAIL";

/**
 * Fetches the input format of the BAPI and prints its attributes.
 *
 * @exception  SAPException  the SAP exception
 */
public void testGetAnObjectFromSap () throws SAPException {
	DataObjectImpl sapInput;
    // Uses the static parameters from SAPTestCase. A failed connection throws SAPException and
    // fails the test.
    SAPConnection aCon = sapService.getSAPConnection(client, server, language, system, user, password);

	// Only the empty input structure is fetched; the BAPI is never executed here, so the output
	// shows names without result data.
	sapInput = aCon.getInputFormatSAPDataObject(bapiName);
	System.out.println("--------s DO attrs ----------");
	SAPTestUtils.printDONames(sapInput, "");

}

/**
 * Creates a new TestDataObjectFiller object.
 *
 * @param  name  zu startender Testfall
 */
public TestDataObjectFiller (String name) {
    super(name);
}

/**
 * Liefert die Suite dieses Testfalls.
 *
 * @see  junit.framework.TestSuite
 */
public static Test suite () {
    return TLTestSetup.createTLTestSetup(new TestSuite (TestDataObjectFiller.class));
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
// TestDataObjectFiller
