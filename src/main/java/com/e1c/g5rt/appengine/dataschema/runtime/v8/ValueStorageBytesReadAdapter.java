/*
 * Reads a byte value kept as a serialized value storage. It fetches the raw storage with the
 * node's value encoding and decodes the container. It returns the binary payload only when the
 * stored value is a binary data object. The empty marker becomes ByteString.EMPTY, and any other
 * value kind or type becomes the empty marker.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListInStream;
import com.e1c.g5rt.bytes.ByteString;

import java.util.UUID;

/**
 * Value storage adapter for bytes read.
 * 
 * @see IBytesReadAdapter
 */
public final class ValueStorageBytesReadAdapter implements IBytesReadAdapter {

	/**
	 * Default adapter.
	 */
	public static final ValueStorageBytesReadAdapter DEFAULT = new ValueStorageBytesReadAdapter();

	private ValueStorageBytesReadAdapter() {}

	@Override
	public ByteString readBytes(IDataProcessor dataProcessor) {

		ByteString valueStorage = dataProcessor.readBytes(
				dataProcessor.getNodeState().getValueEncoding());

		// The empty marker is answered before decoding, so it never reaches the sign check in
		// ValueStorageDecoder.
		if (StreamUtils.BYTES_EMPTY_VALUE.equals(valueStorage))
			return ByteString.EMPTY;

		ValueStorageDecoder reader = ValueStorageDecoder.decode(valueStorage);
		IListInStream structured = reader.getStructured();

		ValueUtils.readValueStart(structured);
		UUID typeId = ValueUtils.tryReadTypeId(structured);

		// tryReadTypeId returns null for values without the object mark, so non-object values also
		// end here with the empty marker instead of an exception.
		if (!ValueUtils.BINARY_DATA_TYPE_ID.equals(typeId))
			return StreamUtils.BYTES_EMPTY_VALUE;

		ByteString bytes = ValueUtils.readBinaryData(reader);
		ValueUtils.readValueEnd(structured);

		return bytes;
	}
}
