/*
 * Writes an enumeration as a bare string, letting the processor add the value-type wrapping when
 * it needs it; a single shared instance is used.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

public final class StringEnumerationWriteAdapter implements IEnumerationWriteAdapter
{
	public static final StringEnumerationWriteAdapter DEFAULT = new StringEnumerationWriteAdapter();
	
	private StringEnumerationWriteAdapter()
	{
	}

	@Override
	public void writeEnumeration(IDataProcessor dataProcessor, String name)
	{
		dataProcessor.startWriteValueTypeIfRequired();
		dataProcessor.getWriter().writeString(name);
		dataProcessor.endWriteValueTypeIfRequired();
	}
}
