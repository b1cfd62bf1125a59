package test.com.top_logic.basic;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * The base of the application's test cases.
 */
public abstract class BasicTestCase extends TestCase {

	/**
	 * A suite of every test class <code>Test*</code> of the given package on
	 * the class path but <code>TestAll</code>, each through its static
	 * <code>suite()</code> where it has one.
	 *
	 * @param aPackageName the package of the tests.
	 * @param aLog gets what could not be turned into a test.
	 * @param aDeactivatedTests whether classes marked {@link DeactivatedTest} run too.
	 */
	public static Test createTests(String aPackageName, LogProtocol aLog, boolean aDeactivatedTests) {
		TestSuite theSuite = new TestSuite(aPackageName);
		try {
			// Every class path root holding the package contributes; each is listed as a file
			// system directory.
			for (URL theURL : Collections.list(BasicTestCase.class.getClassLoader().getResources(aPackageName.replace('.', '/')))) {
				for (String theFile : new File(theURL.toURI()).list()) {
					// The "$" check drops nested and anonymous classes.
					if (theFile.startsWith("Test") && theFile.endsWith(".class") && !theFile.contains("$")
							&& !theFile.equals("TestAll.class")) {
						// Cuts ".class" (6 characters), so TestFoo.class becomes the class name
						// package.TestFoo.
						addTest(theSuite, aPackageName + '.' + theFile.substring(0, theFile.length() - 6), aLog, aDeactivatedTests);
					}
				}
			}
		} catch (IOException | URISyntaxException ex) {
			aLog.error("Cannot list the classes of " + aPackageName, ex);
		}
		return theSuite;
	}

	private static void addTest(TestSuite aSuite, String aClassName, LogProtocol aLog, boolean aDeactivatedTests) {
		try {
			Class<?> theClass = Class.forName(aClassName);
			if (aDeactivatedTests || !theClass.isAnnotationPresent(DeactivatedTest.class)) {
				try {
					// suite() is called statically with no arguments; classes without it get all
					// their test methods.
					aSuite.addTest((Test) theClass.getMethod("suite").invoke(null));
				} catch (NoSuchMethodException ex) {
					aSuite.addTest(new TestSuite(theClass));
				}
			}
		} catch (ReflectiveOperationException ex) {
			// A class that fails to load, or whose suite() throws, is logged and skipped.
			aLog.error("Cannot create the tests of " + aClassName, ex);
		}
	}
}
