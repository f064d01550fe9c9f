/*
 * Supplies a table from runtime metadata type names to suppliers of builders for the data-schema
 * metadata elements. Every key is either "DataSchemaSetRtMetadata" for the root set or that name
 * followed by a dot and the element name, and every value is a reference to a builder's static
 * create method, so no builder exists until a supplier's get is called. It lists 23 entries in the
 * same order as the interfaces in DataSchemaCommonMdInfoProvider. The suppliers are
 * java8.util.function.Supplier, not java.util.function.Supplier.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataSchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataSchemaSetRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.ElementKindAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.ElementNameAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.ElementPartNameAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.FieldKindAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.G5TypeNameAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IgnoreAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IsAbstractTypeAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IsExternalTypeAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.MapDataModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.MapEntryRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.MapLinkRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.MapRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.ModelKindAnnotationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.NameLinkRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.NumberDataModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.NumberRestrictionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.SequenceDataModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.StringDataModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.StringRestrictionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.TypeKindAnnotationRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Предоставление фабрики для создания метаданных.
 */
public final class DataSchemaCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
    /**
     * Builds a new map on every call, so callers may keep or change their copy without affecting
     * later calls.
     */
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A put with a key already present replaces the earlier supplier, so each name must be
        // added only once.
        final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        // The key suffix after the dot usually matches the builder name; for example
        // "ElementKindAnnotation" leads to ElementKindAnnotationRtMetadataBuilder.
        factory.put("DataSchemaSetRtMetadata.ElementKindAnnotation", ElementKindAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.MapLink", MapLinkRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.FieldKindAnnotation", FieldKindAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.NumberRestriction", NumberRestrictionRtMetadataBuilder::create);

        // The general data model builder is registered separately from the string, number, map and
        // sequence data model builders added further down.
        factory.put("DataSchemaSetRtMetadata.DataModel", DataModelRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.Map", MapRtMetadataBuilder::create);

        // Exception to the naming pattern: the key says G5ProjectTypeNameAnnotation, but the
        // builder is G5TypeNameAnnotationRtMetadataBuilder.
        factory.put("DataSchemaSetRtMetadata.G5ProjectTypeNameAnnotation",
                G5TypeNameAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.ElementPartNameAnnotation",
                ElementPartNameAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.StringDataModel", StringDataModelRtMetadataBuilder::create);

        // The key "Schema" maps to DataSchemaRtMetadataBuilder, not to a builder named
        // SchemaRtMetadataBuilder.
        factory.put("DataSchemaSetRtMetadata.Schema", DataSchemaRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.MapEntry", MapEntryRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.ElementNameAnnotation", ElementNameAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.NameLink", NameLinkRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.IsExternalTypeAnnotation",
                IsExternalTypeAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.MapDataModel", MapDataModelRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.NumberDataModel", NumberDataModelRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.IsAbstractTypeAnnotation",
                IsAbstractTypeAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.ModelKindAnnotation", ModelKindAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.IgnoreAnnotation", IgnoreAnnotationRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.TypeKindAnnotation", TypeKindAnnotationRtMetadataBuilder::create);

        // The root set uses the bare name with no dot, unlike every other key.
        factory.put("DataSchemaSetRtMetadata", DataSchemaSetRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.SequenceDataModel", SequenceDataModelRtMetadataBuilder::create);

        factory.put("DataSchemaSetRtMetadata.StringRestriction", StringRestrictionRtMetadataBuilder::create);

        // The caller receives the map with all 23 entries in place.
        return factory;
    }
}
