/*
 * Dagger module that adds the information register's compile-time parts to process-scoped
 * multibound sets: a standard types provider, the handlers provider and a compile-time environment
 * factory. The first two return Kotlin singleton objects directly, while the factory arrives as an
 * injected instance and is exposed under its interface.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterCtEnvironmentFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterHandlersProvider
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegisterXbslTypesProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class ProcessInformationRegisterXbslCtServices {

    /**
     * The provider methods sit in a companion object annotated as a module, so Dagger can call
     * them without an instance of the abstract module class.
     */
    @Module
    companion object {

        @ProcessScope
        @Provides
        @IntoSet
        fun stdTypesProviderPart(): IStdTypesProviderPart =
            InformationRegisterXbslTypesProvider

        @ProcessScope
        @Provides
        @IntoSet
        fun typeHandlersProviderPart(): ITypeHandlersProviderPart =
            InformationRegisterHandlersProvider

        /**
         * Dagger must be able to supply InformationRegisterCtEnvironmentFactory for this binding
         * to resolve.
         */
        @ProcessScope
        @Provides
        @IntoSet
        fun ctEnvironmentPartFactory(
            provider: InformationRegisterCtEnvironmentFactory,
        ): ICtEnvironmentPartFactory = provider
    }
}
