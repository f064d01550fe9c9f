/*
 * Lists the metadata interfaces of this package: metadatas() builds a new Guava ImmutableSet
 * holding only IAuthPageDesignThemeRtMetadata, which callers cannot change.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreUiSharedCommonRtMetadataMdInfoProvider
        implements IRtMetadataInfoProvider {

    @Override
    public Set<Class<?>> metadatas() {
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IAuthPageDesignThemeRtMetadata.class);
        return mds.build();
    }
}
