/*
 * Runs DML, temp-table DDL, queries and batches given as syntax trees. Most operations are offered
 * for both kinds of parameter container, IHostParameterContainer and ParameterContainer. The
 * abstract overloads take either TreeSqlExecuteOptions or the same settings spelled out as
 * namespace context, owner context and cache usage. The default methods at the end fill in what
 * the caller leaves out and forward to those overloads. Single DML returns an Int, queries and
 * batches return an ITreeSqlRowSet, and the batch DML forms return nothing.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.execution.impl.EmptyTempTablesScope
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.types.utils.INamespaceContext

/**
 * Runs statements given as syntax trees.
 */
interface ITreeSqlAstExecutor {
    fun executeDml(operator: IDmlStatement, options: TreeSqlExecuteOptions): Int

    fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, options: TreeSqlExecuteOptions): Int

    fun executeDml(operator: IDmlStatement, parameterValues: IHostParameterContainer, options: TreeSqlExecuteOptions): Int

    /**
     * The fully spelled-out host-parameter DML form. The options-based forms carry the same three
     * settings inside TreeSqlExecuteOptions, as the last default method shows when it unpacks
     * DEFAULT into this overload.
     */
    fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage): Int

    /**
     * The batch DML forms run either a list of statements, or one statement once for each
     * container in the parameter list. None of them returns an affected-row count.
     */
    fun executeDmlBatch(dmlOperators: List<IDmlStatement>)

    fun executeDmlBatch(tempTablesScope: ITreeSqlTempTablesScope, dmlOperators: List<IDmlStatement>)

    fun executeDmlBatch(dmlOperator: IDmlStatement, parameterValues: List<IHostParameterContainer>)

    fun executeDmlBatch(tempTablesScope: ITreeSqlTempTablesScope, dmlOperator: IDmlStatement, parameterValues: List<IHostParameterContainer>)

    /**
     * The only temp-table DDL entry point. It takes a ParameterContainer, and no host-parameter
     * form is declared.
     */
    fun executeTempTableDdl(tempTablesScope: ITreeSqlTempTablesScope, ownerContext: OwnerContext?, statement: ITempTableDdlStatement, parameterValues: ParameterContainer)

    fun executeDml(operator: IDmlStatement, parameterValues: ParameterContainer, options: TreeSqlExecuteOptions): Int

    fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage): Int

    /**
     * The Base-suffixed batch forms take ParameterContainer lists, where the executeDmlBatch forms
     * take IHostParameterContainer lists.
     */
    fun executeDmlBatchBase(dmlOperator: IDmlStatement, parameterValues: List<ParameterContainer>)

    fun executeDmlBatchBase(tempTablesScope: ITreeSqlTempTablesScope, dmlOperator: IDmlStatement, parameterValues: List<ParameterContainer>)

    /**
     * valueBasedSourceServices may be null. cursorUsage appears only in these two spelled-out
     * query forms; the options-based ones have no such argument.
     */
    fun executeQuery(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage, cursorUsage: TreeSqlCursorUsage): ITreeSqlRowSet

    fun executeQuery(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage, cursorUsage: TreeSqlCursorUsage): ITreeSqlRowSet

    fun executeQuery(query: SelectStatement, options: TreeSqlExecuteOptions): ITreeSqlRowSet

    /**
     * Batches take a nullable temp-tables scope, unlike single queries and DML, and add a
     * restrictDml flag.
     */
    fun executeBatch(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope?, batch: Batch, parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, restrictDml: Boolean, useCache: TreeSqlCacheUsage): ITreeSqlRowSet

    fun executeBatch(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope?, batch: Batch, parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, restrictDml: Boolean, useCache: TreeSqlCacheUsage): ITreeSqlRowSet

    fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, options: TreeSqlExecuteOptions): ITreeSqlRowSet

    fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer): ITreeSqlRowSet

    fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer): ITreeSqlRowSet

    fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer, options: TreeSqlExecuteOptions): ITreeSqlRowSet

    fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer, options: TreeSqlExecuteOptions): ITreeSqlRowSet

    // The forms below leave out the scope (no temp tables), the parameters or the options (DEFAULT).

    fun executeQuery(query: SelectStatement): ITreeSqlRowSet =
        executeQuery(query, TreeSqlExecuteOptions.DEFAULT)

    /**
     * Adds only DEFAULT options and stays on the scoped options overload.
     */
    fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement): ITreeSqlRowSet =
        executeQuery(tempTablesScope, query, TreeSqlExecuteOptions.DEFAULT)

    fun executeQuery(query: SelectStatement, parameterValues: IHostParameterContainer): ITreeSqlRowSet =
        executeQuery(query, parameterValues, TreeSqlExecuteOptions.DEFAULT)

    /**
     * The scope-less host-parameter query forms end here. For example, executeQuery(query, params)
     * adds DEFAULT, then this method forwards to the scoped overload with EmptyTempTablesScope.
     * executeQuery(query) alone instead goes to the abstract (query, options) form.
     */
    fun executeQuery(query: SelectStatement, parameterValues: IHostParameterContainer, options: TreeSqlExecuteOptions): ITreeSqlRowSet =
        executeQuery(EmptyTempTablesScope, query, parameterValues, options)

    /**
     * Goes to the abstract (operator, options) form with DEFAULT, so the scope-less DML call is
     * left entirely to the implementation.
     */
    fun executeDml(operator: IDmlStatement): Int =
        executeDml(operator, TreeSqlExecuteOptions.DEFAULT)

    fun executeDml(operator: IDmlStatement, parameterValues: IHostParameterContainer): Int =
        executeDml(operator, parameterValues, TreeSqlExecuteOptions.DEFAULT)

    fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement): Int =
        executeDml(tempTablesScope, operator, TreeSqlExecuteOptions.DEFAULT)

    /**
     * Unlike the other defaults, this one does not pass DEFAULT itself. It reads DEFAULT's
     * namespaceContext, ownerContext and cacheUsage and hands them one by one to the spelled-out
     * host-parameter overload.
     */
    fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: IHostParameterContainer): Int =
        executeDml(
            tempTablesScope, operator, parameterValues, TreeSqlExecuteOptions.DEFAULT.namespaceContext,
            TreeSqlExecuteOptions.DEFAULT.ownerContext, TreeSqlExecuteOptions.DEFAULT.cacheUsage
        )
}
