/*
 * Contract for readers that walk an object graph as a token stream, each reader linked to its
 * enclosing reader. Only the token, value and parent methods are required. Map entry navigation,
 * access mode and type information default to throwing UnsupportedOperationException, so only
 * readers that support them override them.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.types.IG5Type;

public interface IValueReader {

    ObjectReadResult readNextTokenIfExists();

    @Nullable
    DataToken getToken();

    Object getValue();

    /**
     * Null for the outermost reader.
     */
    @Nullable
    IValueReader getParent();

    default MapEntriesAccessMode getAccessMode() {
        throw new UnsupportedOperationException();
    }

    default void setAccessMode(MapEntriesAccessMode accessMode) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns whether the key was found, as G5StructureValueReader's moveTo does.
     */
    default boolean moveToMapEntry(String key) {
        throw new UnsupportedOperationException();
    }

    default String getMapEntryKey() {
        throw new UnsupportedOperationException();
    }

    default String getNamespace() {
        throw new UnsupportedOperationException();
    }

    default String getType() {
        throw new UnsupportedOperationException();
    }

    default IG5Type getG5Type() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    default DataKind getDataKind() {
        throw new UnsupportedOperationException();
    }
}
