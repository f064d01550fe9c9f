/*
 * Collects key/value pairs from the stream into a G5Structure.Builder created for a layout, and
 * builds the structure when its value is requested. Each entry must arrive as writeMapEntryKey
 * followed by writeValue.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

public class G5StructureBuildValueWriter extends ValueWriterBase {

    private final G5Structure.Builder map;
    private String key;

    public G5StructureBuildValueWriter(IValueWriter parent, IStructureLayoutEx layout) {
        this(parent, G5Structure.builder(layout));
    }

    public G5StructureBuildValueWriter(IValueWriter parent, G5Structure.Builder map) {

        super(parent);

        this.map = map;
    }

    @Override
    public void writeMapEntryKey(String name) {
        this.key = name;
    }

    @Override
    public void writeValue(Object value) {

        // A value without a preceding key throws IllegalStateException. Clearing the key
        // afterwards means every value needs its own key.
        Preconditions.checkState(key != null);

        map.setField(key, value);
        key = null;
    }

    @Override
    public Object getValue() {
        // Calls build on every request.
        return map.build();
    }
}
