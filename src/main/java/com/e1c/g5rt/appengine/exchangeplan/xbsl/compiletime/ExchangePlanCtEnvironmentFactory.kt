/*
 * Builds the compile-time environment part for exchange plans. This process-scoped factory holds
 * the injected standard form type provider and exchange plan common service. On each request it
 * combines them with the compiler services' metadata and structure layout providers into a new
 * ExchangePlansCtEnvironment.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider

import javax.inject.Inject

@ProcessScope
class ExchangePlanCtEnvironmentFactory @Inject internal constructor(
        private val stdFormTypeProvider: IStdFormTypeProvider,
        private val exchangePlanCommonService: IExchangePlanCommonService) : ICtEnvironmentPartFactory {

    override fun createEnvironment(environmentType: IEnvironmentType, services: IBslCtServices): ICtEnvironmentPart {
        // A fresh environment is built on every call, not cached. The cast requires
        // services.mdProvider() to be an IRtMetadataProvider, and any other provider makes this
        // throw ClassCastException.
        return ExchangePlansCtEnvironment(
                services.mdProvider() as IRtMetadataProvider,
                services.structureLayoutProvider(),
                environmentType,
                stdFormTypeProvider,
                exchangePlanCommonService)
    }
}
