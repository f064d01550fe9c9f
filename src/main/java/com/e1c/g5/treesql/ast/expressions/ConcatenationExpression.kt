/*
 * Represents the concatenation of two expressions as a query tree node; its operands and flags are
 * kept through property delegates taken from its Property enum, not in backing fields. Each enum
 * constant wraps a QueryNodeProperty that records its kind (child node, transient or persistent
 * secondary data), and it forwards every IQueryNodeProperty member to that wrapper. The companion
 * Description passes the full property list to the shared description, and its createBlank uses
 * the private constructor, which sets nothing. The public constructor fills both operands and
 * clears isOptimized.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class ConcatenationExpression private constructor() : ExpressionBase(Description), IBinaryExpression {
    enum class Property(
        private val description: QueryNodeProperty
    ) : IQueryNodeProperty {
        /**
         * First and Second are child-node properties with ValuePropertyMetadata(false, NEUTRAL) as
         * expression metadata; TypeDomain and IsOptimized get the default null metadata.
         */
        First(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.NEUTRAL)),
        Second(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.NEUTRAL)),
        /**
         * TypeDomain is transient while IsOptimized is persistent secondary data; neither
         * constructor sets typeDomain, which withType requires to still be null.
         */
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent());
        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ) : this(QueryNodeProperty(kind = kind, expressionMetadata = expressionMetadata)) {
            // Runs after the primary constructor has stored description, linking the wrapped
            // QueryNodeProperty back to this enum constant.
            description.finalThis = this
        }
        override val kind
            get() = description.kind
        override val term
            get() = description.term
        override val expressionMetadata
            get() = description.expressionMetadata
        override val expressionPlace
            get() = description.expressionPlace
        override val index
            get() = description.index
        override fun<TProperty> getDelegate() = description.getDelegate<TProperty>()
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode) = description.getDynamicExpressionMetadata(ownerNode)
    }

    /**
     * typeDomain is left unset here, for type calculation or withType to fill later.
     */
    constructor(first: IExpression, second: IExpression) : this() {
        this.first = first
        this.second = second
        this.isOptimized = false
    }

    /**
     * Property.values() hands over all four properties in declaration order, with the node classed
     * as ExpressionNature.VALUE.
     */
    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank() = ConcatenationExpression()
    }

    /**
     * Reads and writes go through the delegate from Property.First, so the value is stored
     * wherever that delegate keeps it.
     */
    override var first: IExpression by Property.First.getDelegate()
    override var second: IExpression by Property.Second.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Double dispatch: the visitor's concatenation-specific method receives this node and the
     * caller's param.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) = visitor.visitConcatenationExpression(this, param)
}
