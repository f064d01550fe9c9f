/*
 * Rewrites "insert unique" statements of the tree SQL AST so that rows that clash on a unique
 * index of the target view are skipped, both against rows already in the target and among the
 * inserted rows themselves. A VALUES insert becomes one INSERT…SELECT guarded by a NOT EXISTS per
 * unique index. An INSERT…SELECT becomes a Batch whose first statement, built by
 * transformSelectOfInsertOperator, copies the user select into a numbered temp table minus rows
 * already in the target. The single-index form then inserts the highest-numbered row of each key.
 * The several-index form first copies the rows whose key occurs once for every index into a second
 * temp table and inserts from that. Later statements read the temp tables that earlier ones fill,
 * so batch order matters, and generateTableName and getIdItemName pick names that are not yet
 * taken.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.aggregate.hasGroup
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertValue
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.lang.functions.RecordAutoNumberFunctionExpression
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * Holds no mutable state and builds new AST nodes on each call;
 * insertUniqueValuesToInsertUniqueSelect also edits the statement it is given, dropping its
 * DEFAULT values and their fields.
 */
object InsertUniqueTransformer {
    /**
     * Base names for the two temp tables of the batch forms; a name passed through
     * generateTableName gains numeric suffixes while a view with that name exists.
     */
    val DATA_TEMP_TABLE_NAME = Name("dataToInsert")
    val UNIQUE_DATA_TEMP_TABLE_NAME = Name("uniqueDataToInsert")
    /**
     * Base for the alias of the subquery that wraps a user select of several union parts; the
     * alias actually used comes from TableAliasGenerator.
     */
    private val WRAPPER_SUBQUERY_NAME = "subQuery"

    /**
     * Transforms expression
     *     insert unique Table
     *         (f1, f2)
     *     values
     *         (v1, v2)
     * to
     *     insert unique Table
     *     	   (f1, f2)
     *     select v1, v2 where not exists(select 1 from Table as TargetTable where TargetTable.f1 = v1 and TargetTable.f2 = v2)
     * with one "not exists" predicate for each unique index; default values and their fields are removed beforehand
     * @param statement statement to transform
     * @return insert select statement
     */
    fun insertUniqueValuesToInsertUniqueSelect(statement: InsertValuesStatement, targetView: ITableView, uniqueIndexList: List<List<IField>>): InsertSelectStatement {
        // Runs first so that fields and values stay aligned once DEFAULT entries are gone; fields
        // is replaced and values edited in place on the caller's statement. Every value left must
        // be an ExpressionInsertValue or the casts below throw, and every field of every unique
        // index must still be in fields or generatePredicatesUnionPart raises an error, so giving
        // DEFAULT to an index field makes the call fail.
        deleteDefaultValuesAndFields(statement)
        // Value expressions are deep-copied twice, for the select list and for the predicates, so
        // the new tree shares no nodes with the statement or between its own parts. The empty FROM
        // list yields one row of constants that the WHERE keeps or drops. Example: fields (a, b),
        // values (1, 2), unique indices [a] and [a, b] give WHERE not exists(... TargetTable.a =
        // 1) and not exists(... TargetTable.a = 1 and TargetTable.b = 2).
        return InsertSelectStatement(
                name = statement.name,
                fields = statement.fields.toMutableList(),
                select = SelectStatement(
                        // select v1, v2 where not exists(select 1 from Table as TargetTable where TargetTable.f1 = v1 and TargetTable.f2 = v2)
                        mutableListOf(
                                UnionPart(
                                        selectMode = RestrictionMode.ALLOWED,
                                        selectDistinct = false,
                                        selectList = statement.values.asSequence()
                                                .map { ExpressionSelectListItem(
                                                        expression = (it as ExpressionInsertValue).expression.deepCopy(),
                                                        alias = null
                                                ) }
                                                .toMutableList(),
                                        fromList = ArrayList(),
                                        externalName = null,
                                        where = LogicalMultiExpression.create(
                                                operator = LogicalOperator.AND,
                                                operands = generatePredicatesList(
                                                        fields = statement.fields,
                                                        fieldsValues = statement.values.asSequence()
                                                                .map { (it as ExpressionInsertValue).expression.deepCopy() }.toList(),
                                                        targetView = targetView,
                                                        targetViewAlias = "TargetTable",
                                                        uniqueIndexList = uniqueIndexList
                                                )
                                        ),
                                        groupByList = ArrayList(),
                                        having = null,
                                        orderByList = ArrayList(),
                                        unionChainNext = null
                                )
                        ),
                        startServicesChain = ArrayList(),
                        globalTails = ArrayList(),
                        orderBy = null,
                        startUnionChain = null
                )
        )
    }

