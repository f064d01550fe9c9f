/*
 * Runs unique INSERT statements against the DBMS by rewriting them with InsertUniqueTransformer
 * into ordinary statements, which TreeSqlAstExecutorCore then executes. executeInsertUnique packs
 * its arguments into an InsertUniqueExecutionSettings and picks one of three paths. A VALUES
 * insert becomes one insert-select. A select with one unique index runs as a batch whose single
 * result row carries the count. A select with several indices stages rows in temporary tables,
 * bulk-inserts them and then inserts the duplicate rows one at a time. The temp-table scope opened
 * for a batch is closed by use when the path finishes, and each path returns an Int count.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5.treesql.InsertUniqueTransformer
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.TreeSqlCursorUsage
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.execution.impl.EmptyTempTablesScope
import com.e1c.g5.treesql.execution.impl.TreeSqlAstExecutorCore
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.INamespaceContext

/**
 * Базовые функции для DBMS-специфичного выполнения dml-операций.
 */
abstract class DbmsSpecificDmlExecutorBase : IDbmsSpecificDmlExecutor {

    /**
     * Only inserts flagged unique take this path; any other DML statement, including a plain
     * insert, returns false.
     */
    override fun needDbmsSpecificDmlExecution(operator: IDmlStatement): Boolean {
        return operator is IInsertStatement && operator.isUnique
    }

    override fun executeInsertUnique(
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
    ): Int {

        // All arguments go into one settings object, so each private path takes a single
        // parameter.
        val settings = InsertUniqueExecutionSettings(
                valueBasedSourceServices = valueBasedSourceServices,
                tempTablesScope = tempTablesScope,
                treeSqlAstExecutor = treeSqlAstExecutor,
                viewProvider = viewProvider,
                namespaceContext = namespaceContext,
                ownerContext = ownerContext,
                restrictDml = restrictDml,
                cacheUsage = cacheUsage,

                operator = operator,
                parameterValues = parameterValues,
                targetView = targetView,
                uniqueIndexList = uniqueIndexList,
        )

        // Order matters: VALUES is checked first, so it wins regardless of index count. Any other
        // operator is expected to be an InsertSelectStatement, which the callee checks with
        // require. An empty uniqueIndexList falls to the else branch, where require(size > 1)
        // throws IllegalArgumentException.
        return when {
            settings.operator is InsertValuesStatement -> executeInsertUniqueValues(settings)
            settings.uniqueIndexList.size == 1 -> executeInsertUniqueSelectWithSingleUniqueIndex(settings)
            else -> executeInsertUniqueSelectWithUniqueIndices(settings)
        }
    }

    private fun executeInsertUniqueValues(
            settings: InsertUniqueExecutionSettings
    ): Int {

        // Besides checking the shape, require smart-casts the val property, so operator below is
        // typed as InsertValuesStatement.
        require(settings.operator is InsertValuesStatement)

        val operator = settings.operator
        // This cast throws ClassCastException for any ITableView that is not a TableView.
        val targetView = settings.targetView as TableView
        val insertSelectStatement = InsertUniqueTransformer.insertUniqueValuesToInsertUniqueSelect(operator, targetView, settings.uniqueIndexList)

        // The rewritten insert-select runs as ordinary DML, and its Int result is returned
        // unchanged.
        return settings.treeSqlAstExecutor.executeDml(
                valueBasedSourceServices = settings.valueBasedSourceServices,
                tempTablesScope = settings.tempTablesScope,
                operator = insertSelectStatement,
                parameterValues = settings.parameterValues,
                namespaceContext = settings.namespaceContext,
                ownerContext = settings.ownerContext,
                restrictDml = settings.restrictDml,
                cacheUsage = settings.cacheUsage
        )
    }

