package com.top_logic.dob.ex;

import com.top_logic.dob.DataObjectException;

/**
 * Thrown when an attribute name is given twice in one type.
 */
public class DuplicateAttributeException extends DataObjectException {

	/**
	 * Creates an exception with the given message.
	 */
	public DuplicateAttributeException(String aMessage) {
		super(aMessage);
	}
}
