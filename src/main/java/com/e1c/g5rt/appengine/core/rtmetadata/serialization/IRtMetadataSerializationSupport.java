/*
 * Predicate telling whether a given object can be serialized as metadata.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization;

public interface IRtMetadataSerializationSupport {
    boolean canBeSerialized(Object obj);
}
