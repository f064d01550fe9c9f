/*
 * Reads an enumeration stored as a map with one Name entry. The entry's value is handed to the
 * base logic, and then the closing map token is consumed. A single shared instance serves all
 * callers.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReaderObjectSupport;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.MapEntriesAccessMode;

public final class MapEnumerationReadAdapter extends EnumerationReadAdapterBase
{

	public static final MapEnumerationReadAdapter DEFAULT = new MapEnumerationReadAdapter();
	
	private MapEnumerationReadAdapter()
	{
	}

	@Override
	public String readEnumeration(IDataProcessor dataProcessor)
	{
		IDataReader reader = dataProcessor.getReader();
		IDataReaderObjectSupport readerObjectSupport = dataProcessor.getReaderObjectSupport();
		
		// With object support, the reader jumps straight to the Name entry in random-access mode.
		// Without it, the next token must be a node name, whose text is not checked.
		if (readerObjectSupport != null)
		{
			readerObjectSupport.setMapEntriesAccessMode(MapEntriesAccessMode.RANDOM);
			readerObjectSupport.moveToMapEntry("Name");
		}
		else
		{
			reader.readToken(DataToken.NODE_NAME);
		}
		
		// Steps onto the entry's value before the base reads it. Afterwards the map must end, so a
		// second entry fails.
		reader.readToken();
		String name = super.readEnumeration(dataProcessor);
		reader.readToken(DataToken.MAP_END);
		return name;
	}
}
