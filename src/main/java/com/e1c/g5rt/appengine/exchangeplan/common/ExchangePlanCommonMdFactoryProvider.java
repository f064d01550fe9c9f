/*
 * Maps string keys to suppliers of runtime metadata builders for exchange plan metadata, so a
 * caller holding a key can get a new builder by invoking the matching supplier. Six entries are
 * added in a fixed order, and every call to factories builds its own map.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ExchangePlanContentElementRtMetadataBuilder;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ExchangePlanContentPlanRtMetadataBuilder;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.SentNumberAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ThisNodeAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.TypeGenInfoForExchangePlanBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class ExchangePlanCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories()
    {
        // A new map is made on every call, so a caller that edits the returned map does not change
        // what later calls return.
        final var factory = new CompactLinkedHashMap<String, Supplier<IRtMetadataBuilder>>();
        // Each value is a method reference, not a builder; create runs only when a caller invokes
        // get on the supplier.
        factory.put("ExchangePlanContentElementRtMetadata", ExchangePlanContentElementRtMetadataBuilder::create);
        factory.put("ExchangePlanContentPlanRtMetadata", ExchangePlanContentPlanRtMetadataBuilder::create);
        factory.put("ITypeGenInfoForExchangePlan", TypeGenInfoForExchangePlanBuilder::create);
        factory.put("ReceivedNumberAttrMd", ReceivedNumberAttributeMetadataBuilder::create);
        factory.put("SentNumberAttrMd", SentNumberAttributeMetadataBuilder::create);
        factory.put("ThisNodeAttrMd", ThisNodeAttributeMetadataBuilder::create);
        return factory;
    }
}
