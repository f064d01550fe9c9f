/*
 * Represents a single-operand aggregate in the query tree: an aggregate function applied to one
 * child expression, with a distinct flag. Each field reads and writes through a delegate taken
 * from its Property enum entry. The companion Description lists those entries, classes the node as
 * VALUE and can build an empty instance. Nodes come either from the public constructor, which
 * fills every primary property, or from createBlank, which leaves them unassigned.
 */
package com.e1c.g5.treesql.ast.expressions.aggregate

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
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IUnaryExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class UnaryAggregateExpression : ExpressionBase, IUnaryExpression {
    /**
     * Each entry wraps one QueryNodeProperty and delegates IQueryNodeProperty to it, so the
     * entries themselves act as the node's property descriptors.
     */
    enum class Property(private val description: QueryNodeProperty)
        : IQueryNodeProperty by description
    {
        // Function and Distinct are plain data, while Operand is a child node whose type
        // descriptor is marked SIGNIFICANT.
        Function(PropertyKind.Data),
        Operand(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT)
        ),
        Distinct(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        // Expression metadata defaults to null, so entries such as Function pass only a kind.
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata))
        {
            // The shared property description needs a back reference to its enum entry
            description.finalThis = this
        }
    }

    /**
     * No backing field: the value lives wherever the Function entry's delegate keeps it.
     */
    var function: UnaryAggregateFunction by Property.Function.getDelegate()
    override var operand: IExpression by Property.Operand.getDelegate()
    var distinct: Boolean by Property.Distinct.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    constructor(function: UnaryAggregateFunction, operand: IExpression, distinct: Boolean) : this() {
        this.function = function
        this.operand = operand
        this.distinct = distinct
        // isOptimized starts false, while typeDomain is left unassigned.
        this.isOptimized = false
    }

    /**
     * Private, so outside code gets an empty node only through Description.createBlank.
     */
    private constructor() : super(Description)
    {
    }

    /**
     * Double dispatch: returns whatever the visitor's unary-aggregate handler returns for this
     * node and param.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult
                = visitor.visitUnaryAggregateExpression(this, param)

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE)
    {
        override fun createBlank(): UnaryAggregateExpression = UnaryAggregateExpression()
    }
}

/* End Of File */
