package com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Supplies the change view for one exchange plan content element. Implementations in this package
 * read the data key field from the element view by its English name and pass it to the exchange
 * plan designtime service, together with the data key emptiness flag from commonProvider.
 */
@ProcessScope
interface IExchangePlanContentElementDesigntimeProvider {

    /**
     * Проверяет, что сущность поддерживает обмен данными (участвует в расчете изменения обмена)
     *
     * @param element - дескриптор элемента дизайнтайма
     * @return true только если поддержка обмена данными осуществляется сущностью
     */
    fun isElementSupportDataExchange(element: ProjectElementDescriptor): Boolean


    /**
     * Возвращает общий провайдер
     */
    val commonProvider: IExchangePlanContentElementCommonProvider


    /**
     * Создает представление для вычета изменения
     *
     * @param elementMetadata - рантайм сущность
     * @param elementView - представление рантайм сущности
     * @param elementName - имя элемента, для которого вычисляются изменения
     * @param visibilityScope - параметры видимости представления
     * @param nodeTypeSet - набор типов узла плана обмена, для которого вычисляются изменения
     *
     * @return - представление вычета
     */
    fun createChangeView(
        elementMetadata: RuntimeEntityMetadata,
        elementView: ViewMetadata,
        elementName: QNames,
        visibilityScope: VisibilityScope,
        nodeTypeSet: G5TypeSet
    ): ViewMetadata
}
