/*
 * Maps metadata kind keys to builder factories for the core UI common subset. Each call builds a
 * new map of ten method-reference suppliers, one per key. CoreUiCommonMdInfoProvider registers ten
 * interface classes alongside it, and CoreUiCommonMdModule adds both providers into Dagger sets.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.AdditionalTypeModelDependencyBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientEnumTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.MdUiFacadeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ObjectFormEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.EntityIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.FormIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.FragmentIndexRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.SubsystemFragmentIndexRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/** Провайдер фабрик метаданных базового подмножества УИ */
public final class CoreUiCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A new map is made on each call, so no map instance is shared between callers.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // Keys are plain strings. Because put overwrites, a repeated key would replace the earlier
        // supplier instead of adding a second one.
        factory.put("IEntityIndexMd", EntityIndexMetadataBuilder::create);
        factory.put("IMdUiFacadeInfo", MdUiFacadeInfoBuilder::create);
        factory.put("IObjectFormEntityMetadata", ObjectFormEntityMetadataBuilder::create);
        factory.put("AdditionalTypeModelDependency", AdditionalTypeModelDependencyBuilder::create);
        factory.put("IClientStructuralTypeInfo", ClientStructuralTypeInfoBuilder::create);
        factory.put("FragmentIndex", FragmentIndexRtMetadataBuilder::create);
        factory.put("SubsystemFragment", SubsystemFragmentIndexRtMetadataBuilder::create);
        factory.put("IClientEnumTypeInfo", ClientEnumTypeInfoBuilder::create);
        // The nested enum item info has its own key and builder, separate from the
        // IClientEnumTypeInfo entry above it.
        factory.put("IClientEnumItemInfo", ClientEnumTypeInfoBuilder.ClientEnumItemInfoBuilder::create);
        factory.put("IFrmIdxMd", FormIndexMetadataBuilder::create);
        return factory;
    }

}
