package com.top_logic.sap2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sap.mw.jco.JCO;
import com.top_logic.dob.MOAttribute;
import com.top_logic.dob.MetaObject;
import com.top_logic.dob.ex.DuplicateAttributeException;
import com.top_logic.dob.meta.MOStructureImpl;
import com.top_logic.mig.sap.SAPException;

/**
 * The meta objects of the BAPIs of one connection, each built once from the
 * function's interface and kept.
 */
public class SAPMORepository {

	/** Suffix of the name of a BAPI's input meta object. */
	public static final String IMPORT = "(IMPORT)";

	private final SAPConnection connection;

	private final Map<String, MOStructureImpl> metaObjects = new LinkedHashMap<>();

	/**
	 * Creates an empty repository reading the interfaces through the connection.
	 */
	public SAPMORepository(SAPConnection aConnection) {
		connection = aConnection;
	}

	/**
	 * The meta object of the BAPI's output: its exports and tables.
	 *
	 * @throws SAPException if the system has no such function.
	 */
	public MOStructureImpl getSAPMetaObject(String aBapi) throws SAPException {
		return getSAPMetaObject(aBapi, "");
	}

	/**
	 * The meta object named by the BAPI and the suffix: {@link #IMPORT}
	 * for the input, else the output.
	 *
	 * @throws SAPException if the system has no such function.
	 */
	public synchronized MOStructureImpl getSAPMetaObject(String aBapi, String aSuffix) throws SAPException {
		MOStructureImpl theMetaObject = metaObjects.get(aBapi + aSuffix);
		if (theMetaObject != null) {
			return theMetaObject;
		}
		JCO.Function theFunction = connection.getFunction(aBapi);
		if (IMPORT.equals(aSuffix)) {
			return create(aBapi + aSuffix, theFunction.getImportParameterList());
		}
		return create(aBapi + aSuffix, theFunction.getExportParameterList(), theFunction.getTableParameterList());
	}

	private MOStructureImpl create(String aName, JCO.Record... someRecords) throws SAPException {
		MOStructureImpl theMetaObject = new MOStructureImpl(aName);
		for (JCO.Record theRecord : someRecords) {
			for (int i = 0; theRecord != null && i < theRecord.getFieldCount(); i++) {
				String theField = theRecord.getName(i);
				MetaObject theType = theRecord.isStructure(i) || theRecord.isTable(i)
					? create(aName + '.' + theField, (JCO.Record) theRecord.getValue(i))
					: new MetaObject(theRecord.getTypeAsString(i));
				try {
					theMetaObject.addAttribute(new MOAttribute(theField, theType));
				} catch (DuplicateAttributeException ex) {
					throw new SAPException(ex.getMessage());
				}
			}
		}
		metaObjects.put(aName, theMetaObject);
		return theMetaObject;
	}

	/**
	 * The names of the meta objects kept, nested structures too.
	 */
	public synchronized List<String> getMetaObjectNames() {
		return new ArrayList<>(metaObjects.keySet());
	}

	/**
	 * Prints the attribute tree of the meta object to stdout.
	 *
	 * @param anIndent the indent of this level, "" at the top.
	 */
	public void printMONames(MOStructureImpl aMetaObject, String anIndent) {
		for (MOAttribute theAttribute : aMetaObject.getAttributes()) {
			MetaObject theType = theAttribute.getMetaObject();
			System.out.println(anIndent + theAttribute.getName() + " (" + theType.getName() + ")");
			if (theType instanceof MOStructureImpl) {
				printMONames((MOStructureImpl) theType, anIndent + "    ");
			}
		}
	}
}
