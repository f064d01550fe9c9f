/*
 * Lets a reader that works over objects switch how map entries are accessed and jump to a named
 * entry.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.MapEntriesAccessMode;

public interface IDataReaderObjectSupport {

	MapEntriesAccessMode getMapEntriesAccessMode();

	void setMapEntriesAccessMode(MapEntriesAccessMode mode);

	/**
	 * Returns a boolean so the caller can tell whether an entry with this name was found.
	 */
	boolean moveToMapEntry(String name);

}
