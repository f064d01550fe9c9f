/*
 * Maps the simple names of five global client event metadata interfaces to the create methods of
 * their builders. The keys are the same five interfaces that GlobalClientEventCommonMdInfoProvider
 * lists as classes.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

// To get list of it, instance in the module 'GlobalClientEventCommonMdModule'
// should be marked by 'IntoSet' decorator
public final class GlobalClientEventCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A new map is built on every call, so a caller may keep or change the one it receives
        // without affecting later callers.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        factory.put("IParameterInfoEx", ParameterInfoExBuilder::create);
        factory.put("IGlobalClientEventMetadata", GlobalClientEventMetadataBuilder::create);
        factory.put("IGlobalClientEventTypeInfo", GlobalClientEventTypeInfoBuilder::create);
        factory.put("IGlobalClientEventExMetadata", GlobalClientEventExMetadataBuilder::create);
        factory.put("IParameterInfo", ParameterInfoBuilder::create);
        return factory;
    }

}
