/*
 * Serializable set of object type kinds. Each constant holds a serialization name identical to its
 * own name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Перечисление набора типов объектов
 */
public enum TypeKind implements ISerializableEnum {
    OBJECT("OBJECT"),
    REFERENCE("REFERENCE"),
    RECORD("RECORD"),
    RECORD_KEY("RECORD_KEY"),
    RECORD_SET("RECORD_SET"),
    MAIN_FILTER("MAIN_FILTER"), 
    TABULAR_PART_ROW("TABULAR_PART_ROW"),
    OBJECT_DELETION("OBJECT_DELETION"),
    STORABLE_STRUCTURE("STORABLE_STRUCTURE"),
    ENUMERATION("ENUMERATION"),
    BINARY_OBJECT_REFERENCE("BINARY_OBJECT_REFERENCE");
    
    private final String serializationName;
    
    /**
     * Each constant passes its own name here, so getSerializationName returns, for example,
     * "RECORD_SET" for RECORD_SET.
     */
    private TypeKind(String serializationName) {
        this.serializationName = serializationName;
    }
    
    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
