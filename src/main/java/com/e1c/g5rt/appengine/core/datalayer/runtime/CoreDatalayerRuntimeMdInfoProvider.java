/*
 * Lists the metadata classes this module contributes as a Guava ImmutableSet built anew on each
 * call. ImmutableSet keeps insertion order, and adding the same class twice would leave a single
 * entry.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.NumberedTypeList;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMd;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMdData;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreDatalayerRuntimeMdInfoProvider implements IRtMetadataInfoProvider {
    @Override
    public Set<Class<?>> metadatas() {

        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(NumberedTypeList.class);
        mds.add(ViewMappingMdData.class);
        mds.add(ViewMappingMd.class);

        return mds.build();

    }

}
