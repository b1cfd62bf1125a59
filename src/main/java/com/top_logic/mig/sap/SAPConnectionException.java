package com.top_logic.mig.sap;

/**
 * Thrown when no connection to a SAP system can be established.
 */
public class SAPConnectionException extends SAPException {

	/**
	 * Creates an exception with the given message.
	 */
	public SAPConnectionException(String aMessage) {
		super(aMessage);
	}
}
