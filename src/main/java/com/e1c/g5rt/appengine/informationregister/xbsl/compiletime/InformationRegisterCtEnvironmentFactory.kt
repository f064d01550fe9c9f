/*
 * Creates an information register compile-time environment part for each requested environment
 * type. It combines the metadata and layout providers supplied with each call with the form type
 * and exchange plan services injected once into the factory.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider

import javax.inject.Inject

/**
 * With process scope, the injected form type provider and exchange plan service are shared by
 * every environment this factory creates.
 */
@ProcessScope
class InformationRegisterCtEnvironmentFactory @Inject constructor(
    private val stdFormTypeProvider: IStdFormTypeProvider,
    private val exchangePlanCommonService: IExchangePlanCommonService
): ICtEnvironmentPartFactory {
    /**
     * Each call builds a new environment, and nothing is cached between calls.
     */
    override fun createEnvironment(environmentType: IEnvironmentType, services: IBslCtServices): ICtEnvironmentPart =
        InformationRegisterCtEnvironment(
            services.mdProvider(),
            services.structureLayoutProvider(),
            environmentType,
            stdFormTypeProvider,
            exchangePlanCommonService
        )
}
