package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.ParameterCachingBound
import com.e1c.g5.treesql.execution.impl.ProcessedStatement
import com.e1c.g5.treesql.lang.execution.ViewOperation

/**
 * Общая информация для кэширования АСТ запроса
 */
data class OverallAstCachingInfo(
    /**
     * Список view с правами
     */
    val viewsRights: List<Pair<INamedView, Set<ViewOperation>>>,
    /**
     * Границы кэширования для каждого параметра
     */
    val parameterBounds: Map<ParameterName, ParameterCachingBound>
) {
    companion object {
        /**
         * Создание из процессд стейтмент
         */
        fun create(processedStatement: ProcessedStatement): OverallAstCachingInfo {
            return OverallAstCachingInfo(
                processedStatement.cachingInfo.viewsRights,
                processedStatement.cachingInfo.parameterBounds
            )
        }
    }

    /**
     * Строковое представление для отладки
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // Output looks like "viewsRights = {v->XY, w->Z};parameterBounds = {p+, q-}".
        sb.append("viewsRights = {${viewsRightsToString()}};")
        sb.append("parameterBounds = {${parameterBoundsToString()}}")
        return sb.toString()
    }

    /**
     * Формирование отладочной строки описания view/прав
     */
    private fun viewsRightsToString(): String {
        return viewsRights.joinToString {
            // Each operation is shown by the first character of its English term, joined without a
            // separator, so a view with two operations prints as name->XY.
            val rightsString = it.second.joinToString("") { it.term.en()[0].toString() }
            "${it.first.qNames.en().fullName}->$rightsString"
        }
    }

    /**
     * Формирования отладочной строки списка границ на параметры
     */
    private fun parameterBoundsToString(): String {
        return parameterBounds.entries.joinToString {
            val param = it.key
            val bound = it.value
            "$param${this.getString(bound)}"
        }
    }

    /**
     * Получение строкового представления границы для последующей печати
     */
    private fun getString(bound: ParameterCachingBound): String {
        // This when expression over the enum has no else branch, so a new ParameterCachingBound
        // constant must get a symbol here to compile.
        return when(bound) {
            ParameterCachingBound.TYPE_DESCRIPTION -> "+"
            ParameterCachingBound.NONE -> "-"
        }
    }

}
