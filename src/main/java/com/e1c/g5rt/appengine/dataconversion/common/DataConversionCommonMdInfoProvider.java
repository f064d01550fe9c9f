/*
 * Lists the six metadata interface classes that the data conversion common module declares to the
 * runtime metadata layer. The set is built anew on each call and cannot be changed once built. It
 * matches, one to one, the builder keys given by the factory provider in this package.
 */
package com.e1c.g5rt.appengine.dataconversion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionModuleValidationRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IEmbeddedDataSchemaRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionOneWayRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapEntryConversionRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Поставщик информаций по моделям исполнения common-модуля конвертации данных
 *
 */
public final class DataConversionCommonMdInfoProvider implements IRtMetadataInfoProvider {
    @Override
    public Set<Class<?>> metadatas() {
        // The Guava builder drops repeated classes and keeps the order of first insertion.
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IDataConversionRtMetadata.class);
        mds.add(IEmbeddedDataSchemaRtMetadata.class);
        mds.add(IMapEntryConversionRtMetadata.class);
        mds.add(IMapConversionOneWayRtMetadata.class);
        mds.add(IMapConversionRtMetadata.class);
        mds.add(IDataConversionModuleValidationRtMetadata.class);
        // Any attempt by a caller to add to or remove from this set throws
        // UnsupportedOperationException.
        return mds.build();
    }
}
