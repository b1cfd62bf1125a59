package test.com.top_logic.sap2;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.TestUtils;

/**
 * Modultest fuer das gesamte SAP BAPI-Package.
 * 
 * 
 */
public final class TestAll {

    /**
     * Liefert die Suite aller Tests dieses Packages.
     * 
     * @see junit.framework.Test
     */
    public static Test suite() {
		// The suite is built from this class's own package name, so moving the class changes which
		// tests are collected.
		String testPackageName = TestAll.class.getPackage().getName();
		LogProtocol log = new LogProtocol(TestAll.class);
		
		Test allTests = BasicTestCase.createTests(testPackageName, log, /* deactivated tests */true);
		TestUtils.rearrange(allTests);
		return allTests;
    }

}
