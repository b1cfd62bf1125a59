package com.top_logic.dob;

import com.top_logic.dob.ex.NoSuchAttributeException;

/**
 * An object holding the values of the attributes of its {@link MetaObject}.
 */
public interface DataObject {

	/**
	 * The type of this object.
	 */
	MetaObject tTable();

	/**
	 * The names of the attributes, in the order of the type.
	 */
	String[] getAttributeNames();

	/**
	 * The attributes, in the order of the type.
	 */
	Iterable<MOAttribute> getAttributes();

	/**
	 * The value of the named attribute, may be <code>null</code>.
	 *
	 * @throws NoSuchAttributeException if the type has no such attribute.
	 */
	Object getAttributeValue(String aName) throws NoSuchAttributeException;
}
