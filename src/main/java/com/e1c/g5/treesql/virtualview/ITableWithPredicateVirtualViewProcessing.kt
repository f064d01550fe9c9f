/*
 * Contract for virtual views that map to a named table plus an optional predicate, produced from
 * the context, the table alias and the view's parameter values.
 */
package com.e1c.g5.treesql.virtualview

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5rt.types.utils.QName

interface ITableWithPredicateVirtualViewProcessing : IVirtualViewProcessing {
    fun process(
        context: IVirtualViewProcessing.IProcessingContext,
        tableAlias: String,
        parameters: List<ViewParameterValue>
    ): TableWithPredicate

    class TableWithPredicate(
        val table: QName,
        val predicate: IExpression?
    )
}
