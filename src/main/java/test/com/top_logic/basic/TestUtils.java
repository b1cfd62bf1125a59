package test.com.top_logic.basic;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

import junit.extensions.TestDecorator;
import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Utilities for test suites.
 */
public class TestUtils {

	/**
	 * Orders the tests of the suite tree in place by name, so that each run
	 * has the same order.
	 */
	@SuppressWarnings("unchecked")
	public static void rearrange(Test aTest) {
		if (aTest instanceof TestDecorator) {
			rearrange(((TestDecorator) aTest).getTest());
		} else if (aTest instanceof TestSuite) {
			try {
				Field theField = TestSuite.class.getDeclaredField("fTests");
				theField.setAccessible(true);
				List<Test> theTests = (List<Test>) theField.get(aTest);
				theTests.sort(Comparator.comparing(String::valueOf));
				theTests.forEach(TestUtils::rearrange);
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException("JUnit's TestSuite has no list of tests", ex);
			}
		}
	}
}
