package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.ParameterType
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.cursor.CursorDirection
import com.e1c.g5.treesql.cursor.OrderItem
import com.e1c.g5.treesql.parameters.IHostParameterContainer

/**
 * In cursor paging, expandAutoOrder first replaces automatic key items such as Field._ with an
 * explicit order. createCursorCondition then builds its condition from that order and the current
 * values. The condition comes back as a list of expressions for the caller to add to the select's
 * filter.
 */
interface ITreeSqlExecutorUtils {
    /**
     * If order items passed by user to cursor contain automatic primary key
     * values (such as `Field._`), this transforms them to an explicit order
     * based on input query
     */
    fun expandAutoOrder(
        sourceSelect: SelectStatement,
        sourceOrder: List<OrderItem>,
        parameterValues: IHostParameterContainer
    ): List<OrderItem>

    /**
     * Generates an additional filter expression for select based on already selected values and order.
     * @param direction Whether next or previous values are calculated
     * @param includeCurrent Whether rows with currentValues themselves are included
     */
    fun createCursorCondition(
        order: List<OrderItem>,
        currentValues: List<ConstantExpression>,
        direction: CursorDirection,
        includeCurrent: Boolean
    ): List<IExpression>

    /**
     * Checks for special TreeSQL compiler line comments that specify parameter types. It should have the following
     * format:
     * ```
     * #DEFINE_PARAMETER_TYPE('parameterName', 'С'|'Д'|'Б'|'Г'|'Ч'|'Тз')
     * ```
     */
    fun deduceParameterTypes(query: String): Map<String, ParameterType>
}
