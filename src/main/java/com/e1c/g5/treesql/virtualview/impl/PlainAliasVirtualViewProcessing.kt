/*
 * Implements table-with-predicate processing in its simplest form, with a fixed table name and a
 * null predicate.
 */
package com.e1c.g5.treesql.virtualview.impl

import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.virtualview.ITableWithPredicateVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.ITableWithPredicateVirtualViewProcessing.TableWithPredicate
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5rt.types.utils.QName

/**
 * A view that is another name of mainViewName: a reference to it reads the main view's table, with no condition.
 */
class PlainAliasVirtualViewProcessing(private val mainViewName: QName) : ITableWithPredicateVirtualViewProcessing {
    /**
     * Context, tableAlias and parameters are not read, so every call returns an equal result and
     * any parameters given to the view have no effect.
     */
    override fun process(
        context: IVirtualViewProcessing.IProcessingContext,
        tableAlias: String,
        parameters: List<ViewParameterValue>
    ): TableWithPredicate = TableWithPredicate(mainViewName, null)
}
