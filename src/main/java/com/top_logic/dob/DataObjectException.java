package com.top_logic.dob;

/**
 * Thrown when a {@link DataObject} or its type is used wrongly.
 */
public class DataObjectException extends Exception {

	/**
	 * Creates an exception with the given message.
	 */
	public DataObjectException(String aMessage) {
		super(aMessage);
	}
}
