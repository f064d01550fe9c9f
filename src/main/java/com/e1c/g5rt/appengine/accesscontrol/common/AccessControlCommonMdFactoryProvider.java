/*
 * Registers builders for three kinds of contract-implementation RLS source metadata (constant,
 * access descriptors and RLS keys) under string keys. Each key maps to a method reference to the
 * builder's create method. A builder is created only when its supplier is invoked.
 */
package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.appengine.accesscontrol.common.metadata.ContractImplRlsSourceAccessDescriptorsBuilder;
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.ContractImplRlsSourceConstantBuilder;
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.ContractImplRlsSourceRlsKeysBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class AccessControlCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A new map is built on each call, so a caller that changes its map does not affect other
        // callers.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        factory.put("EntCtrImplCntRlsSrcMd", ContractImplRlsSourceConstantBuilder::create);
        factory.put("EntCtrImplAccDscRlsSrcMd",
                ContractImplRlsSourceAccessDescriptorsBuilder::create);
        factory.put("EntCtrImplKeyRlsSrcMd", ContractImplRlsSourceRlsKeysBuilder::create);
        return factory;
    }
}
