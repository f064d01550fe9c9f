/*
 * Converts an arbitrary object into serialized metadata bytes.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization;

import com.e1c.g5rt.bytes.ByteString;

public interface IRtMetadataSerializer {
    ByteString serialize(Object obj);
}
