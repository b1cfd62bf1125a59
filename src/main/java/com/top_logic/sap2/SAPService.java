package com.top_logic.sap2;

import java.util.HashMap;
import java.util.Map;

import com.top_logic.mig.sap.SAPException;

/**
 * The service handing out pooled SAP connections by their logon parameters.
 */
public class SAPService {

	private static final SAPService INSTANCE = new SAPService();

	private final SAPSystemPool systemPool = new SAPSystemPool();

	private final Map<SAPSystem, SAPConnectionPool> connectionPools = new HashMap<>();

	private SAPService() {
		// The one instance.
	}

	/**
	 * The one instance of the service.
	 */
	public static SAPService getInstance() {
		return INSTANCE;
	}

	/**
	 * A connection of the user to the system of the other parameters.
	 *
	 * @throws SAPException if the system cannot be reached or the logon fails.
	 */
	public synchronized SAPConnection getSAPConnection(String aClient, String aServer, String aLanguage, String aSystem,
			String aUser, String aPassword) throws SAPException {
		SAPSystem theSystem = systemPool.getSAPSystem(aClient, aServer, aLanguage, aSystem, aUser, aPassword);
		return connectionPools.computeIfAbsent(theSystem, SAPConnectionPool::new).findOrCreateSAPConnection(aUser, aPassword);
	}
}
