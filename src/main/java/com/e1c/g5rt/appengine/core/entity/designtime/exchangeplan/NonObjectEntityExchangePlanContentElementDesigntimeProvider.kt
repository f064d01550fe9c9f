/*
 * Builds the change view for exchange plan content elements that are not design-time objects, by
 * taking the key field from the element view and handing it to the exchange plan design-time
 * service. The common provider gives the key field name and decides whether the entity's data key
 * is non-empty; when it is, the key field is rebuilt as a table field before it is passed on.
 * Subclasses supply isElementSupportDataExchange.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Базовая реализация провайдера дизайнтайма плана обмена
 * поддерживающая функциональность элементов состава НЕ являющихся объектами дизайнтайма
 */
abstract class NonObjectEntityExchangePlanContentElementDesigntimeProvider protected constructor(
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
        // The English form of the common provider's key field name is the name used to look the
        // field up in the element view.
        val fieldKeyName = this.commonProvider.dataKeyFieldName.en()
        val field = elementView.getField(fieldKeyName);
        // One flag both chooses which form of the field is passed and is forwarded to the service,
        // so the two always agree.
        val useKeyFields = this.commonProvider.isDataKeyNotEmpty(elementMetadata)
        // при непустом ключе данных поле заменяется табличным полем с тем же именем и типом
        val unorderedKeyField: FieldMetadata =
            if (useKeyFields) TableFieldMetadata(field.nameTerm, field.typeDomain, null) else field
        return this.exchangePlanDesigntimeService
                .createChangeView(
                        elementName,
                        visibilityScope,
                        unorderedKeyField,
                        nodeTypeSet,
                        useKeyFields
                )
    }

}
