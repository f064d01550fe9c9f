/*
 * Builds, for one register virtual table, a select over the register's records view that stands in
 * for the table. process writes the select as text from the metadata's dimensions, its resource
 * aggregates and the parameters that carry a value, and then parses that text. It then walks the
 * tree: the view placeholder becomes the records view, receipt and expense parameters become
 * record kind constants, and every other parameter becomes the caller's value expression.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime.internal

import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.parser.api.DefaultParserErrorCollector
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5.treesql.virtualview.ISubQueryVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.IAccumulationRegisterVirtualTableMetadata
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKindG5Enum
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.utils.common.LangAlias

/**
 * A register's balances (`Stock.Balance(Period)`) or turnovers (`Stock.Turnovers(PeriodStart, PeriodEnd)`) as a
 * grouping of its records by the dimensions: a receipt adds its resources to the balance and an expense takes them
 * off; a turnover is their sum on a turnovers register, and on a balance register receipts less expenses. A period
 * left Undefined takes every record; a given one takes the records up to it (Period) or between the two, both included.
 */
class AccumulationRegisterVirtualTableProcessing(
    private val metadata: IAccumulationRegisterVirtualTableMetadata
) : ISubQueryVirtualViewProcessing {

    // Only a balance register has the balance table, and receipts and expenses among its turnovers.
    private val balanceRegister = metadata.virtualTableTerm == AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM ||
        metadata.resourceAggregates.any { it.en().endsWith(RECEIPT) }

    override fun process(
        context: IVirtualViewProcessing.IProcessingContext,
        virtualTableAlias: String,
        usedFields: Set<IField>,
        subQueryParameters: List<ViewParameterValue>
    ): SelectStatement {
        val period = EntityConstants.PERIOD_FIELD_NAME.en()
        // A parameter counts as given only when it is declared, has a value and that value does
        // not compute to Undefined. An expression that cannot be computed as a constant still
        // counts. Parameters are keyed by their English names, so a later duplicate replaces an
        // earlier one.
        val given = subQueryParameters.filter { it.declaration != null && it.value != null && !isUndefined(context, it.value!!) }
            .associateBy { it.declaration!!.name.en() }
        // Only the parameter named by PERIOD_START_PARAMETER_NAME becomes a lower bound; any other
        // given name becomes an upper bound on the period.
        val conditions = given.keys.map { name ->
            when (name) {
                AccumulationRegisterConstants.PERIOD_START_PARAMETER_NAME.en() -> "T.$period >= &$name"
                else -> "T.$period <= &$name"
            }
        }
        val dimensions = metadata.dimensions.map { it.en() }
        val select = dimensions.map { "T.$it AS $it" } + metadata.resourceAggregates.map { aggregate(it.en()) }
        // For example, one dimension Item, a field Quantity ending in BALANCE and one given
        // parameter P give this text: SELECT T.Item AS Item, SUM(CASE WHEN T.<kind> == &<RECEIPT>
        // THEN T.Quantity ELSE 0 - T.Quantity END) AS <field> FROM Records AS T WHERE T.<period>
        // <= &P GROUP BY T.Item. With no dimensions the GROUP BY is dropped and each sum covers
        // all matching records.
        val text = "SELECT " + select.joinToString(", ") + " FROM Records AS T" +
            (if (conditions.isEmpty()) "" else " WHERE " + conditions.joinToString(" AND ")) +
            (if (dimensions.isEmpty()) "" else " GROUP BY " + dimensions.joinToString(", ") { "T.$it" })
        // The text must parse to exactly one statement, and that statement must be a select;
        // single() throws otherwise.
        val statement = TreeSqlParserFactory.createPromiscuous(DefaultParserErrorCollector, LangAlias.English, false, false)
            .parseBatch(text).nodeInfo.node.statements.single() as SelectStatement
        val iterator = statement.nodeIterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            // The records' view is named here: the text has no namespaces.
            if (node is NamedFromListItem)
                node.name = metadata.mainViewName
            if (node is ParameterExpression) {
                // Receipt and expense parameters come only from the CASE texts that aggregate
                // writes. Every other parameter in the text was written from a key of given, so
                // getValue finds it.
                iterator.replace(when (val name = node.name.name) {
                    RECEIPT -> ConstantExpression.host(AccumulationRegisterRecordKindG5Enum.RECEIPT)
                    EXPENSE -> ConstantExpression.host(AccumulationRegisterRecordKindG5Enum.EXPENSE)
                    else -> given.getValue(name).value!!.deepCopyRaw(false) as IExpression
                })
            }
        }
        return statement
    }

    /** The sum of a resource's aggregate field, named by the resource and the aggregate's suffix. */
    private fun aggregate(field: String): String {
        val kind = "T." + AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_NAME.en()
        // Suffixes are tried in this order, and the first one that ends the field wins; a field
        // that ends in none of them throws.
        for (suffix in listOf(BALANCE, TURNOVER, RECEIPT, EXPENSE)) {
            if (!field.endsWith(suffix)) continue
            val resource = "T." + field.removeSuffix(suffix)
            // Receipt and expense sum only records of their own kind. A turnover on a register
            // without balances is the plain sum. A balance, or a turnover on a balance register,
            // adds receipts and subtracts every other record. For example, Quantity plus the
            // EXPENSE suffix gives CASE WHEN T.<kind> == &EXPENSE THEN T.Quantity ELSE 0 END.
            val sum = when {
                suffix == RECEIPT || suffix == EXPENSE -> "CASE WHEN $kind == &$suffix THEN $resource ELSE 0 END"
                suffix == TURNOVER && !balanceRegister -> resource
                else -> "CASE WHEN $kind == &$RECEIPT THEN $resource ELSE 0 - $resource END"
            }
            return "SUM($sum) AS $field"
        }
        throw IllegalStateException("Unknown aggregate $field of ${metadata.qNames.en()}")
    }

    private fun isUndefined(context: IVirtualViewProcessing.IProcessingContext, value: IExpression): Boolean {
        // Only a Computed result equal to Undefined's value instance counts; a value that cannot
        // be computed is treated as given.
        val computed = context.constComputer.compute(value, true)
        return computed is ComputationResult.Computed && computed.result == UndefinedG5Type.VALUE_INSTANCE
    }

    private companion object {
        /**
         * English forms of the aggregate suffix terms; RECEIPT and EXPENSE also name the kind
         * parameters that process replaces.
         */
        val BALANCE = AccumulationRegisterConstants.BALANCE_FIELD_TERM.en()
        val TURNOVER = AccumulationRegisterConstants.TURNOVER_FIELD_TERM.en()
        val RECEIPT = AccumulationRegisterConstants.RECEIPT_FIELD_TERM.en()
        val EXPENSE = AccumulationRegisterConstants.EXPENSE_FIELD_TERM.en()
    }
}
