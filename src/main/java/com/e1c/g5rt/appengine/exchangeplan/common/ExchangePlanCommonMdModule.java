/*
 * Dependency injection module that adds one metadata builder factory provider and one metadata
 * info provider to the multibound sets of those two interfaces.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class ExchangePlanCommonMdModule
{
    /**
     * IntoSet adds this result to the set of all such providers; no scope is declared.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider exchangePlanCommonMdFactoryProvider()
    {
        return new ExchangePlanCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider exchangePlanCommonMdInfoProvider()
    {
        return new ExchangePlanCommonMdInfoProvider();
    }
}
