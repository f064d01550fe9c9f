/*
 * Converts a binary object reference to a ByteString and back again.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.bytes.ByteString;

public interface IBinaryDataRefSerializer {
	ByteString serialize(G5BinaryObjectRef dataRef);
	G5BinaryObjectRef deserialize(ByteString data);
}
