package com.top_logic.dob.ex;

import com.top_logic.dob.DataObjectException;

/**
 * Thrown when a value does not fit the type.
 */
public class IncompatibleTypeException extends DataObjectException {

	/**
	 * Creates an exception with the given message.
	 */
	public IncompatibleTypeException(String aMessage) {
		// Only a message is passed on; this constructor takes no cause.
		super(aMessage);
	}
}
