/*
 * Process-scoped implementation of the exchange plan design-time service. It hands change-view
 * creation to DataChangeView and exposes the common service it was constructed with. Its only
 * state is that injected reference.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService
import com.e1c.g5rt.appengine.exchangeplan.common.DataChangeView
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonService
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

import javax.inject.Inject

@ProcessScope
class ExchangePlanDesigntimeService @Inject constructor(
    private val exchangePlanCommonService: ExchangePlanCommonService
) : IExchangePlanDesigntimeService {

    /**
     * All arguments are passed unchanged and in the same order to DataChangeView.createChangeView.
     * The resulting view metadata is returned as it comes back.
     */
    override fun createChangeView(
        elementName: QNames,
        visibilityScope: VisibilityScope,
        dataKeyField: FieldMetadata,
        nodeTypeSet: G5TypeSet,
        isDataKeyNotEmpty: Boolean
    ): ViewMetadata {
        return DataChangeView.createChangeView(
            elementName,
            visibilityScope,
            dataKeyField,
            nodeTypeSet,
            isDataKeyNotEmpty
        )
    }

    /**
     * Returns the very instance injected into the constructor, so every caller of this service
     * shares it.
     */
    override fun getCommonService(): ExchangePlanCommonService {
        return exchangePlanCommonService
    }

}
