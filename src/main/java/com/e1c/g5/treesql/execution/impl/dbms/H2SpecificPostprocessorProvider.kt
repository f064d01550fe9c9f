/*
 * H2 provider that sends a statement to the domain source when it contains a FULL join, a
 * date-time/instant conversion, a presentation function or a to-string function. These constructs
 * are then handled by an H2SpecificDomainPostprocessor, created anew for each view provider. For
 * sliced execution it picks one of two postprocessor objects, depending on whether the target is
 * the DMF source.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.lang.functions.PresentationFunctionExpression
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunctionExpression

/**
 * [IDbmsSpecificPostprocessorProvider] implementation for H2 dbms.
 */
object H2SpecificPostprocessorProvider : DbmsSpecificPostprocessorProviderBase() {

    override fun isUnsupportedDomainNode(
        viewProvider: IViewProvider,
        node: IQueryNode,
        dbmsVersion: IDbmsVersion?,
    ): Boolean {
        // && binds tighter than ||, so the join type is tested only for JoinFromListItem. Every
        // node of the four function types is flagged by its type alone.
        return node is JoinFromListItem && node.type == JoinType.FULL
                || node is DateTimeToInstantFunctionExpression
                || node is InstantToDateTimeFunctionExpression
                || node is PresentationFunctionExpression
                || node is ToStringFunctionExpression
    }

    override fun getDomainPostProcessor(viewProvider: IViewProvider): IDbmsSpecificDomainPostprocessor {
        return H2SpecificDomainPostprocessor(viewProvider)
    }

    override fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor {
        return if (forDmfSource) H2SpecificSlicedPostprocessorForSource else H2SpecificSlicedPostprocessorForSql
    }
}
