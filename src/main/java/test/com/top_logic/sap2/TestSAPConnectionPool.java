package test.com.top_logic.sap2;

import com.top_logic.mig.sap.SAPConnectionException;
import com.top_logic.sap2.SAPConnection;
import com.top_logic.sap2.SAPConnectionPool;
import com.top_logic.sap2.SAPSystem;
import com.top_logic.sap2.SAPSystemPool;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.TLTestSetup;
import test.com.top_logic.basic.DeactivatedTest;

/**
 * Diese TestCase testet die klasse SAPConnectionPool.
 *
 */
@DeactivatedTest("Currently no SAP available")
public class TestSAPConnectionPool extends SAPTestCase {

/**
 * Test the establishing of SAP connections through the pool,
 * for a valid and an invalid user.
 * Because SAP connections are pooled, the establishing
 * doesn't translate to a JCO.Client.connect() every time!
 */
public void testSAPConnectionPool () {

        // Builds the chain system pool, system, connection pool and connection by hand instead of
        // going through SAPService.
        SAPSystem sys;
        SAPSystemPool sysPool;
        SAPConnectionPool cp;
        SAPConnection sc, conInvalid;

        sysPool = new SAPSystemPool();
        assertNotNull (sysPool);

        // Lookup failures are turned into null so that the assertion below reports them.
        try {
            sys = sysPool.getSAPSystem(client, server, language, system, user, password);
        } catch (SAPConnectionException e) {
            sys = null;
        }
        assertNotNull (sys);

        // The pool is bound to one system; the user and password are given per connection request.
        cp = new SAPConnectionPool(sys);
        assertNotNull (cp);

        try {
            sc = cp.findOrCreateSAPConnection(user, password);
        } catch (SAPConnectionException e) {
            sc = null;
        }
        assertNotNull (sc);

        try {
            // An unknown user must yield no connection, whether by exception or a null result.
            conInvalid = cp.findOrCreateSAPConnection("Dilbert", password);
        } catch (SAPConnectionException e) {
            conInvalid = null;
        }
        assertNull (conInvalid);

}  // testSAPConnectionPool

/**
 * Creates a new TestSAPConnectionPool object.
 *
 * @param  name  zu startender Testfall
 */
public TestSAPConnectionPool (String name) {
    super(name);
}

/**
 * Liefert die Suite dieses Testfalls.
 *
 * @see  junit.framework.TestSuite
 */
public static Test suite () {
    return TLTestSetup.createTLTestSetup(new TestSuite (TestSAPConnectionPool.class));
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
// TestSAPConnectionPool
