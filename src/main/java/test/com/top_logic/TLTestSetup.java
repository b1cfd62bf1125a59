package test.com.top_logic;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * The setup of the application around a test.
 */
public class TLTestSetup {

	/**
	 * Wraps the given test in the application's setup.
	 */
	public static Test createTLTestSetup(Test aTest) {
		return new TestSetup(aTest);
	}
}
