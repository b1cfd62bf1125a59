package com.top_logic.sap2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.top_logic.dob.DataObject;
import com.top_logic.dob.DataObjectException;
import com.top_logic.dob.data.DOCollection;
import com.top_logic.dob.data.DataObjectImpl;
import com.top_logic.dob.ex.NoSuchAttributeException;
import com.top_logic.dsa.DatabaseAccessException;
import com.top_logic.mig.sap.SAPException;

/**
 * A data source on the BAPIs of a SAP connection. An entry is named
 * <code>BAPI</code> or <code>BAPI?PARAM=VALUE&amp;...</code>: the result of
 * the call with those import values.
 */
public class SAPDataSourceAdaptor {

	private final SAPConnection connection;

	/**
	 * Creates a data source on the connection.
	 */
	public SAPDataSourceAdaptor(SAPConnection aConnection) {
		connection = aConnection;
	}

	private static String bapi(String aName) {
		return aName.split("\\?", 2)[0];
	}

	/**
	 * Whether the BAPI of the entry is there.
	 */
	public boolean exists(String aName) {
		return connection.checkFunction(bapi(aName));
	}

	/**
	 * Whether the result of the entry is a list: its BAPI has table parameters.
	 *
	 * @throws DatabaseAccessException if there is no such BAPI.
	 */
	public boolean isContainer(String aName) throws DatabaseAccessException {
		try {
			return connection.getFunction(bapi(aName)).getTableParameterList() != null;
		} catch (SAPException ex) {
			throw new DatabaseAccessException(ex.getMessage());
		}
	}

	/**
	 * The result of the call of the entry.
	 *
	 * @throws DatabaseAccessException if the call fails or the BAPI lacks a parameter.
	 */
	public DataObject getObjectEntry(String aName) throws DatabaseAccessException {
		String[] theParts = aName.split("\\?", 2);
		try {
			DataObjectImpl theInput = connection.getInputFormatSAPDataObject(theParts[0]);
			if (theParts.length > 1) {
				for (String theParameter : theParts[1].split("&")) {
					String[] theValue = theParameter.split("=", 2);
					theInput.setAttributeValue(theValue[0], theValue[1]);
				}
			}
			return connection.getSAPDataObject(theInput, theParts[0]);
		} catch (SAPException | DataObjectException ex) {
			throw new DatabaseAccessException(ex.getMessage());
		}
	}

	/**
	 * The result of the call of the entry as XML.
	 *
	 * @throws DatabaseAccessException if the call fails or the BAPI lacks a parameter.
	 */
	public InputStream getEntry(String aName) throws DatabaseAccessException {
		DataObject theObject = getObjectEntry(aName);
		try {
			Document theDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			theDocument.appendChild(toXML(theDocument, theObject.tTable().getName(), theObject));
			ByteArrayOutputStream theOut = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(theDocument), new StreamResult(theOut));
			return new ByteArrayInputStream(theOut.toByteArray());
		} catch (ParserConfigurationException | TransformerException | NoSuchAttributeException ex) {
			throw new DatabaseAccessException(ex.getMessage());
		}
	}

	private static Element toXML(Document aDocument, String aName, Object aValue) throws NoSuchAttributeException {
		Element theElement = aDocument.createElement(aName);
		if (aValue instanceof DataObject) {
			DataObject theObject = (DataObject) aValue;
			for (String theName : theObject.getAttributeNames()) {
				theElement.appendChild(toXML(aDocument, theName, theObject.getAttributeValue(theName)));
			}
		} else if (aValue instanceof DOCollection) {
			for (DataObject theRow : (DOCollection) aValue) {
				theElement.appendChild(toXML(aDocument, "item", theRow));
			}
		} else if (aValue != null) {
			theElement.setTextContent(aValue.toString());
		}
		return theElement;
	}
}
