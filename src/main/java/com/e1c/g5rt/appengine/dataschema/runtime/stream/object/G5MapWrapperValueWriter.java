/*
 * Produces an outer G5 map tagged with a type and, optionally, a namespace, whose entries are
 * written into an inner value map attached to it. The first startWriteMap creates the inner map
 * and stores it in the outer map via G5ObjectUtils. After that, keys and values go into the inner
 * map, while getValue returns the outer map.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.google.common.base.Preconditions;

public class G5MapWrapperValueWriter extends ValueWriterBase {

    private final IG5Map<String, ? super Object> map;

    private IG5Map<String, ? super Object> valueMap;

    private String key;

    public static G5MapWrapperValueWriter create(IValueWriter parent, String namespace, String type) {
        final G5Map<String, Object> map = G5Map.initOf(StringG5Type.INSTANCE, ObjectG5Type.INSTANCE);
        // A null namespace is simply not recorded, but a null type throws on the check below.
        if (namespace != null) {
            G5ObjectUtils.setG5MapNamespace(map, namespace);
        }
        Preconditions.checkNotNull(type);
        G5ObjectUtils.setG5MapType(map, type);
        return new G5MapWrapperValueWriter(parent, map);
    }

    protected G5MapWrapperValueWriter(IValueWriter parent, IG5Map<String, ? super Object> map) {
        super(parent);
        this.map = map;
    }

    @Override
    public void writeMapEntryKey(String key) {
        // Keys and values are accepted only after startWriteMap has created the inner map.
        Preconditions.checkNotNull(valueMap);
        this.key = key;
    }

    @Override
    public void writeValue(Object value) {
        Preconditions.checkNotNull(valueMap);
        Preconditions.checkNotNull(key);
        valueMap.insert(key, value);
        key = null;
    }

    @Override
    public Object getValue() {
        return map;
    }

    @Override
    public void startWriteMap(G5ObjectDataWriter dataWriter) {
        // Only the first startWriteMap opens the inner map. Any later call, for a nested map
        // value, is handled by the base class.
        if (valueMap == null) {
            valueMap = G5Map.initOf(StringG5Type.INSTANCE, ObjectG5Type.INSTANCE);
            G5ObjectUtils.setG5MapValue((IG5Map) map, valueMap);
        } else {
            super.startWriteMap(dataWriter);
        }
    }

}
