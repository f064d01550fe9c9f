/*
 * Gives the runtime metadata layer one builder supplier per metadata key for the data conversion
 * common module, six entries in all. Each supplier is a method reference to a builder's static
 * create, so no builder exists until a caller picks a key and calls get. Every call to factories
 * builds and returns a new map, so a caller that changes the returned map does not affect later
 * calls. The info provider in this package lists the matching six metadata interfaces.
 */
package com.e1c.g5rt.appengine.dataconversion.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.DataConversionModuleValidationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.DataConversionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.EmbeddedDataSchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionOneWayRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapEntryConversionRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик фабрик построителей модели исполнения для common-модуля конвертации данных
 *
 */
public final class DataConversionCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A fresh map is made on each call, so nothing is shared between callers.
        final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // Only a reference is stored here, so create runs later and runs again on every get of
        // this supplier.
        factory.put("DataConversionRtMetadata",
                DataConversionRtMetadataBuilder::create
        );
        // Dotted keys under the same prefix are still separate, plain map keys, so each one must
        // be unique or a later put replaces the earlier supplier.
        factory.put("DataConversionRtMetadata.EmbeddedDataSchema",
                EmbeddedDataSchemaRtMetadataBuilder::create
        );
        factory.put("DataConversionRtMetadata.MapEntry",
                MapEntryConversionRtMetadataBuilder::create
        );
        factory.put("DataConversionRtMetadata.MapOneWay",
                MapConversionOneWayRtMetadataBuilder::create
        );
        factory.put("DataConversionRtMetadata.Map",
                MapConversionRtMetadataBuilder::create
        );
        factory.put("DataConversionModuleValidation",
                DataConversionModuleValidationRtMetadataBuilder::create
        );
        // The map is returned as is, with no read-only wrapper.
        return factory;
    }

}
