/*
 * Represents, as a query tree node, the cast of one operand expression to a target TypeMirror with
 * an optional TypeDescriptor. Each field is a delegate taken from an entry of the nested Property
 * enum. The companion Description hands all of those entries to ExpressionDescriptionBase with the
 * VALUE nature. Visitors reach the node through accept, which calls visitCastExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class CastExpression private constructor() : ExpressionBase(Description), IUnaryExpression {
    override var operand: IExpression by Property.Operand.getDelegate()
    var type: TypeMirror by Property.Type.getDelegate()
    var descriptor: TypeDescriptor? by Property.Descriptor.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Sets the operand, target type and descriptor through their delegates and starts isOptimized
     * at false; the private no-argument constructor used by createBlank assigns none of these
     * itself.
     */
    constructor(operand: IExpression, type: TypeMirror, descriptor: TypeDescriptor?): this() {
        this.operand = operand
        this.type = type
        this.descriptor = descriptor

        isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
        return visitor.visitCastExpression(this, param)
    }

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        /**
         * Builds the node with the private constructor, so no property is assigned here.
         */
        override fun createBlank() = CastExpression()
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        /**
         * The operand is the only child node; its metadata passes false and marks its type
         * descriptor as insignificant.
         */
        Operand(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        Type(PropertyKind.Data),
        Descriptor(PropertyKind.Data),
        /**
         * TypeDomain is secondary data marked transient, while IsOptimized below is secondary data
         * marked persistent.
         */
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent())
        ;

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null):
                this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // the shared description needs a reference back to its enum entry
            description.setFinalThis(this)
        }
    }
}
