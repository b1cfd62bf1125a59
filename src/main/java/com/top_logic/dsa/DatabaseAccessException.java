package com.top_logic.dsa;

/**
 * Thrown when a data source cannot answer a request.
 */
public class DatabaseAccessException extends Exception {

	/**
	 * Creates an exception with the given message.
	 */
	public DatabaseAccessException(String aMessage) {
		// The message is what getMessage() returns; no cause is attached.
		super(aMessage);
	}
}
