/*
 * Contract for virtual views that expand into a SELECT statement built from the context, the table
 * alias, the fields actually used and the view's parameter values.
 */
package com.e1c.g5.treesql.virtualview

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue

interface ISubQueryVirtualViewProcessing : IVirtualViewProcessing {
    fun process(
        context: IVirtualViewProcessing.IProcessingContext,
        virtualTableAlias: String,
        usedFields: Set<IField>,
        subQueryParameters: List<ViewParameterValue>
    ): SelectStatement
}
