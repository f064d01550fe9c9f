/*
 * Pairs an expression with an OrderDirection as a surrogate expression node, storing both in node
 * properties declared by the nested Property enum. The Kotlin properties are delegates onto those
 * enum entries, and the companion Description receives all entries and creates blank nodes via the
 * private constructor. The public constructor fills a blank node, so expression and direction are
 * set on every node built that way.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.DynamicPropertyMetadata
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class ExpressionWithOrderDirection private constructor() : ExpressionBase(Description), ISurrogateExpression {
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        // Every call throws, so a visitor cannot walk through this node.
        throw UnsupportedOperationException()
    }

    var expression: IExpression by Property.Expression.getDelegate()
    var direction: OrderDirection by Property.Direction.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    /**
     * Stored as persistent secondary data, while typeDomain is transient.
     */
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    @Suppress("unused")
    constructor(expression: IExpression, direction: OrderDirection) : this() {
        this.expression = expression
        this.direction = direction
        // Gives isOptimized a defined starting value of false.
        this.isOptimized = false
    }

    /*####### Statics / Description: */
    companion object Description : ExpressionDescriptionBase(
        Property.values(),
        expressionNature = ExpressionNature.VALUE
    )
    {
        /*####### IDescription: */
        override fun createBlank(): ExpressionWithOrderDirection
            = ExpressionWithOrderDirection()
    }

    /*####### Properties: */
    enum class Property(
        private val description: QueryNodeProperty
    ) : IQueryNodeProperty by description
    {
        /*####### Members: */
        Expression(PropertyKind.Node, DynamicPropertyMetadata),
        Direction(PropertyKind.Data),

        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent())

        /*####### Init: */
        ;
        // Builds the QueryNodeProperty to which this entry delegates its IQueryNodeProperty
        // members; expression metadata is passed only for Expression.
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata))
        {
            // Lets the description refer back to the enum entry that owns it.
            description.finalThis = this
        }
    }
}
