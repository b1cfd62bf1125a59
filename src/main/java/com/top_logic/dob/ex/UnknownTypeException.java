package com.top_logic.dob.ex;

import com.top_logic.dob.DataObjectException;

/**
 * Thrown when a type is not known.
 */
public class UnknownTypeException extends DataObjectException {

	/**
	 * Creates an exception with the given message.
	 */
	public UnknownTypeException(String aMessage) {
		// Only a message is passed on; this constructor takes no cause.
		super(aMessage);
	}
}
