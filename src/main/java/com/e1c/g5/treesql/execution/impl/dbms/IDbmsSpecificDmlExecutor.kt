package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.execution.impl.TreeSqlAstExecutorCore
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.INamespaceContext

/**
 * Provides access to specific DBMS behavior when executing data manipulation statements.
 */
interface IDbmsSpecificDmlExecutor {

    /***
     * @return true if [operator] requires DBMS specific execution.
     */
    @Suppress("unused")
    fun needDbmsSpecificDmlExecution(operator: IDmlStatement): Boolean

    /**
     * Provides implementation of "insert unique" algorithm for certain DBMS.
     * Implementation should rely on "Merge with nothing to do when matched" behavior (if the DBMS supports it).
     */
    fun executeInsertUnique(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        treeSqlAstExecutor: TreeSqlAstExecutorCore,
        viewProvider: IViewProvider,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        restrictDml: Boolean,
        cacheUsage: TreeSqlCacheUsage,
        operator: IInsertStatement,
        parameterValues: ParameterMetaContainer,
        targetView: ITableView,
        uniqueIndexList: List<List<IField>>
    ): Int
}
