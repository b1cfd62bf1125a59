package com.top_logic.dob.data;

import java.util.Collection;

import com.top_logic.dob.DataObject;

/**
 * A collection of {@link DataObject}s.
 */
public interface DOCollection extends Collection<DataObject> {
	// Nothing beyond the collection.
}
