/*
 * Reduces a view to its qualified names and its field projections, kept in the view's field order.
 * Two projections compare equal as data classes when these match. A value-based source is first
 * wrapped in a ValueBasedSourceView under its parameter name and then projected like any other
 * view.
 */
package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSourceView
import com.e1c.g5rt.types.utils.QNames

/**
 * Проекция представления для ключа кэширования: имя и поля, от которых зависит обработанный запрос.
 * A cached result stays valid while the view it was made from has an equal projection.
 */
data class ViewProjection(
    val qNames: QNames,
    val fields: List<FieldProjection>
) {
    companion object {
        /**
         * Создание из представления
         */
        fun create(view: INamedView): ViewProjection =
            ViewProjection(view.qNames, view.fields.map(FieldProjection::create))

        /**
         * Проекция представления, которое запрос получает из источника-значения параметра [parameterName].
         */
        fun create(parameterName: String, source: ValueBasedSource): ViewProjection =
            create(ValueBasedSourceView(source.description, parameterName, true))
    }

    override fun toString(): String = "${qNames.en()}(${fields.joinToString { it.nameTerm.en() }})"
}
