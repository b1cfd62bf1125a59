/*
 * Exercises SAPDataSourceAdaptor against a live SAP system, building one adaptor per test over a
 * connection from a lazily fetched SAPService singleton. Each test passes BAPI request strings (a
 * function name, optionally followed by "?NAME=VALUE" parameters) to getObjectEntry, isContainer,
 * getEntry or exists, and checks the outcome. Objects that are read are dumped by a recursive
 * printer that tracks visited objects, so an object met again prints only as "already visited".
 * The service field is static and shared by all test instances, so setUp fetches it only on the
 * first run.
 */
package test.com.top_logic.sap2;

import com.top_logic.dob.DataObject;
import com.top_logic.dob.MOAttribute;
import com.top_logic.dob.MetaObject;
import com.top_logic.dob.data.DOCollection;
import com.top_logic.dob.ex.DuplicateAttributeException;
import com.top_logic.dob.ex.DuplicateTypeException;
import com.top_logic.dob.ex.IncompatibleTypeException;
import com.top_logic.dob.ex.NoSuchAttributeException;
import com.top_logic.dob.ex.UnknownTypeException;
import com.top_logic.dsa.DatabaseAccessException;
import com.top_logic.mig.sap.SAPException;
import com.top_logic.sap2.SAPDataSourceAdaptor;
import com.top_logic.sap2.SAPService;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import test.com.top_logic.basic.DeactivatedTest;

/**
 * Diese TestCase testet die klasse SAPDataSourceAdaptor.
 *
 */
@DeactivatedTest("Currently no SAP available")
public class TestSAPADAP extends TestCase {
	/** Diese Anfrage funktioniert */
	protected static final String DETAIL_REQUEST = "BAPI_COMPANYCODE_GETDETAIL";
	/** Diese Anfrage hat ein passendes Object */
	protected static final String VALID_REQUEST = "BAPI_COMPANYCODE_GETDETAIL?COMPANYCODEID=S300";
	/** Diese Anfrage hat kein passendes Object */
	protected static final String INVALID_REQUEST = "BAPI_COMPANYCODE_GETDETAIL?COMPANYCODEID=S700";
	/** Diese Anfrage belifert eine DataObject Liste */
	protected static final String CONTAINER_REQUEST = "BAPI_COMPANYCODE_GETLIST";

	/**
	 * Static, so the first setUp fills it for every later test instance in the same JVM; it stays
	 * null until then, and getDataSourceAdaptor needs it set.
	 */
	private static SAPService sapService;
	/**
	 * Connection parameters passed unchanged to getSAPConnection; they must describe a reachable
	 * SAP system for any test here to connect.
	 */
	private static String client = "800";
	private static String server = "sap-server.example";
	private static String language = "EN";
	private static String system = "00";
	private static String user = "sapuser";
	private static String password = "<password>";

/**
 * Test for reading an object
 */
@SuppressWarnings({ "unchecked",
			"nls" })
	public void testGetDataObject () throws SAPException, UnknownTypeException, 
												DuplicateAttributeException, DuplicateTypeException,
												IncompatibleTypeException, NoSuchAttributeException {

	SAPDataSourceAdaptor theDAP = this.getDataSourceAdaptor();
	try{
		// Read object and print it
		DataObject theDO = theDAP.getObjectEntry(VALID_REQUEST);
		Assert.assertNotNull(theDO);
		printDataObject(theDO);

		// Read object without matching entry and print it
		theDO = theDAP.getObjectEntry(INVALID_REQUEST);
		// Even for a company code with no matching entry, the adaptor is expected to return an
		// object rather than null, so both requests are asserted non-null.
		Assert.assertNotNull(theDO);
		printDataObject(theDO);
	} catch (DatabaseAccessException ex) {
		// The adaptor's DatabaseAccessException is rethrown as a SAPException that carries only
		// the message, so the original stack trace is not kept.
		throw new SAPException(ex.getMessage());
	}
}

/**
 * Test isContainer methode
 */
	public void testIsContainerSAP () throws SAPException, UnknownTypeException, 
												DuplicateAttributeException, DuplicateTypeException,
												IncompatibleTypeException, NoSuchAttributeException {

	SAPDataSourceAdaptor theDAP = this.getDataSourceAdaptor();
	// testing available default object
	try{
		boolean theFlag = theDAP.isContainer(VALID_REQUEST);
		// A parameterised request for a single company code must not count as a container, while
		// the GETLIST request checked next must.
		Assert.assertTrue(!theFlag);
	} catch (DatabaseAccessException ex) {
		throw new SAPException(ex.getMessage());
	}
	// testing available default container
	try {
		boolean theFlag = theDAP.isContainer(CONTAINER_REQUEST);
		Assert.assertTrue(theFlag);
	} catch (DatabaseAccessException ex) {
		throw new SAPException(ex.getMessage());
	}
}
	public void testGetStreamSAP () throws SAPException, UnknownTypeException, 
												DuplicateAttributeException, DuplicateTypeException,
												IncompatibleTypeException, NoSuchAttributeException {
	SAPDataSourceAdaptor theDAP = this.getDataSourceAdaptor();
	try{
		InputStream theStream = theDAP.getEntry("BAPI_COMPANYCODE_GETDETAIL?COMPANYCODEID=S300");
		// The test only opens and closes the stream; any exception other than
		// DatabaseAccessException is printed instead of failing the test.
		theStream.close();
	} catch (DatabaseAccessException ex) {
		throw new SAPException(ex.getMessage());
	}catch( Exception ex){
		System.out.println("XML Generator does not do the right job" + " (reason is: " + ex + ")!");
	}
}
/**
 * Test exist methode
 */
@SuppressWarnings("nls")
	public void testExists () throws SAPException{
	SAPDataSourceAdaptor theDAP = this.getDataSourceAdaptor();
	// Assertion failures are Errors, not Exceptions, so they still fail the test; only exceptions
	// thrown by exists are caught and printed.
	try{
		//default request
		Assert.assertTrue(theDAP.exists("BAPI_COMPANYCODE_GETDETAIL"));
		//request with parameter
		Assert.assertTrue(theDAP.exists("BAPI_COMPANYCODE_GETDETAIL?COMPANYCODEID=S300"));
	} catch (Exception ex){
		System.out.println("Exist does not work" + " (reason is: " + ex + ")!");
	}
}
/**
 * returns an SAPDataSourceAdaptor
 *
 * @return	an adaptor for the test SAP connection
 */
	protected SAPDataSourceAdaptor getDataSourceAdaptor (  ) throws SAPException {

		// Each call requests a connection and wraps it in a new adaptor; sapService must already
		// have been set by setUp.
		return new SAPDataSourceAdaptor(sapService.getSAPConnection(client, server, language, system, user, password));
	}

/**
 * displays the data of the DataObject in the standard output stream.
 *
 * @param   anObject the DataObject to be displayed.
 * @exception NoSuchAttributeException <em>This should never happen</em>.
 */
	public void printDataObject(DataObject anObject)
		throws NoSuchAttributeException
	{

		printDataObject(anObject, System.out);
	}

