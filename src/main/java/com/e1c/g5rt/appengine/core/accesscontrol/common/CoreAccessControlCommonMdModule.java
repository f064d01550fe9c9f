/*
 * Dagger module that adds a new metadata builder factory provider and a new metadata info provider
 * to the multibound sets for those interfaces, where they are gathered with contributions from
 * other modules.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль, регистрирующий провайдеры метаданных управления доступом.
 */
@dagger.Module
public class CoreAccessControlCommonMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider coreAccessControlCommonMdFactoryProvider() {
        return new CoreAccessControlCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider coreAccessControlCommonMdInfoProvider() {
        return new CoreAccessControlCommonMdInfoProvider();
    }
}
