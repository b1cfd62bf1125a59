package test.com.top_logic.sap2;

import com.top_logic.sap2.SAPService;

import junit.framework.TestCase;

/**
 * The test case for all SAP tests.
 *
 * To fill this TestCase correctly with valid SAP connection parameters,
 * change the variables client, server, language, system, user and password.
 * These variables must contain valid values for a SAP connection establishment.
 */
public class SAPTestCase extends TestCase {

    /**
     * Shared by all subclasses; setUp fills it once per JVM and later tests reuse the same
     * instance.
     */
    protected static SAPService sapService = null;
    protected static String client = "800";
    protected static String server = "sap-server.example";
    protected static String language = "EN";
    protected static String system = "00";
    protected static String user = "sapuser";
    protected static String password = "<password>";

/**
 * Creates a new TestCase object.
 */
public SAPTestCase () {
    super();
}

/**
 * Creates a new TestCase object.

 * @param  arg0  the name of the Test Case.
 */
public SAPTestCase (String arg0) {
    super(arg0);
}

/**
 * This method ensures, that the SAPService is singleton and available.
 * The check of all parameters is done lazy in the SAPService itself.
 *
 * @exception  Exception  if the setup fails
 */
protected void setUp () throws Exception {
    // Only the first setUp fetches the service and calls super.setUp; later calls do nothing at
    // all.
    if (sapService == null) {
        super.setUp ();
        sapService = SAPService.getInstance();
    }
}

}
