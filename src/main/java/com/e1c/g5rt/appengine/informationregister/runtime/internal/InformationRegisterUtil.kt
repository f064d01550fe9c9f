package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.types.struct.layout.IStructureLayout

/**
 * @return Периодичность регистра сведений.
 */
fun getPeriodicity(metadata: IEntityProperties): InformationRegisterPeriodMetadata.Periodicity =
    metadata.properties().asSequence()
        .filterIsInstance<InformationRegisterPeriodMetadata>().firstOrNull()?.periodicity
        ?: InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC

/**
 * @return true, если регистр имеет периодичность.
 */
fun isPeriodic(metadata: IEntityProperties): Boolean =
    getPeriodicity(metadata) != InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC

/**
 * @return true, если поле является полем "Период".
 */
fun isPeriodField(field: IStructureLayout.Field): Boolean =
    field.names() == EntityConstants.PERIOD_FIELD_NAME

/**
 * @return true, если поле является полем "PeriodEnd".
 */
fun isPeriodEndField(field: IStructureLayout.Field): Boolean =
    field.names() == EntityConstants.PERIOD_END_ATTRIBUTE_NAME

/**
 * Создает запрос SELECT.
 *
 * @param view Представление, из которого выполняется выборка.
 * @param selectItems Список выражений, определяющих колонки для выборки.
 * @param fromList Список источников выборки.
 * @param where Выражение, определяющее условие выборки.
 * @param groupBy Список полей группировки.
 * @param having Выражение, определяющее условие для группы.
 * @param top Максимальное кол-во возвращаемых строк.
 * @param distinct Выбирать только различные строки.
 * @param restrictionMode Режим действия ограничения доступа.
 * @return оператор SELECT
 */
fun createSimpleSelect(
    view: INamedView,
    selectItems: List<ISelectListItem>,
    fromList: List<IFromListItem>? = null,
    where: IExpression? = null,
    groupBy: List<IExpression>? = null,
    having: IExpression? = null,
    top: Int? = null,
    distinct: Boolean = false,
    restrictionMode: RestrictionMode = RestrictionMode.ALLOWED
): SelectStatement = NonObjectEntityUtil.createSimpleSelect(
    view,
    selectItems,
    fromList,
    where,
    null,
    groupBy,
    having,
    top,
    distinct,
    restrictionMode
)

/**
 * Alias основной таблицы.
 */
internal const val MAIN_TABLE_ALIAS = "T"
