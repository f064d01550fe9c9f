/*
 * Declares AccessKeyInfo as the single runtime-metadata class of this module.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfo;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class AccessKeysCommonMdInfoProvider
    implements IRtMetadataInfoProvider
{

    @Override
    public Set<Class<?>> metadatas()
    {
        // Builds a new immutable set on each call, so callers cannot change it.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

        mds.add(AccessKeyInfo.class);

        return mds.build();
    }

}
