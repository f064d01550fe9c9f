/*
 * Reports the metadata classes this module declares; the builder gets no entries, so the result is
 * an empty immutable set.
 */
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class LocalizationCommonMdInfoProvider implements IRtMetadataInfoProvider
{

    @Override
    public Set<Class<?>> metadatas()
    {
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        return mds.build();
    }

}
