/*
 * Enumerates the two data schema kinds, each carrying its serialization name, and makes G5_PROJECT
 * the default kind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/** Вид схемы данных.
 */
public enum DataSchemaKind implements ISerializableEnum {
     G5_PROJECT("G5_PROJECT")
    ,V8_CONF("V8_CONF")
    ;

    /** Вид схемы данных по умолчанию.
     */
    public static final DataSchemaKind DEFAULT = G5_PROJECT;

    private final String serializationName;

    private DataSchemaKind(String serializationName) {
        this.serializationName = serializationName;
    }

    /**
     * Returns the string passed at construction, which equals the constant's own name for both
     * kinds.
     */
    @Override
    public String getSerializationName() {
        return serializationName;
    }        
}
