package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль DI для сущностей схемы данных.
 */
@dagger.Module
public class DataSchemaCommonMdModule
{
    /**
     * Получение фабрик для создания сущностей схемы данных из метаданных.
     *
     * @return Провайдер фабрик для сущностей схемы данных из метаданных.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider dataSchemaCommonMdFactoryProvider() {
        // @IntoSet adds this provider to a set shared with other modules. No scope is declared, so
        // each request creates a new instance.
        return new DataSchemaCommonMdFactoryProvider();
    }

    /**
     * Предоставление сущностей по метаданным для общей схемы данных.
     *
     * @return Предоставление сущностей по метаданным.
     */
    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider dataSchemaCommonMdInfoProvider() {
        // Also unscoped, so each request creates a new instance.
        return new DataSchemaCommonMdInfoProvider();
    }
}
