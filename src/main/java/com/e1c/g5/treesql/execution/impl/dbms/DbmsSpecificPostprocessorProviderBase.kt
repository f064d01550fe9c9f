/*
 * Decides whether a statement has to run through the DMF domain source or the DMF sliced source by
 * walking every node of the statement and asking a per-node predicate. Each check returns true at
 * the first node its predicate flags. Subclasses must supply the domain predicate, and they may
 * widen the sliced one. By default the sliced predicate flags pack and extract expressions and
 * sliced table-valued functions that have no mapping.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.utils.QName

abstract class DbmsSpecificPostprocessorProviderBase : IDbmsSpecificPostprocessorProvider {

    override fun needExecuteThroughDmfSourceDomain(
        viewProvider: IViewProvider,
        statement: IStatement,
        dbmsVersion: IDbmsVersion?,
    ): Boolean {
        return statement.nodeSequence().any { isUnsupportedDomainNode(viewProvider, it, dbmsVersion) }
    }

    abstract fun isUnsupportedDomainNode(
        viewProvider: IViewProvider,
        node: IQueryNode,
        dbmsVersion: IDbmsVersion?,
    ): Boolean

    override fun needExecuteThroughDmfSourceSliced(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        viewProvider: IViewProvider,
        statement: IStatement,
        dbmsVersion: IDbmsVersion?,
    ): Boolean {
        return statement.nodeSequence().any {
            isUnsupportedSlicedNode(conversionsProvider, viewProvider, it, dbmsVersion)
        }
    }

    open fun isUnsupportedSlicedNode(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        viewProvider: IViewProvider,
        node: IQueryNode,
        dbmsVersion: IDbmsVersion?,
    ): Boolean {
        return node is DbPackExpression
                || node is DbExtractExpression
                || isUnsupportedTvfNode(conversionsProvider, node)
    }

    /**
     * A sliced table-valued function is flagged only when the conversions provider's TVF mapping
     * provider finds no mapping for its name. Mapped functions and every other kind of from-list
     * item pass.
     */
    protected fun isUnsupportedTvfNode(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        node: IQueryNode,
    ): Boolean {
        return node is NamedFromListItem
                && node.kind == NamedFromListItem.NamedItemKind.SLICED_TABLE_VALUED_FUNCTION
                && conversionsProvider.tvfMappingProvider.findMapping(node.name as QName) == null
    }
}
