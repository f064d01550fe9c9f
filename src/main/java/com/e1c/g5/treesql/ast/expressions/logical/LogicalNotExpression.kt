/*
 * Models logical negation of a single operand expression as a predicate node in the query tree.
 * Each field goes through a delegate from its Property entry. Unlike the multi-operand node, the
 * filled constructor is public. The Description companion creates blank instances, and accept
 * dispatches to the visitor's negation handler.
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
import com.e1c.g5.treesql.ast.expressions.IUnaryExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class LogicalNotExpression : ExpressionBase, IUnaryExpression {
    override var operand: IExpression by Property.Operand.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * The private no-argument constructor leaves the fields unset; only createBlank uses it.
     */
    private constructor() : super(Description)

    constructor(operand: IExpression) : this() {
        this.operand = operand
        // Like every new logical node, it starts unoptimized.
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam,
    ): TResult = visitor.visitLogicalNotExpression(this, param)

    /**
     * Passes all Property entries and marks the node's nature as PREDICATE.
     */
    companion object Description : ExpressionDescriptionBase(Property.values(), expressionNature = ExpressionNature.PREDICATE) {
        override fun createBlank(): LogicalNotExpression = LogicalNotExpression()
    }

    @Suppress("FINAL_UPPER_BOUND", "EnumEntryName")
    enum class Property(private val description: QueryNodeProperty) :
        IQueryNodeProperty by description {
        /**
         * The operand is a single-node property with null distinction DISTINCT, unlike the
         * OWNER_DEPENDANT operands of the multi-operand node.
         */
        Operand(
            PropertyKind.Node, PredicatePropertyMetadata(
                nullDistinction = NullDistinction.DISTINCT,
            ),
        ),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        /**
         * IsOptimized is persistent secondary data, while TypeDomain is transient.
         */
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null,
        ) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Links the wrapped QueryNodeProperty back to this entry through finalThis.
            description.finalThis = this
        }
    }
}
