package com.top_logic.mig.sap;

/**
 * Thrown when SAP cannot be reached or fails a call.
 */
public class SAPException extends Exception {

	/**
	 * Creates an exception with the given message.
	 */
	public SAPException(String aMessage) {
		// The message is what getMessage() returns; no cause is attached.
		super(aMessage);
	}
}
