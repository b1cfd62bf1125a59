/*
 * Stand-in for a SAP system, in-process: its logon, its data and the
 * functions that compute their results from that data.
 */
package com.sap.mw.jco;

/**
 * The one SAP system that the JCo stand-in reaches.
 */
final class StandInSAPSystem {

	private static final String SERVER = "sap-server.example", SYSTEM_NUMBER = "00", CLIENT = "800",
			USER = "sapuser", PASSWORD = "<password>";

	/** Company codes: code, name, city, country, currency. */
	private static final String[][] COMPANY_CODES = {
		{ "S100", "Nordwind Handel GmbH", "Hamburg", "DE", "EUR" },
		{ "S300", "Lakeside Trading Inc.", "Chicago", "US", "USD" },
		{ "S400", "Alpenwerk AG", "Zurich", "CH", "CHF" },
	};

	/** Classes: class type, class number, description. */
	private static final String[][] CLASSES = {
		{ "001", "PUMP", "Pumps" },
		{ "001", "VALVE", "Valves" },
		{ "023", "STEEL_BATCH", "Batches of steel" },
	};

	/**
	 * Checks a logon.
	 *
	 * @throws JCO.Exception a communication error for another server or
	 *         system number, a logon error for a wrong client, user or password.
	 */
	static void logon(String aClient, String aUser, String aPassword, String aServer, String aSystemNumber) {
		if (!SERVER.equals(aServer) || !SYSTEM_NUMBER.equals(aSystemNumber)) {
			throw new JCO.Exception("Communication error: no SAP system " + aSystemNumber + " on " + aServer);
		}
		if (!CLIENT.equals(aClient) || !USER.equalsIgnoreCase(aUser) || !PASSWORD.equals(aPassword)) {
			throw new JCO.Exception("Logon error: client, user or password is incorrect");
		}
	}

	/**
	 * A new call of the named function, <code>null</code> for an unknown name.
	 */
	static JCO.Function createFunction(String aName) {
		switch (aName) {
			case "BAPI_COMPANYCODE_GETDETAIL":
				return new JCO.Function(aName, new JCO.ParameterList("COMPANYCODEID"),
					new JCO.ParameterList(new JCO.Structure("COMPANYCODE_DETAIL", "COMP_CODE", "COMP_NAME", "CITY",
						"COUNTRY", "CURRENCY"), newReturn()), null);
			case "BAPI_COMPANYCODE_GETLIST":
				return new JCO.Function(aName, null, new JCO.ParameterList(newReturn()),
					new JCO.ParameterList(new JCO.Table("COMPANYCODE_LIST", "COMP_CODE", "COMP_NAME")));
			case "BAPI_CLASS_GETLIST":
				return new JCO.Function(aName, new JCO.ParameterList("CLASSTYPE"), null,
					new JCO.ParameterList(new JCO.Table("CLASS_LIST", "CLASSTYPE", "CLASSNUM", "DESCRIPTION")));
			default:
				return null;
		}
	}

	private static JCO.Structure newReturn() {
		return new JCO.Structure("RETURN", "TYPE", "MESSAGE");
	}

	/**
	 * Computes the function's exports and tables from its imports and the data.
	 */
	static void execute(JCO.Function aFunction) {
		switch (aFunction.getName()) {
			case "BAPI_COMPANYCODE_GETDETAIL":
				Object theCode = aFunction.getImportParameterList().getValue("COMPANYCODEID");
				JCO.Record theExports = aFunction.getExportParameterList();
				for (String[] theCompany : COMPANY_CODES) {
					if (theCompany[0].equals(theCode)) {
						fill((JCO.Record) theExports.getValue("COMPANYCODE_DETAIL"), theCompany);
						return;
					}
				}
				fill((JCO.Record) theExports.getValue("RETURN"), "E", "Company code " + theCode + " does not exist");
				break;
			case "BAPI_COMPANYCODE_GETLIST":
				JCO.Table theList = (JCO.Table) aFunction.getTableParameterList().getValue("COMPANYCODE_LIST");
				for (String[] theCompany : COMPANY_CODES) {
					theList.appendRow();
					fill(theList, theCompany[0], theCompany[1]);
				}
				break;
			case "BAPI_CLASS_GETLIST":
				Object theType = aFunction.getImportParameterList().getValue("CLASSTYPE");
				JCO.Table theClasses = (JCO.Table) aFunction.getTableParameterList().getValue("CLASS_LIST");
				for (String[] theClass : CLASSES) {
					if ("".equals(theType) || theClass[0].equals(theType)) {
						theClasses.appendRow();
						fill(theClasses, theClass);
					}
				}
				break;
		}
	}

	private static void fill(JCO.Record aRecord, String... someValues) {
		for (int i = 0; i < someValues.length; i++) {
			aRecord.setValue(someValues[i], aRecord.getName(i));
		}
	}
}
