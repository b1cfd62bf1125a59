package com.top_logic.sap2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.top_logic.mig.sap.SAPConnectionException;

/**
 * The SAP systems known so far, by their logon parameters.
 */
public class SAPSystemPool {

	private final Map<List<String>, SAPSystem> systems = new HashMap<>();

	/**
	 * The system of the given parameters; a new one only after the user has
	 * logged on to it.
	 *
	 * @throws SAPConnectionException if a new system cannot be logged on to.
	 */
	public synchronized SAPSystem getSAPSystem(String aClient, String aServer, String aLanguage, String aSystem,
			String aUser, String aPassword) throws SAPConnectionException {
		List<String> theKey = Arrays.asList(aClient, aServer, aLanguage, aSystem);
		SAPSystem theSystem = systems.get(theKey);
		if (theSystem == null) {
			theSystem = new SAPSystem(aClient, aServer, aLanguage, aSystem);
			theSystem.connect(aUser, aPassword).disconnect();
			systems.put(theKey, theSystem);
		}
		return theSystem;
	}
}
