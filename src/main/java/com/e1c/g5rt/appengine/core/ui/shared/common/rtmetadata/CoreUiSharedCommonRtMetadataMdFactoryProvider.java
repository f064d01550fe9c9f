/*
 * Registers how to create builders by key: factories() returns a new map on each call that ties
 * the key "AuthPageDsgn" to AuthPageDesignThemeRtMetadataBuilder::create, so each supplier call
 * yields a fresh unlocked builder.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreUiSharedCommonRtMetadataMdFactoryProvider
        implements IRtMetadataBuilderFactoryProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        factory.put("AuthPageDsgn", AuthPageDesignThemeRtMetadataBuilder::create);
        return factory;
    }
}
