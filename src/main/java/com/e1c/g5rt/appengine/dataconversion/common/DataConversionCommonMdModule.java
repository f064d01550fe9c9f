/*
 * Adds both providers of this package to Dagger set multibindings. This lets other modules add
 * their own providers to the same sets without clashing.
 */
package com.e1c.g5rt.appengine.dataconversion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Конфигурация зависимостей для common-модуля конвертации данных
 *
 */
@Module
public class DataConversionCommonMdModule {
    /**
     * Each use of this binding gets a new instance, since no scope is declared.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider dataConversionCommonMdFactoryProvider() {
        return new DataConversionCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider dataConversionCommonMdInfoProvider() {
        return new DataConversionCommonMdInfoProvider();
    }

}
