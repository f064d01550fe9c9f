/*
 * Models a binary arithmetic node of the query tree, combining two value operands under one
 * ArithmeticOperation. Its operation, operands, type domain and optimization flag are not backing
 * fields: each is read and written through a delegate taken from a constant of the nested Property
 * enum. The companion Description builds blank nodes and offers one factory per operation. Int and
 * BigDecimal overloads wrap the right operand in a numeric ConstantExpression. Visitors reach the
 * node through visitArithmeticExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import java.math.BigDecimal

/**
 * The no-argument constructor is private, so callers outside the class must create nodes through
 * the companion's factories or through createBlank.
 */
class ArithmeticExpression private constructor() : ExpressionBase(Description), IBinaryExpression {

    //region Ctors

    private constructor(operation: ArithmeticOperation, first: IExpression, second: IExpression) : this() {
        // Each assignment goes through the delegate from the matching Property constant, not
        // through a plain field.
        this.operation = operation
        this.first = first
        this.second = second
        // A node built from operands always starts with isOptimized set to false.
        isOptimized = false
    }

    //endregion

    //region Data

    var operation: ArithmeticOperation by Property.Operation.getDelegate()

    //endregion

    //region Children

    /**
     * Первый операнд (в операциях SUBTRACT, DIVIDE, MODULO важен порядок аргументов)
     */
    override var first: IExpression by Property.First.getDelegate()

    /**
     * Второй операнд (в операциях SUBTRACT, DIVIDE, MODULO важен порядок аргументов)
     */
    override var second: IExpression by Property.Second.getDelegate()

    //endregion

    //region Secondary data

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    /**
     * The flag is backed by IsOptimized, a Data property, while typeDomain sits in transient
     * secondary data.
     */
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    //endregion

    //region Visitors

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
            visitor.visitArithmeticExpression(this, param)

    //endregion

    //region Operations

    companion object Description : ExpressionDescriptionBase(Property.values(),
            ExpressionNature.VALUE) {
        // This path skips the operand constructor, so operation, first and second stay unassigned
        // until something sets them.
        override fun createBlank() = ArithmeticExpression()

        //region Create

        fun of(operation: ArithmeticOperation, first: IExpression, second: IExpression) =
            ArithmeticExpression(operation, first, second)

        fun add(first: IExpression, second: IExpression) =
                ArithmeticExpression(ArithmeticOperation.ADDITION, first, second)

        // Only the second operand can be given as a literal. For example, add(x, 2) builds an
        // ADDITION node with x first and number(2) second.
        fun add(first: IExpression, second: Int) =
            add(first, ConstantExpression.Description.number(second))

        fun add(first: IExpression, second: BigDecimal) =
                add(first, ConstantExpression.Description.number(second))

        // Operand order is kept, so subtract(x, 1) puts x first and the constant 1 second.
        fun subtract(first: IExpression, second: IExpression) =
                ArithmeticExpression(ArithmeticOperation.SUBTRACTION, first, second)

        fun subtract(first: IExpression, second: Int) =
            subtract(first, ConstantExpression.Description.number(second))

        fun subtract(first: IExpression, second: BigDecimal) =
                subtract(first, ConstantExpression.Description.number(second))

        fun multiply(first: IExpression, second: IExpression) =
                ArithmeticExpression(ArithmeticOperation.MULTIPLICATION, first, second)

        fun multiply(first: IExpression, second: Int) =
                multiply(first, ConstantExpression.Description.number(second))

        fun multiply(first: IExpression, second: BigDecimal) =
                multiply(first, ConstantExpression.Description.number(second))

        fun divide(first: IExpression, second: IExpression) =
                ArithmeticExpression(ArithmeticOperation.DIVISION, first, second)

        fun divide(first: IExpression, second: Int) =
            divide(first, ConstantExpression.Description.number(second))

        fun divide(first: IExpression, second: BigDecimal) =
                divide(first, ConstantExpression.Description.number(second))

        fun modulo(first: IExpression, second: IExpression) =
                ArithmeticExpression(ArithmeticOperation.MODULO, first, second)

        fun modulo(first: IExpression, second: Int) =
            modulo(first, ConstantExpression.Description.number(second))

        fun modulo(first: IExpression, second: BigDecimal) =
                modulo(first, ConstantExpression.Description.number(second))

        fun power(first: IExpression, second: IExpression) =
                ArithmeticExpression(ArithmeticOperation.POWER, first, second)

        fun power(first: IExpression, second: Int) =
            power(first, ConstantExpression.Description.number(second))

        fun power(first: IExpression, second: BigDecimal) =
                power(first, ConstantExpression.Description.number(second))

        //endregion
    }

    //endregion

    @Suppress("UNUSED")
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {

        /**
         * The operation is plain data and carries no expression metadata.
         */
        Operation(PropertyKind.Data),
        /**
         * Both operands accept any expression, not just constants. Because isOnlyConstant is
         * false, ValuePropertyMetadata's init check forbids a validator factory here.
         */
        First(PropertyKind.Node, ValuePropertyMetadata(
                isOnlyConstant = false,
                typeDescriptorSignificance = TypeDescriptorSignificance.SIGNIFICANT)),
        Second(PropertyKind.Node, ValuePropertyMetadata(
                isOnlyConstant = false,
                typeDescriptorSignificance = TypeDescriptorSignificance.SIGNIFICANT)),

        /**
         * The type domain is secondary data marked transient.
         */
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.Data);

        /**
         * Wraps the kind and the optional metadata into a QueryNodeProperty. The metadata stays
         * null for the non-operand properties.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) :
                this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Binds the shared description back to this enum constant while each constant is being
            // constructed.
            description.setFinalThis(this)
        }
    }
}
