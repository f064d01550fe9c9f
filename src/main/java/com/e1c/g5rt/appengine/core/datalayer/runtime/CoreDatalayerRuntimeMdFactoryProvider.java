/*
 * Tells the metadata machinery how to create builders for this module's types, as a map from a
 * type name to a supplier. Each call to factories() fills a new map with three entries, and each
 * supplier calls the static create() of its builder class. Supplier here is java8.util.function's
 * interface, not java.util.function's.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.NumberedTypeListBuilder;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMdBuilder;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMdDataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreDatalayerRuntimeMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {


    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();


        factory.put("NumberedTypeList", NumberedTypeListBuilder::create);
        factory.put("ViewMappingMdData", ViewMappingMdDataBuilder::create);
        factory.put("ViewMapping", ViewMappingMdBuilder::create);
        return factory;
    }


}
