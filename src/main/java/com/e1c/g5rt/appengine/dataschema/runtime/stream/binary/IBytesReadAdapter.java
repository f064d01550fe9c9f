/*
 * Strategy for turning the current stream position into a byte string.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.binary;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.bytes.ByteString;

public interface IBytesReadAdapter {

	ByteString readBytes(IDataProcessor dataProcessor);

}
