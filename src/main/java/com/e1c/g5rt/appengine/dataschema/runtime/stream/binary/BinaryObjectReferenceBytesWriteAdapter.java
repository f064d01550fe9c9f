/*
 * Writes bytes as a single-entry map whose "Data" key holds the value, encoded with the current
 * node's value encoding. It is the stateless singleton counterpart of the object-reference read
 * adapter.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;
import com.e1c.g5rt.bytes.ByteString;

public final class BinaryObjectReferenceBytesWriteAdapter implements IBytesWriteAdapter {

	public static final BinaryObjectReferenceBytesWriteAdapter DEFAULT = new BinaryObjectReferenceBytesWriteAdapter();

	private BinaryObjectReferenceBytesWriteAdapter() {

	}

	@Override
	public void writeBytes(IDataProcessor dataProcessor, ByteString bytes) {
		IDataWriter writer = dataProcessor.getWriter();

		// {"Data":"...."}
		dataProcessor.processMapStart();
		// The key must be written after the map start and before the value, or the value would
		// have no entry to belong to.
		writer.writeMapEntryKey("Data");
		// The current node's encoding is used to tag the value when writing.
		ValueEncoding encoding = dataProcessor.getNodeState().getValueEncoding();
		writer.writeBytes(bytes, encoding);
		// Closes the map opened above, so the pair always brackets exactly one entry.
		dataProcessor.processMapEnd();
	}

}