    /**
     * Transforms expression
     *     insert unique Table
     *         (f1, f2)
     *     select f1, f2 from TargetView as TargetTable
     * to
     *     select f1, f2, gen_id()
     *     into dataToInsert
     *     from TargetView as TargetTable
     *     where not exists (select 1 from TargetView as TargetTableExists where TargetTableExists.f1 = TargetTable.f1 and TargetTableExists.f2 = TargetTable.f2)
     *
     *     insert unique Table
     *     	   (f1, f2)
     *     select f1, f2 from dataToInsert where not exists (select 1 from dataToInsert as dataToInsertExists where dataToInsertExists.f1 = dataToInsert.f1 and dataToInsertExists.f2 = dataToInsert.f2 and dataToInsertExists.idItem > dataToInsert.idItem)
     * @param statement statement to transform
     * @return batch of statements
     */
    fun getBatchForInsertUniqueSelectWithSingleUniqueIndex(statement: InsertSelectStatement, targetView: ITableView, indexFields: List<IField>, dataToInsertTempTableName: Name, idItemName: String): Batch {
        // The alias generator is built over the user's select, and it supplies the target view
        // alias for the NOT EXISTS subqueries and the wrapper subquery name; the temp-table
        // aliases are the temp table name itself and that name plus Exists.
        val tableAliasGenerator = TableAliasGenerator(statement.select)
        // This path has no second temp table, so the unique-data alias is null.
        val serviceTablesAliases = getServiceTablesAliases(tableAliasGenerator, targetView.qNames.en(), dataToInsertTempTableName, null)
        // Wraps the one index in the list form that transformSelectOfInsertOperator and
        // generatePredicatesList take.
        val uniqueIndexList = listOf(indexFields)
        val batchStatements: ArrayList<IStatement> = ArrayList()
        // Statement 1 is a copy of the user select, filtered against the target view, numbered in
        // column idItemName and written into the temp table; statement 2 below reads that table,
        // so it must follow.
        batchStatements.add(transformSelectOfInsertOperator(statement,
                targetView,
                targetViewAlias = serviceTablesAliases.targetViewAlias,
                uniqueIndexList = uniqueIndexList,
                dataToInsertTempTableName = dataToInsertTempTableName,
                idItemName = idItemName,
                wrapperSubQueryName = serviceTablesAliases.wrapperSubQueryName))

        // Pairs each index field of the outer temp-table row (alias dataToInsert) with the same
        // field of another row (alias dataToInsertExists), so the subquery finds rows that hold
        // the same key.
        val duplicateSelectConditionsList: MutableList<IExpression> = uniqueIndexList[0].map { indexField->
            CompareExpression(
                operator = CompareOperator.EQ,
                first = FieldExpression(
                    tableAlias = serviceTablesAliases.dataToInsertTempTableAliasInCondition,
                    field = indexField.nameTerm.en()
                ),
                second = FieldExpression(
                    tableAlias = serviceTablesAliases.dataToInsertTempTableAlias,
                    field = indexField.nameTerm.en()
                ),
                validateType = true
            )
        }.toMutableList()
        // The extra idItem comparison makes the subquery true only when a higher-numbered row has
        // the same key. Example: three rows with one key and idItem 1, 2, 3; rows 1 and 2 each
        // find a greater idItem and are dropped, row 3 finds none and is inserted, so each key
        // reaches the target once.
        duplicateSelectConditionsList.add(
                CompareExpression(
                        operator = CompareOperator.GREATER,
                        first = FieldExpression(tableAlias = serviceTablesAliases.dataToInsertTempTableAliasInCondition, field = idItemName),
                        second = FieldExpression(tableAlias = serviceTablesAliases.dataToInsertTempTableAlias, field = idItemName),
                        validateType = true
                )
        )
        // Correlated subquery over the temp table; it refers to the outer row through
        // dataToInsertTempTableAlias, the alias statement 2 gives the temp table in its FROM.
        val duplicateSelect = SelectStatement(
                mutableListOf(
                        UnionPart(
                                selectMode = RestrictionMode.ALLOWED,
                                selectDistinct = false,
                                selectList = mutableListOf(
                                        ExpressionSelectListItem(expression = ConstantExpression.Description.number(1), alias = null)
                                ),
                                fromList = mutableListOf(NamedFromListItem(
                                                name = dataToInsertTempTableName,
                                                alias = serviceTablesAliases.dataToInsertTempTableAliasInCondition,
                                                kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                                parameters = ArrayList()
                                        )
                                ),
                                externalName = null,
                                where = LogicalMultiExpression.create(
                                        operator = LogicalOperator.AND,
                                        operands = duplicateSelectConditionsList
                                ),
                                groupByList = ArrayList(),
                                having = null,
                                orderByList = ArrayList(),
                                unionChainNext = null
                        )
                ),
                startServicesChain = ArrayList(),
                globalTails = ArrayList(),
                orderBy = null,
                startUnionChain = null
        )
        // Statement 2 reads the insert's field columns back from the temp table by name, which
        // works because transformSelectOfInsertOperator aliased each column to its insert field;
        // the idItem column is not inserted.
        batchStatements.add(InsertSelectStatement(
                name = statement.name,
                fields = statement.fields.toMutableList(),
                select = SelectStatement(
                        // select dataToInsert.f1, dataToInsert.f2 from dataToInsert where not exists(select 1 from dataToInsert as dataToInsertExists where dataToInsertExists.f1 = dataToInsert.f1 and ... and dataToInsertExists.idItem > dataToInsert.idItem)
                        mutableListOf(
                                UnionPart(
                                        selectMode = RestrictionMode.ALLOWED,
                                        selectDistinct = false,
                                        selectList = statement.fields.asSequence()
                                                .map { pk -> ExpressionSelectListItem(
                                                    expression = FieldExpression(serviceTablesAliases.dataToInsertTempTableAlias, pk),
                                                    alias = pk
                                            ) }.toMutableList(),
                                        fromList = mutableListOf(
                                                NamedFromListItem(
                                                        name = dataToInsertTempTableName,
                                                        alias = serviceTablesAliases.dataToInsertTempTableAlias,
                                                        kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                                        parameters = ArrayList()
                                                )
                                        ),
                                        externalName = null,
                                        where = LogicalNotExpression(ExistsExpression(duplicateSelect)),
                                        groupByList = ArrayList(),
                                        having = null,
                                        orderByList = ArrayList(),
                                        unionChainNext = null
                                )
                        ),
                        startServicesChain = ArrayList(),
                        globalTails = ArrayList(),
                        orderBy = null,
                        startUnionChain = null
                )
        ))

        // The batch lists the temp-table fill before the insert that reads it.
        return Batch(batchStatements)
    }