	/**
	 * displays data of the DataObject in the given PrintStream.
	 *
	 * @param   anObject the DataObject to be displayed.
	 * @exception NoSuchAttributeException <em>This should never happen</em>.
	 */
	@SuppressWarnings("unchecked")
	public void printDataObject(DataObject anObject,PrintStream aWriter)
		throws NoSuchAttributeException
	{
		// Starts the recursion with no indentation and an empty visit list, so each top-level call
		// tracks revisits on its own.
		printDataObject("",anObject,aWriter,new ArrayList());
	}

	/**
	 * anOffset is the caller's indentation, and aVisitList holds every object printed so far, so
	 * an object met again prints only a header. Example: starting from "", attributes are indented
	 * by two spaces, a nested DataObject's attributes by four, and a collection element's
	 * attributes by six, because the element call adds two spaces before the callee adds its own
	 * two.
	 */
	@SuppressWarnings("unchecked")
	protected void printDataObject(String anOffset,DataObject anObject,PrintStream aWriter,List aVisitList)
		throws NoSuchAttributeException
	{
		// Offset for indanting nested Display
		String theOffset = anOffset + "  ";

		if(anObject != null) {

			MetaObject theMO = anObject.tTable();

			// contains compares with equals, so an object equal to one already printed also counts
			// as visited.
			if(aVisitList.contains(anObject)) {

				aWriter.println("*** " + theMO.getName() + " (already visited) ***");
			} else {
				// The object is marked before its attributes are printed, so a reference back to
				// it from inside them is caught by the check above.
				aVisitList.add(anObject);

				if(theMO !=  null) {

					aWriter.println("*** " + theMO.getName() + " ***");
				} else {

					aWriter.println("*** unknown type (no MetaObject) ***");
				}
				// print Attributes
				for (MOAttribute attribute : anObject.getAttributes()) {
					String theName = attribute.getName();
					MetaObject theMetaObject = attribute.getMetaObject();
					Object theValue = anObject.getAttributeValue(theName);
					String theMAName = theMetaObject.getName();

					aWriter.print(theOffset + theName);

					// This check and the next one are independent: a collection value first lists
					// its elements, then still reaches the DataObject test or the plain-value
					// print below.
					if(theValue instanceof DOCollection) {
						DOCollection theColl = (DOCollection)theValue;
						int thePos = 0;
						aWriter.println(" (" + theMAName + ") Size: " + theColl.size());
						for(Iterator theIt = theColl.iterator();theIt.hasNext();) {

							// The element label is printed without a newline; the recursive call
							// finishes the line with the element's type header.
							aWriter.print(theOffset + theMAName + " #" + thePos);
							printDataObject(theOffset + "  ",(DataObject)theIt.next(),aWriter,aVisitList);
							thePos++;
						}
					}
					if(theValue instanceof DataObject) {

						aWriter.print(": ");
						// The nested type header continues the same line after ": ", and passing
						// theOffset indents its attributes two spaces deeper than this object's.
						printDataObject(theOffset,(DataObject)theValue,aWriter,aVisitList);
					} else {

						aWriter.println(" (" + theMAName + "): '" + theValue + "'");
					}
				}
			}
		}
	}



public TestSAPADAP(String aName) {
	super(aName);
}


protected void setUp () throws Exception {
	// Only the first test instance runs super.setUp and fetches the singleton; later instances
	// skip both, because the field is static.
	if (sapService == null) {

		super.setUp ();
		sapService = SAPService.getInstance();
	}
}
public static Test suite () {
    return new TestSuite (TestSAPADAP.class);
}

}
// TestSAPADAP
