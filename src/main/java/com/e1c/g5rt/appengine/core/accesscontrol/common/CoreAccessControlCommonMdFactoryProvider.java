/*
 * Registers builders for three kinds of access-control runtime metadata. Each call returns a new
 * map from a short metadata key to a supplier, so a builder is looked up by key and created only
 * when its supplier is invoked.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettingsBuilder;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.EntityContractRlsMdBuilder;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.ViewDependantAccessMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Провайдер фабрик, которые преобразуют системные runtime метаданные в специализированные классы.
 *
 */
public final class CoreAccessControlCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A linked map keeps insertion order (AccessSettings, then EntCtrRlsMd, then VwDptAcs).
        // Because a new map is built on each call, callers never share one.
        final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        factory.put("AccessSettings", AccessSettingsBuilder::create);
        factory.put("EntCtrRlsMd",
                EntityContractRlsMdBuilder::create);
        factory.put("VwDptAcs",
                ViewDependantAccessMdBuilder::create);
        return factory;
    }
}