    /**
     * Transforms expression
     *     insert unique Table
     *         (f1, f2)
     *     select f1, f2 from TargetView as TargetTable
     * to
     *     select f1, f2, gen_id()
     *     into dataToInsert
     *     from TargetView as TargetTable
     *     where not exists (select 1 from TargetView as TargetTableExists where TargetTableExists.f1 = TargetTable.f1 and TargetTableExists.f2 = TargetTable.f2)
     *
     *     select f1, f2, idItem
     *     into uniqueDataToInsert
     *     from dataToInsert
     *     where exists (select 1 from dataToInsert as dataToInsertExists where dataToInsertExists.f1 = dataToInsert.f1 and dataToInsertExists.f2 = dataToInsert.f2 group by dataToInsertExists.f1, dataToInsertExists.f2 having count(dataToInsertExists.idItem) = 1)
     *
     *     insert unique Table
     *     	   (f1, f2)
     *     select f1, f2 from uniqueDataToInsert
     * @param statement statement to transform
     * @return batch of statements
     */
    fun getBatchForInsertUniqueSelectWithUniqueIndices(statement: InsertSelectStatement,
                                                       targetView: ITableView,
                                                       uniqueIndexList: List<List<IField>>,
                                                       dataToInsertTempTableName: Name,
                                                       uniqueDataToInsertTempTableName: Name,
                                                       idItemName: String): Batch {
        // Same aliases as the single-index path, plus the second temp table's alias, which is
        // simply its name.
        val tableAliasGenerator = TableAliasGenerator(statement.select)
        val serviceTablesAliases = getServiceTablesAliases(tableAliasGenerator, targetView.qNames.en(), dataToInsertTempTableName, uniqueDataToInsertTempTableName)
        val batchStatements: ArrayList<IStatement> = ArrayList()
        // Statement 1, as in the single-index path: the temp table receives the user's rows that
        // clash with no existing target row on any unique index, each numbered in column
        // idItemName.
        batchStatements.add(transformSelectOfInsertOperator(statement = statement,
                targetView = targetView,
                targetViewAlias = serviceTablesAliases.targetViewAlias,
                uniqueIndexList = uniqueIndexList,
                dataToInsertTempTableName = dataToInsertTempTableName,
                idItemName = idItemName,
                wrapperSubQueryName = serviceTablesAliases.wrapperSubQueryName))
        // One EXISTS per unique index, joined with AND below, so a row stays only if its key is
        // unique within the temp table for every index; count(idItem) = 1 drops all copies of a
        // repeated key instead of keeping one. Example: index [a] with rows (a=1, id 1), (a=1, id
        // 2), (a=2, id 3): key 1 counts 2, so ids 1 and 2 fail, and key 2 counts 1, so only id 3
        // passes.
        val uniqueDataConditionsList: MutableList<IExpression> = uniqueIndexList.asSequence()
                .map { uniqueIndex->
                    ExistsExpression(
                            SelectStatement(
                                    mutableListOf(
                                            uniqueByIndexDataSelectsUnionPart(uniqueIndex, dataToInsertTempTableName, serviceTablesAliases.dataToInsertTempTableAlias, serviceTablesAliases.dataToInsertTempTableAliasInCondition, idItemName)
                                    ),
                                    startServicesChain = ArrayList(),
                                    globalTails = ArrayList(),
                                    orderBy = null,
                                    startUnionChain = null
                            )
                    )
                }.toMutableList()
        // Statement 2 is a select into the second temp table, named through externalName, with the
        // insert fields as columns.
        batchStatements.add(
                SelectStatement(
                        mutableListOf(
                                UnionPart(
                                        selectMode = RestrictionMode.ALLOWED,
                                        selectDistinct = false,
                                        selectList = statement.fields.asSequence().map {
                                            ExpressionSelectListItem(
                                                    expression = FieldExpression(tableAlias = serviceTablesAliases.dataToInsertTempTableAlias, field = it),
                                                    alias = it
                                            )
                                        }.toMutableList(),
                                        fromList = mutableListOf(
                                                NamedFromListItem(
                                                        name = dataToInsertTempTableName,
                                                        alias = serviceTablesAliases.dataToInsertTempTableAlias,
                                                        kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                                        parameters = ArrayList()
                                                )
                                        ),
                                        externalName = DataNode<QueryExternalName?>(QueryExternalName.Temp(uniqueDataToInsertTempTableName)),
                                        where = LogicalMultiExpression.create(
                                                operator = LogicalOperator.AND,
                                                operands = uniqueDataConditionsList
                                        ),
                                        groupByList = ArrayList(),
                                        having = null,
                                        orderByList = ArrayList(),
                                        unionChainNext = null
                                ).apply {
                                    // idItem is appended after the field columns, so the second
                                    // temp table keeps each row's number, which
                                    // duplicateDataSelectStatement matches against the first temp
                                    // table.
                                    selectList.add(ExpressionSelectListItem(expression = FieldExpression(tableAlias = serviceTablesAliases.dataToInsertTempTableAlias, field = idItemName), alias = idItemName))
                                }
                        ),
                        startServicesChain = ArrayList(),
                        globalTails = ArrayList(),
                        orderBy = null,
                        startUnionChain = null
                )
        )
        // Statement 3 inserts every row of the second temp table with no further condition, since
        // both filters were applied in the earlier statements.
        batchStatements.add(InsertSelectStatement(
                name = statement.name,
                fields = statement.fields.toMutableList(),
                select = SelectStatement(
                        mutableListOf(
                                UnionPart(
                                        selectMode = RestrictionMode.ALLOWED,
                                        selectDistinct = false,
                                        selectList = statement.fields.asSequence()
                                                .map { pk ->
                                                    ExpressionSelectListItem(
                                                            expression = FieldExpression(tableAlias = serviceTablesAliases.uniqueDataToInsertTempTableAlias, field = pk),
                                                            alias = pk
                                                    )
                                                }.toMutableList(),
                                        fromList = mutableListOf(
                                                NamedFromListItem(
                                                        name = uniqueDataToInsertTempTableName,
                                                        alias = serviceTablesAliases.uniqueDataToInsertTempTableAlias,
                                                        kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                                        parameters = ArrayList()
                                                )
                                        ),
                                        externalName = null,
                                        where = null,
                                        groupByList = ArrayList(),
                                        having = null,
                                        orderByList = ArrayList(),
                                        unionChainNext = null
                                )
                        ),
                        startServicesChain = ArrayList(),
                        globalTails = ArrayList(),
                        orderBy = null,
                        startUnionChain = null
                )
        ))

        // Three statements; each of the last two reads the temp table filled by the one before it.
        return Batch(batchStatements)
    }

