/*
 * A node for a signed operand. Its four properties live in slots described by the Property enum
 * and are reached through its delegates. The companion object is the node's description, and its
 * createBlank makes empty copies. accept hands the node to the visitor's visitUnarySignExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * A sign before a value: -x negates it, +x keeps it.
 */
class UnarySignExpression : ExpressionBase, IUnaryExpression {
    var sign: Sign by Property.Sign.getDelegate()
    override var operand: IExpression by Property.Operand.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Leaves every slot unset; apart from the public constructor, only createBlank calls it.
     */
    private constructor() : super(Description)

    constructor(sign: Sign, operand: IExpression) : this() {
        this.sign = sign
        this.operand = operand
        // isOptimized is persistent secondary data, so it is set here and kept by copies made
        // without secondary data.
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitUnarySignExpression(this, param)

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank(): UnarySignExpression = UnarySignExpression()
    }

    /**
     * Description receives the entries in declared order, which is taken as slot order, so adding
     * or moving an entry changes the slots.
     */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Sign(PropertyKind.Data),
        Operand(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT)),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) :
            this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Links the wrapped QueryNodeProperty back to this entry.
            description.finalThis = this
        }
    }
}
