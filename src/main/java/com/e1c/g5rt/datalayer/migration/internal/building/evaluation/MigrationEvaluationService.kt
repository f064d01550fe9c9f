/*
 * Turns migration expressions over a row source into either SQL parts (table source, condition,
 * columns) or DMF source parts. Both evaluate methods share processSelect, which builds a tree SQL
 * select of the requested expressions over the row source, filtered by the predicates. The
 * processor then slices each expression by its slot and essence, and resultColumnIndexes picks the
 * translated columns by index. getSourceColumnDescriptions runs SELECT * over the row source and
 * expands each column's type domain into one described column per slot and essence. Both evaluate
 * methods run all their work inside the transient connections holder's use block.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com._1c.dmf.common.evaluation.UnsupportedEvaluableException
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService
import com._1c.dmf.migrationbuilder.mapping.ColumnDescription
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInSource
import com._1c.dmf.source.SourceExpression
import com._1c.dmf.source.source.Source
import com._1c.dmf.sql.SqlExpression
import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sql.TableSource
import com._1c.dmf.sql.operators.SelectOperator
import com._1c.dmf.sql.operators.SqlOperators
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.TreeSqlDmfSourceUsage
import com.e1c.g5.treesql.execution.impl.EmptyParameterValueProvider
import com.e1c.g5.treesql.execution.impl.EmptyTempTablesScope
import com.e1c.g5.treesql.execution.impl.ProcessedSelectWithExplicitSlice
import com.e1c.g5.treesql.execution.impl.TreeSqlProcessorProvider
import com.e1c.g5.treesql.execution.impl.dmf.DmfSourceTranslator
import com.e1c.g5.treesql.execution.impl.dmf.DmfSqlTranslator
import com.e1c.g5.treesql.execution.impl.migration.TreeSqlResultMapping
import com.e1c.g5.treesql.execution.impl.temp.EmptyTreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.temp.getTransientViewMappingProvider
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.migration.building.G5ColumnIdInMapping
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl.FromListItemWithParams
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Keeps no per-call state: the only fields besides the injected services are the shared SQL
 * translator and the source replacer.
 */
