/*
 * Acts as a function value so it can be passed as a validation callback. Each call first records
 * the statement's namespaces in the literal context, then chooses a view by statement kind through
 * the table linker. It returns that view with the unstable aliases map passed through unchanged.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasInfo
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder.ILiteralBinderContext

/**
 * Validation callback: collects the used namespaces and resolves the view of the statement.
 */
internal class ValidationResultFunction(
    private val literalContext : ILiteralBinderContext
) : (
    TreeSqlDomainFacility.Context,
    IStatement,
    Map<IQueryNode, UnstableAliasInfo>) -> QueryLiteralBinder.ValidationResultData {
    override fun invoke(
        validate : TreeSqlDomainFacility.Context,
        statement : IStatement,
        unstableAliases : Map<IQueryNode, UnstableAliasInfo>
    ) : QueryLiteralBinder.ValidationResultData {
        // Runs for every statement kind, including those that end up with a null view.
        QueryLiteralBinder.collectNamespaces(literalContext, statement)

        val view : IView? = when {
            statement is SelectStatement -> {
                // A select that creates a temp table is looked up as a temp table view, not as a
                // select view.
                if (statement.isTempTableCreation()) {
                    val tempTableView = validate.tableLinker.getTempTableView(statement)
                    tempTableView
                } else {
                    val selectView = validate.tableLinker.getSelectView(statement)
                    selectView
                }
            }

            // This lookup passes false as the second argument; any statement that is neither kind
            // gets a null view.
            statement is CreateTempTableStatement -> {
                val view = validate.tableLinker.getTempTableView(statement, false)
                view
            }

            else -> null
        }

        return QueryLiteralBinder.ValidationResultData(view, unstableAliases)
    }
}
