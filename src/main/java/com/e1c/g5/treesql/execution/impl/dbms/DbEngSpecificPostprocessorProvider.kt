/*
 * Tells the shared postprocessing logic which query nodes this engine cannot handle and which
 * sliced postprocessor to use. Both answers are fixed: an unsupported-node rule built on node
 * classes and a choice between two singletons.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.lang.functions.PresentationFunctionExpression
import com.e1c.g5.treesql.lang.functions.Sha256FunctionExpression
import com.e1c.g5.treesql.lang.functions.StringToBinaryFunctionExpression
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunctionExpression

object DbEngSpecificPostprocessorProvider : DbmsSpecificPostprocessorProviderBase() {
    override fun isUnsupportedDomainNode(viewProvider: IViewProvider, node: IQueryNode, dbmsVersion: IDbmsVersion?): Boolean {
        // The answer depends only on the node's class and, for a SELECT, on whether it has an
        // offset; the view provider and DBMS version are not consulted.
        return node is SelectStatement && node.offset != null
                || node is DateTimeToInstantFunctionExpression
                || node is InstantToDateTimeFunctionExpression
                || node is PresentationFunctionExpression
                || node is ToStringFunctionExpression
                || node is StringToBinaryFunctionExpression
                || node is Sha256FunctionExpression
    }

    override fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor {
        // The flag selects the singleton for DMF sources when true, and the one for SQL otherwise.
        return if (forDmfSource) {
            DbEngSpecificSlicedPostprocessorForSource
        } else {
            DbEngSpecificSlicedPostprocessorForSql
        }
    }
}
