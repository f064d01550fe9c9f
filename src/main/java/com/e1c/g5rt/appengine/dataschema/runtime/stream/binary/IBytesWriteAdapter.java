/*
 * Strategy for emitting a byte string at the current stream position.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.bytes.ByteString;

public interface IBytesWriteAdapter {

	void writeBytes(IDataProcessor dataProcessor, ByteString bytes);

}
