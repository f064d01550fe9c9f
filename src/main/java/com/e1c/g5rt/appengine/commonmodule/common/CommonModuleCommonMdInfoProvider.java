/*
 * Declares which runtime metadata interfaces common modules contribute. metadatas() returns an
 * immutable set of the two interface classes whose names match the keys registered by
 * CommonModuleCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.ICommonModuleTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.ITypeGenInfoForCommonModule;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CommonModuleCommonMdInfoProvider implements IRtMetadataInfoProvider {

    public CommonModuleCommonMdInfoProvider() {
    }

    /** {@inheritDoc} */
    @Override
    public Set<Class<?>> metadatas() {
        // ImmutableSet keeps insertion order and drops duplicates, and the set is rebuilt on each
        // call.
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(ICommonModuleTypeInfoRtMetadata.class);
        mds.add(ITypeGenInfoForCommonModule.class);
        return mds.build();
    }
}
