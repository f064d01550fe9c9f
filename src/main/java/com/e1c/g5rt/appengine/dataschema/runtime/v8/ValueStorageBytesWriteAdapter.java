/*
 * Writes bytes as an uncompressed value storage holding one binary data object. The empty marker
 * is passed through unchanged, so the read adapter maps it back. Both branches write with the
 * node's value encoding.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesWriteAdapter;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Value storage adapter for bytes write.
 * 
 * @see IBytesWriteAdapter
 */
public final class ValueStorageBytesWriteAdapter implements IBytesWriteAdapter {

	/**
	 * Default adapter.
	 */
	public static final ValueStorageBytesWriteAdapter DEFAULT = new ValueStorageBytesWriteAdapter();

	private ValueStorageBytesWriteAdapter() {}

	@Override
	public void writeBytes(IDataProcessor dataProcessor, ByteString bytes) {

		if (StreamUtils.BYTES_EMPTY_VALUE.equals(bytes)) {

			dataProcessor.getWriter().writeBytes(
					StreamUtils.BYTES_EMPTY_VALUE, dataProcessor.getNodeState().getValueEncoding());

		} else {

			// false selects the raw codec sign, so the written storage is never deflated.
			ValueStorageEncoder writer = new ValueStorageEncoder(false);
			ValueUtils.writeBinaryData(writer, bytes);
			ByteString encodedBytes = writer.encode();

			dataProcessor.getWriter().writeBytes(
					encodedBytes, dataProcessor.getNodeState().getValueEncoding());
		}
	}

}
