/*
 * Builds array values from collection metadata whose type has a readable-array generic base. Each
 * item's metadata is turned into a value through the shared services, so items may themselves be
 * arrays, maps, structures or any other kind a part handles. The filled list is then wrapped as a
 * mutable or a read-only array, depending on the declared type.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;

import javax.inject.Inject;

public final class StdArrayValueFactoryPart implements IValueFactoryPart<CollectionValueRtMetadata, IG5ReadableArray<?>> {

    @Inject
    StdArrayValueFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof CollectionValueRtMetadata
                && ((CollectionValueRtMetadata) md).type().getGenericBase(ReadableArrayG5Type.INSTANCE) != null;
    }

    @Override
    public IG5ReadableArray<?> createValue(CollectionValueRtMetadata md, RtMetadataSnapshot mdSnapshot, ValueFactoryPartServices services) {
        // The item count is passed as a size hint, and items are added in the order the metadata
        // lists them.
        List<Object> inner = G5Array.initInner(md.items().size());
        for (IValueRtMetadata entry : md.items()) {
            // Each item is fully created, with any nested values, before it is added.
            Object item = services.createValue(entry, mdSnapshot);
            inner.add(item);
        }
        
        // The mutable check must come first: any type that passed supports already has the
        // readable-array base, so testing that base first would wrap mutable array types as
        // read-only arrays.
        if (md.type().getGenericBase(ArrayG5Type.INSTANCE) != null) {
        	return G5Array.wrap((G5GenType)md.type(), inner);
        }
        if (md.type().getGenericBase(ReadableArrayG5Type.INSTANCE) != null) {
        	return G5ReadableArray.wrap((G5GenType)md.type(), inner);
        }
        throw new IllegalArgumentException(md.type().getSignature(LangAlias.DEFAULT));
    }
}
