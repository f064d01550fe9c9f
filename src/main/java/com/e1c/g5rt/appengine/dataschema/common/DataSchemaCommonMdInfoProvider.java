/*
 * Lists the metadata interfaces for the data-schema elements, one for each builder key in
 * DataSchemaCommonMdFactoryProvider and in the same order. The result is an immutable set of Class
 * objects.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataModelRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataSchemaRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataSchemaSetRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IElementKindAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IElementNameAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IElementPartNameAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IFieldKindAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IG5TypeNameAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IIgnoreAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IIsAbstractTypeAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IIsExternalTypeAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IMapDataModelRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IMapEntryRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IMapLinkRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IMapRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IModelKindAnnotationRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INameLinkRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INumberDataModelRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INumberRestrictionRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.ISequenceDataModelRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IStringDataModelRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IStringRestrictionRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.ITypeKindAnnotationRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Предоставление сущностей по метаданным.
 */
public final class DataSchemaCommonMdInfoProvider implements IRtMetadataInfoProvider
{
    /**
     * Builds a fresh immutable set on every call.
     */
    @Override
    public Set<Class<?>> metadatas() {
        // Guava's builder drops duplicate adds silently, and the built set iterates in the order
        // of first insertion.
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        // Each interface here pairs by position with a factory key, for example
        // IElementKindAnnotationRtMetadata with "DataSchemaSetRtMetadata.ElementKindAnnotation".
        mds.add(IElementKindAnnotationRtMetadata.class);
        mds.add(IMapLinkRtMetadata.class);
        mds.add(IFieldKindAnnotationRtMetadata.class);
        mds.add(INumberRestrictionRtMetadata.class);
        mds.add(IDataModelRtMetadata.class);
        mds.add(IMapRtMetadata.class);
        mds.add(IG5TypeNameAnnotationRtMetadata.class);
        mds.add(IElementPartNameAnnotationRtMetadata.class);
        mds.add(IStringDataModelRtMetadata.class);
        // Corresponds to the "Schema" factory key, not to a key named DataSchema.
        mds.add(IDataSchemaRtMetadata.class);
        mds.add(IMapEntryRtMetadata.class);
        mds.add(IElementNameAnnotationRtMetadata.class);
        mds.add(INameLinkRtMetadata.class);
        mds.add(IIsExternalTypeAnnotationRtMetadata.class);
        mds.add(IMapDataModelRtMetadata.class);
        mds.add(INumberDataModelRtMetadata.class);
        mds.add(IIsAbstractTypeAnnotationRtMetadata.class);
        mds.add(IModelKindAnnotationRtMetadata.class);
        mds.add(IIgnoreAnnotationRtMetadata.class);
        mds.add(ITypeKindAnnotationRtMetadata.class);
        // The interface for the root set, matching the bare "DataSchemaSetRtMetadata" factory key.
        mds.add(IDataSchemaSetRtMetadata.class);
        mds.add(ISequenceDataModelRtMetadata.class);
        mds.add(IStringRestrictionRtMetadata.class);

        // The returned set throws UnsupportedOperationException on any attempt to change it.
        return mds.build();
    }
}
