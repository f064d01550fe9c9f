package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

// To get list of it, instance in the module 'GlobalClientEventCommonMdModule'
// should be marked by 'IntoSet' decorator
public final class GlobalClientEventCommonMdInfoProvider implements IRtMetadataInfoProvider {

    /**
     * Lists the metadata interfaces this package contributes. Keep this list in step with the keys
     * in GlobalClientEventCommonMdFactoryProvider.factories().
     */
    @Override
    public Set<Class<?>> metadatas() {
        // ImmutableSet keeps insertion order and drops duplicate adds.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IParameterInfoEx.class);
        mds.add(IGlobalClientEventMetadata.class);
        mds.add(IGlobalClientEventTypeInfo.class);
        mds.add(IGlobalClientEventExMetadata.class);
        mds.add(IParameterInfo.class);
        return mds.build();
    }

}
