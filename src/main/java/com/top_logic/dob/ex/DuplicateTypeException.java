package com.top_logic.dob.ex;

import com.top_logic.dob.DataObjectException;

/**
 * Thrown when a type name is given twice.
 */
public class DuplicateTypeException extends DataObjectException {

	/**
	 * Creates an exception with the given message.
	 */
	public DuplicateTypeException(String aMessage) {
		// Only a message is passed on; this constructor takes no cause.
		super(aMessage);
	}
}
