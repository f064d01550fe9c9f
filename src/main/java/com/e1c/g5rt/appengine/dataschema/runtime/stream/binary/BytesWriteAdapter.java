/*
 * Writes a plain byte value, wrapped in the processor's optional value-type markers.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.bytes.ByteString;

public final class BytesWriteAdapter implements IBytesWriteAdapter {

	public static final BytesWriteAdapter DEFAULT = new BytesWriteAdapter();

	private BytesWriteAdapter() {

	}

	@Override
	public void writeBytes(IDataProcessor dataProcessor, ByteString bytes) {
		// The start and end calls bracket the bytes, so any value-type wrapper surrounds exactly
		// this value.
		dataProcessor.startWriteValueTypeIfRequired();
		// The encoding comes from the reader, not from the node state.
		dataProcessor.getWriter().writeBytes(bytes, dataProcessor.getReader().getValueEncoding());
		dataProcessor.endWriteValueTypeIfRequired();
	}
}
