package com.top_logic.sap2;

import java.util.HashMap;
import java.util.Map;

import com.top_logic.mig.sap.SAPConnectionException;

/**
 * The connections of the users of one SAP system.
 */
public class SAPConnectionPool {

	private final SAPSystem system;

	private final Map<String, SAPConnection> connections = new HashMap<>();

	private final Map<String, String> passwords = new HashMap<>();

	/**
	 * Creates an empty pool of the given system.
	 */
	public SAPConnectionPool(SAPSystem aSystem) {
		system = aSystem;
	}

	/**
	 * The pooled connection of the user if the password matches, else a new one.
	 *
	 * @throws SAPConnectionException if the logon fails; nothing is pooled then.
	 */
	public synchronized SAPConnection findOrCreateSAPConnection(String aUser, String aPassword)
			throws SAPConnectionException {
		SAPConnection theConnection = connections.get(aUser);
		if (theConnection == null || !aPassword.equals(passwords.get(aUser))) {
			theConnection = new SAPConnection(system.connect(aUser, aPassword));
			connections.put(aUser, theConnection);
			passwords.put(aUser, aPassword);
		}
		return theConnection;
	}
}
