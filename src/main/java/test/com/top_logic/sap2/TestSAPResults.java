package test.com.top_logic.sap2;

import com.top_logic.dob.DataObject;
import com.top_logic.dob.data.DOList;
import com.top_logic.dob.data.DataObjectImpl;
import com.top_logic.dsa.DatabaseAccessException;
import com.top_logic.mig.sap.SAPException;
import com.top_logic.sap2.SAPConnection;
import com.top_logic.sap2.SAPDataSourceAdaptor;
import com.top_logic.sap2.SAPMORepository;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Checks the results that the other SAP tests only print.
 */
public class TestSAPResults extends SAPTestCase {

	private SAPConnection connection() throws SAPException {
		return sapService.getSAPConnection(client, server, language, system, user, password);
	}

	/**
	 * A call answers the exports of its input and its tables as lists of rows.
	 */
	public void testCallValues() throws Exception {
		SAPConnection theConnection = connection();
		DataObjectImpl theInput = theConnection.getInputFormatSAPDataObject("BAPI_COMPANYCODE_GETDETAIL");
		theInput.setAttributeValue("COMPANYCODEID", "S400");
		DataObject theDetail = (DataObject) theConnection.getSAPDataObject(theInput, "BAPI_COMPANYCODE_GETDETAIL")
			.getAttributeValue("COMPANYCODE_DETAIL");
		assertEquals("Zurich", theDetail.getAttributeValue("CITY"));

		DOList theRows = (DOList) theConnection.getSAPDataObject(
			theConnection.getInputFormatSAPDataObject("BAPI_COMPANYCODE_GETLIST"), "BAPI_COMPANYCODE_GETLIST")
			.getAttributeValue("COMPANYCODE_LIST");
		assertEquals(3, theRows.size());
		assertEquals("S300", theRows.get(1).getAttributeValue("COMP_CODE"));
	}

	/**
	 * The same logon gets the pooled connection; a wrong password is refused
	 * and does not replace it.
	 */
	public void testPooledConnection() throws SAPException {
		SAPConnection theConnection = connection();
		assertSame(theConnection, connection());
		try {
			sapService.getSAPConnection(client, server, language, system, user, "wrong");
			fail("Wrong password accepted");
		} catch (SAPException ex) {
			assertSame(theConnection, connection());
		}
	}

	/**
	 * A function the system lacks is refused.
	 */
	public void testUnknownFunction() throws SAPException {
		try {
			connection().getInputFormatSAPDataObject("NO_SUCH_BAPI");
			fail("Unknown function accepted");
		} catch (SAPException ex) {
			// expected
		}
	}

	/**
	 * Meta objects are built once and kept, nested structures too.
	 */
	public void testMetaObjectsKept() throws SAPException {
		SAPMORepository theRepository = new SAPMORepository(connection());
		assertSame(theRepository.getSAPMetaObject("BAPI_COMPANYCODE_GETLIST"),
			theRepository.getSAPMetaObject("BAPI_COMPANYCODE_GETLIST"));
		assertEquals(3, theRepository.getMetaObjectNames().size());
	}

	/**
	 * An entry as XML holds the result; a parameter the function lacks is refused.
	 */
	public void testEntry() throws Exception {
		SAPDataSourceAdaptor theAdaptor = new SAPDataSourceAdaptor(connection());
		Document theXML = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(theAdaptor.getEntry("BAPI_COMPANYCODE_GETDETAIL?COMPANYCODEID=S300"));
		assertEquals("BAPI_COMPANYCODE_GETDETAIL", theXML.getDocumentElement().getTagName());
		assertEquals("Lakeside Trading Inc.", theXML.getElementsByTagName("COMP_NAME").item(0).getTextContent());
		assertEquals("Chicago", theXML.getElementsByTagName("CITY").item(0).getTextContent());
		try {
			theAdaptor.getObjectEntry("BAPI_COMPANYCODE_GETDETAIL?NO_SUCH_PARAMETER=S300");
			fail("Unknown parameter accepted");
		} catch (DatabaseAccessException ex) {
			// expected
		}
	}

	/**
	 * Creates a test of the given name.
	 */
	public TestSAPResults(String aName) {
		super(aName);
	}
}
