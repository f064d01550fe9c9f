/*
 * Reports the classes that describe access-control runtime metadata: AccessSettings,
 * IEntityContractRlsMd and IViewDependantAccessMd. Each call builds a new immutable set.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IViewDependantAccessMd;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Провайдер классов, которые содержат метаинформацию о метаданным
 */
public final class CoreAccessControlCommonMdInfoProvider implements IRtMetadataInfoProvider {

    @Override
    public Set<Class<?>> metadatas() {
        // Guava's ImmutableSet keeps insertion order, drops duplicates, and cannot be modified
        // once built.
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

        mds.add(AccessSettings.class);
        mds.add(IEntityContractRlsMd.class);
        mds.add(IViewDependantAccessMd.class);

        return mds.build();
    }

}
