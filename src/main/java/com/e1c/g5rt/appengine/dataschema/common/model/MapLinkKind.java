/*
 * Kinds of link between two Maps. Each constant carries the serialization name returned by
 * getSerializationName, and here each name equals the constant's own name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum MapLinkKind implements ISerializableEnum {
    EXTENDS("EXTENDS"),
    IMPLEMENTS("IMPLEMENTS");
    
    private final String serializationName;
    
    private MapLinkKind(String serializationName) {
        this.serializationName = serializationName;
    }
    
    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
