/*
 * Lists the metadata classes this module contributes, as an immutable set rebuilt on each call.
 * Its nine entries follow the same order as the factory keys in
 * CoreBslCompileTimeMdFactoryProvider. The builder keeps insertion order and drops duplicates.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslDebugInfoIndexMetadata;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ISubscriptionEventValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreBslCompileTimeMdInfoProvider implements IRtMetadataInfoProvider {
    @Override
    public Set<Class<?>> metadatas() {
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(BslDebugInfoIndexMetadata.class);
        mds.add(BslModulePathMd.class);
        mds.add(BslModuleImageMd.class);
        // The subscription event entry is registered by its interface rather than by a concrete
        // class.
        mds.add(ISubscriptionEventValueRtMetadata.class);
        mds.add(BslModuleTypesMd.class);
        // The nested EnumMd and TypeMd classes are listed on their own, separately from their
        // enclosing BslModuleTypesMd.
        mds.add(BslModuleTypesMd.EnumMd.class);
        mds.add(BslModuleTypesMd.TypeMd.class);
        mds.add(BslModuleDebugMd.class);
        mds.add(BslModuleIfaceMd.class);
        return mds.build();
    }
}
