package com.top_logic.sap2;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;
import com.top_logic.dob.DataObject;
import com.top_logic.dob.DataObjectException;
import com.top_logic.dob.data.DOList;
import com.top_logic.dob.data.DataObjectImpl;
import com.top_logic.dob.ex.NoSuchAttributeException;
import com.top_logic.dob.meta.MOStructureImpl;
import com.top_logic.mig.sap.SAPException;

/**
 * A logged on connection of one user to a SAP system, calling its BAPIs
 * with {@link DataObject}s.
 */
public class SAPConnection {

	private final JCO.Client client;

	private final JCO.Repository repository;

	private final SAPMORepository moRepository;

	SAPConnection(JCO.Client aClient) {
		client = aClient;
		repository = new JCO.Repository("sap2", aClient);
		moRepository = new SAPMORepository(this);
	}

	/**
	 * The JCo client of this connection.
	 */
	public JCO.Client getJCOConnection() {
		return client;
	}

	/**
	 * Whether the system has the named function.
	 */
	public boolean checkFunction(String aName) {
		return repository.getFunctionTemplate(aName) != null;
	}

	/**
	 * A new call of the named function.
	 *
	 * @throws SAPException if the system has no such function.
	 */
	JCO.Function getFunction(String aBapi) throws SAPException {
		IFunctionTemplate theTemplate = repository.getFunctionTemplate(aBapi);
		if (theTemplate == null) {
			throw new SAPException("SAP has no function " + aBapi);
		}
		return theTemplate.getFunction();
	}

	/**
	 * The input of the BAPI: an attribute per import parameter, holding its
	 * initial value; a structure as a nested {@link DataObjectImpl}.
	 *
	 * @throws SAPException if the system has no such function.
	 */
	public DataObjectImpl getInputFormatSAPDataObject(String aBapi) throws SAPException {
		try {
			return fill(new DataObjectImpl(moRepository.getSAPMetaObject(aBapi, SAPMORepository.IMPORT)),
				getFunction(aBapi).getImportParameterList());
		} catch (NoSuchAttributeException ex) {
			throw new SAPException(ex.getMessage());
		}
	}

	/**
	 * Runs the BAPI with the values of the input.
	 *
	 * @param anInput the import values, as from {@link #getInputFormatSAPDataObject(String)}.
	 * @return the exports and tables; structures as {@link DataObjectImpl},
	 *         tables as {@link DOList} of rows.
	 * @throws SAPException if the function is unknown or fails.
	 * @throws DataObjectException if the input has attributes the function lacks.
	 */
	public DataObjectImpl getSAPDataObject(DataObjectImpl anInput, String aBapi) throws SAPException, DataObjectException {
		JCO.Function theFunction = getFunction(aBapi);
		copy(anInput, theFunction.getImportParameterList());
		try {
			client.execute(theFunction);
		} catch (JCO.Exception ex) {
			throw new SAPException(ex.getMessage());
		}
		DataObjectImpl theOutput = new DataObjectImpl(moRepository.getSAPMetaObject(aBapi));
		fill(theOutput, theFunction.getExportParameterList());
		return fill(theOutput, theFunction.getTableParameterList());
	}

	private static void copy(DataObject anObject, JCO.Record aRecord) throws DataObjectException {
		for (String theName : anObject.getAttributeNames()) {
			Object theValue = anObject.getAttributeValue(theName);
			if (theValue instanceof DataObject) {
				copy((DataObject) theValue, (JCO.Record) aRecord.getValue(theName));
			} else {
				aRecord.setValue(theValue, theName);
			}
		}
	}

	private static DataObjectImpl fill(DataObjectImpl anObject, JCO.Record aRecord) throws NoSuchAttributeException {
		MOStructureImpl theType = (MOStructureImpl) anObject.tTable();
		for (int i = 0; aRecord != null && i < aRecord.getFieldCount(); i++) {
			String theName = aRecord.getName(i);
			Object theValue = aRecord.getValue(i);
			if (aRecord.isStructure(i) || aRecord.isTable(i)) {
				MOStructureImpl theNested = (MOStructureImpl) theType.getAttribute(theName).getMetaObject();
				if (aRecord.isStructure(i)) {
					theValue = fill(new DataObjectImpl(theNested), (JCO.Record) theValue);
				} else {
					JCO.Table theTable = (JCO.Table) theValue;
					DOList theRows = new DOList();
					for (int theRow = 0; theRow < theTable.getNumRows(); theRow++) {
						theTable.setRow(theRow);
						theRows.add(fill(new DataObjectImpl(theNested), theTable));
					}
					theValue = theRows;
				}
			}
			anObject.setAttributeValue(theName, theValue);
		}
		return anObject;
	}
}