    /**
     * Builds the select of the rows of dataToInsert that are absent from uniqueDataToInsert:
     *     select dataToInsert.f1, dataToInsert.f2
     *     from dataToInsert
     *     where not exists (select 1 from uniqueDataToInsert as uniqueDataToInsertExists where uniqueDataToInsertExists.idItem = dataToInsert.idItem)
     * @param statement statement whose fields are selected
     * @return select statement
     */
    fun duplicateDataSelectStatement(statement: InsertSelectStatement,
                                     dataToInsertTempTableName: Name,
                                     uniqueDataToInsertTempTableName: Name,
                                     idItemName: String): SelectStatement {
        // Aliases come straight from the table names; the select refers only to the two temp
        // tables.
        val dataToInsertTempTableAlias = dataToInsertTempTableName.name
        val uniqueDataToInsertTempTableAlias = uniqueDataToInsertTempTableName.name + "Exists"
        // The inner union part is built first and handed through let into the NOT EXISTS of the
        // outer part, so the result is the rows of the first temp table whose idItem has no match
        // in the second, that is, the rows dropped as duplicates. Example: ids 1, 2, 3 in
        // dataToInsert and only 3 in uniqueDataToInsert give the rows numbered 1 and 2.
        return SelectStatement(
                UnionPart(
                        selectMode = RestrictionMode.ALLOWED,
                        selectDistinct = false,
                        selectList = mutableListOf(ExpressionSelectListItem(ConstantExpression.Description.number(1), null)),
                        fromList = mutableListOf(NamedFromListItem(
                                name = uniqueDataToInsertTempTableName,
                                alias = uniqueDataToInsertTempTableAlias,
                                kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                parameters = ArrayList()
                        )),
                        externalName = null,
                        where = CompareExpression(
                                operator = CompareOperator.EQ,
                                first = FieldExpression(tableAlias = uniqueDataToInsertTempTableAlias, field = idItemName),
                                second = FieldExpression(tableAlias = dataToInsertTempTableAlias, field = idItemName),
                                validateType = true
                        ),
                        groupByList = ArrayList(),
                        having = null,
                        orderByList = ArrayList(),
                        unionChainNext = null
                ).let { uniqueDataSelectsUnionPart ->
                    mutableListOf(
                            UnionPart(
                                    selectMode = RestrictionMode.ALLOWED,
                                    selectDistinct = false,
                                    selectList = statement.fields.asSequence().map { pk ->
                                        ExpressionSelectListItem(
                                                expression = FieldExpression(tableAlias = dataToInsertTempTableAlias, field = pk),
                                                alias = pk
                                        )
                                    }.toMutableList(),
                                    fromList = mutableListOf(
                                            NamedFromListItem(
                                                    name = dataToInsertTempTableName,
                                                    alias = dataToInsertTempTableAlias,
                                                    kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                                    parameters = ArrayList()
                                            )
                                    ),
                                    externalName = null,
                                    where = LogicalNotExpression(ExistsExpression(
                                            SelectStatement(
                                                    mutableListOf(uniqueDataSelectsUnionPart),
                                                    startServicesChain = ArrayList(),
                                                    globalTails = ArrayList(),
                                                    orderBy = null,
                                                    startUnionChain = null
                                            )
                                    )),
                                    groupByList = ArrayList(),
                                    having = null,
                                    orderByList = ArrayList(),
                                    unionChainNext = null
                            )
                    )
                },
                startServicesChain = ArrayList(),
                globalTails = ArrayList(),
                orderBy = null,
                startUnionChain = null
        )
    }

