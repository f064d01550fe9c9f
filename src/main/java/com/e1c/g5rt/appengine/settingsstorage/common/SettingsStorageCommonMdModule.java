package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/** Dagger-модуль подсистемы хранилищ настроек с функциями общими для обоих режимов выполнения. */
@dagger.Module
public class SettingsStorageCommonMdModule
{
    /** Предоставляет поставщика фабрик построителей метаданных хранилищ настроек. */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider settingsStorageCommonMdFactoryProvider()
    {
        // IntoSet adds this provider to the set collected from all modules. With no scope
        // annotation, every request yields a new instance.
        return new SettingsStorageCommonMdFactoryProvider();
    }

    /** Предоставляет информацию о метаданных хранилищ настроек. */
    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider settingsStorageCommonMdInfoProvider()
    {
        // Also contributed into a set and unscoped, so each request creates a new instance.
        return new SettingsStorageCommonMdInfoProvider();
    }
}
