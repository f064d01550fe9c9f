/*
 * Reports exactly one project element model: the native descriptor built from the exchange plan
 * package's EXCHANGE_PLAN_NATIVE_DESCRIPTOR literal.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage

import javax.inject.Inject

@ProcessScope
class ExchangePlanModelProvider @Inject constructor() : IProjectElementModelProviderPart {

    /**
     * A new one-element set is built on each call, since the class keeps no fields.
     */
    override fun getModels(): Set<IProjectElementModelProvider.ProjectElementModel> {
        return setOf(
            IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
                ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR)
        )
    }
}
