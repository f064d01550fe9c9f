/*
 * Maps runtime metadata kind names to suppliers that create the matching metadata builders, with
 * seven entries. Each call to factories builds and returns a fresh map, so a caller can change its
 * copy without affecting later calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoApplicationTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoCommandInterfaceRootFragmentTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoProjectElementMetadataBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ObjectFormComponentInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.OpenFormCommandTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.SubsystemAutoFragmentTypeGenInfoBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class UiStdComponentsCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // Keys are plain strings, so a put with a key already present replaces the earlier
        // supplier rather than adding a second entry.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        // Each cast gives the method reference the target type Supplier of IRtMetadataBuilder. The
        // builder is then created only when a consumer calls get on the supplier, not while the
        // map is being filled.
        factory.put("IOpenFormCommandTypeGenInfo", (Supplier<IRtMetadataBuilder>) OpenFormCommandTypeGenInfoBuilder::create);
        factory.put("IAutoCommandInterfaceSubsystemFragmentTypeGenInfo", (Supplier<IRtMetadataBuilder>) AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder::create);
        factory.put("ObjectFormComponentInterface", (Supplier<IRtMetadataBuilder>) ObjectFormComponentInterfaceRtMetadataBuilder::create);
        factory.put("IAutoPrjElMd", (Supplier<IRtMetadataBuilder>) AutoProjectElementMetadataBuilder::create);
        factory.put("IAutoApplicationTypeGenInfo", (Supplier<IRtMetadataBuilder>) AutoApplicationTypeGenInfoBuilder::create);
        factory.put("ITypeGenInfoForSubsystemAutoFragment", (Supplier<IRtMetadataBuilder>) SubsystemAutoFragmentTypeGenInfoBuilder::create);
        factory.put("IAutoCommandInterfaceRootFragmentTypeGenInfo", (Supplier<IRtMetadataBuilder>) AutoCommandInterfaceRootFragmentTypeGenInfoBuilder::create);

        return factory;
    }

}
