/*
 * Processes byte-string values by handing reading and writing to pluggable adapters, while the
 * base class handles empty values. The adapter pair decides the stream shape: plain bytes, or a
 * "Data" wrapper map.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.EmptyValueMapProcessorBase;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;
import com.e1c.g5rt.bytes.ByteString;

public final class BytesMapProcessor extends EmptyValueMapProcessorBase<ByteString> {

	private final IBytesReadAdapter readAdapter;
	private final IBytesWriteAdapter writeAdapter;

	/**
	 * The two flags go to the base class, which decides, separately for reader and writer, whether
	 * the empty value is used.
	 */
	public BytesMapProcessor(IBytesReadAdapter readAdapter, IBytesWriteAdapter writeAdapter, boolean isReaderUseEmptyValue,
			boolean isWriterUseEmptyValue) {
		super(isReaderUseEmptyValue, isWriterUseEmptyValue);

		this.readAdapter = readAdapter;
		this.writeAdapter = writeAdapter;
	}

	/**
	 * Supplies the shared empty byte-string constant that the base class uses as this processor's
	 * empty value.
	 */
	@Override
	protected ByteString getEmptyValue() {
		return StreamUtils.BYTES_EMPTY_VALUE;
	}

	@Override
	protected void writerValue(IDataProcessor dataProcessor, ByteString value) {
		writeAdapter.writeBytes(dataProcessor, value);
	}

	@Override
	protected ByteString readValue(IDataProcessor dataProcessor) {
		return readAdapter.readBytes(dataProcessor);
	}

}
