/*
 * Reads a plain byte value using the encoding recorded on the current node state.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.bytes.ByteString;

public final class BytesReadAdapter implements IBytesReadAdapter {

	public static final BytesReadAdapter DEFAULT = new BytesReadAdapter();

	private BytesReadAdapter() {

	}

	@Override
	public ByteString readBytes(IDataProcessor dataProcessor) {
		// The whole read is delegated to the data processor; only the encoding is chosen here.
		return dataProcessor.readBytes(dataProcessor.getNodeState().getValueEncoding());
	}

}
