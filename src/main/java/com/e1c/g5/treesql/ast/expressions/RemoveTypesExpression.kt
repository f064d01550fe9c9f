/*
 * Models a value-nature expression node holding one operand and a list of TypeMirror entries kept
 * as excludedTypes. As with the other node kinds, its state lives behind delegates that come from
 * the nested Property enum, whose entries each wrap a QueryNodeProperty descriptor. The companion
 * object registers those properties with the base class together with ExpressionNature.VALUE. It
 * can also produce an empty instance. Traversal goes through accept into the visitor's
 * visitRemoveTypesExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import kotlin.properties.ReadWriteProperty

class RemoveTypesExpression private constructor() : ExpressionBase(Description), IUnaryExpression {

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        /**
         * Creates an instance with no operand or type list set, through the private no-argument
         * constructor.
         */
        override fun createBlank(): RemoveTypesExpression = RemoveTypesExpression()
    }

    constructor(operand: IExpression, types: List<TypeMirror>) : this() {
        this.operand = operand
        this.excludedTypes = types
        // isOptimized starts as false for a freshly built node, and typeDomain is not assigned by
        // this constructor.
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitRemoveTypesExpression(this, param)
    }

    override var operand: IExpression by Property.Operand.getDelegate()
    /**
     * Not an override, unlike the other members, because the unary-expression interface declares
     * only the operand side.
     */
    var excludedTypes: List<TypeMirror> by Property.ExcludedTypes.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    enum class Property : IQueryNodeProperty {
        // Only Operand is a child-node property. ExcludedTypes is plain data, TypeDomain is
        // transient secondary data, and IsOptimized is persistent secondary data.
        Operand(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        ExcludedTypes(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent())
        ;

        private val description: QueryNodeProperty

        constructor(description: QueryNodeProperty) {
            this.description = description
        }

        // The descriptor is created first and then given the enum entry through setFinalThis,
        // linking each entry to the descriptor it delegates to.
        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }

        override val index get() = description.index
        override val kind get() = description.kind
        override val expressionMetadata get() = description.expressionMetadata
        override val term get() = description.term
        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace
        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> = description.getDelegate()

        // Metadata that depends on the owning node is resolved by the wrapped descriptor, not by
        // this enum.
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }
    }
}
