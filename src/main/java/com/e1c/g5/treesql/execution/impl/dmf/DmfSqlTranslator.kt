/*
 * Translates a tree-SQL syntax tree into DMF SQL operators and expressions, one visitor method per
 * node kind, each returning the matching DMF object. The visitor parameter maps table aliases to
 * AliasedTableSource: FROM items are visited first, their alias maps are merged, and the merged
 * map is passed down to the WHERE, select list, GROUP BY, HAVING and ORDER BY expressions so that
 * field references resolve to table sources. Logical table and field names become database names
 * through a NameTerminator over the view mappings and the provider's table-valued function
 * mappings. Parameters resolve through the parameter value provider, while literals and column
 * types come from the DBMS-specific conversions provider. Node kinds with no DMF counterpart throw
 * UnsupportedOperationException.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.sql.DmlOperator
import com._1c.dmf.sql.SqlExpression
import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sql.SqlOperator
import com._1c.dmf.sql.SqlQuery
import com._1c.dmf.sql.TableSource
import com._1c.dmf.sql.expressions.AssertSqlExpression
import com._1c.dmf.sql.expressions.BinarySqlOperatorExpression
import com._1c.dmf.sql.expressions.BitwiseAndSqlExpression
import com._1c.dmf.sql.expressions.CaseSqlExpression
import com._1c.dmf.sql.expressions.CastSqlExpression
import com._1c.dmf.sql.expressions.ColumnSqlExpression
import com._1c.dmf.sql.expressions.ConcatSqlExpression
import com._1c.dmf.sql.expressions.ConvertSqlExpression
import com._1c.dmf.sql.expressions.CountSqlExpression
import com._1c.dmf.sql.expressions.ExistSqlExpression
import com._1c.dmf.sql.expressions.GetJsonbObjectElementExpression
import com._1c.dmf.sql.expressions.GuardedValueSqlExpression
import com._1c.dmf.sql.expressions.JsonbBuildObjectExpression
import com._1c.dmf.sql.expressions.NCharSqlExpression
import com._1c.dmf.sql.expressions.NotSqlExpression
import com._1c.dmf.sql.expressions.ReplicateSqlExpression
import com._1c.dmf.sql.expressions.RowConstructorSqlExpression
import com._1c.dmf.sql.expressions.SqlExpressions
import com._1c.dmf.sql.expressions.SqlFunctionSqlExpression
import com._1c.dmf.sql.expressions.ToStringSqlOperandKind
import com._1c.dmf.sql.expressions.UnarySignSqlExpression
import com._1c.dmf.sql.expressions.UnarySqlExpression
import com._1c.dmf.sql.operators.AliasedTableSource
import com._1c.dmf.sql.operators.Column
import com._1c.dmf.sql.operators.ColumnAssignment
import com._1c.dmf.sql.operators.CreateIndexOperator
import com._1c.dmf.sql.operators.CreateTableOperator
import com._1c.dmf.sql.operators.DeleteOperator
import com._1c.dmf.sql.operators.DropTableOperator
import com._1c.dmf.sql.operators.InsertOperator
import com._1c.dmf.sql.operators.JoinedTable
import com._1c.dmf.sql.operators.OrderItem
import com._1c.dmf.sql.operators.SelectOperator
import com._1c.dmf.sql.operators.SqlOperators
import com._1c.dmf.sql.operators.TableDescription
import com._1c.dmf.sql.operators.TableReference
import com._1c.dmf.sql.operators.TruncateTableOperator
import com._1c.dmf.sql.operators.UpdateOperator
import com._1c.dmf.sql.types.dbeng.DbEngTypes
import com.e1c.g5.datalayer.mapping.CompoundViewMappingProvider
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.dbms.DbTypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.lengthToInt
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbConvertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbReplicateExpression
import com.e1c.g5.treesql.ast.expressions.dbms.mssql.DbNCharExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.PackComponentDescription
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertValue
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.ISetFieldValue
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UnionType
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.ast.statements.supplementary.getTypeDomain
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5.treesql.execution.impl.IParameterValueProvider
import com.e1c.g5.treesql.execution.impl.ListParameterValueTransformer
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDateTimeConvertFunctionExpression
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDecimalToDateTimeFunctionExpression
import com.e1c.g5.treesql.execution.impl.dbms.getDbColumnType
import com.e1c.g5.treesql.internal.lang.transformation.NameTerminator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.PassThroughTypeCalculator
import com.e1c.g5.treesql.lang.functions.ByteSizeFunctionExpression
import com.e1c.g5.treesql.lang.functions.CreateUuidFunctionExpression
import com.e1c.g5.treesql.lang.functions.DbSubstringFunctionExpression
import com.e1c.g5.treesql.lang.functions.DbToCaseSensitiveFunctionExpression
import com.e1c.g5.treesql.lang.functions.FirstNotNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.IntPartFunctionExpression
import com.e1c.g5.treesql.lang.functions.IsNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.RoundFunctionExpression
import com.e1c.g5.treesql.lang.functions.Sha256FunctionExpression
import com.e1c.g5.treesql.lang.functions.StringLengthFunctionExpression
import com.e1c.g5.treesql.lang.functions.StringToBinaryFunctionExpression
import com.e1c.g5.treesql.lang.functions.TruncFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DayOfYearFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DbChangeTimeZoneFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DbDayOfWeekFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.AcosFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.AsinFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.AtanFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.CosFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.ExpFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.Log10FunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.LogFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.SinFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.SqrtFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.TanFunctionExpression
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.types.utils.QName

import java.math.BigDecimal

import org.threeten.bp.temporal.ChronoField

/**
 * Visitor that turns statements and expressions into DMF SQL objects; callers use the typed visit
 * overloads, which cast the generic result. isTempTableDbName decides, from a database table name,
 * whether temp-table operators and descriptions are used instead of regular ones.
 */
