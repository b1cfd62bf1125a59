package com.top_logic.dob;

/**
 * The type of a {@link DataObject} or of an attribute value, known by its name.
 */
public class MetaObject {

	private final String name;

	/**
	 * Creates a type of the given name.
	 */
	public MetaObject(String aName) {
		name = aName;
	}

	/**
	 * The name of this type.
	 */
	public String getName() {
		return name;
	}
}
