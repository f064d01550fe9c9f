/*
 * Writes an enumeration as a map whose one Name entry holds the name string; a single shared
 * instance is used.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;

public final class MapEnumerationWriteAdapter implements IEnumerationWriteAdapter
{

	public static final MapEnumerationWriteAdapter DEFAULT = new MapEnumerationWriteAdapter();
	
	private MapEnumerationWriteAdapter()
	{
	}
	
	@Override
	public void writeEnumeration(IDataProcessor dataProcessor, String name)
	{
		IDataWriter writer = dataProcessor.getWriter();
		
		// The processor's map start and end calls frame the single key and string.
		dataProcessor.processMapStart();
		writer.writeMapEntryKey("Name");
		writer.writeString(name);
		dataProcessor.processMapEnd();
	}
}
