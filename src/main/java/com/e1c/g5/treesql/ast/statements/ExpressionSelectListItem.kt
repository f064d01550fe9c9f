/*
 * Defines a query-tree node for one select-list entry, made of an expression and an optional
 * alias, with visitors dispatched to visitExpressionSelectListItem. Both values are kept through
 * Property delegates rather than backing fields. The companion Description derives the node's
 * property set from the Property enum, in declaration order, and creates blank instances.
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

class ExpressionSelectListItem
private constructor() : QueryNodeBase(Description), ISelectListItem {

    // When no alias is given it stays null, for example ExpressionSelectListItem(expr) has alias
    // == null.
    constructor(expression: IExpression, alias: String? = null) : this() {
        this.expression = expression
        this.alias = alias
    }

    var expression by Property.Expression.getDelegate<IExpression>()
    // Alias is a Data-kind property, so it holds a plain nullable string rather than a child node.
    var alias by Property.Alias.getDelegate<String?>()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam) =
        visitor.visitExpressionSelectListItem(this, param)

    companion object Description : QueryNodeDescriptionBase(Property.values()) {

        override fun createBlank(): IQueryNode = ExpressionSelectListItem()
    }

    @Suppress("EnumEntryName")
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {

        /**
         * Unlike insert values, this expression's type descriptor is marked SIGNIFICANT, with the
         * flag set to false.
         */
        Expression(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT)),
        /**
         * Alias is built without expression metadata, so the null default applies.
         */
        Alias(PropertyKind.Data);

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) :
            this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }
    }
}
