/*
 * Defines a query-tree node that wraps one expression as an insert value and dispatches visitors
 * to visitExpressionInsertValue. The expression is stored through the Expression property
 * delegate, not a plain field. The companion Description lists the Property entries and creates
 * blank nodes that are filled in afterwards.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class ExpressionInsertValue
private constructor() : QueryNodeBase(Description), IInsertValue {

    constructor(expression: IExpression) : this() {
        this.expression = expression
    }

    // This property must be assigned before it is read, because blank nodes from createBlank start
    // without it.
    var expression by Property.Expression.getDelegate<IExpression>()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam) =
        visitor.visitExpressionInsertValue(this, param)

    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = ExpressionInsertValue()
    }

    @Suppress("EnumEntryName")
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {

        /**
         * The flag here is true and the type descriptor is INSIGNIFICANT, whereas
         * ExpressionSelectListItem uses false and SIGNIFICANT.
         */
        Expression(PropertyKind.Node, ValuePropertyMetadata(true, TypeDescriptorSignificance.INSIGNIFICANT));

        /**
         * expressionMetadata defaults to null, so an entry built with only a kind carries no
         * expression metadata.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) :
            this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }
    }
}
