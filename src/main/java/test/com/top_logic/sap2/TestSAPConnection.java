/*
 * Makes live calls to SAP through SAPConnection: it checks whether a function module exists, and
 * it fetches a BAPI's input format, fills it, executes the BAPI and prints the input and result
 * trees. The connection parameters and the service are static fields inherited from SAPTestCase,
 * whose setUp must run first. testGetDataObject assigns the static bapiName twice, and its final
 * value stays in place for any later test in the same JVM.
 */
package test.com.top_logic.sap2;

import com.top_logic.basic.time.CalendarUtil;
import com.top_logic.dob.DataObjectException;
import com.top_logic.dob.data.DataObjectImpl;
import com.top_logic.mig.sap.SAPException;
import com.top_logic.sap2.SAPConnection;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.TLTestSetup;
import test.com.top_logic.basic.DeactivatedTest;

/**
 * Diese TestCase testet die klasse SAPConnection.
 *
 */
@DeactivatedTest("Currently no SAP available")
public class TestSAPConnection extends SAPTestCase {
	/** Die SAP-Aufruf die genutzt werden soll fuer die Tests, Beispiel Customer: "CUSTOMERDETAIL" */
	private static String bapiName = "BAPI_COMPANYCODE_GETDETAIL";

/**
 * Prueft ob das BAPI bapiName in der SAP-Schnittstelle vorhanden ist
 */
	public void testCheckFunction()
	{
		// Any SAPException, for example when no system is reachable, leaves this test passing;
		// only a wrong checkFunction result fails it.
		try
		{
			SAPConnection sapConnection = sapService.getSAPConnection(client, server, language, system, user, password);
			assertTrue(sapConnection.checkFunction(bapiName));
			assertTrue(!sapConnection.checkFunction("Den gibt's bestimmt nich!"));
			
		}
		// Pruefung angesprungen? Dann gibt es kein SAP zum Pruefen; Ok!
		catch (SAPException e)
		{
		}
	}

/**
 * Calls several BAPIs and prints their input and output data objects.
 *
 * @exception  SAPException  the SAP exception
 */
public void testGetDataObject () throws SAPException, DataObjectException {

	DataObjectImpl sapInput, dObj, structDO;
	DataObjectImpl sapOutput;
	String[] doNames;
    
    SAPConnection sapConnection = sapService.getSAPConnection(client, server, language, system, user, password);
	
	sapInput = sapConnection.getInputFormatSAPDataObject(bapiName);

	// Only the branch matching the current bapiName fills the input. With the initial value, just
	// the company code is set; for a name that matches no branch, the input format is sent
	// unfilled.
	if (bapiName.equals("BAPI_COMPANYCODE_GETDETAIL"))
	{
		dObj = sapInput;
		dObj.setAttributeValue("COMPANYCODEID", "S300");
	}
	
	if (bapiName.equals("BAPI_PERSDATAJP_GETDETAIL"))
	{
		dObj = sapInput;
		Date validityBegin = null, validityEnd = null;
		DateFormat df = CalendarUtil.getDateInstance();
		
		try
		{
			// Parsing uses CalendarUtil's date format; if it fails, the stack trace is printed and
			// the dates below are set to null.
			validityBegin = df.parse("Jan 01, 1952");
			validityEnd = df.parse("Jan 01, 2001");
		} catch (ParseException e)
		{
			e.printStackTrace();
		}
		
		dObj.setAttributeValue("VALIDITYBEGIN", validityBegin);
		dObj.setAttributeValue("VALIDITYEND", validityEnd);	
	}

	if (bapiName.equals("BAPI_QNOTIFICAT_CREATE"))
	{
		dObj  = sapInput;
		dObj.setAttributeValue("EXTERNAL_NUMBER", "EN001");
		dObj.setAttributeValue("LANGU", "E");
		doNames = dObj.getAttributeNames();

		structDO = null;
		// Logs every attribute name while it searches; if several attributes are named BAPI2078
		// the last one wins, and the code after the loop expects at least one, since structDO
		// starts null.
		for (int i = 0; i < doNames.length; i++)
		{
			System.out.println("DO Attr Name [" + i + "] = " + doNames[i]);
			if (doNames[i].equals("BAPI2078"))
				structDO = (DataObjectImpl) dObj.getAttributeValue(doNames[i]);
		}

		structDO.setAttributeValue("NOTIFICAT", "notificat");
		structDO.setAttributeValue("NOTIF_TYPE", "nt");
		structDO.setAttributeValue("MATERIAL", "material");
		structDO.setAttributeValue("CUSTOMER", "customer");
		structDO.setAttributeValue("CONTACT", Integer.valueOf(100));
		structDO.setAttributeValue("DESCRIPT", "descript");
		structDO.setAttributeValue("SALES_ORD", "sales_ord");
		structDO.setAttributeValue("S_ORD_ITEM", Integer.valueOf(200));
		structDO.setAttributeValue("LANGU", "E");
	}

	System.out.println("-------- " + sapInput.tTable().getName() + "s DO attrs ----------");
	SAPTestUtils.printDONames(sapInput, "");
	// Runs the BAPI with the filled input; a null result prints "No data found" rather than
	// failing the test.
	sapOutput = sapConnection.getSAPDataObject(sapInput, bapiName);
	if (sapOutput != null)
	{
		System.out.println("-------- " + sapOutput.tTable().getName() + "s DO attrs ----------");
		SAPTestUtils.printDONames(sapOutput, "");
	}
	else
		System.out.println("No data found");

	System.out.println("\n\n ########## UND JETZT NOCH EINER ##########\n\n");
	// Overwrites the static field, so bapiName no longer holds its initial value after this test;
	// this call sends the list BAPI's input format unfilled.
	bapiName = "BAPI_COMPANYCODE_GETLIST";
	sapInput = sapConnection.getInputFormatSAPDataObject(bapiName);
	System.out.println("-------- " + sapInput.tTable().getName() + "s DO attrs ----------");
	SAPTestUtils.printDONames(sapInput, "");
	sapOutput = sapConnection.getSAPDataObject(sapInput, bapiName);
	if (sapOutput != null)
	{
		System.out.println("-------- " + sapOutput.tTable().getName() + "s DO attrs ----------");
		SAPTestUtils.printDONames(sapOutput, "");
	}
	else
		System.out.println("No data found");

	System.out.println("\n\n ########## UND JETZT NOCH MAL COLLECTION ##########\n\n");
	// The third call uses a list BAPI; if its result is a DOList, printDONames hands it to
	// printColl, which prints each element with an indexed prefix.
	bapiName = "BAPI_CLASS_GETLIST";
	sapInput = sapConnection.getInputFormatSAPDataObject(bapiName);
	System.out.println("-------- " + sapInput.tTable().getName() + "s DO attrs ----------");
	SAPTestUtils.printDONames(sapInput, "");
	sapOutput = sapConnection.getSAPDataObject(sapInput, bapiName);
	if (sapOutput != null)
	{
		System.out.println("-------- " + sapOutput.tTable().getName() + "s DO attrs ----------");
		SAPTestUtils.printDONames(sapOutput, "");
	}
	else
		System.out.println("No data found");

}  // testGetDataObject

/**
 * Creates a new TestSAPConnection object.
 *
 * @param  name  zu startender Testfall
 */
public TestSAPConnection (String name) {
    super(name);
}

/**
 * Liefert die Suite dieses Testfalls.
 *
 * @see  junit.framework.TestSuite
 */
public static Test suite () {
    return TLTestSetup.createTLTestSetup(new TestSuite (TestSAPConnection.class));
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
// TestSAPConnection
