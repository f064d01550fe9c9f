/*
 * Implements the many overloads of ITreeSqlAstExecutor by bringing each one to one of a few core
 * paths, all of which go through prepare. Each path then makes one call to core: a DML statement,
 * a DML batch, temp table DDL, a query or a statement batch. Host parameters are turned into base
 * values first. Missing pieces get defaults: EmptyTempTablesScope, ParameterContainer.EMPTY and
 * TreeSqlExecuteOptions.DEFAULT. Options are unpacked into separate arguments. The class holds no
 * state between calls. The Rls arguments and the temp table sections are read again for every
 * statement or parameter set.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.execution.ITreeSqlAstExecutor
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.TreeSqlCursorUsage
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Serves [ITreeSqlAstExecutor] for a connection: turns host or base parameters into the sections of a
 * [ParameterMetaContainer] (main parameters, the read predicate arguments of [accessControl], the parameters of
 * the scope's temp tables), fills in the defaults of the short forms and runs the statement through [core].
 * DML given here is trusted (not restricted to temp tables); a batch without a scope gets an implicit one.
 */
class TreeSqlAstExecutorBoilerplate(
    private val core: TreeSqlAstExecutorCore,
    private val langAlias: LangAlias,
    private val baseValueConverter: BaseValueConverter<*>,
    private val accessControl: IAccessControl,
) : ITreeSqlAstExecutor {

    /**
     * Each host overload passes its values through here exactly once, before it forwards to the
     * matching base overload.
     */
    private fun fromHost(parameterValues: IHostParameterContainer): ParameterContainer =
        ParameterContainer.fromHost(langAlias, baseValueConverter, parameterValues)

    /**
     * Wraps the base values as the main section. Then it adds the Rls section and a section for
     * each temp table of the scope that has parameter values.
     */
    private fun prepare(parameterValues: ParameterContainer, tempTablesScope: ITreeSqlTempTablesScope): ParameterMetaContainer {
        val result = ParameterMetaContainer(parameterValues)
        // Null arguments stay null, and the others are turned into base values.
        result.attach(
            ParameterSection.Rls,
            accessControl.getReadPredicateArguments().mapValues { it.value?.let { value -> baseValueConverter.toBase(value) } }
        )
        // A temp table whose parameter values are empty gets no section.
        tempTablesScope.tempTables.forEach { (name, view) ->
            if (view.parameterValues.isNotEmpty()) {
                result.attach(ParameterSection.TempTable(name), view.parameterValues)
            }
        }
        return result
    }

    /**
     * No scope leads to EmptyTempTablesScope, and the next overload adds ParameterContainer.EMPTY.
     */
    override fun executeDml(operator: IDmlStatement, options: TreeSqlExecuteOptions): Int =
        executeDml(EmptyTempTablesScope, operator, options)

    /**
     * Namespace, owner and cache usage are taken from the options. DML has no cursor, so
     * cursorUsage is not passed on.
     */
    override fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, options: TreeSqlExecuteOptions): Int =
        executeDml(tempTablesScope, operator, ParameterContainer.EMPTY, options.namespaceContext, options.ownerContext, options.cacheUsage)

    /**
     * Host values are converted, then the call goes on to the base overload with the empty scope.
     */
    override fun executeDml(operator: IDmlStatement, parameterValues: IHostParameterContainer, options: TreeSqlExecuteOptions): Int =
        executeDml(operator, fromHost(parameterValues), options)

    override fun executeDml(
        tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: IHostParameterContainer,
        namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage
    ): Int = executeDml(tempTablesScope, operator, fromHost(parameterValues), namespaceContext, ownerContext, useCache)

    /**
     * No scope leads to EmptyTempTablesScope, and the options are unpacked as in the overload
     * without parameters.
     */
    override fun executeDml(operator: IDmlStatement, parameterValues: ParameterContainer, options: TreeSqlExecuteOptions): Int =
        executeDml(EmptyTempTablesScope, operator, parameterValues, options.namespaceContext, options.ownerContext, options.cacheUsage)

    /**
     * Every single-statement DML overload ends here, where parameters are prepared against the
     * given scope before core runs the statement.
     */
    override fun executeDml(
        tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: ParameterContainer,
        namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage
    ): Int = core.executeDml(
        null, tempTablesScope, operator, prepare(parameterValues, tempTablesScope),
        namespaceContext, ownerContext, false, useCache
    )

    /**
     * The batch runs in the empty scope.
     */
    override fun executeDmlBatch(dmlOperators: List<IDmlStatement>) =
        executeDmlBatch(EmptyTempTablesScope, dmlOperators)

    /**
     * Each statement runs on its own, in list order, with no parameters and default options. If
     * one throws, the rest are not run, and the ones before it have already run.
     */
    override fun executeDmlBatch(tempTablesScope: ITreeSqlTempTablesScope, dmlOperators: List<IDmlStatement>) =
        dmlOperators.forEach { executeDml(tempTablesScope, it, TreeSqlExecuteOptions.DEFAULT) }

    override fun executeDmlBatch(dmlOperator: IDmlStatement, parameterValues: List<IHostParameterContainer>) =
        executeDmlBatch(EmptyTempTablesScope, dmlOperator, parameterValues)

    /**
     * Each host container is converted on its own, in order.
     */
    override fun executeDmlBatch(tempTablesScope: ITreeSqlTempTablesScope, dmlOperator: IDmlStatement, parameterValues: List<IHostParameterContainer>) =
        executeDmlBatchBase(tempTablesScope, dmlOperator, parameterValues.map(::fromHost))

    override fun executeDmlBatchBase(dmlOperator: IDmlStatement, parameterValues: List<ParameterContainer>) =
        executeDmlBatchBase(EmptyTempTablesScope, dmlOperator, parameterValues)

    /**
     * Each parameter set is prepared on its own against the same scope. Example: three sets give
     * three containers, each with its own Rls and temp table sections.
     */
    override fun executeDmlBatchBase(tempTablesScope: ITreeSqlTempTablesScope, dmlOperator: IDmlStatement, parameterValues: List<ParameterContainer>) =
        core.executeDmlBatchBase(null, tempTablesScope, dmlOperator, parameterValues.map { prepare(it, tempTablesScope) })

    /**
     * The namespace is always SystemNamespaceContext. No caching or other options are passed on
     * this path.
     */
    override fun executeTempTableDdl(
        tempTablesScope: ITreeSqlTempTablesScope, ownerContext: OwnerContext?, statement: ITempTableDdlStatement,
        parameterValues: ParameterContainer
    ) = core.executeTempTableDdl(
        tempTablesScope, SystemNamespaceContext, ownerContext, statement, prepare(parameterValues, tempTablesScope)
    )

    /**
     * Host values are converted, and the call goes to the base overload with all other arguments
     * unchanged.
     */
    override fun executeQuery(
        valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement,
        parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?,
        useCache: TreeSqlCacheUsage, cursorUsage: TreeSqlCursorUsage
    ): ITreeSqlRowSet = executeQuery(
        valueBasedSourceServices, tempTablesScope, query, fromHost(parameterValues), namespaceContext, ownerContext,
        useCache, cursorUsage
    )

    /**
     * Every query overload ends here, where parameters are prepared against the given scope before
     * core runs the query.
     */
    override fun executeQuery(
        valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement,
        parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?,
        useCache: TreeSqlCacheUsage, cursorUsage: TreeSqlCursorUsage
    ): ITreeSqlRowSet = core.executeQuery(
        valueBasedSourceServices, tempTablesScope, query, prepare(parameterValues, tempTablesScope), namespaceContext,
        ownerContext, useCache, cursorUsage
    )

    /**
     * With no scope and no parameters, the query uses the empty scope and
     * ParameterContainer.EMPTY.
     */
    override fun executeQuery(query: SelectStatement, options: TreeSqlExecuteOptions): ITreeSqlRowSet =
        executeQuery(EmptyTempTablesScope, query, ParameterContainer.EMPTY, options)

    /**
     * With no parameters, the query uses ParameterContainer.EMPTY.
     */
    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, options: TreeSqlExecuteOptions): ITreeSqlRowSet =
        executeQuery(tempTablesScope, query, ParameterContainer.EMPTY, options)

    /**
     * The host values are converted, and TreeSqlExecuteOptions.DEFAULT is used.
     */
    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer): ITreeSqlRowSet =
        executeQuery(tempTablesScope, query, fromHost(parameterValues), TreeSqlExecuteOptions.DEFAULT)

    /**
     * TreeSqlExecuteOptions.DEFAULT supplies the namespace, owner, cache and cursor choices.
     */
    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer): ITreeSqlRowSet =
        executeQuery(tempTablesScope, query, parameterValues, TreeSqlExecuteOptions.DEFAULT)

    override fun executeQuery(
        tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer,
        options: TreeSqlExecuteOptions
    ): ITreeSqlRowSet = executeQuery(tempTablesScope, query, fromHost(parameterValues), options)

    /**
     * There are no value-based source services. All four options, cursor usage included, are
     * unpacked.
     */
    override fun executeQuery(
        tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer,
        options: TreeSqlExecuteOptions
    ): ITreeSqlRowSet = executeQuery(
        null, tempTablesScope, query, parameterValues, options.namespaceContext, options.ownerContext,
        options.cacheUsage, options.cursorUsage
    )

    /**
     * Host values are converted, and the scope is passed on as given, null included.
     */
    override fun executeBatch(
        valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope?, batch: Batch,
        parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?,
        restrictDml: Boolean, useCache: TreeSqlCacheUsage
    ): ITreeSqlRowSet = executeBatch(
        valueBasedSourceServices, tempTablesScope, batch, fromHost(parameterValues), namespaceContext, ownerContext,
        restrictDml, useCache
    )

    /**
     * Without [tempTablesScope] the batch runs in an implicit scope, closed when the batch is done.
     */
    override fun executeBatch(
        valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope?, batch: Batch,
        parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?,
        restrictDml: Boolean, useCache: TreeSqlCacheUsage
    ): ITreeSqlRowSet {
        // core is asked for an implicit scope only when the caller gave none.
        val implicitScope = if (tempTablesScope == null) core.getImplicitBatchScope(batch) else null
        // The implicit scope comes first, otherwise the caller's scope is used.
        val scope = implicitScope ?: tempTablesScope!!
        // use also accepts null: a scope given by the caller is not closed here. The implicit
        // scope is closed once core.executeBatch returns or throws.
        return implicitScope.use {
            core.executeBatch(
                valueBasedSourceServices, scope, batch, prepare(parameterValues, scope), namespaceContext, ownerContext,
                restrictDml, useCache
            )
        }
    }
}
