/*
 * Models a logical operator applied to a list of operand expressions as a predicate node in the
 * query tree. Each field reads and writes through a delegate obtained from its Property entry. The
 * Description companion is built from all Property entries and creates blank nodes. Its create
 * functions build filled nodes, returning a lone operand unwrapped. Visitors reach the node
 * through accept.
 */
package com.e1c.g5.treesql.ast.expressions.logical

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class LogicalMultiExpression : ExpressionBase {
    var operator: LogicalOperator by Property.Operator.getDelegate()
    var operands: MutableList<IExpression> by Property.Operands.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    private constructor() : super(Description)

    private constructor(operator: LogicalOperator, operands: List<IExpression>) :
        this() {
        this.operator = operator
        // toMutableList makes a new list, so later changes to the caller's list do not reach this
        // node.
        this.operands = operands.toMutableList()
        // A newly built node always starts unoptimized.
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam,
    ): TResult = visitor.visitLogicalMultiExpression(this, param)

    companion object Description : ExpressionDescriptionBase(Property.values(), expressionNature = ExpressionNature.PREDICATE) {
        override fun createBlank(): LogicalMultiExpression = LogicalMultiExpression()

        // The vararg overload copies the arguments into a list and defers to the list overload, so
        // both paths share the empty check and the single-operand shortcut.
        fun create(operator: LogicalOperator, vararg operands: IExpression): IExpression =
            create(
                operator,
                operands.toMutableList(),
            )

        /** A single operand is returned as is, without wrapping. */
        fun create(operator: LogicalOperator, operands: List<IExpression>): IExpression {
            // An empty operand list throws IllegalArgumentException, because no node could be
            // built from it.
            require(operands.isNotEmpty())

            return operands.let { o ->
                if (o.size == 1) {
                    o.single()
                } else {
                    LogicalMultiExpression(operator, o)
                }
            }
        }
    }

    @Suppress("FINAL_UPPER_BOUND", "EnumEntryName")
    enum class Property(private val description: QueryNodeProperty) :
        IQueryNodeProperty by description {
        Operator(PropertyKind.Data),
        /**
         * Operands is a multi-node property whose null distinction is OWNER_DEPENDANT.
         */
        Operands(
            PropertyKind.Nodes, PredicatePropertyMetadata(
                nullDistinction = NullDistinction.OWNER_DEPENDANT,
            ),
        ),
        /**
         * TypeDomain is transient secondary data, while IsOptimized is persistent secondary data.
         */
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null,
        ) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Points the wrapped QueryNodeProperty's finalThis back at this enum entry, which the
            // delegation to description relies on.
            description.finalThis = this
        }
    }
}
