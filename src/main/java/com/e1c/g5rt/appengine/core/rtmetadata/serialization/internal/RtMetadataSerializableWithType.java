/*
 * Pairs a value with the serialization type name needed to read it back, for cases where the
 * declared type alone does not identify the transformer.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import java.util.Collection;

public final class RtMetadataSerializableWithType {

    private final String typeName;
    private final Object obj;

    /**
     * Wraps only when knownType is neither the transformer's in-class nor one of its inheritor
     * classes. For example, a transformed ArrayList declared as ArrayList stays bare, while one
     * declared as Object is wrapped with "ArrayList".
     */
    static Object buildIfRequired(Object obj, Class<?> objType, Collection<Class<?>> inheritorClasses, Class<?> knownType, String typeName) {
        if(!objType.equals(knownType) && !inheritorClasses.contains(knownType)) {
            return new RtMetadataSerializableWithType(typeName, obj);
        } else {
            return obj;
        }
    }

    public static Object build(Object obj, String typeName) {
        return new RtMetadataSerializableWithType(typeName, obj);
    }

    private RtMetadataSerializableWithType(String serializationTypeName, Object obj) {
        super();
        this.typeName = serializationTypeName;
        this.obj = obj;
    }

    public String getTypeName() {
        return typeName;
    }

    public Object getObj() {
        return obj;
    }
}
