/*
 * Builds set values from collection metadata whose type has a readable-set generic base. Each
 * item's metadata is turned into a value through the shared services, so items can be nested
 * values of any kind a part handles. The filled set is then wrapped as a mutable or a read-only
 * set, according to the declared type.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Set;

import javax.inject.Inject;

public final class StdSetValueFactoryPart implements IValueFactoryPart<CollectionValueRtMetadata, IG5ReadableSet<?>> {

    @Inject
    StdSetValueFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof CollectionValueRtMetadata
                && ((CollectionValueRtMetadata) md).type().getGenericBase(ReadableSetG5Type.INSTANCE) != null;
    }

    @Override
    public IG5ReadableSet<?> createValue(CollectionValueRtMetadata md, RtMetadataSnapshot mdSnapshot, ValueFactoryPartServices services) {
        // The item count is only a size hint: by the Set contract, equal created items collapse,
        // so items 1, 2, 1 give a set of two elements.
        Set<Object> inner = G5Set.initInner(md.items().size());
        for (IValueRtMetadata entry : md.items()) {
            // Each item is fully created, with any nested values, before it is added.
            Object item = services.createValue(entry, mdSnapshot);
            inner.add(item);
        }
        
        // The mutable set type is checked first because every type passing supports already has
        // the readable-set base; checking in the other order would wrap mutable sets as read-only.
        if (md.type().getGenericBase(SetG5Type.INSTANCE) != null) {
        	return G5Set.wrap((G5GenType)md.type(), inner);
        }
        if (md.type().getGenericBase(ReadableSetG5Type.INSTANCE) != null) {
        	return G5ReadableSet.wrap((G5GenType)md.type(), inner);
        }
        throw new IllegalArgumentException(md.type().getSignature(LangAlias.DEFAULT));
    }
}
