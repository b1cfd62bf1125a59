package com.top_logic.dob.data;

import java.util.ArrayList;

import com.top_logic.dob.DataObject;

/**
 * A list of {@link DataObject}s, e.g. the rows of a table.
 */
public class DOList extends ArrayList<DataObject> implements DOCollection {
	// Nothing beyond the list.
}
