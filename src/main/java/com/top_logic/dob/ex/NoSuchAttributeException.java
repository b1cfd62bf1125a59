package com.top_logic.dob.ex;

import com.top_logic.dob.DataObjectException;

/**
 * Thrown when a type has no attribute of the given name.
 */
public class NoSuchAttributeException extends DataObjectException {

	/**
	 * Creates an exception with the given message.
	 */
	public NoSuchAttributeException(String aMessage) {
		super(aMessage);
	}
}