class MigrationEvaluationService(
        private val treeSqlProcessorProvider: TreeSqlProcessorProvider,
        private val typesMapping: ITypesMapping,
        private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        private val dbmsSpecificConversionsProvider: IDBMSSpecificConversionsProvider,
        private val viewMappingProvider: IViewMappingProvider,
        private val baseValueConverter: BaseValueConverter<IG5Type>,
        private val externalConnectionsManager: IExternalConnectionsManager,
) : IMigrationEvaluationService<IExpression, IExpression, FromListItemWithParams, G5ColumnIdInMapping> {

    /**
     * The translator is built once and shared by calls; it has no parameter values, and no table of
     * a migration is a temp table.
     */
    private val sqlTranslator = DmfSqlTranslator(
            dbmsSpecificConversionsProvider,
            EmptyParameterValueProvider,
            viewMappingProvider,
            { false }
    )

    /**
     * Every DMF source and expression that evaluateSource produces goes through this replacer, by
     * way of the two toSource helpers.
     */
    private val toFixedDataSource = CustomSourceToFixedSourceReplacer(
            externalConnectionsManager,
            dbmsSpecificConversionsProvider
    )

    /**
     * Processes with AUTO usage, so the processor itself decides whether the statement needs a DMF
     * source; only a plain-SQL result is translated here.
     */
    override fun evaluateSql(
            rowSource: FromListItemWithParams,
            predicates: List<IExpression>,
            expressions: List<ColumnIdInSource<IExpression, G5ColumnIdInMapping>>,
    ): IMigrationEvaluationService.EvaluationResult<SqlExpression, TableSource> {
        // The return sits inside the use block, so translation and result building finish while
        // the transient connections holder is open.
        externalConnectionsManager.transientConnectionsHolder.use {
            val processedSelect = processSelect(rowSource, predicates, expressions, TreeSqlDmfSourceUsage.AUTO)
            // forDmfSource marks a statement the SQL translator cannot express, so it is rejected
            // before any translation.
            if (processedSelect.forDmfSource) {
                throw UnsupportedEvaluableException(
                        "Statement contains unsupported in sql nodes",
                        DUMMY_EVALUABLE
                )
            }
            // Visited with an empty map; the cast expects the translation of a select statement to
            // be a SelectOperator and fails with ClassCastException otherwise.
            val operator: SelectOperator = sqlTranslator.visit(processedSelect.statement, mapOf()) as SelectOperator
            val tableSource = operator.tableSource
            val whereCondition = operator.whereCondition
            // Select list items are looked up by processed column index, so their order follows
            // the requested expressions and not the operator's list.
            val resultColumns = resultColumnIndexes(expressions, processedSelect)
                    .map { operator.selectList[it].expression }
            val resultMapping = TreeSqlResultMapping(processedSelect.mappingsForDomainResult)
            return IMigrationEvaluationService.EvaluationResult(
                    tableSource,
                    whereCondition,
                    resultColumns,
                    resultMapping
            )
        }
    }

    /**
     * Processes with FORCE usage, so the result is always translated through the DMF source
     * translator, never the SQL one.
     */
    override fun evaluateSource(
            rowSource: FromListItemWithParams,
            predicates: List<IExpression>,
            expressions: List<ColumnIdInSource<IExpression, G5ColumnIdInMapping>>,
    ): IMigrationEvaluationService.EvaluationResult<SourceExpression, Source> {
        externalConnectionsManager.transientConnectionsHolder.use {
            val processedSelect = processSelect(rowSource, predicates, expressions, TreeSqlDmfSourceUsage.FORCE)
            // single() throws unless the processed statement has exactly one union part; the same
            // holds below for its from list.
            val unionPart = processedSelect.statement.unionParts.single()
            // Every processed select item must be an ExpressionSelectListItem; any other kind
            // fails the cast.
            val processedExpressions = unionPart.selectList
                    .map { it as ExpressionSelectListItem }
                    .map { it.expression }
            // Unlike sqlTranslator, this translator is rebuilt on each call inside the use block,
            // over a view mapping provider derived with an empty temp-table manager and scope.
            val sourceTranslator = DmfSourceTranslator.createTranslator(
                    dbmsSpecificConversionsProvider,
                    getTransientViewMappingProvider(
                            viewMappingProvider,
                            EmptyTreeSqlTempTablesManagerInternal,
                            EmptyTempTablesScope,
                            externalConnectionsManager
                    ),
                    EmptyParameterValueProvider,
                    { false },
                    externalConnectionsManager
            )
            val source = sourceTranslator.toSource(unionPart.fromList.single())
            // With no WHERE clause the source filter is null.
            val sourceFilter = unionPart.where?.let { sourceTranslator.toSource(it) }
            val resultColumns = resultColumnIndexes(expressions, processedSelect)
                    .map { sourceTranslator.toSource(processedExpressions[it]) }
            val resultMapping = TreeSqlResultMapping(processedSelect.mappingsForDomainResult)
            return IMigrationEvaluationService.EvaluationResult(
                    source,
                    sourceFilter,
                    resultColumns,
                    resultMapping
            )
        }
    }

    /**
     * Both overloads translate under MIGRATION_SOURCE_NAME and then hand the result to
     * toFixedDataSource.
     */
    private fun DmfSourceTranslator.toSource(fromListItem: IFromListItem) =
            toFixedDataSource.visit(visit(fromListItem, MIGRATION_SOURCE_NAME))

    private fun DmfSourceTranslator.toSource(expression: IExpression) =
            toFixedDataSource.visit(visit(expression, MIGRATION_SOURCE_NAME))

    /**
     * Example: a row source with two columns, the first with one slot holding two essences and the
     * second with one slot holding one essence, gives three descriptions. They are col0 and col1
     * for the first expression and col2 for the second, each typed from its essence's value nature
     * through DB_TYPE_MAP.
     */
    override fun getSourceColumnDescriptions(rowSource: FromListItemWithParams): List<ColumnDescription<ColumnIdInSource<IExpression, G5ColumnIdInMapping>>> {
        val selectStatement = SelectList.selectColumns(listOf(AsteriskSelectListItem(null))).let {
            QueryConstruct.selectQuery(
                    it,
                    QueryConstruct.from(rowSource.fromListItem)
            )
        }.deepCopyRaw(false) as SelectStatement

        // The sequence is lazy, so these casts run only when the chain below is consumed, after
        // processPlainSelect has run on selectStatement.
        val selectExpressions = selectStatement.unionParts
                .single()
                .selectList
                .asSequence()
                .map { (it as ExpressionSelectListItem).expression }

        // Row source parameters are wrapped with the default language alias, the same way as in
        // processSelect.
        val processedStatement = getTreeSqlProcessor().processPlainSelect(
                selectStatement,
                ParameterMetaContainer(
                        ParameterContainer.fromHost(
                                LangAlias.DEFAULT,
                                baseValueConverter,
                                rowSource.parameterContainer
                        )
                ),
                false
        )

        // zip pairs processed columns with select expressions by position and stops at the shorter
        // of the two.
        return selectExpressions.zip(processedStatement.columns.asSequence())
                .map { (expression, columnInfo) ->
                    val typeDomain = TypeDomainUtils.translateTypeDomain(
                            typeMirrorRegistry,
                            columnInfo.typeDomain
                    )
                    // slot is the index of each essence group, so a type domain whose groups are
                    // [[e1, e2], [e3]] yields (0, e1), (0, e2), (1, e3).
                    expression to typesMapping.getEssences(typeDomain).mapIndexed { slot, essences ->
                        essences.map { G5ColumnIdInMapping(slot, it) }
                    }.flatten()
                }
                .flatMap { (expression, columnIds) -> columnIds.asSequence().map { expression to it } }
                .map { (expression, columnId) -> ColumnIdInSource(expression, columnId) }
                // Result columns are named by their position: col0, col1, ...
                .mapIndexed { i, columnId ->
                    ColumnDescription(
                            columnId,
                            SqlIdentifier.name("col$i"),
                            SqlOperators.define(
                                    dbmsSpecificConversionsProvider.getDbColumnType(
                                            DB_TYPE_MAP[columnId.idInMapping.essence.valueNature],
                                            false,
                                            null,
                                            10,
                                            0,
                                            null,
                                            false
                                    )
                            )
                    )
                }
                .toList()
    }

    /**
     * Returns, for each DB column of the processed select, its index in the processed select list;
     * both evaluate methods map these indexes to translated columns.
     */
    private fun resultColumnIndexes(
            expressions: List<ColumnIdInSource<IExpression, G5ColumnIdInMapping>>,
            processedSelect: ProcessedSelectWithExplicitSlice
    ): List<Int> {
        // Each requested expression must yield exactly one DB column; otherwise require throws
        // IllegalArgumentException before any column is picked by index.
        require(expressions.size == processedSelect.dbColumns.size)
        // Column indexes point into the processed select list, whose order can differ from the
        // order of expressions, so columns are picked by index and never by position.
        return processedSelect.dbColumns.map { it.index }
    }

    /**
     * Builds SELECT expressions FROM the row source item WHERE the predicates, then processes it
     * with one explicit slice per requested expression.
     */
    private fun processSelect(
            rowSource: FromListItemWithParams,
            predicates: List<IExpression>,
            expressions: List<ColumnIdInSource<IExpression, G5ColumnIdInMapping>>,
            useDmfSource: TreeSqlDmfSourceUsage
    ): ProcessedSelectWithExplicitSlice {
        val selectList = SelectList.select(expressions.map { it.expression })
        val from = QueryConstruct.from(rowSource.fromListItem)
        // Predicates [a, b, c] fold to a.and(b).and(c); an empty list gives no WHERE clause at
        // all, since reduce would throw on it.
        val where = if (predicates.isNotEmpty()) QueryConstruct.where(predicates.reduce { s, t -> s.and(t) }) else null
        val selectStatement = QueryConstruct.selectQuery(selectList, from, where).deepCopyRaw(false) as SelectStatement
        return getTreeSqlProcessor().processPlainSelectWithExplicitSlice(
                selectStatement,
                ParameterMetaContainer(
                        ParameterContainer.fromHost(
                                LangAlias.DEFAULT,
                                baseValueConverter,
                                rowSource.parameterContainer
                        )
                ),
                expressions.map {
                    // The slice asks for the essence's value in the slot chosen by the mapping id,
                    // so each expression stands for one DB column.
                    val idInMapping = it.idInMapping
                    idInMapping.essence.forSlot(idInMapping.slot)
                },
                useDmfSource
        )
    }

    /**
     * A processor is fetched on every call with the system namespace and the migration value-based
     * source services.
     */
    private fun getTreeSqlProcessor() = treeSqlProcessorProvider.getProcessor(
            SystemNamespaceContext,
            MigrationValuesBasedSourceServices
    )
}
