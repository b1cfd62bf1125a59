package com.top_logic.dob.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.top_logic.dob.MOAttribute;
import com.top_logic.dob.MetaObject;
import com.top_logic.dob.ex.DuplicateAttributeException;
import com.top_logic.dob.ex.NoSuchAttributeException;

/**
 * The type of a structure: a name and its attributes in order.
 */
public class MOStructureImpl extends MetaObject {

	private final Map<String, MOAttribute> attributes = new LinkedHashMap<>();

	/**
	 * Creates a structure type without attributes.
	 */
	public MOStructureImpl(String aName) {
		super(aName);
	}

	/**
	 * Adds an attribute at the end.
	 *
	 * @throws DuplicateAttributeException if an attribute of that name is there.
	 */
	public void addAttribute(MOAttribute anAttribute) throws DuplicateAttributeException {
		if (attributes.putIfAbsent(anAttribute.getName(), anAttribute) != null) {
			throw new DuplicateAttributeException(getName() + " has two attributes " + anAttribute.getName());
		}
	}

	/**
	 * The attribute of the given name.
	 *
	 * @throws NoSuchAttributeException if there is none.
	 */
	public MOAttribute getAttribute(String aName) throws NoSuchAttributeException {
		MOAttribute theAttribute = attributes.get(aName);
		if (theAttribute == null) {
			throw new NoSuchAttributeException(getName() + " has no attribute " + aName);
		}
		return theAttribute;
	}

	/**
	 * The attributes in order.
	 */
	public List<MOAttribute> getAttributes() {
		return new ArrayList<>(attributes.values());
	}

	/**
	 * The names of the attributes in order.
	 */
	public String[] getAttributeNames() {
		return attributes.keySet().toArray(new String[0]);
	}
}
