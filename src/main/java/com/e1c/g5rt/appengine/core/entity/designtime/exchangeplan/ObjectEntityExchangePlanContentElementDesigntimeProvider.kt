/*
 * Builds the change view for exchange plan content elements that are design-time objects: the key
 * field is looked up in the element view by the English form of the common provider's key field
 * name and passed to the exchange plan design-time service unchanged. Unlike the non-object
 * variant, no table field is built even when the data key is non-empty; the flag is only
 * forwarded. Subclasses supply isElementSupportDataExchange.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Базовая реализация провайдера дизайнтайма плана обмена
 * поддерживающая функциональность элементов состава ЯВЛЯЮЩИХСЯ объектами дизайнтайма
 */
abstract class ObjectEntityExchangePlanContentElementDesigntimeProvider protected constructor(
    override val commonProvider: IExchangePlanContentElementCommonProvider,
    private val exchangePlanDesigntimeService: IExchangePlanDesigntimeService
) : IExchangePlanContentElementDesigntimeProvider {

    override fun createChangeView(
        elementMetadata: RuntimeEntityMetadata,
        elementView: ViewMetadata,
        elementName: QNames,
        visibilityScope: VisibilityScope,
        nodeTypeSet: G5TypeSet
    ): ViewMetadata {
        val field = elementView.getField(this.commonProvider.dataKeyFieldName.en())
        // Forwarded as the service's last argument only; here it does not change which field is
        // passed.
        val useKeyFields = this.commonProvider.isDataKeyNotEmpty(elementMetadata)
        return this.exchangePlanDesigntimeService
                .createChangeView(
                        elementName,
                        visibilityScope,
                        field,
                        nodeTypeSet,
                        useKeyFields
                )
    }

}
