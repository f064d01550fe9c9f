/*
 * Contributes the exchange-plan types to the standard type registry and is injected once per
 * process scope. getTypes builds a container that holds the ExchangePlans manager type and the
 * outgoing and incoming exchange-message processing types, all registered under the server
 * environment type.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingIncomingExchangeMessageG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingOutgoingExchangeMessageG5Type
import com.e1c.g5rt.utils.common.G5CompatibilityMode

import javax.inject.Inject

@ProcessScope
class ExchangePlanXbslTypesProvider @Inject constructor() : IStdTypesProviderPart {

    /**
     * The compatibility mode argument is not used, so every mode yields the same three types; a
     * new container is built on each call instead of being cached.
     */
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(
                IServerEnvironmentType::class.java,

                ExchangePlansG5Type,

                ProcessingOutgoingExchangeMessageG5Type,
                ProcessingIncomingExchangeMessageG5Type
            )
    }
}
