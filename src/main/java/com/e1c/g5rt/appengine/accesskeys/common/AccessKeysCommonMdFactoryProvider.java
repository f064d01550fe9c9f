/*
 * Supplies runtime-metadata builder factories keyed by name. Only "ParamsInfo" is registered, and
 * each call of its supplier invokes AccessKeyInfoBuilder.create.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class AccessKeysCommonMdFactoryProvider
    implements IRtMetadataBuilderFactoryProvider
{

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories()
    {
        // A new map is made on each call; the linked map keeps entries in insertion order.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        factory.put("ParamsInfo", AccessKeyInfoBuilder::create);

        return factory;
    }

}
