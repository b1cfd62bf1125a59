package test.com.top_logic.sap2;

import com.top_logic.mig.sap.SAPException;
import com.top_logic.sap2.SAPConnection;
import com.top_logic.sap2.SAPService;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.TLTestSetup;
import test.com.top_logic.basic.DeactivatedTest;

/**
 * Diese TestCase testet die klasse SAPService.
 *
 */
@DeactivatedTest("Currently no SAP available")
public class TestSAPService extends SAPTestCase {

/**
 * Test that the SAPService singleton instance is available.
 */
public void testSingletonInstance () {
    // Relies on SAPTestCase.setUp having set the shared field before the first test runs.
    assertNotNull (sapService);
}

/**
 * Test if the second call of <code>getInstance</code> return the same object.
 */
public void testGetSecondInstance () {
    SAPService secondService = SAPService.getInstance();
    // Compares with equals, so an equal but distinct instance would also pass.
    assertEquals (sapService, secondService);
}

public void testGetValidSAPConnection () {
    SAPConnection sapConnection;

    try {
        sapConnection = sapService.getSAPConnection(client, server, language, system, user, password);
    } catch (SAPException e) {
        sapConnection = null;
    }
    assertNotNull (sapConnection);
}

/**
 * An unknown server name must yield no connection, whether by exception or a null result.
 */
public void testGetSAPConnectionForInvalidSystemParameter () {
    SAPConnection sapConnection = null;

    try {
        sapConnection = sapService.getSAPConnection(client, "doedl", language, system, user, password);
    } catch (SAPException e) {
        sapConnection = null;
    }
    assertNull (sapConnection);
}

public void testGetSAPConnectionForInvalidUserParameter () {
    SAPConnection sapConnection = null;

    try {
        // A wrong password for a valid user must likewise yield no connection.
        sapConnection = sapService.getSAPConnection(client, server, language, system, user, "geheim");
    } catch (SAPException e) {
        sapConnection = null;
    }
    assertNull (sapConnection);
}

public TestSAPService (String name) {
    super(name);
}


/**
 * Liefert die Suite dieses Testfalls.
 *
 * @see  junit.framework.TestSuite
 */
public static Test suite () {
    return TLTestSetup.createTLTestSetup(new TestSuite (TestSAPService.class));
}

/**
 * Main-Funktion.  Aufruf des <b>JUnit</b>-Testfalls ueber einen TestRunner.
 *
 * @param  args   aufrufParameter (werden nicht verwertet)
 */
public static void main (String[] args) {
    TestRunner.run (suite ());
}

}
