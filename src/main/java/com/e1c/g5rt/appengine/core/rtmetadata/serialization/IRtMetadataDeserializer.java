/*
 * Turns serialized bytes back into an IRtMetadata object; the caller supplies two lookup functions
 * that map a type id or a QName to a G5TypeSpec.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java8.util.function.Function;

public interface IRtMetadataDeserializer {
    IRtMetadata deserialize(ByteString bytes, Function<String, G5TypeSpec> typeByIdFunction, Function<QName, G5TypeSpec> typeByQNameFunction);
}
