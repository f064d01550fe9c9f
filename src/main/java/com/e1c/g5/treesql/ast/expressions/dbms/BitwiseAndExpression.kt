/*
 * Models a bitwise AND of two child expressions as a query-tree node. Its properties keep no
 * backing fields of their own: each one delegates to a Property enum entry through getDelegate.
 * The companion Description registers those entries with ExpressionNature.VALUE and builds blank
 * instances through the private constructor. Visitors reach the node through accept.
 */
package com.e1c.g5.treesql.ast.expressions.dbms

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IBinaryExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * Represents a bitwise AND operation.
 */
class BitwiseAndExpression private constructor() : ExpressionBase(Description), IBinaryExpression {
    /**
     * Public entry point: sets both operands and marks the node as not yet optimized, whereas the
     * private no-arg constructor leaves every slot unset.
     */
    constructor(first: IExpression, second: IExpression) : this() {
        this.first = first;
        this.second = second;
        this.isOptimized = false;
    }

    /**
     * Each entry wraps a QueryNodeProperty and forwards the IQueryNodeProperty members to it
     * through class delegation.
     */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description
    {
        // First and Second are child-node slots, TypeDomain is transient secondary data and
        // IsOptimized is persistent secondary data.
        First(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),

        Second(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),

        TypeDomain(PropertyKind.SecondaryData.transient_()),

        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata))
        {
            // Binds the wrapped description back to this enum entry, which is possible only once
            // the primary constructor has stored it.
            description.setFinalThis(this)
        }
    }

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE)
    {
        /**
         * Returns a node with no slots filled; the caller must set the operands afterwards.
         */
        override fun createBlank(): IExpression = BitwiseAndExpression()
    }

    /**
     * Double dispatch: the visitor's type-specific method receives this node along with the
     * caller's parameter.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult
        = visitor.visitBitwiseAndExpression(this, param)

    override var first: IExpression by Property.First.getDelegate()

    override var second: IExpression by Property.Second.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
}