    private fun executeInsertUniqueSelectWithSingleUniqueIndex(
            settings: InsertUniqueExecutionSettings
    ): Int {
        // The require smart-casts operator to InsertSelectStatement for the transformer calls
        // below.
        require(settings.operator is InsertSelectStatement)

        // The name of the temp table that receives the rows to insert is generated from the view
        // provider and the owner name; with no owner context, null is passed.
        val dataToInsertTempTableName = InsertUniqueTransformer.generateTableName(
                InsertUniqueTransformer.DATA_TEMP_TABLE_NAME,
                settings.viewProvider,
                ownerName = settings.ownerContext?.ownerName
        )
        // The id item name is derived from the base "id" and the operator, and the batch builder
        // receives it.
        val idItemName = InsertUniqueTransformer.getIdItemName("id", settings.operator)
        val batch = InsertUniqueTransformer.getBatchForInsertUniqueSelectWithSingleUniqueIndex(
                settings.operator, settings.targetView, settings.uniqueIndexList[0], dataToInsertTempTableName, idItemName
        )

        // The caller's scope becomes the parent of the batch scope unless it is an
        // EmptyTempTablesScope, in which case no parent is passed. use closes the scope after the
        // block, also when an exception is thrown.
        return settings.treeSqlAstExecutor.getImplicitBatchScope(
                batch,
                if (settings.tempTablesScope is EmptyTempTablesScope) emptyList() else listOf(settings.tempTablesScope)
        ).use { currentTempTablesScope ->

            val rows: ITreeSqlRowSet = settings.treeSqlAstExecutor.executeBatch(
                    valueBasedSourceServices = settings.valueBasedSourceServices,
                    tempTablesScope = currentTempTablesScope,
                    batch = batch,
                    parameterValues = settings.parameterValues,
                    namespaceContext = settings.namespaceContext,
                    ownerContext = settings.ownerContext,
                    restrictDml = settings.restrictDml,
                    cacheUsage = settings.cacheUsage
            )

            // The batch must yield exactly one row: single() throws NoSuchElementException on none
            // and IllegalArgumentException on more. The first column holds the count.
            rows.single().getNumber(0).toInt()
        }
    }

