/*
 * Pairs an expression with a string alias as a surrogate expression node whose values live in node
 * properties described by the nested Property enum. Each Kotlin property delegates to its enum
 * entry; the companion Description is given every entry and builds blank nodes through the private
 * constructor, which the public constructor then fills in.
 */
package com.e1c.g5.treesql.dsl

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

class ExpressionWithAlias private constructor(): ExpressionBase(Description), ISurrogateExpression {
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        // Always throws, so any visitor walk that reaches this node fails; it has to be replaced
        // or unwrapped before a visitor is run.
        throw UnsupportedOperationException()
    }

    var expression: IExpression by Property.Expression.getDelegate()
    var alias: String by Property.Alias.getDelegate()

    /**
     * Backed by a transient secondary-data entry, unlike isOptimized, whose entry is persistent.
     */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Sets isOptimized explicitly to false, so a freshly built node starts with a defined value
     * for it.
     */
    @Suppress("unused")
    constructor(expression: IExpression, alias: String) : this() {
        this.expression = expression
        this.alias = alias
        this.isOptimized = false
    }

    /*####### Statics / Description: */
    companion object Description : ExpressionDescriptionBase(
        Property.values(),
        expressionNature = ExpressionNature.VALUE
    )
    {
        /*####### IDescription: */
        override fun createBlank(): ExpressionWithAlias = ExpressionWithAlias()
    }

    /*####### Properties: */
    enum class Property(
        private val description: QueryNodeProperty
    ) : IQueryNodeProperty by description
    {
        /*####### Members: */
        Expression(PropertyKind.Node, DynamicPropertyMetadata),
        Alias(PropertyKind.Data),

        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent())

        /*####### Init: */
        ;
        // Wraps the kind and optional expression metadata into a QueryNodeProperty, which then
        // answers the IQueryNodeProperty calls for this entry.
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata))
        {
            // Links the shared description back to its own enum entry.
            description.finalThis = this
        }
    }
}
