/*
 * Connects the base class's empty-value map handling to enumeration names held as strings, passing
 * each read and write to the supplied adapters. The adapter pair decides the stream form, such as
 * a bare string or a map with a Name entry.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.EmptyValueMapProcessorBase;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

public final class EnumerationMapProcessor extends EmptyValueMapProcessorBase<String>
{	
	private final IEnumerationReadAdapter readAdapter;
	private final IEnumerationWriteAdapter writeAdapter;

	public EnumerationMapProcessor(IEnumerationReadAdapter readAdapter,
								   IEnumerationWriteAdapter writeAdapter,
								   boolean isReaderUseEmptyValue,
								   boolean isWriterUseEmptyValue)
	{
		// Both empty-value flags go to the base class unchanged; the adapters are kept as given
		// and used for every value.
		super(isReaderUseEmptyValue, isWriterUseEmptyValue);
		this.readAdapter = readAdapter;
		this.writeAdapter = writeAdapter;
	}
	
	@Override
	protected String getEmptyValue()
	{
		return ""; //$NON-NLS-1$
	}
	
	@Override
	protected void writerValue(IDataProcessor dataProcessor, String value)
	{
		writeAdapter.writeEnumeration(dataProcessor, value);
	}

	@Override
	protected String readValue(IDataProcessor dataProcessor)
	{
		return readAdapter.readEnumeration(dataProcessor);
	}
}
