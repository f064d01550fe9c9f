/*
 * Supplies the exchange plan standard types, grouped by environment type. getTypes builds a fresh
 * container on each call and fills it in two chained steps. The first step puts the
 * processing-message and parameter types under IServerEnvironmentType. The second puts the
 * reference, message-number, manager, object and action types under the general IEnvironmentType.
 * One provider instance exists per process scope, and it is injected through a no-argument
 * constructor.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.utils.common.G5CompatibilityMode

import javax.inject.Inject

/**
 * Провайдер стандартных типов планов обмена
 */
@ProcessScope
class ExchangePlansStdTypesProvider @Inject constructor() : IStdTypesProviderPart {
    /**
     * cmptMode is not read, so every compatibility mode yields the same eleven types: five
     * server-only and six general.
     */
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(
                IServerEnvironmentType::class.java,
                ProcessingIncomingExchangeMessageG5Type,
                ProcessingOutgoingExchangeMessageG5Type,
                DataExchangeParametersG5Type,
                DataExchangeUnloadingParametersG5Type,
                DataExchangeUploadingParametersG5Type
            )
            .addTypes(
                IEnvironmentType::class.java,
                ExchangePlanReferenceG5Type,
                AllowedExchangeMessageNumberG5Type,
                ExchangePlanG5Type,
                ExchangePlanObjectG5Type,
                DataExchangeOnUnloadActionG5Type,
                DataExchangeOnUploadActionG5Type
            )
    }
}
