package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль метаданных регистров накопления.
 */
@dagger.Module
public class AccumulationRegisterCommonMdModule
{
    /**
     * Поставщик провайдеров сборщиков объектов метаданных регистров накопления.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider accumulationRegisterCommonMdFactoryProvider()
    {
        // Multibinding adds this provider to a set shared with other modules, so it contributes to
        // the set rather than replacing other entries.
        return new AccumulationRegisterCommonMdFactoryProvider();
    }
    /**
     * Поставщик информации о типах объектов
     * прикладных метаданных регистров накопления.
     */
    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider accumulationRegisterCommonMdInfoProvider()
    {
        // A new provider on every call. The class holds no state, so separate instances behave
        // alike.
        return new AccumulationRegisterCommonMdInfoProvider();
    }
}
