/*
 * Kinds of model, METADATA or TYPE. Each exposes through getSerializationName a serialization name
 * that matches the constant's name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum ModelKind implements ISerializableEnum {
    METADATA("METADATA"),
    TYPE("TYPE");
    
    private final String serializationName;
    
    private ModelKind(String serializationName) {
        this.serializationName = serializationName;
    }
    
    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
