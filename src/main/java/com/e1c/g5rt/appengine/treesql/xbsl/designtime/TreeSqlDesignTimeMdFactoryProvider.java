/*
 * Supplies the runtime with a map from names to suppliers of metadata builders; the map built here
 * holds no entries, so this module contributes no builders.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Сервис, поставляющий в рантайм фабрики для создания реализаций интерфейсов представителей метаданных
 */
public final class TreeSqlDesignTimeMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // Built anew on each call, so a caller that adds to it changes no other caller's map.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        return factory;
    }

}
