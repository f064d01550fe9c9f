/*
 * Defines one tree-SQL function node with three variants: date-time to decimal, decimal to
 * date-time, and decimal to time. Each variant is a private singleton description that pairs a
 * TreeSqlFunction, which computes the result type, with a DbEngDateTimeConvertSourceExpression
 * conversion type. Nodes are built either by the companion factories, which attach the single
 * operand, or by createBlank, which passes no operand. The companion also lists the three
 * descriptions as an IQueryNodeDescriptionProvider.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeDescriptionProvider
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain

class DbEngDateTimeConvertFunctionExpression private constructor(description: DescriptionBase) : SpecificFunctionExpressionBase(description) {
    /**
     * The definition is taken from the description, so the variant is fixed when the node is
     * built.
     */
    override val definition get() = description.definition

    override val description: DescriptionBase
        get() = super.description as DescriptionBase

    /**
     * Stores the operand as the only parameter; nodes made this way always have a parameter at
     * index 0.
     */
    private constructor(description: DescriptionBase, operand: IExpression) : this(description) {
        init(definition.nameTerm.en(), mutableListOf(operand))
    }

    /**
     * Reads and writes parameter 0 directly, so it requires a node that already has one parameter.
     */
    var operand: IExpression
        get() = parameters[0] as IExpression
        set(operand) {
            parameters[0] = operand
        }

    /**
     * Each subclass binds one function definition to one conversion type; createBlank keeps that
     * binding by passing itself to the new node.
     */
    abstract class DescriptionBase : FunctionExpressionDescriptionBase() {
        abstract val definition: TreeSqlFunction
        abstract val conversionType: DbEngDateTimeConvertSourceExpression.ConversionType

        override fun createBlank(): FunctionExpression {
            return DbEngDateTimeConvertFunctionExpression(this)
        }
    }

    private object DateTimeAsDecimalDescription : DescriptionBase() {
        override val definition: TreeSqlFunction = DateTimeAsDecimalFunction
        override val conversionType = DbEngDateTimeConvertSourceExpression.ConversionType.DATE_TIME_AS_DECIMAL
    }

    private object DecimalAsDateTimeDescription : DescriptionBase() {
        override val definition: TreeSqlFunction = DecimalAsDateTimeFunction
        override val conversionType = DbEngDateTimeConvertSourceExpression.ConversionType.DECIMAL_AS_DATE_TIME
    }

    private object DecimalAsTimeDescription : DescriptionBase() {
        override val definition: TreeSqlFunction = DecimalAsTimeFunction
        override val conversionType = DbEngDateTimeConvertSourceExpression.ConversionType.DECIMAL_AS_TIME
    }

    private object DateTimeAsDecimalFunction : TreeSqlFunction(Term.sysTerm("DbEngDateTimeAsDecimal"), FunctionSignature(emptyList())) {
        override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
            // Throws IllegalStateException if the type computation is given any other node class,
            // because the operand is read through this class.
            check(node is DbEngDateTimeConvertFunctionExpression)
            val dateTimeExpressionType = dependencies.typeCalculator.getExpressionType(node.operand)
            // For example, an operand typed as both date-time and time gives decimal(12, 9), while
            // a time-only operand gives decimal(5, 9).
            return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.decimal, DecimalTypeDescriptor.create(
                    // Целая часть: 12 знаков, если операнд может быть датой-временем, иначе 5
                    if (dateTimeExpressionType.typeSet.contains(dependencies.typeMap.localDateTime)) 12 else 5, dbEngDateTimeFractionalPartLength
            ))
        }
    }

    /**
     * Unlike the decimal variant, this result type is the same for every operand: local date-time
     * with no descriptor.
     */
    private object DecimalAsDateTimeFunction : TreeSqlFunction(Term.sysTerm("DbEngDecimalAsDateTime"), FunctionSignature(emptyList())) {
        override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
            return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.localDateTime, null)
        }
    }

    private object DecimalAsTimeFunction : TreeSqlFunction(Term.sysTerm("DbEngDecimalAsTime"), FunctionSignature(emptyList())) {
        override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
            // Always local time with no descriptor, whatever the operand's type.
            return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.localTime, null)
        }
    }

    companion object : IQueryNodeDescriptionProvider {
        /**
         * Also used as the fractional part length of the date-time-to-decimal result, so changing
         * it changes that type too.
         */
        val dbEngDateTimeFractionalPartLength: Int
            get() = 9

        fun dbEngDateTimeAsDecimal(operand: IExpression): DbEngDateTimeConvertFunctionExpression {
            return DbEngDateTimeConvertFunctionExpression(DateTimeAsDecimalDescription, operand)
        }

        fun dbEngDecimalAsDateTime(operand: IExpression): DbEngDateTimeConvertFunctionExpression {
            return DbEngDateTimeConvertFunctionExpression(DecimalAsDateTimeDescription, operand)
        }

        fun dbEngDecimalAsTime(operand: IExpression): DbEngDateTimeConvertFunctionExpression {
            return DbEngDateTimeConvertFunctionExpression(DecimalAsTimeDescription, operand)
        }

        override val descriptions: Collection<IQueryNodeDescription>
        get() {
            // Builds a new list on each read; the order of the three descriptions is fixed.
            return listOf(DateTimeAsDecimalDescription, DecimalAsDateTimeDescription, DecimalAsTimeDescription)
        }
    }
}
