/*
 * Handles scalar value metadata, whose runtime value is simply the value already stored in the
 * metadata.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;

import javax.inject.Inject;

public final class ScalarValueFactoryPart implements IValueFactoryPart<ScalarValueRtMetadata, Object> {

    @Inject
    ScalarValueFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof ScalarValueRtMetadata;
    }

    @Override
    public Object createValue(ScalarValueRtMetadata md, RtMetadataSnapshot mdSnapshot, ValueFactoryPartServices services) {
        // Returned as stored; the snapshot and services are not used, so a scalar never starts any
        // nested value creation.
        return md.value();
    }

}
