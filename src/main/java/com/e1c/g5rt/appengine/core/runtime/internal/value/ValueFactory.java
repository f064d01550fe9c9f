/*
 * Turns runtime value metadata into runtime values by handing each request to the first injected
 * part whose supports check accepts it. The factory passes itself to that part as its services
 * handle, so parts that hold nested metadata build the inner values by calling back into this same
 * dispatch.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;

import java.util.Set;

import javax.inject.Inject;

public final class ValueFactory implements IValueFactory, IValueFactoryPart.ValueFactoryPartServices {
    private final Set<IValueFactoryPart<?, ?>> valueFactoryParts;

    @Inject
    public ValueFactory(Set<IValueFactoryPart<?, ?>> valueFactoryParts) {
        this.valueFactoryParts = valueFactoryParts;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <VALUE> VALUE createValue(IValueRtMetadata md, RtMetadataSnapshot mdSnapshot) {
        // Only the first accepting part is used, so if two parts accept the same metadata, the one
        // chosen depends on the set's iteration order.
        for (IValueFactoryPart part : valueFactoryParts) {
            if (part.supports(md)) {
                return (VALUE) part.createValue(md, mdSnapshot, this);
            }
        }

        // Reached when no part accepts the metadata, which includes the case where the injected
        // set is empty.
        throw new IllegalArgumentException("Wrong md " + md.toString());
    }
}
