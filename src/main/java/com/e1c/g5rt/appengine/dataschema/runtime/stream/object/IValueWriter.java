/*
 * Contract for one level of the writer stack that G5ObjectDataWriter maintains. A writer receives
 * keys and scalar values for its own container, and creates child writers when a nested map or
 * sequence starts. It takes back each finished child through the matching end call.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

public interface IValueWriter {

    default void writeMapEntryKey(String name) {
        throw new UnsupportedOperationException();
    }

    void writeValue(Object value);

    Object getValue();

    /**
     * Only writers filling an existing object return it; builders keep this null default.
     */
    @Nullable
    default Object getFillValueIfExists() {
        return null;
    }

    IValueWriter getParent();

    void startWriteMap(G5ObjectDataWriter dataWriter, IG5Type type);

    void startWriteMap(G5ObjectDataWriter dataWriter, Object value);

    void startWriteMap(G5ObjectDataWriter dataWriter);

    /**
     * Called on the parent with the finished child before G5ObjectDataWriter makes the parent
     * current again.
     */
    void endWriteMap(G5ObjectDataWriter dataWriter, IValueWriter childWriter);

    void startWriteSequence(G5ObjectDataWriter dataWriter, G5TypeSet typeSet);

    void startWriteSequence(G5ObjectDataWriter dataWriter, Object value);

    void endWriteSequence(G5ObjectDataWriter dataWriter, IValueWriter childWriter);
}
