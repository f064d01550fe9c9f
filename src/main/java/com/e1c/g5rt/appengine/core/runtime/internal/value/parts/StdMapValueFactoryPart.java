/*
 * Builds map values from dictionary metadata whose type has a readable-map generic base. For each
 * entry the key and then the value are created through the shared services, so both can be nested
 * values of any kind a part handles. The filled map is then wrapped as a mutable or a read-only
 * map, according to the declared type.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.DictionaryValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Map;

import javax.inject.Inject;

public final class StdMapValueFactoryPart implements IValueFactoryPart<DictionaryValueRtMetadata, IG5ReadableMap<?, ?>> {
    
    @Inject
    StdMapValueFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof DictionaryValueRtMetadata
                && ((DictionaryValueRtMetadata) md).type().getGenericBase(ReadableMapG5Type.INSTANCE) != null;
    }

    @Override
    public IG5ReadableMap<?, ?> createValue(DictionaryValueRtMetadata md, RtMetadataSnapshot mdSnapshot, ValueFactoryPartServices services) {
        // The entry count is only a size hint: entries whose created keys are equal end up as one
        // map entry.
        Map<Object, Object> inner = G5Map.initInner(md.entries().size());
        
        for (DictionaryValueRtMetadata.Entry entry : md.entries()) {
            Object key = services.createValue(entry.key(), mdSnapshot);
            Object value = services.createValue(entry.value(), mdSnapshot);
            // Under the Map contract a repeated key replaces the earlier value, so of entries with
            // equal keys the one visited last wins.
            inner.put(key, value);
        }
        
        // The mutable map type is tested first because every type accepted by supports already has
        // the readable-map base; swapping the checks would wrap mutable maps as read-only.
        if (md.type().getGenericBase(MapG5Type.INSTANCE) != null) {
        	return G5Map.wrap((G5GenType)md.type(), inner);
        }
        if (md.type().getGenericBase(ReadableMapG5Type.INSTANCE) != null) {
        	return G5ReadableMap.wrap((G5GenType)md.type(), inner);
        }
        throw new IllegalArgumentException(md.type().getSignature(LangAlias.DEFAULT));
    }
}
