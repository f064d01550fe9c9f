/*
 * Models one item of an ordered list, such as an ORDER BY entry, as a query tree node that pairs a
 * child expression with an OrderDirection. Both values live in the node's property storage and are
 * reached through delegates that the nested Property enum hands out. The Description companion
 * builds its descriptor from every Property entry and can create an empty node. accept sends the
 * node to the visitor method for this node type.
 */
package com.e1c.g5.treesql.ast.expressions.related

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.treesql.ast.ExpressionPlace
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
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/// <summary>
/// Выражение с определением направления (например, в элементе списка в ORDER BY).
/// </summary>
class ExpressionWithDirection private constructor() : QueryNodeBase(Description) {
    
    /// <summary>
    /// Выражение.
    /// </summary>
    var expression: IExpression by Property.Expression.getDelegate()
    
    /// <summary>
    /// Направление.
    /// </summary>
    var direction: OrderDirection by Property.Direction.getDelegate()
    
    /**
     * Calls the private empty constructor first, so the node exists with its Description before
     * both values are written through the property delegates.
     */
    constructor(expression: IExpression, direction: OrderDirection) : this() {
        this.expression = expression
        this.direction = direction
    }
    
    /* ==========================================================================================
     * IQueryNode
     */
    
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitExpressionWithDirection(this, param)
    
    /// <summary>
    /// Дескриптор свойств узла <see cref="ExpressionWithDirection"/>.
    /// </summary>
    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        
        /// <summary>
        /// Создаёт пустую ноду.
        /// </summary>
        override fun createBlank(): IQueryNode =
            ExpressionWithDirection()
    }
    
    /// <summary>
    /// Свойство <see cref="ExpressionWithDirection"/>.
    /// </summary>
    enum class Property : IQueryNodeProperty {
    
        /// <summary>
        /// Выражение.
        /// </summary>
        Expression(PropertyKind.Node, ValuePropertyMetadata(
            false,
            TypeDescriptorSignificance.INSIGNIFICANT
        )),
        
        /// <summary>
        /// Направление.
        /// </summary>
        Direction(PropertyKind.Data);
        
        constructor(description: QueryNodeProperty) {
            this.description = description
        }
        
        /**
         * Expression passes ValuePropertyMetadata, while Direction passes only PropertyKind.Data,
         * so its expressionMetadata stays null.
         */
        constructor(kind: PropertyKind,  expressionMetadata: ExpressionPropertyMetadata? = null) {
            description = QueryNodeProperty(kind, expressionMetadata = expressionMetadata)
            description.setFinalThis(this)
        }
        
        /**
         * Every IQueryNodeProperty member below only forwards to this object, so the enum entry
         * adds no behaviour of its own.
         */
        private val description: QueryNodeProperty
        
        /**
         * The caller fixes TProperty, so Expression and Direction share one accessor while
         * yielding IExpression and OrderDirection delegates.
         */
        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            description.getDelegate()
        
        override val index: Int get() = description.index
        
        override val kind: PropertyKind get() = description.kind
        
        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace
        
        override val expressionMetadata: ExpressionPropertyMetadata? get() = description.expressionMetadata
        
        /**
         * Unlike the fixed expressionMetadata, this takes the owning node, so the forwarded result
         * may depend on that node's current state.
         */
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
            description.getDynamicExpressionMetadata(ownerNode)
        
        override val term: Term? get() = description.term
    }
}