    private fun executeInsertUniqueSelectWithUniqueIndices(
            settings: InsertUniqueExecutionSettings
    ): Int {
        // One index is handled by the batch path above, so this path demands at least two.
        require(settings.uniqueIndexList.size > 1)
        require(settings.operator is InsertSelectStatement)

        val dataToInsertTempTableName = InsertUniqueTransformer.generateTableName(
                InsertUniqueTransformer.DATA_TEMP_TABLE_NAME,
                settings.viewProvider,
                ownerName = settings.ownerContext?.ownerName
        )
        // A second temp table receives the deduplicated rows, and its row count is compared with
        // the first table's.
        val uniqueDataToInsertTempTableName = InsertUniqueTransformer.generateTableName(
                InsertUniqueTransformer.UNIQUE_DATA_TEMP_TABLE_NAME,
                settings.viewProvider,
                ownerName = settings.ownerContext?.ownerName
        )
        val idItemName = InsertUniqueTransformer.getIdItemName("id", settings.operator)
        // The batch is read by position below: statement 0 fills the data table, statement 1 fills
        // the unique-data table and statement 2 is the bulk insert-select.
        val batch = InsertUniqueTransformer.getBatchForInsertUniqueSelectWithUniqueIndices(
                settings.operator, settings.targetView, settings.uniqueIndexList, dataToInsertTempTableName, uniqueDataToInsertTempTableName, idItemName
        )

        return settings.treeSqlAstExecutor.getImplicitBatchScope(
                batch,
                if (settings.tempTablesScope is EmptyTempTablesScope) emptyList() else listOf(settings.tempTablesScope)
        ).use { currentTempTablesScope ->

            val dataToInsertRowsCount = settings.treeSqlAstExecutor.executeSelectIntoWithAffectedRowsResult(
                    valueBasedSourceServices = settings.valueBasedSourceServices,
                    tempTablesScope = currentTempTablesScope,
                    query = batch.statements[0] as SelectStatement,
                    parameterValues = settings.parameterValues,
                    namespaceContext = settings.namespaceContext,
                    ownerContext = settings.ownerContext,
                    cacheUsage = settings.cacheUsage
            )
            // Both counts are rows affected by select-into. For example, 10 staged rows and 8
            // unique rows leave 2 rows for the per-row loop.
            val uniqueDataToInsertRowsCount = settings.treeSqlAstExecutor.executeSelectIntoWithAffectedRowsResult(
                    valueBasedSourceServices = settings.valueBasedSourceServices,
                    tempTablesScope = currentTempTablesScope,
                    query = batch.statements[1] as SelectStatement,
                    parameterValues = settings.parameterValues,
                    namespaceContext = settings.namespaceContext,
                    ownerContext = settings.ownerContext,
                    cacheUsage = settings.cacheUsage
            )
            // rowsCount is a var because the per-row inserts add to it.
            var rowsCount = settings.treeSqlAstExecutor.executeDml(
                    valueBasedSourceServices = settings.valueBasedSourceServices,
                    tempTablesScope = currentTempTablesScope,
                    operator = batch.statements[2] as InsertSelectStatement,
                    parameterValues = settings.parameterValues,
                    namespaceContext = settings.namespaceContext,
                    ownerContext = settings.ownerContext,
                    restrictDml = settings.restrictDml,
                    cacheUsage = settings.cacheUsage
            )

            // Если все добавляемые данные уникальны, дубликаты вставлять построчно не нужно.
            if (dataToInsertRowsCount == uniqueDataToInsertRowsCount) {
                // use is inline, so this return leaves the whole method, and use still closes the
                // scope through its finally block.
                return rowsCount
            }

            // The duplicate rows are selected from both temp tables through the id item. The row
            // set is closed by use after iteration, and AUTO leaves the cursor choice to the
            // executor.
            settings.treeSqlAstExecutor.executeQuery(
                    valueBasedSourceServices = settings.valueBasedSourceServices,
                    tempTablesScope = currentTempTablesScope,
                    query = InsertUniqueTransformer.duplicateDataSelectStatement(
                            settings.operator, dataToInsertTempTableName, uniqueDataToInsertTempTableName, idItemName
                    ),
                    parameterValues = settings.parameterValues,
                    namespaceContext = settings.namespaceContext,
                    ownerContext = settings.ownerContext,
                    cacheUsage = settings.cacheUsage,
                    cursorUsage = TreeSqlCursorUsage.AUTO
            ).use {

                // Each duplicate row becomes its own unique VALUES insert. If the bulk insert gave
                // 8 and the two rows return 1 and 0, the total is 9.
                it.forEach { targetRow ->
                    rowsCount += settings.treeSqlAstExecutor.executeDml(
                            valueBasedSourceServices = settings.valueBasedSourceServices,
                            tempTablesScope = currentTempTablesScope,
                            operator = insertValuesStatement(settings.operator, targetRow),
                            parameterValues = settings.parameterValues,
                            namespaceContext = settings.namespaceContext,
                            ownerContext = settings.ownerContext,
                            restrictDml = settings.restrictDml,
                            cacheUsage = settings.cacheUsage
                    )
                }
            }

            // When duplicates exist, this lambda result is what the method returns.
            rowsCount
        }
    }

    /**
     * The table name and field list are copied from the select insert. Each field index i takes
     * targetRow[i] as a host constant, so the duplicate query's columns must follow
     * operator.fields order. isUnique stays true for every row.
     */
    private fun insertValuesStatement(
            operator: InsertSelectStatement,
            targetRow: ITreeSqlRow
    ) = InsertValuesStatement(
            name = operator.name,
            fields = operator.fields.toMutableList(),
            values = operator.fields
                    .indices
                    .asSequence()
                    .map { index ->
                        ExpressionInsertValue(ConstantExpression.Description.host(targetRow[index]) as IExpression)
                    }
                    .toMutableList(),
            isUnique = true
    )

    /**
     * Immutable bundle of executeInsertUnique's arguments. operator keeps the broad
     * IInsertStatement type and is narrowed by require in each path.
     */
    private data class InsertUniqueExecutionSettings(
            val valueBasedSourceServices: IValueBasedSourceServices?,
            val tempTablesScope: ITreeSqlTempTablesScope,
            val treeSqlAstExecutor: TreeSqlAstExecutorCore,
            val viewProvider: IViewProvider,
            val namespaceContext: INamespaceContext,
            val ownerContext: OwnerContext?,
            val restrictDml: Boolean,
            val cacheUsage: TreeSqlCacheUsage,

            val operator: IInsertStatement,
            val parameterValues: ParameterMetaContainer,
            val targetView: ITableView,
            val uniqueIndexList: List<List<IField>>,
    )
}
