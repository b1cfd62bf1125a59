package com.top_logic.dob.data;

import java.util.LinkedHashMap;
import java.util.Map;

import com.top_logic.dob.DataObject;
import com.top_logic.dob.MOAttribute;
import com.top_logic.dob.MetaObject;
import com.top_logic.dob.ex.NoSuchAttributeException;
import com.top_logic.dob.meta.MOStructureImpl;

/**
 * A {@link DataObject} of a structure type, holding its values in memory.
 */
public class DataObjectImpl implements DataObject {

	private final MOStructureImpl type;

	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Creates an object of the given type, all values <code>null</code>.
	 */
	public DataObjectImpl(MOStructureImpl aType) {
		type = aType;
	}

	@Override
	public MetaObject tTable() {
		return type;
	}

	@Override
	public String[] getAttributeNames() {
		return type.getAttributeNames();
	}

	@Override
	public Iterable<MOAttribute> getAttributes() {
		return type.getAttributes();
	}

	@Override
	public Object getAttributeValue(String aName) throws NoSuchAttributeException {
		type.getAttribute(aName);
		return values.get(aName);
	}

	/**
	 * Sets the value of the named attribute.
	 *
	 * @throws NoSuchAttributeException if the type has no such attribute.
	 */
	public void setAttributeValue(String aName, Object aValue) throws NoSuchAttributeException {
		type.getAttribute(aName);
		values.put(aName, aValue);
	}

	@Override
	public String toString() {
		return type.getName() + values;
	}
}
