package com.top_logic.dob;

/**
 * An attribute of a {@link MetaObject}: a name and the type of its values.
 */
public class MOAttribute {

	private final String name;

	private final MetaObject metaObject;

	/**
	 * Creates an attribute of the given name and value type.
	 */
	public MOAttribute(String aName, MetaObject aMetaObject) {
		name = aName;
		metaObject = aMetaObject;
	}

	/**
	 * The name of this attribute.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The type of the values of this attribute.
	 */
	public MetaObject getMetaObject() {
		return metaObject;
	}
}
