/*
 * Supplies the runtime metadata builder factories for common modules. factories() builds a map
 * from a metadata name to a supplier that creates the builder through the builder class's static
 * create method.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.CommonModuleTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.TypeGenInfoForCommonModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CommonModuleCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    /** {@inheritDoc} */
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A new map is built on each call, so no state is shared between callers.
        final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // Method references only, so no builder is created until a supplier's get is called.
        factory.put("CommonModuleTypeInfo", CommonModuleTypeInfoRtMetadataBuilder::create);
        factory.put("ITypeGenInfoForCommonModule", TypeGenInfoForCommonModuleBuilder::create);
        return factory;
    }
}
