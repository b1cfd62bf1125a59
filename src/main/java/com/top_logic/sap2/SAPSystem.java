package com.top_logic.sap2;

import com.sap.mw.jco.JCO;
import com.top_logic.mig.sap.SAPConnectionException;

/**
 * The logon parameters of one SAP system.
 */
public class SAPSystem {

	private final String client, server, language, system;

	/**
	 * Creates a system of the given client, application server, language and system number.
	 */
	public SAPSystem(String aClient, String aServer, String aLanguage, String aSystem) {
		client = aClient;
		server = aServer;
		language = aLanguage;
		system = aSystem;
	}

	/**
	 * A client of the user, logged on to this system.
	 *
	 * @throws SAPConnectionException if the system cannot be reached or the logon fails.
	 */
	public JCO.Client connect(String aUser, String aPassword) throws SAPConnectionException {
		JCO.Client theClient = JCO.createClient(client, aUser, aPassword, language, server, system);
		try {
			theClient.connect();
		} catch (JCO.Exception ex) {
			throw new SAPConnectionException(ex.getMessage());
		}
		return theClient;
	}
}
