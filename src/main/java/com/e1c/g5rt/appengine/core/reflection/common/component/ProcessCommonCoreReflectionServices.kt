package com.e1c.g5rt.appengine.core.reflection.common.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Даггер модуль, предоставляющий сервисы для общего обработки проекта.
 */
@Module
abstract class ProcessCommonCoreReflectionServices {

    /**
     * Провайдер с общими типами.
     *
     * @param provider провайдер с общими типами.
     * @return поставщик общих типов.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun reflectionTypesProvider(
        provider: CoreReflectionTypesProvider,
    ): IStdTypesProviderPart

}
