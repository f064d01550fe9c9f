package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5rt.types.utils.QName

/**
 * Провайдер маппингов вьюх, объявленных во временных таблицах.
 *
 * @param tempTablesManagerInternal внутренний интерфейс менеджера временных таблиц.
 * @param tempTableScopes список идентификаторов областей видимости.
 */
class TempTableViewMappingProvider(
    private val tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    private val tempTableScopes: List<Int>
) : IViewMappingProvider {

    init {
        // Scope ids must be non-negative. A negative id fails construction with
        // IllegalArgumentException.
        require(tempTableScopes.all { it >= 0 })
    }

    /**
     * Scopes are searched lazily in list order. The first scope holding the name wins, so list
     * order sets precedence.
     */
    override fun findMapping(name: QName): ViewMapping? =
        tempTableScopes.asSequence().mapNotNull { tempTablesManagerInternal.getScopeMappings(it)[name] }.firstOrNull()

}