    /**
     * Builds statement 1 of both batch forms from a deep copy of the user select, leaving
     * statement.select as it was. It adds the not-in-target predicates to each union part, aliases
     * every column to its insert field, wraps several union parts in one subquery, appends the
     * auto-number column and turns the result into a select into the temp table. Column i of each
     * part must correspond to statement.fields[i].
     */
    private fun transformSelectOfInsertOperator(statement: InsertSelectStatement,
                                                targetView: ITableView,
                                                targetViewAlias: String,
                                                uniqueIndexList: List<List<IField>>,
                                                dataToInsertTempTableName: Name,
                                                idItemName: String,
                                                wrapperSubQueryName: String
    ): SelectStatement {
        // A var because it is replaced by the wrapper select when there are several union parts.
        var tempTableStatement: SelectStatement = statement.select.deepCopy()
        // Each union part gets predicates built from its own select-list expressions, since every
        // part of a union computes the insert columns in its own way; item i supplies the value
        // for statement.fields[i], and every item must be an ExpressionSelectListItem or the cast
        // throws.
        tempTableStatement.unionParts.forEach { unionPart ->
            val notExistingInTargetConditionList = generatePredicatesList(
                    fields = statement.fields,
                    fieldsValues = unionPart.selectList.asSequence()
                            .map { (it as ExpressionSelectListItem).expression.deepCopy() }.toList(),
                    targetView = targetView,
                    targetViewAlias = targetViewAlias,
                    uniqueIndexList = uniqueIndexList
            )
            // The same predicate list is split between HAVING and WHERE. This call keeps the
            // predicates whose inner WHERE reports hasGroup(), and the WHERE call below keeps the
            // rest. Each predicate's subquery has exactly one union part, so every predicate lands
            // in exactly one clause.
            unionPart.having = supplementSelectConditionWithPredicates(
                    selectCondition = unionPart.having,
                    notExistingInTargetConditionList = notExistingInTargetConditionList,
                    isHavingCondition = true
            )
            unionPart.where = supplementSelectConditionWithPredicates(
                    selectCondition = unionPart.where,
                    notExistingInTargetConditionList = notExistingInTargetConditionList
            )
        }
        /*
         * некоторые subselect'ы могут быть в пользовательском запросе без алиасов,
         * в т.ч., в сложных пользовательских запросах с union / except / intersect
         * все такие subselect'ы требуется переименовать аналогично именам полей в insert - в дальнейшем будет формироваться
         * подзапрос, котороый обернет собой данный запрос (union) и в нем должны быть корректные алиасы полей
         */
        tempTableStatement.unionParts.forEach { unionPart->
            unionPart.selectList.indices.forEach { i->
                (unionPart.selectList[i] as ExpressionSelectListItem).alias = statement.fields[i]
            }
        }

        /*
         * т.к. у результирующей кешведи уже могут быть разные значения межоперационных связей (union, intersect, except), то
         * требуется обернуть все части запроса в подзапрос и преобразовать к виду
         * select subQuery.f1, subQuery.f2, subQuery.f3 into dataToInsert from (select pk1, f1, f2, f3 from TargetView where TargetView.pk1 > 9999 union select pk1, f1, f2, f3 from TargetView where TargetView.pk2 < 0) as subQuery
         */
        if (tempTableStatement.unionParts.size > 1) {
            // The wrapper reads each insert field from the subquery by the alias set above, so the
            // columns of all union parts reach the temp table under the insert field names, and
            // the auto-number column is added once, to the combined rows.
            tempTableStatement = SelectStatement(
                    unionParts = mutableListOf(
                            UnionPart(
                                    selectMode = RestrictionMode.ALLOWED,
                                    selectDistinct = false,
                                    selectList = statement.fields.asSequence()
                                            .map { field ->
                                                ExpressionSelectListItem(
                                                        expression = FieldExpression(
                                                                tableAlias = wrapperSubQueryName,
                                                                field = field
                                                        ),
                                                        alias = field
                                                )
                                            }.toMutableList(),
                                    fromList = mutableListOf(SubQueryFromListItem(subQuery = tempTableStatement, alias = wrapperSubQueryName)),
                                    externalName = null,
                                    where = null,
                                    groupByList = ArrayList(),
                                    having = null,
                                    orderByList = ArrayList(),
                                    unionChainNext = null
                            )
                    ),
                    startServicesChain = ArrayList(),
                    globalTails = ArrayList(),
                    orderBy = null,
                    startUnionChain = null
            )
        }
        // The first union part is the only one at this point, and the
        // RecordAutoNumberFunctionExpression column aliased idItemName is what the duplicate
        // checks of both batch forms compare.
        tempTableStatement.unionParts[0].selectList.add(
                ExpressionSelectListItem(expression = RecordAutoNumberFunctionExpression.Description.create(), alias = idItemName)
        )
        // A temp externalName makes this a select into dataToInsertTempTableName, the table the
        // batch's next statement reads.
        tempTableStatement.unionParts[0].externalName = DataNode<QueryExternalName?>(QueryExternalName.Temp(dataToInsertTempTableName))
        return tempTableStatement
    }

