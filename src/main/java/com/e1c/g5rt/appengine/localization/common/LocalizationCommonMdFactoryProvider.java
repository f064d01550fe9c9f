/*
 * Supplies this module's map from names to metadata-builder suppliers; a new map is built on each
 * call and is returned with no entries, so this module contributes no builders.
 */
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class LocalizationCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories()
    {
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        return factory;
    }
}
