/*
 * Dagger module that contributes the exchange plan's compile-time services to three process-scoped
 * multibound sets: standard type provider parts, compile-time environment part factories and type
 * handler provider parts. Each binding adds one concrete class to the set of its interface, so
 * code that injects those sets sees the exchange plan entries next to those of other modules.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanCtEnvironmentFactory
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanHandlersProvider
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ProcessExchangePlanXbslCtServices {

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun environmentTypesProvider(provider: ExchangePlanXbslTypesProvider): IStdTypesProviderPart

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun ctEnvironment(factory: ExchangePlanCtEnvironmentFactory): ICtEnvironmentPartFactory

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun handlersProvider(provider: ExchangePlanHandlersProvider): ITypeHandlersProviderPart

}
