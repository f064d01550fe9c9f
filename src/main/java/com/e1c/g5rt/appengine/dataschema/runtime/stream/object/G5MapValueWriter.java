/*
 * Writes key/value pairs into a G5 map of string keys and object values, either a new one or one
 * supplied by the caller. That map is returned as both the value and the fill value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.google.common.base.Preconditions;

public class G5MapValueWriter extends ValueWriterBase {

    private final IG5Map<String, ? super Object> map;

    /**
     * Holds the pending key. writeMapEntryKey must set it before each writeValue, and it is
     * cleared after the insert.
     */
    private String key;

    public static G5MapValueWriter create(IValueWriter parent) {
        return new G5MapValueWriter(parent, G5Map.initOf(StringG5Type.INSTANCE, ObjectG5Type.INSTANCE));
    }

    public static G5MapValueWriter create(IValueWriter parent, IG5Map<String, ? super Object> map) {
        return new G5MapValueWriter(parent, map);
    }

    private G5MapValueWriter(IValueWriter parent, IG5Map<String, ? super Object> map) {
        super(parent);
        this.map = map;
    }

    @Override
    public void writeMapEntryKey(String key) {
        this.key = key;
    }

    @Override
    public void writeValue(Object value) {
        // A value without a preceding key fails here. So does a second value after a single key
        // call, because the key was reset by the first insert.
        Preconditions.checkState(key != null);
        map.insert(key, value);
        key = null;
    }

    @Override
    public Object getValue() {
        return map;
    }

    @Override
    public Object getFillValueIfExists() {
        return map;
    }

}
