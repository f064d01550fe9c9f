/*
 * Reports the set of runtime metadata types for exchange plans as an immutable Guava set, which is
 * built afresh on each call to metadatas.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentElementRtMetadata;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentPlanRtMetadata;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ITypeGenInfoForExchangePlan;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadata;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.SentNumberAttributeMetadata;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ThisNodeAttributeMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ExchangePlanCommonMdInfoProvider implements IRtMetadataInfoProvider
{
    @Override
    public Set<Class<?>> metadatas()
    {
        // The Guava builder ignores repeated adds and keeps first-insertion order, and the built
        // set throws if a caller tries to modify it.
        final var mds = ImmutableSet.<Class<?>>builder();
        mds.add(IExchangePlanContentElementRtMetadata.class);
        mds.add(IExchangePlanContentPlanRtMetadata.class);
        mds.add(ITypeGenInfoForExchangePlan.class);
        mds.add(ReceivedNumberAttributeMetadata.class);
        mds.add(SentNumberAttributeMetadata.class);
        mds.add(ThisNodeAttributeMetadata.class);
        return mds.build();
    }
}