    /**
     * Returns selectCondition unchanged when no predicate belongs to this clause, so a null HAVING
     * stays null and no empty AND is built; otherwise returns an AND of the matching predicates
     * followed by a deep copy of the existing condition. Each element must be a
     * LogicalNotExpression over an ExistsExpression whose parts all have a WHERE, as
     * generatePredicatesList builds them, or the casts and !! throw.
     */
    private fun supplementSelectConditionWithPredicates(selectCondition: IExpression?, notExistingInTargetConditionList: List<IExpression>, isHavingCondition: Boolean = false): IExpression? {
        val notExistingInTargetFilteredConditionList = notExistingInTargetConditionList.filter { element -> (element as LogicalNotExpression).operand.let { operand ->
            (operand as ExistsExpression).select.unionParts
                    .any { unionPart -> unionPart.where!!.hasGroup() == isHavingCondition }
        } }.toMutableList()
        if (notExistingInTargetFilteredConditionList.isNotEmpty()) {
            selectCondition?.let {  notExistingInTargetFilteredConditionList.add(it.deepCopy()) }
            return LogicalMultiExpression.create(
                    operator = LogicalOperator.AND,
                    operands = notExistingInTargetFilteredConditionList
            )

        }
        return selectCondition
    }

    /**
     * Builds one NOT EXISTS(select 1 from target where index fields equal the values) per unique
     * index, in index order; under AND a row passes only if it clashes with the target on no
     * unique index. fields and fieldsValues are parallel lists.
     */
    private fun generatePredicatesList(fields: List<String>, fieldsValues: List<IExpression>, targetView: ITableView, targetViewAlias: String, uniqueIndexList: List<List<IField>>): List<IExpression> {
        return uniqueIndexList.asSequence()
                .map { uniqueIndex: List<IField> ->
                    LogicalNotExpression(
                            ExistsExpression(
                                    SelectStatement(
                                            mutableListOf(
                                                    generatePredicatesUnionPart(
                                                            fields = fields,
                                                            fieldsValues = fieldsValues,
                                                            targetView = targetView,
                                                            targetViewAlias = targetViewAlias,
                                                            indexFields = uniqueIndex
                                                    )
                                            ),
                                            startServicesChain = ArrayList(),
                                            globalTails = ArrayList(),
                                            orderBy = null,
                                            startUnionChain = null
                                    )
                            )
                    )
                }.toMutableList()
    }

