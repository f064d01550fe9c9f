/*
 * Reads a byte value that is wrapped in a single-entry map keyed "Data", decoding it with the
 * current node's value encoding. It is a stateless singleton, and it pairs with the matching write
 * adapter that produces the same shape.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReaderObjectSupport;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.MapEntriesAccessMode;
import com.e1c.g5rt.bytes.ByteString;

public final class BinaryObjectReferenceBytesReadAdapter implements IBytesReadAdapter {

	public static final BinaryObjectReferenceBytesReadAdapter DEFAULT = new BinaryObjectReferenceBytesReadAdapter();

	private BinaryObjectReferenceBytesReadAdapter() {

	}

	@Override
	public ByteString readBytes(IDataProcessor dataProcessor) {
		IDataReader reader = dataProcessor.getReader();
		// {"Data":"...."}
		IDataReaderObjectSupport objectSupport = dataProcessor.getReaderObjectSupport();
		// With object support the "Data" entry is located by key in random-access mode; without
		// it, the next token must be the entry's node name.
		if (objectSupport != null) {
			objectSupport.setMapEntriesAccessMode(MapEntriesAccessMode.RANDOM);
			objectSupport.moveToMapEntry("Data");
		}
		else {
			reader.readToken(DataToken.NODE_NAME);
		}
		// Advances onto the value token so that getBytes reads the entry's value rather than its
		// key.
		reader.readToken();

		ValueEncoding encoding = dataProcessor.getNodeState().getValueEncoding();
		ByteString bytes = reader.getBytes(encoding);

		// Consumes the closing map token, leaving the reader after the whole wrapper object.
		reader.readToken(DataToken.MAP_END);

		return bytes;
	}

}