class DmfSqlTranslator(
    private val conversionsProvider: IDBMSSpecificConversionsProvider,
    private val parameterValueProvider: IParameterValueProvider,
    viewMappingProvider: IViewMappingProvider,
    private val isTempTableDbName: (String) -> Boolean,
) : IQueryNodeVisitor<Any, Map<String, AliasedTableSource>> {

    /**
     * Rewrites comparisons and IN lists whose operands come from list parameters;
     * visitCompareExpression and visitInListExpression consult it before translating their
     * operands.
     */
    private val listParameterValueTransformer = ListParameterValueTransformer(parameterValueProvider)

    /**
     * Combines the caller's view mappings with the provider's table-valued function mappings, so
     * both views and table functions resolve their database names through this one lookup; the
     * view provider is listed first.
     */
    private val nameTerminator = NameTerminator(
        CompoundViewMappingProvider(
            *arrayOf(
                viewMappingProvider,
                conversionsProvider.tvfMappingProvider
            )
        )
    )

    /**
     * Fixed registry of database type mirrors; it supplies typeMap and is also handed to
     * PassThroughTypeCalculator when a to-string length is computed.
     */
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type> = DbTypeMirrorRegistry

    /**
     * Read from the registry on each access; used for constant type lookup, date and time cast
     * targets and temp-table column types.
     */
    val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    /**
     * Target description for INSERT: a temp-table description when the predicate accepts the name,
     * otherwise a regular table description built from the name as an identifier.
     */
    private fun getTableDescription(dbTableName: String): TableDescription =
        if (isTempTableDbName(dbTableName)) {
            SqlOperators.tempTableDescription(dbTableName)
        } else SqlOperators.tableDescription(
            SqlIdentifier.name(dbTableName),
        )

    /**
     * Typed entry for FROM items; it dispatches through the generic visitor and casts, so a visit
     * method returning anything other than FromListItemResult fails with ClassCastException.
     */
    fun visit(node: IFromListItem, param: Map<String, AliasedTableSource>): FromListItemResult =
        visit(node as IQueryNode, param) as FromListItemResult

    override fun visitSubQueryFromListItem(
        node: SubQueryFromListItem,
        param: Map<String, AliasedTableSource>
    ): FromListItemResult {
        // The subquery is translated with the outer alias map, so it can refer to outer tables;
        // only its own alias is exported, and its inner aliases stay hidden from the enclosing
        // query.
        val subQuery = SqlOperators.from(visit(node.subQuery, param))
        // Outer expressions reach the subquery's columns through its alias; a subquery without an
        // alias throws NullPointerException here.
        return FromListItemResult(subQuery, mapOf(node.alias!! to subQuery))
    }

    override fun visitNamedFromListItem(
        node: NamedFromListItem,
        param: Map<String, AliasedTableSource>
    ): FromListItemResult =
        when (node.kind) {
            // Plain views and tables go through the private overload, which picks a temp or
            // regular table reference.
            NamedFromListItem.NamedItemKind.NAMED_VIEW -> {
                visitNamedFromListItem(node.name as QName, node.alias!!)
            }
            // error() throws IllegalStateException, so value-based sources can never reach SQL.
            NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE -> error("Value based sources not supported in sql $node")
            // Table-valued function: the database function name comes from the name terminator,
            // the alias becomes the identifier of the call, and each parameter value is translated
            // with the outer alias map.
            NamedFromListItem.NamedItemKind.SLICED_TABLE_VALUED_FUNCTION -> {
                val dbTableName = nameTerminator.getDbTableName(node.name as QName)
                // Parameters are visited in declaration order; a parameter with a null value
                // throws NullPointerException.
                val tableReference = SqlOperators.tableFunction(
                    dbTableName,
                    SqlIdentifier.name(node.alias!!),
                    node.parameters.map { visit(it.value!!, param) },
                )
                FromListItemResult(
                    tableReference,
                    mapOf(node.alias!! to tableReference)
                )
            }
        }

    /**
     * Registers a single named table under its alias; DELETE and UPDATE also use it to make their
     * target alias resolvable without adding it to the FROM list.
     */
    private fun visitNamedFromListItem(name: QName, alias: String): FromListItemResult {
        val dbTableName = nameTerminator.getDbTableName(name)
        // A temp-table database name yields a temp-table reference, any other name a regular table
        // reference.
        val tableReference: TableReference =
            if (isTempTableDbName(dbTableName)) SqlOperators.tempTable(dbTableName) else SqlOperators.table(dbTableName)
        return FromListItemResult(
            tableReference,
            mapOf(alias to tableReference),
        )
    }

    override fun visitJoinFromListItem(
        node: JoinFromListItem,
        param: Map<String, AliasedTableSource>
    ): FromListItemResult {
        // The left side is translated first with the outer aliases only.
        val left = visit(node.left, param)
        // The right side also sees the left side's aliases, which a lateral right side needs in
        // order to refer to left columns.
        val right = visit(node.right, param + left.aliasMap)

        // Map plus keeps the later entry on a duplicate alias, so right-side aliases win over
        // left-side ones and both win over the outer ones.
        val aliasMap = param + left.aliasMap + right.aliasMap

        // With APPLY joins there is no ON clause, so the condition becomes null; in every other
        // case it is translated with the merged alias map.
        val condition = if (node.lateral && conversionsProvider.useApply()) {
            // APPLY joins take no condition, so the lateral join condition is expected to be the constant 2 = 2
            if (DO_SLOW_CHECK) {
                // Runs only when DO_SLOW_CHECK is set; any condition other than the constant
                // equality throws IllegalStateException with the given message.
                check((node.condition as? CompareExpression)?.takeIf { it.operator == CompareOperator.EQ }
                    ?.let { compareExpression ->
                        ((compareExpression.first as? ConstantExpression)?.value == BigDecimal(2) && (compareExpression.second as? ConstantExpression)?.value == BigDecimal(
                            2
                        ))
                    } == true) {
                    "Expected condition to be true, but got ${node.condition}"
                }
            }
            null
        } else {
            // The condition may use columns of both sides and of outer queries, hence the merged
            // map.
            visit(node.condition, aliasMap)
        }
        // Lateral joins on an APPLY provider become APPLY joins: for example a lateral LEFT join
        // becomes OUTER_APPLY and a lateral INNER join CROSS_APPLY.
        val joinType = if (node.lateral && conversionsProvider.useApply()) {
            when (node.type) {
                JoinType.LEFT -> JoinedTable.JoinType.OUTER_APPLY
                JoinType.INNER -> JoinedTable.JoinType.CROSS_APPLY
                // RIGHT and FULL have no APPLY form, so such lateral joins are rejected.
                JoinType.RIGHT, JoinType.FULL -> throw UnsupportedOperationException("Join type ${node.type} can not be substituted with APPLY")
            }
        } else {
            // Non-lateral joins, or any join when APPLY is not used, keep their own join type one
            // to one.
            when (node.type) {
                JoinType.LEFT -> JoinedTable.JoinType.LEFT
                JoinType.INNER -> JoinedTable.JoinType.INNER
                JoinType.RIGHT -> JoinedTable.JoinType.RIGHT
                JoinType.FULL -> JoinedTable.JoinType.FULL
            }
        }
        // On APPLY providers the join type itself carries the lateral meaning, so the lateral flag
        // passed to the join is false; elsewhere it mirrors node.lateral.
        val lateralEnabledInExpression = if (conversionsProvider.useApply()) false else node.lateral
        return FromListItemResult(
            SqlOperators.join(
                left.tableSource,
                joinType,
                lateralEnabledInExpression,
                right.tableSource,
                condition
            ), aliasMap
        )
    }

    /**
     * Typed entry for a whole SELECT statement, including unions, ordering, offset and fetch.
     */
    fun visit(node: SelectStatement, param: Map<String, AliasedTableSource>): SqlQuery =
        visit(node as IQueryNode, param) as SqlQuery

    /**
     * Typed entry for one union part; the result keeps the part's alias map for later ORDER BY
     * resolution.
     */
    fun visit(node: UnionPart, param: Map<String, AliasedTableSource>): UnionPartResult =
        visit(node as IQueryNode, param) as UnionPartResult

    /**
     * Typed entry for a select list item, which becomes a column assignment.
     */
    fun visit(node: ISelectListItem, param: Map<String, AliasedTableSource>): ColumnAssignment =
        visit(node as IQueryNode, param) as ColumnAssignment

    /**
     * Typed entry for an ORDER BY item.
     */
    fun visit(node: ExpressionWithDirection, param: Map<String, AliasedTableSource>): OrderItem =
        visit(node as IQueryNode, param) as OrderItem

    /**
     * FROM list without an extra alias source, as used by SELECT and by DELETE or UPDATE without a
     * named target.
     */
    private fun visit(
        fromList: List<IFromListItem>,
        param: Map<String, AliasedTableSource>
    ): FromListItemResult {
        return visit(fromList, null, param)
    }

    /**
     * Combines a FROM list into one table source and one alias map. Worked example: items A as a
     * and B as b with an extra target t give SqlOperators.from(A, B) as source and param plus {a},
     * {b}, {t} as aliases; the extra result adds an alias but never a table source.
     */
    private fun visit(
        fromList: List<IFromListItem>,
        additionalResult: FromListItemResult?,
        param: Map<String, AliasedTableSource>
    ): FromListItemResult {
        // Each item is visited with the outer aliases only, so sibling items in a comma list
        // cannot see each other's aliases; within a join they can, through visitJoinFromListItem.
        val fromListResult = fromList.map { visit(it, param) }.toMutableList()
        return FromListItemResult(
            tableSource = when (fromListResult.size) {
                // An empty FROM list selects from the dual pseudo-table; one item is used
                // directly; several become a FROM list of their sources.
                0 -> SqlOperators.dual()
                1 -> fromListResult.single().tableSource
                else -> SqlOperators.from(fromListResult.map { it.tableSource })
            },
            aliasMap = run {
                // The extra result is appended last, so its alias overrides a same-named alias
                // from the list.
                additionalResult?.let { fromListResult += it }
                // The fold starts from the outer aliases, so expressions of this query still
                // resolve references to enclosing queries.
                fromListResult.map { it.aliasMap }.fold(param) { accumulator, map -> accumulator + map }
            }
        )
    }

    /**
     * Translates one SELECT of a union into a select operator and returns the alias map its
     * expressions were resolved against.
     */
    override fun visitUnionPart(node: UnionPart, param: Map<String, AliasedTableSource>): UnionPartResult {
        // A named result target is rejected; DMF has no SELECT INTO form here.
        if (node.externalName != null) {
            throw UnsupportedOperationException("Select ... Into ... not supported by Dmf")
        }
        if (node.forUpdate.isNotEmpty()) {
            TODO("G5RT-1152 Поддержка внешних источников данных")
        }
        // DISTINCT ON is accepted only together with DISTINCT; otherwise check throws
        // IllegalStateException.
        check(node.distinctOn.isEmpty() || node.distinct)
        // FROM must be translated before anything else because the other clauses need its alias
        // map.
        val result = visit(node.fromList, param)
        val sqlTableSource = result.tableSource
        val aliasMap = result.aliasMap

        // Ordering is left empty here and applied by visitSelectStatement; TOP must be a constant
        // or a parameter holding an integral decimal.
        val operator = SqlOperators.select(
            node.distinctOn.map { visit(it, aliasMap) },
            node.selectList.map { visit(it, aliasMap) },
            null,
            sqlTableSource,
            node.where?.let { visit(it, aliasMap) },
            node.groupBy.map { visit(it, aliasMap) },
            node.having?.let { visit(it, aliasMap) },
            emptyList(),
            node.distinct,
            node.top?.getIntFromExpression(),
            null
        )
        // The alias map travels with the operator so the statement's ORDER BY can resolve against
        // this part.
        return UnionPartResult(operator, aliasMap)
    }

    /**
     * Builds the union chain, then applies statement-level ORDER BY, OFFSET and FETCH to the whole
     * query.
     */
    override fun visitSelectStatement(node: SelectStatement, param: Map<String, AliasedTableSource>): SqlQuery {
        // A non-empty index list is rejected before any part is translated.
        if (node.indexBy.isNotEmpty()) {
            throw UnsupportedOperationException("Select ... Into ... not supported by Dmf")
        }
        // The first part is kept separately because its alias map resolves the final ORDER BY.
        val first = visit(node.unionParts.first(), param)
        // Of several parts, one with TOP keeps the rows that come first in the statement's order.
        fun UnionPartResult.ordered(part: UnionPart): SelectOperator =
            if (node.unionParts.size == 1 || part.top == null || node.orderBy.isEmpty()) selectOperator
            else selectOperator.orderBy(node.orderBy.map { visit(it, aliasMap) })
        // ordered leaves a part untouched for a single-part statement, a part without TOP or a
        // statement without ORDER BY. Example: two parts, the second with TOP 5, and ORDER BY x;
        // the second part gets ORDER BY x resolved with its own aliases, so its five rows are the
        // first five in that order.
        var result: SqlQuery = first.ordered(node.unionParts.first())
        // unionTypes[i] joins part i + 1 to what came before; zip stops at the shorter list, so
        // surplus entries on either side are ignored.
        for ((unionPart, unionType) in node.unionParts.drop(1).zip(node.unionTypes)) {
            result = when (unionType) {
                UnionType.ALL -> result.unionAll(visit(unionPart, param).ordered(unionPart))
                UnionType.DISTINCT -> result.union(visit(unionPart, param).ordered(unionPart))
            }
        }

        // The final ORDER BY is resolved with the first part's aliases, as union results take the
        // first part's column naming.
        if (node.orderBy.isNotEmpty()) {
            result = result.orderBy(node.orderBy.map { visit(it, first.aliasMap) })
        }
        // An offset of zero adds no skip; any other value, including a negative one, is passed to
        // skip.
        node.offset?.let { expression ->
            expression.getIntFromExpression().also {
                if (it != 0) {
                    result = result.skip(it)
                }
            }
        }
        // A fetch value is applied whenever present, even when it is zero.
        node.fetch?.let { expression ->
            expression.getIntFromExpression().also {
                result = result.limit(it)
            }
        }
        return result
    }

    /**
     * Reads an integer from a constant or from the expression the provider returns for a
     * parameter; the value must be a BigDecimal, else ClassCastException. intValueExact accepts
     * 10.0 as 10 but throws ArithmeticException for 10.5 or for values outside the Int range.
     */
    private fun IExpression.getIntFromExpression(): Int {
        val expression = when (this) {
            is ConstantExpression -> this
            is ParameterExpression -> parameterValueProvider.getValue(name.mainName)
            else -> throw IllegalArgumentException("Unexpected expressions $this")
        }.value as BigDecimal
        return expression.intValueExact()
    }

    /**
     * String counterpart for values needed at translation time, such as a MATCHES pattern; other
     * expression kinds throw IllegalArgumentException and a non-string value throws
     * ClassCastException.
     */
    private fun IExpression.getStringFromExpression(): String {
        val expression = when (this) {
            is ConstantExpression -> this
            is ParameterExpression -> parameterValueProvider.getValue(name.mainName)
            else -> throw IllegalArgumentException("Unexpected expressions $this")
        }.value as String
        return expression
    }

    /**
     * The column name is the alias's string form; an item without an alias throws
     * NullPointerException.
     */
    override fun visitExpressionSelectListItem(
        node: ExpressionSelectListItem,
        param: Map<String, AliasedTableSource>
    ): ColumnAssignment {
        return SqlOperators.assign(node.alias!!.toString(), visit(node.expression, param))
    }

    override fun visitExpressionWithDirection(
        node: ExpressionWithDirection,
        param: Map<String, AliasedTableSource>
    ): OrderItem {
        // The direction enum maps one to one onto ascending and descending order items.
        return when (node.direction) {
            OrderDirection.ASC -> SqlOperators.asc(visit(node.expression, param))
            OrderDirection.DESC -> SqlOperators.desc(visit(node.expression, param))
        }
    }

    /**
     * Typed entry for any expression; nodes whose visit method returns something other than
     * SqlExpression fail with ClassCastException.
     */
    fun visit(node: IExpression, param: Map<String, AliasedTableSource>): SqlExpression =
        visit(node as IQueryNode, param) as SqlExpression

    /**
     * Typed entry for one CASE branch.
     */
    fun visit(node: CaseExpression.Alternative, param: Map<String, AliasedTableSource>): CaseSqlExpression.When =
        visit(node as IQueryNode, param) as CaseSqlExpression.When

    override fun visitAlternative(
        node: CaseExpression.Alternative,
        param: Map<String, AliasedTableSource>
    ): CaseSqlExpression.When {
        // The predicate and the result value are translated with the same alias map as the
        // enclosing CASE.
        return SqlExpressions.`when`(
            visit(node.predicate, param),
            SqlExpressions.then(visit(node.value, param))
        )
    }

    override fun visitLogicalMultiExpression(
        node: LogicalMultiExpression,
        param: Map<String, AliasedTableSource>
    ): SqlExpression {
        // Operands are folded left to right into nested binary nodes: AND over a, b, c gives
        // and(and(a, b), c). A single operand is returned as translated, and an empty operand list
        // makes reduce throw UnsupportedOperationException.
        return when (node.operator) {
            LogicalOperator.AND -> node.operands.asSequence().map { visit(it, param) }.reduce { a, b ->
                SqlExpressions.and(
                    a,
                    b
                )
            }
            LogicalOperator.OR -> node.operands.asSequence().map { visit(it, param) }.reduce { a, b ->
                SqlExpressions.or(a, b)
            }
        }
    }

    /**
     * Maps each supported built-in function onto its DMF expression; unknown functions throw
     * UnsupportedOperationException naming the function.
     */
    override fun visitFunctionExpression(
        node: FunctionExpression,
        param: Map<String, AliasedTableSource>
    ): SqlExpression {
        // Notes on less direct cases: IntPart is truncation to zero digits; the DbEng datetime
        // convert passes its operand through unchanged; decimal to datetime adds the truncated
        // number of seconds to the minimal datetime, so 90.7 gives that minimum plus 90 seconds; a
        // time zone change applies AT TIME ZONE twice, current zone first and new zone second;
        // string to binary converts with the UTF8 encoding name.
        return when (node) {
            is IsNullFunctionExpression -> SqlExpressions.nvl(
                visit(node.first, param),
                visit(node.second, param))
            is FirstNotNullFunctionExpression -> SqlExpressions.coalesce(
                node.operands.map { visit(it, param) }
            )
            is DbSubstringFunctionExpression -> SqlExpressions.substring(
                visit(node.source, param),
                visit(node.first, param),
                visit(node.length, param)
            )
            is IntPartFunctionExpression -> SqlExpressions.truncate(
                visit(node.operand, param),
                SqlExpressions.constant(0)
            )
            is TruncFunctionExpression -> SqlExpressions.truncate(
                visit(node.operand, param),
                SqlExpressions.constant(node.digits)
            )
            is RoundFunctionExpression -> SqlExpressions.round(
                visit(node.operand, param),
                SqlExpressions.constant(node.scale)
            )
            is DateTimePartFunctionExpression -> SqlExpressions.dateTimePart(
                node.definition.part.chronoField,
                visit(node.operand, param)
            )
            is DateTimeAddFunctionExpression -> SqlExpressions.dateAdd(
                node.definition.part.chronoField,
                visit(node.amount, param),
                visit(node.operand, param)
            )
            is DateTimeDiffFunctionExpression -> SqlExpressions.dateDiff(
                node.definition.chronoField, visit(
                    node.firstOperand,
                    param
                ),
                visit(node.secondOperand, param)
            )
            is DbDayOfWeekFunctionExpression -> SqlExpressions.dateTimePart(
                ChronoField.DAY_OF_WEEK,
                visit(node.operand, param)
            )
            is DayOfYearFunctionExpression -> SqlExpressions.dateTimePart(
                ChronoField.DAY_OF_YEAR,
                visit(node.operand, param)
            )
            is DateTimeToDateFunctionExpression -> SqlExpressions.cast(
                visit(node.operand, param),
                conversionsProvider.getDbColumnType(typeMap.localDate, null)
            )
            is DateToDateTimeFunctionExpression -> SqlExpressions.cast(
                visit(node.operand, param),
                conversionsProvider.getDbColumnType(typeMap.localDateTime, null)
            )
            is DateTimeToTimeFunctionExpression -> SqlExpressions.cast(
                visit(node.operand, param),
                conversionsProvider.getDbColumnType(typeMap.localTime, null)
            )
            is DbChangeTimeZoneFunctionExpression -> SqlExpressions.atTimeZone(
                SqlExpressions.atTimeZone(
                    visit(node.operand, param),
                    visit(node.currentTimeZone, param)
                ),
                visit(node.newTimeZone, param)
            )
            is DbEngDateTimeConvertFunctionExpression -> visit(node.operand, param)
            is DbEngDecimalToDateTimeFunctionExpression -> SqlExpressions.dateAdd(
                ChronoField.SECOND_OF_MINUTE,
                SqlExpressions.truncate(visit(node.operand, param), SqlExpressions.constant(0)),
                SqlExpressions.constant(DbEngTypes.datetime(), DateTimeUtils.MIN_G5_DATETIME)
            )
            is DbToCaseSensitiveFunctionExpression -> SqlExpressions.toCaseSensitive(visit(node.source, param))
            is StringLengthFunctionExpression -> SqlExpressions.length(visit(node.parameters[0], param))
            is ByteSizeFunctionExpression -> SqlExpressions.size(visit(node.parameters[0], param))
            is CreateUuidFunctionExpression -> SqlExpressions.createUUID()
            is StringToBinaryFunctionExpression -> SqlExpressions.convertTo(
                visit(node.value , param),
                SqlExpressions.constant("UTF8")
            )
            is Sha256FunctionExpression -> SqlExpressions.sha256(visit(node.value, param))
            is Log10FunctionExpression -> SqlExpressions.log10(visit(node.operand, param))
            is AcosFunctionExpression -> SqlExpressions.acos(visit(node.operand, param))
            is AsinFunctionExpression -> SqlExpressions.asin(visit(node.operand, param))
            is AtanFunctionExpression -> SqlExpressions.atan(visit(node.operand, param))
            is CosFunctionExpression -> SqlExpressions.cos(visit(node.operand, param))
            is SinFunctionExpression -> SqlExpressions.sin(visit(node.operand, param))
            is TanFunctionExpression -> SqlExpressions.tan(visit(node.operand, param))
            is ExpFunctionExpression -> SqlExpressions.exp(visit(node.operand, param))
            is LogFunctionExpression -> SqlExpressions.log(visit(node.operand, param))
            is PowerFunctionExpression -> SqlExpressions.power(visit(node.base, param), visit(node.exponent, param))
            is SqrtFunctionExpression -> SqlExpressions.sqrt(visit(node.operand, param))
            else -> throw UnsupportedOperationException("Unknown function ${node.name} ($node)")
        }
    }

    /**
     * A null check gives a searched CASE and a null else value leaves out ELSE; branches keep
     * their order.
     */
    override fun visitCaseExpression(node: CaseExpression, param: Map<String, AliasedTableSource>): CaseSqlExpression {
        return SqlExpressions.case_(
            node.check?.let { visit(it, param) },
            node.elseValue?.let { visit(it, param) },
            node.alternatives.map { visit(it, param) }
        )
    }

    override fun visitLogicalNotExpression(
        node: LogicalNotExpression,
        param: Map<String, AliasedTableSource>
    ): NotSqlExpression {
        // Logical NOT wraps the translated operand without simplifying it.
        return SqlExpressions.not(visit(node.operand, param))
    }

    /**
     * The type mirror is found from the runtime value, and the provider renders a DBMS-specific
     * literal; a value whose mirror is not primitive throws ClassCastException.
     */
    override fun visitConstantExpression(
        node: ConstantExpression,
        param: Map<String, AliasedTableSource>
    ): SqlExpression {
        return conversionsProvider.getConstantExpression(
            typeMap.getTypeMirror(node.value) as PrimitiveTypeMirror,
            node.value
        )
    }

    /**
     * The table alias is looked up in the alias map; for an alias missing from the map the lookup
     * yields null, which is passed on as the table source.
     */
    override fun visitFieldExpression(node: FieldExpression, param: Map<String, AliasedTableSource>): ColumnSqlExpression {
        return SqlExpressions.column(param[node.tableAlias], node.field)
    }

    override fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        // DISTINCT is passed on for AVG, COUNT and SUM; MAX and MIN are built without it.
        return when (node.function) {
            UnaryAggregateFunction.AVG -> SqlExpressions.avg(
                node.distinct,
                visit(node.operand, param)
            )
            UnaryAggregateFunction.COUNT -> SqlExpressions.count(
                node.distinct,
                visit(node.operand, param)
            )
            UnaryAggregateFunction.MAX -> SqlExpressions.max(visit(node.operand, param))
            UnaryAggregateFunction.MIN -> SqlExpressions.min(visit(node.operand, param))
            UnaryAggregateFunction.SUM -> SqlExpressions.sum(
                node.distinct,
                visit(node.operand, param)
            )
        }
    }

    /**
     * COUNT(*) takes no operand, so the node's content is not visited.
     */
    override fun visitCountAllExpression(node: CountAllExpression, param: Map<String, AliasedTableSource>): CountSqlExpression {
        return SqlExpressions.count()
    }

    /**
     * Comparisons are first offered to the list parameter transformer; when it returns a rewritten
     * expression, that expression is translated instead with the same aliases.
     */
    override fun visitCompareExpression(node: CompareExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        listParameterValueTransformer.transformCompareList(node)?.let { return visit(it, param) }
        // Each comparison operator maps onto the DMF builder of the same meaning, with the first
        // operand on the left.
        return when (node.operator) {
            CompareOperator.LESS_OR_EQ -> SqlExpressions.lessOrEq(
                visit(node.first, param),
                visit(node.second, param)
            )
            CompareOperator.LESS -> SqlExpressions.less(visit(node.first, param), visit(node.second, param))
            CompareOperator.EQ -> SqlExpressions.eq(visit(node.first, param), visit(node.second, param))
            CompareOperator.GREATER -> SqlExpressions.greater(
                visit(node.first, param),
                visit(node.second, param)
            )
            CompareOperator.GREATER_OR_EQ -> SqlExpressions.greaterOrEq(
                visit(node.first, param),
                visit(node.second, param)
            )
            CompareOperator.NOT_EQ -> SqlExpressions.notEq(
                visit(node.first, param),
                visit(node.second, param)
            )
        }
    }

    /**
     * Arithmetic maps one to one; POWER uses the arithmetic power operator, not the power function
     * used by PowerFunctionExpression.
     */
    override fun visitArithmeticExpression(node: ArithmeticExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        return when (node.operation) {
            ArithmeticOperation.ADDITION -> SqlExpressions.addition(
                visit(node.first, param),
                visit(node.second, param)
            )
            ArithmeticOperation.MULTIPLICATION -> SqlExpressions.multiplication(
                visit(node.first, param),
                visit(node.second, param)
            )
            ArithmeticOperation.SUBTRACTION -> SqlExpressions.subtraction(
                visit(node.first, param),
                visit(node.second, param)
            )
            ArithmeticOperation.MODULO -> SqlExpressions.modulo(
                visit(node.first, param),
                visit(node.second, param)
            )
            ArithmeticOperation.DIVISION -> SqlExpressions.division(
                visit(node.first, param),
                visit(node.second, param)
            )
            ArithmeticOperation.POWER -> SqlExpressions.arithmeticPower(
                visit(node.first, param),
                visit(node.second, param)
            )
        }
    }

    /**
     * The sign enum is mapped onto DMF's own sign enum before the operand is wrapped.
     */
    override fun visitUnarySignExpression(node: UnarySignExpression, param: Map<String, AliasedTableSource>): UnarySignSqlExpression {
        return SqlExpressions.unarySign(
            when (node.sign) {
                Sign.PLUS -> UnarySignSqlExpression.Sign.PLUS
                Sign.MINUS -> UnarySignSqlExpression.Sign.MINUS
            },
            visit(node.operand, param)
        )
    }

    /**
     * The subquery gets the outer aliases, so it may be correlated with the enclosing query.
     */
    override fun visitExistsExpression(node: ExistsExpression, param: Map<String, AliasedTableSource>): ExistSqlExpression {
        return SqlExpressions.exist(visit(node.select, param))
    }

    /**
     * List parameters are expanded by the transformer, each element is translated, and toSet drops
     * elements whose translations are equal while keeping the first occurrence's order.
     */
    override fun visitInListExpression(node: InListExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        // An empty list gives a constant false condition, or a constant true one when negated
        val list = listParameterValueTransformer.transformInListOperand(node.list)
            .map { visit(it, param) }
            .toSet()
            .takeIf { it.isNotEmpty() }
            ?: return if (!node.not) {
                // Both constants go through the conversions provider as decimals, so the
                // comparison 0 = 1 is written as any decimal literal would be.
                SqlExpressions.eq(
                    conversionsProvider.getConstantExpression(DB_TYPE_MAP.decimal, BigDecimal.ZERO),
                    conversionsProvider.getConstantExpression(DB_TYPE_MAP.decimal, BigDecimal.ONE)
                )
            } else {
                SqlExpressions.eq(
                    conversionsProvider.getConstantExpression(DB_TYPE_MAP.decimal, BigDecimal.ZERO),
                    conversionsProvider.getConstantExpression(DB_TYPE_MAP.decimal, BigDecimal.ZERO)
                )
            }
        // NOT IN is built as NOT over the IN expression rather than as a separate operator.
        return SqlExpressions.`in`(
            visit(node.check, param),
            list
        ).let {
            if (node.not) SqlExpressions.not(it) else it
        }
    }

    /**
     * Same NOT wrapping as for lists; the subquery is translated with the outer aliases and may be
     * correlated.
     */
    override fun visitInSelectExpression(node: InSelectExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        return SqlExpressions.`in`(
            visit(node.check, param),
            visit(node.select, param),
        ).let {
            if (node.not) SqlExpressions.not(it) else it
        }
    }

    override fun visitIsNullExpression(node: IsNullExpression, param: Map<String, AliasedTableSource>): UnarySqlExpression {
        val operand = visit(node.operand, param)
        // The not flag chooses IS NOT NULL over wrapping IS NULL in NOT.
        return if (!node.not) {
            SqlExpressions.isNull(operand)
        } else {
            SqlExpressions.isNotNull(operand)
        }
    }

    override fun visitLikeExpression(node: LikeExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        // The escape expression is translated together with the checked value and pattern; the not
        // flag wraps the result in NOT.
        return SqlExpressions.like(
            visit(node.check, param),
            visit(node.pattern, param),
            visit(node.escape, param)
        ).let {
            if (node.not) SqlExpressions.not(it) else it
        }
    }

    override fun visitMatchesExpression(node: MatchesExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        // The pattern must be known now: it is read as a plain string from a constant or a
        // parameter and handed over as text, not as an SQL expression.
        return SqlExpressions.regExpMatch(
            visit(node.check, param),
            node.pattern.getStringFromExpression()
        ).let {
            if (node.not) SqlExpressions.not(it) else it
        }
    }

    /**
     * The target type must be primitive, else ClassCastException; the descriptor supplies details
     * such as length or precision for the DBMS column type.
     */
    override fun visitCastExpression(node: CastExpression, param: Map<String, AliasedTableSource>): CastSqlExpression {
        return SqlExpressions.cast(
            visit(node.operand, param),
            conversionsProvider.getDbColumnType(node.type as PrimitiveTypeMirror, node.descriptor)
        )
    }

    /**
     * Builds an unqualified column by the alias name, so it refers to a select-list alias rather
     * than to a table column.
     */
    override fun visitColumnAliasExpression(node: ColumnAliasExpression, param: Map<String, AliasedTableSource>): ColumnSqlExpression {
        return SqlExpressions.column(SqlIdentifier.name(node.alias))
    }

    override fun visitConcatenationExpression(node: ConcatenationExpression, param: Map<String, AliasedTableSource>): ConcatSqlExpression {
        // Two operands only; longer concatenations arrive as nested nodes.
        return SqlExpressions.concat(
            visit(node.first, param),
            visit(node.second, param)
        )
    }

    /**
     * The parameter is replaced by the expression the provider returns for its main name, and that
     * expression is translated in its place; a value that is not an IExpression throws
     * ClassCastException.
     */
    override fun visitParameterExpression(node: ParameterExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        return visit(parameterValueProvider.getValue(node.name.mainName) as IExpression, param)
    }

    override fun visitDbFieldExpression(node: DbFieldExpression, param: Map<String, AliasedTableSource>): ColumnSqlExpression {
        // Unlike FieldExpression, the column name is resolved to its database name through the
        // name terminator.
        return SqlExpressions.column(
            param[node.tableAlias],
            nameTerminator.getFieldDbName(node)
        )
    }

    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Map<String, AliasedTableSource>): BitwiseAndSqlExpression {
        // Both operands are translated with the same aliases and combined by bitwise AND.
        return SqlExpressions.bitwiseAnd(
            visit(node.first, param),
            visit(node.second, param)
        )
    }

    override fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: Map<String, AliasedTableSource>): JsonbBuildObjectExpression {

        // Keys become string constants and are interleaved with the translated values: values v1,
        // v2 with keys k1, k2 give k1, v1, k2, v2. Each pair is destructured value first, then
        // emitted key first.
        val entries = node.values.asSequence().map { visit(it, param) }
            .zipAll(node.keys.asSequence().map { key ->
                conversionsProvider.getConstantExpression(DB_TYPE_MAP.string, key)
            })
            .flatMap { (value, key) ->
                sequenceOf(
                    key,
                    value
                )
            }
            .toList()
        return SqlExpressions.jsonbBuildObject(
            entries
        )
    }

    override fun visitDbGetJsonbObjectElementExpression(node: DbGetJsonbObjectElementExpression, param: Map<String, AliasedTableSource>): GetJsonbObjectElementExpression {
        // The field name is passed as raw text, and the element is read as the DBMS column type
        // derived from the node's type and descriptor.
        return SqlExpressions.getJsonbObjectElement(
            visit(node.jsonbObject, param),
            node.fieldName,
            conversionsProvider.getDbColumnType(node.type as PrimitiveTypeMirror, node.descriptor)
        )
    }

    override fun visitDbConvertExpression(node: DbConvertExpression, param: Map<String, AliasedTableSource>): ConvertSqlExpression {
        // The style code is passed unchanged next to the target column type.
        return SqlExpressions.convert(
            visit(node.operand, param),
            conversionsProvider.getDbColumnType(node.type as PrimitiveTypeMirror, node.descriptor),
            node.style
        )
    }

    override fun visitDbReplicateExpression(node: DbReplicateExpression, param: Map<String, AliasedTableSource>): ReplicateSqlExpression {
        // The string and the repeat count are both translated as expressions.
        return SqlExpressions.replicate(
            visit(node.string, param),
            visit(node.count, param)
        )
    }

    override fun visitDbNCharExpression(node: DbNCharExpression, param: Map<String, AliasedTableSource>): NCharSqlExpression {
        // The operand is translated and wrapped in the NCHAR function.
        return SqlExpressions.nchar(
            visit(node.operand, param)
        )
    }

    override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: Map<String, AliasedTableSource>): SqlFunctionSqlExpression {
        // The function name is used verbatim and the arguments are translated in order.
        return SqlExpressions.sqlFunction(node.name, node.arguments.map { visit(it, param) })
    }

    /**
     * Typed entry for INSERT, UPDATE and DELETE.
     */
    fun visit(node: IDmlStatement, param: Map<String, AliasedTableSource>): DmlOperator =
        visit(node as IQueryNode, param) as DmlOperator

    /**
     * Typed entry for temp-table DDL such as create, drop, truncate and index creation.
     */
    fun visit(node: ITempTableDdlStatement, param: Map<String, AliasedTableSource>): SqlOperator =
        visit(node as IQueryNode, param) as SqlOperator

    /**
     * Typed entry for one value of INSERT ... VALUES.
     */
    fun visit(node: IInsertValue, param: Map<String, AliasedTableSource>): SqlExpression =
        visit(node as IQueryNode, param) as SqlExpression

    /**
     * Target table and field names come from the name terminator; the unique flag picks
     * insertUnique, and the select is translated with the outer aliases.
     */
    override fun visitInsertSelectStatement(node: InsertSelectStatement, param: Map<String, AliasedTableSource>): InsertOperator {
        val dbTableName = nameTerminator.getDbTableName(node.name as QName)
        val fieldNames = nameTerminator.getInsertFields(node)

        return if (node.isUnique) {
            SqlOperators.insertUnique(
                getTableDescription(dbTableName),
                fieldNames.map { SqlIdentifier.name(it) },
                visit(node.select, param)
            )
        } else {
            SqlOperators.insert(
                getTableDescription(dbTableName),
                fieldNames.map { SqlIdentifier.name(it) },
                visit(node.select, param)
            )
        }
    }

    /**
     * Same target handling as INSERT SELECT, with each value translated through the IInsertValue
     * entry; a DEFAULT value throws.
     */
    override fun visitInsertValuesStatement(node: InsertValuesStatement, param: Map<String, AliasedTableSource>): InsertOperator {
        val dbTableName = nameTerminator.getDbTableName(node.name as QName)
        val fieldNames = nameTerminator.getInsertFields(node)

        return if (node.isUnique) {
            SqlOperators.insertUnique(
                getTableDescription(dbTableName),
                fieldNames.map { SqlIdentifier.name(it) },
                node.values.map { visit(it, param) }
            )
        } else {
            SqlOperators.insert(
                getTableDescription(dbTableName),
                fieldNames.map { SqlIdentifier.name(it) },
                node.values.map { visit(it, param) }
            )
        }
    }

    /**
     * The value expression is translated as is.
     */
    override fun visitExpressionInsertValue(node: ExpressionInsertValue, param: Map<String, AliasedTableSource>): SqlExpression {
        return visit(node.expression, param)
    }

    /**
     * Three shapes. Without a target name the alias must be one of the USING aliases. With a name
     * and no USING list the target alone is the source, passed as null. With both, the target
     * alias is added to the map but the source contains only the USING list.
     */
    override fun visitDeleteStatement(node: DeleteStatement, param: Map<String, AliasedTableSource>): DeleteOperator {
        // The alias is required in every shape; a null alias throws IllegalStateException.
        val alias = checkNotNull(node.alias.value)
        return if (node.name.value == null) {
            val (tableSource, aliasMap) = visit(node.usingList, param)
            SqlOperators.delete(
                aliasMap[alias] as TableReference,
                tableSource,
                node.where?.let { visit(it, aliasMap) }
            )
        } else {
            if (node.usingList.isEmpty()) {
                val aliasMap = visitNamedFromListItem(node.name.value as QName, alias).aliasMap
                SqlOperators.delete(
                    aliasMap[alias] as TableReference,
                    null,
                    node.where?.let { visit(it, aliasMap) }
                )
            } else {
                val targetResult = visitNamedFromListItem(node.name.value as QName, alias)
                val (tableSource, aliasMap) = visit(node.usingList, targetResult, param)
                SqlOperators.delete(
                    aliasMap[alias] as TableReference,
                    tableSource,
                    node.where?.let { visit(it, aliasMap) }
                )
            }
        }
    }

    /**
     * Only expression values are accepted; any other kind fails require with
     * IllegalArgumentException. The value is assigned to the given database field name.
     */
    private fun visit(node: ISetFieldValue, fieldName: String, param: Map<String, AliasedTableSource>): ColumnAssignment {
        require(node is SetExpressionsFieldValue)
        return SqlOperators.assign(SqlIdentifier.name(fieldName), visit(node.value, param))
    }

    /**
     * Same three target shapes as DELETE, with FROM in place of USING. Field values are paired in
     * order with the database field names from the name terminator.
     */
    override fun visitUpdateStatement(node: UpdateStatement, param: Map<String, AliasedTableSource>): UpdateOperator {
        val alias = checkNotNull(node.alias.value)
        val fieldNames = nameTerminator.getUpdateFields(node)
        return if (node.name.value == null) {
            // No named target: the alias must come from the FROM list itself and map to a plain
            // table reference.
            val (tableSource, aliasMap) = visit(node.fromList, param)
            SqlOperators.update(
                aliasMap[alias] as TableReference,
                node.fieldValues.zipAll(fieldNames)
                    .map { visit(it.first, it.second, aliasMap) },
                tableSource,
                node.where?.let { visit(it, aliasMap) }
            )
        } else {
            if (node.fromList.isEmpty()) {
                val aliasMap = visitNamedFromListItem(node.name.value as QName, alias).aliasMap
                SqlOperators.update(
                        aliasMap[alias] as TableReference,
                        node.fieldValues.zipAll(fieldNames)
                            .map { visit(it.first, it.second, aliasMap) },
                        null,
                        node.where?.let { visit(it, aliasMap) }
                )
            } else {
                // The target is registered first and passed as the extra result, so WHERE and SET
                // expressions can use its alias while the source holds only the FROM list.
                val targetResult = visitNamedFromListItem(node.name.value as QName, alias)
                val (tableSource, aliasMap) = visit(node.fromList, targetResult, param)
                SqlOperators.update(
                    aliasMap[alias] as TableReference,
                    node.fieldValues.zipAll(fieldNames)
                        .map { visit(it.first, it.second, aliasMap) },
                    tableSource,
                    node.where?.let { visit(it, aliasMap) }
                )
            }
        }
    }

    /**
     * SET values are translated through the private overload that also takes the field name, so
     * reaching this visitor method throws.
     */
    override fun visitSetExpressionsFieldValue(node: SetExpressionsFieldValue, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Only temp tables may be dropped; require throws IllegalArgumentException for any other
     * database name.
     */
    override fun visitDropStatement(node: DropStatement, param: Map<String, AliasedTableSource>): DropTableOperator {
        val dbTableName = nameTerminator.getDbTableName(node.tempTableName.value as QName)
        require(isTempTableDbName(dbTableName))
        return SqlOperators.dropTempTable(dbTableName)
    }

    override fun visitCreateTempTableStatement(node: CreateTempTableStatement, param: Map<String, AliasedTableSource>): CreateTableOperator {
        val dbTableName = nameTerminator.getDbTableName(node.tempTableName.value as QName)
        // Each field description becomes a column definition through createColumn, in declaration
        // order.
        val columns = node.fields.map { createColumn(it) }
        return SqlOperators.createTempTable(dbTableName, columns)
    }

    override fun visitTruncateStatement(node: TruncateStatement, param: Map<String, AliasedTableSource>): TruncateTableOperator {
        val dbTableName = nameTerminator.getDbTableName(node.tempTableName.value as QName)
        // Truncation accepts temp tables only and describes the target as a temp table.
        require(isTempTableDbName(dbTableName)) { "$dbTableName is not temp table" }
        return SqlOperators.truncateTable(SqlOperators.tempTableDescription(dbTableName))
    }

    override fun visitCreateIndexStatement(node: CreateIndexStatement, param: Map<String, AliasedTableSource>): CreateIndexOperator {
        val dbTableName = nameTerminator.getDbTableName(node.tempTableName.value as QName)
        require(isTempTableDbName(dbTableName)) { "$dbTableName is not temp table" }
        // The index name is the table name plus a suffix: table tt1 gets index tt1_idx, so one
        // such name exists per table.
        val dbIndexName = "${dbTableName}_idx"
        // Key fields and additional fields are passed as separate identifier lists, each in the
        // given order.
        return SqlOperators.createIndex(
            dbIndexName, SqlOperators.tempTableDescription(dbTableName),
            node.fields.map { SqlIdentifier.name(it) },
            node.additionalFields.map { SqlIdentifier.name(it) }
        )
    }

    /**
     * Only the operand is translated; the type restriction leaves nothing in SQL.
     */
    override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        return visit(node.operand, param)
    }

    /**
     * As with restricted types, the wrapper is dropped and the operand translated.
     */
    override fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: Map<String, AliasedTableSource>): SqlExpression {
        return visit(node.operand, param)
    }

    override fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: Map<String, AliasedTableSource>): BinarySqlOperatorExpression {
        // The not flag selects IS NOT DISTINCT FROM, which treats two NULLs as equal.
        return if (node.not) {
            SqlExpressions.isNotDistinctFrom(
                visit(node.first, param),
                visit(node.second, param)
            )
        } else {
            SqlExpressions.isDistinctFrom(
                visit(node.first, param),
                visit(node.second, param)
            )
        }
    }

    override fun visitDbAssertExpression(node: DbAssertExpression, param: Map<String, AliasedTableSource>): AssertSqlExpression {
        // The message is embedded as a constant next to the translated predicate.
        return SqlExpressions.assertFunction(
            visit(node.predicate, param),
            SqlExpressions.constant(node.message)
        )
    }

    override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: Map<String, AliasedTableSource>): GuardedValueSqlExpression {
        // The value is returned under the condition, with the message as a constant and the
        // value's DBMS column type taken from its primitive type mirror.
        return SqlExpressions.guardedValue(
            visit(node.condition, param),
            SqlExpressions.constant(node.message),
            visit(node.value, param),
            conversionsProvider.getDbColumnType(node.valueType as PrimitiveTypeMirror, node.valueTypeDescriptor)
        )
    }

    /**
     * The operand kind comes from the value's type nature and the result length from the
     * expression's computed string type.
     */
    override fun visitDbToStringExpression(node: DbToStringExpression, param: Map<String, AliasedTableSource>): Any {
        return SqlExpressions.toStringFunction(
            visit(node.value, param),
            getToStringSqlOperandKind(node.nature),
            node.getStringLength()
        )
    }

    /**
     * Computes this expression's type with PassThroughTypeCalculator; a result without a string
     * descriptor fails requireNotNull with IllegalArgumentException, and the descriptor's length
     * is converted by lengthToInt.
     */
    private fun DbToStringExpression.getStringLength(): Int =
        requireNotNull(
            PassThroughTypeCalculator(typeMirrorRegistry)
                .getExpressionType(this)
                .stringDescriptor()
        )
            .length
            .lengthToInt()

    /**
     * Natures with a DMF to-string form map one to one; every other nature listed below throws
     * UnsupportedOperationException.
     */
    private fun getToStringSqlOperandKind(nature: PrimitiveTypeNature): ToStringSqlOperandKind =
        when (nature) {
            PrimitiveTypeNature.Decimal -> ToStringSqlOperandKind.DECIMAL
            PrimitiveTypeNature.Duration -> ToStringSqlOperandKind.DURATION
            PrimitiveTypeNature.LocalDate -> ToStringSqlOperandKind.LOCAL_DATE
            PrimitiveTypeNature.LocalTime -> ToStringSqlOperandKind.LOCAL_TIME
            PrimitiveTypeNature.LocalDateTime -> ToStringSqlOperandKind.LOCAL_DATE_TIME
            PrimitiveTypeNature.Binary -> ToStringSqlOperandKind.BINARY
            PrimitiveTypeNature.Uuid -> ToStringSqlOperandKind.UUID
            PrimitiveTypeNature.Null,
            PrimitiveTypeNature.Undefined,
            PrimitiveTypeNature.Boolean,
            PrimitiveTypeNature.Instant,
            PrimitiveTypeNature.String,
            PrimitiveTypeNature.Type,
            PrimitiveTypeNature.V8ReferenceId,
            PrimitiveTypeNature.Integer,
            PrimitiveTypeNature.Long -> throw UnsupportedOperationException("Unsupported nature $nature for dmf sql ToStringOperandKind")
        }

    /**
     * Asterisk items have no translation here, so a select list reaching this class with one
     * throws.
     */
    override fun visitAsteriskSelectListItem(node: AsteriskSelectListItem, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * A SET DEFAULT value already fails the require in the private SET overload before dispatch
     * can reach this method.
     */
    override fun visitSetDefaultFieldValue(node: SetDefaultFieldValue, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Unresolved names cannot be translated; name expressions throw.
     */
    override fun visitNameExpression(node: NameExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitRefsExpression(node: RefsExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Tuple components become a row constructor in the same order.
     */
    override fun visitTupleExpression(node: TupleExpression, param: Map<String, AliasedTableSource>): RowConstructorSqlExpression {
        return SqlExpressions.rowConstructor(node.components.map { visit(it, param) })
    }

    /**
     * Translation works per statement; passing a whole batch throws.
     */
    override fun visitBatch(node: Batch, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitNamedValueExpression(node: NamedValueExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * BETWEEN has no translation here and throws.
     */
    override fun visitBetweenExpression(node: BetweenExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * An INSERT ... VALUES containing DEFAULT throws when that value is visited.
     */
    override fun visitDefaultInsertValue(node: DefaultInsertValue, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitAttributeExpression(node: AttributeExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitStructureExpression(node: StructureExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitStructureFieldExpression(node: StructureFieldExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Field descriptions are read directly by createColumn and are never visited.
     */
    override fun visitFieldTypeDescription(node: FieldTypeDescription, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitRegularFieldDescription(node: RegularFieldDescription, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitExpressionFieldDescription(node: ExpressionFieldDescription, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitIdentityFieldDescription(node: IdentityFieldDescription, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Pack and extract expressions have no DMF form here and throw when met.
     */
    override fun visitDbPackExpression(node: DbPackExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbExtractExpression(node: DbExtractExpression, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitPackComponentDescription(node: PackComponentDescription, param: Map<String, AliasedTableSource>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitComposeExpression(node: ComposeExpression, param: Map<String, AliasedTableSource>): Any {
        throw UnsupportedOperationException()
    }

    override fun visitVirtualTableParameter(node: ViewParameterValue, param: Map<String, AliasedTableSource>): Any {
        throw UnsupportedOperationException()
    }

    override fun visitDbArbitraryDmfFunctionExpression(
        node: DbArbitraryDmfFunctionExpression,
        param: Map<String, AliasedTableSource>
    ): Any {
        throw UnsupportedOperationException()
    }

    override fun <TData : Any?> visitDataNode(node: DataNode<TData>, param: Map<String, AliasedTableSource>): Any {
        throw UnsupportedOperationException()
    }

    override fun visitDbPresentationExpression(node: DbPresentationExpression, param: Map<String, AliasedTableSource>): Any {
        throw UnsupportedOperationException()
    }

    /**
     * Builds one temp-table column from a field description; a regular field has one or two type
     * descriptions, and an identity field gets an integer domain marked as identity. Other
     * descriptions throw.
     */
    private fun createColumn(field: IFieldDescription): Column {
        val name = field.name
        val (typeDomain, identity) = when (field) {
            is RegularFieldDescription -> {
                // The range check throws IllegalArgumentException for zero or more than two type
                // descriptions.
                require(field.typeDescriptions.size in 1..2)
                field.getTypeDomain(typeMap) to false
            }
            is IdentityFieldDescription ->
                TypeMirrorDomain.create(typeMap, typeMap.integer) to true
            else -> throw UnsupportedOperationException(
                "Unsupported DB field description ${field.javaClass}:'$field'"
            )
        }

        // The domain must hold exactly one type besides null: {string, null} gives string and a
        // nullable column, while {string, decimal} makes single() throw IllegalArgumentException.
        val singleType = typeDomain.types.filter { it != typeMap.null_ }.single() as PrimitiveTypeMirror
        // The descriptor for the chosen type carries its length or precision into the column type.
        val descriptor = typeDomain.typeDescriptor(singleType)

        // The DBMS column type comes from the provider, as in casts and other typed expressions.
        val columnType = conversionsProvider.getDbColumnType(singleType, descriptor)
        // Nullability comes from the domain and the identity flag from the field kind.
        return SqlOperators.column(
            name,
            SqlOperators.define(columnType, typeDomain.isNullable, false, identity, null, null, null)
        )
    }

    /**
     * Table source of a FROM item plus every alias visible after it; DELETE and UPDATE destructure
     * it into source and alias map.
     */
    data class FromListItemResult(
        val tableSource: TableSource,
        val aliasMap: Map<String, AliasedTableSource>
    )

    /**
     * Select operator of one union part plus the aliases its expressions resolved against, used
     * for the statement's ORDER BY.
     */
    data class UnionPartResult(
        val selectOperator: SelectOperator,
        val aliasMap: Map<String, AliasedTableSource>
    )
}
