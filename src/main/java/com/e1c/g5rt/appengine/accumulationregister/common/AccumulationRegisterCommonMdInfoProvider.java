/*
 * Tells the runtime which metadata interfaces this module contributes: the type-generation info
 * and virtual table metadata of accumulation registers, returned as an immutable set.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.IAccumulationRegisterVirtualTableMetadata;
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.ITypeGenInfoForAccumulationRegister;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Поставщик информации о типах объектов метаданных регистров накопления.
 */
public final class AccumulationRegisterCommonMdInfoProvider implements IRtMetadataInfoProvider
{
    @Override
    public Set<Class<?>> metadatas()
    {
        // Guava's ImmutableSet builder ignores duplicate adds and keeps insertion order in the
        // built set.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

        mds.add(ITypeGenInfoForAccumulationRegister.class);
        mds.add(IAccumulationRegisterVirtualTableMetadata.class);

        return mds.build();
    }
}