    /*
     *
     * select 1 from TargetView as TargetTable where TargetTable.pk1 = 9999 and TargetTable.pk2 = 0
     */
    internal fun generatePredicatesUnionPart(fields: List<String>, fieldsValues: List<IExpression>, targetView: ITableView, targetViewAlias: String, indexFields: List<IField>): UnionPart {
        // Each index field is found by its en name term in fields and compared with the value at
        // the same position, deep-copied so each predicate owns its nodes. Example: fields [pk2,
        // pk1], values [0, 9999] and index [pk1, pk2] give TargetTable.pk1 = 9999 and
        // TargetTable.pk2 = 0.
        return UnionPart(
                selectMode = RestrictionMode.ALLOWED,
                selectDistinct = false,
                selectList = mutableListOf(
                        ExpressionSelectListItem(expression = ConstantExpression.Description.number(1), alias = null)
                ),
                fromList = mutableListOf(NamedFromListItem(name = targetView.qNames.en(), alias = targetViewAlias, kind = NamedFromListItem.NamedItemKind.NAMED_VIEW, parameters = ArrayList())),
                externalName = null,
                where = LogicalMultiExpression.create(
                        operator = LogicalOperator.AND,
                        operands = indexFields.asSequence()
                                .map { indexField: IField ->
                                    val fieldIndex = fields.indexOf(indexField.nameTerm.en())
                                    if (fieldIndex >= 0) {
                                        CompareExpression(
                                                operator = CompareOperator.EQ,
                                                first = FieldExpression(tableAlias = targetViewAlias, field = indexField.nameTerm.en()),
                                                second = fieldsValues[fieldIndex].deepCopy(),
                                                validateType = true
                                        )
                                    } else {
                                        // error() throws IllegalStateException, so every field of
                                        // every unique index must be among the insert fields.
                                        error("index field ${indexField.nameTerm.en()} not found")
                                    }
                                }.toMutableList()
                ),
                groupByList = ArrayList(),
                having = null,
                orderByList = ArrayList(),
                unionChainNext = null
        )
    }

    /*
     *
     * select 1
     * from   dataToInsert as dataToInsertExists
     * where dataToInsertExists.f1 = dataToInsert.f1 and dataToInsertExists.f2 = dataToInsert.f2
     * group by dataToInsertExists.f1, dataToInsertExists.f2
     * having count(dataToInsertExists.idItem) = 1
     */
    internal fun uniqueByIndexDataSelectsUnionPart(uniqueIndex: List<IField>,
                                                   dataToInsertTempTableName: Name,
                                                   dataToInsertTempTableAlias: String,
                                                   dataToInsertTempTableAliasInCondition: String,
                                                   idItemName: String): UnionPart {
        // Correlated EXISTS body for one index: temp-table rows under the in-condition alias with
        // the outer row's key, grouped by that key, pass only if the group counts exactly one
        // idItem, meaning the outer row is the only holder of its key. Because the WHERE fixes the
        // key, there is at most one group.
        return UnionPart(
                selectMode = RestrictionMode.ALLOWED,
                selectDistinct = false,
                selectList = mutableListOf(ExpressionSelectListItem(expression = ConstantExpression.Description.number(1), alias = null)),
                fromList = mutableListOf(
                        NamedFromListItem(
                                name = dataToInsertTempTableName,
                                alias = dataToInsertTempTableAliasInCondition,
                                kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
                                parameters = ArrayList()
                        )
                ),
                externalName = null,
                where = LogicalMultiExpression.create(
                        operator = LogicalOperator.AND,
                        operands = uniqueIndex.asSequence()
                                .map { indexField ->
                                    CompareExpression(
                                            operator = CompareOperator.EQ,
                                            first = FieldExpression(tableAlias = dataToInsertTempTableAliasInCondition,
                                                    field = indexField.nameTerm.en()),
                                            second = FieldExpression(tableAlias = dataToInsertTempTableAlias,
                                                    field = indexField.nameTerm.en()),
                                            validateType = true
                                    )
                                }.toMutableList()
                ),
                groupByList = uniqueIndex.asSequence().map { indexField ->
                    FieldExpression(
                            tableAlias = dataToInsertTempTableAliasInCondition,
                            field = indexField.nameTerm.en()
                    )
                }.toMutableList(),
                having = CompareExpression(
                        operator = CompareOperator.EQ,
                        first = UnaryAggregateExpression (
                                function = UnaryAggregateFunction.COUNT,
                                operand = FieldExpression(
                                        tableAlias = dataToInsertTempTableAliasInCondition,
                                        field = idItemName
                                ),
                                distinct = false
                        ),
                        second = ConstantExpression.Description.number(1),
                        validateType = true
                ),
                orderByList = ArrayList(),
                unionChainNext = null
        )
    }

    /**
     * Suffixes accumulate rather than replace. If "idItem" and "idItem1" are both taken, the next
     * candidate is "idItem12", then "idItem123". Only the aliases of the first union part and the
     * insert field names are checked. Each of its items must be an ExpressionSelectListItem, or the
     * cast throws.
     */
    fun getIdItemName(idItemDefaultName: String, statement: InsertSelectStatement): String {
        var idItemName = idItemDefaultName
        // Select items without an alias are skipped by mapNotNull and reserve no name.
        val setOfSelectListItem = statement.select.unionParts[0].selectList.asSequence().mapNotNull { (it as ExpressionSelectListItem).alias }.toSet() + statement.fields
        var idItemSuffix = 1
        while (setOfSelectListItem.contains(idItemName)) {
            idItemName += idItemSuffix++
        }
        return idItemName
    }

    /**
     * Uses the same accumulating suffix as getIdItemName, checked against views the provider finds
     * under ownerName: dataToInsert, then dataToInsert1, then dataToInsert12, for as long as each
     * is taken.
     */
    fun generateTableName(tableDefaultName: Name, viewProvider: IViewProvider, ownerName: QNames?): Name {
        var tableName = tableDefaultName
        var tempTableSuffix = 1
        while (viewProvider.findView(ownerName, tableName).isNotEmpty()) {
            tableName = Name(tableName.name + tempTableSuffix++)
        }
        return tableName
    }

    /**
     * Walks values from the end so that a removal does not shift indices still to be visited;
     * values is edited in place through a MutableList cast, and fields is reassigned to a copy
     * with the same position removed, which keeps the two aligned. Example: fields (a, b, c) with
     * values (1, DEFAULT, 3) become fields (a, c) with values (1, 3).
     */
    private fun deleteDefaultValuesAndFields(statement: InsertValuesStatement) {
        for (valueIndex in statement.values.size - 1 downTo 0) {
            if (statement.values[valueIndex] is DefaultInsertValue) {
                (statement.values as MutableList<IInsertValue>).removeAt(valueIndex)
                statement.fields = statement.fields.toMutableList().also { it.removeAt(valueIndex) }
            }
        }
    }

    /**
     * Names of the helper tables in the generated statements: the target view alias inside NOT
     * EXISTS subqueries, the wrapper subquery alias, the outer and inner aliases of the first temp
     * table, and the second temp table's alias, which is null when the batch has no second table.
     */
    private data class ServiceTablesAliases(
            val targetViewAlias: String,
            val wrapperSubQueryName: String,
            val dataToInsertTempTableAlias: String,
            val dataToInsertTempTableAliasInCondition: String,
            val uniqueDataToInsertTempTableAlias: String?
    )

    /**
     * Only the target view alias and the wrapper name come from the generator; the temp-table
     * aliases follow from the names, so dataToInsert gives outer alias dataToInsert and inner
     * alias dataToInsertExists.
     */
    private fun getServiceTablesAliases(tableAliasGenerator: TableAliasGenerator, targetViewName: QName, dataToInsertTempTableName: Name, uniqueDataToInsertTempTableName: Name?): ServiceTablesAliases {
        val targetViewAlias: String
        val wrapperSubQueryName: String
        targetViewAlias = tableAliasGenerator.generateTableAlias(targetViewName.name + "Exists")
        wrapperSubQueryName = tableAliasGenerator.generateTableAlias(WRAPPER_SUBQUERY_NAME)

        return ServiceTablesAliases(
                targetViewAlias = targetViewAlias,
                wrapperSubQueryName = wrapperSubQueryName,
                dataToInsertTempTableAlias = dataToInsertTempTableName.name,
                dataToInsertTempTableAliasInCondition = dataToInsertTempTableName.name + "Exists",
                uniqueDataToInsertTempTableAlias = uniqueDataToInsertTempTableName?.name
        )
    }
}

// The select and union part forms this file builds, in the AST's constructors; the chains, tails
// and per-part ORDER BY lists it passes are always empty
private fun SelectStatement(
        unionParts: List<UnionPart>,
        startServicesChain: List<IQueryNode>,
        globalTails: List<IQueryNode>,
        orderBy: List<ExpressionWithDirection>?,
        startUnionChain: IQueryNode?
) = SelectStatement(unionParts, emptyList(), orderBy.orEmpty(), null, null, emptyList(), emptyList())

/**
 * Named-parameter form of the AST's UnionPart constructor used throughout this file; orderByList
 * and unionChainNext are not forwarded, and the constructor always receives an empty list and null
 * in its last two positions.
 */
private fun UnionPart(
        selectMode: RestrictionMode,
        selectDistinct: Boolean,
        selectList: List<ISelectListItem>,
        fromList: List<IFromListItem>,
        externalName: DataNode<QueryExternalName?>?,
        where: IExpression?,
        groupByList: List<IExpression>,
        having: IExpression?,
        orderByList: List<ExpressionWithDirection>,
        unionChainNext: UnionPart?
) = UnionPart(selectMode, selectDistinct, null, selectList, fromList, externalName, where, groupByList, having, emptyList(), null)
