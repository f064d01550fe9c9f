/*
 * Builds a value expression node that restricts its operand to a list of type mirrors. The
 * operand, the types, a computed domain and an optimization flag are kept as node properties
 * declared in the Property enum. The companion describes the node and creates blank instances
 * through the private constructor. The public constructor sets the operand and types and marks the
 * node as not yet optimized. Visitors reach the node through visitRestrictedTypesExpression.
 */
package com.e1c.g5.treesql.ast.expressions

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

/**
 * Вырезает из поля Operand элементы, не попадающие в List Types.
 */
class RestrictedTypesExpression private constructor(): ExpressionBase(Description), IUnaryExpression {

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

        override fun createBlank() = RestrictedTypesExpression()
    }

    constructor(operand: IExpression, types: List<TypeMirror>): this() {
        this.operand = operand
        this.types = types
        // typeDomain is not assigned by this constructor.
        this.isOptimized = false
    }


    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitRestrictedTypesExpression(this, param)

    override var operand by Property.Operand.getDelegate<IExpression>()

    var types by Property.Types.getDelegate<List<TypeMirror>>()

    override var typeDomain by Property.TypeDomain.getDelegate<TypeMirrorDomain?>()
    override var isOptimized by Property.IsOptimized.getDelegate<Boolean>()

    enum class Property(private val description: QueryNodeProperty)
        : IQueryNodeProperty by description {

        // Operand is the only child-node property; its metadata marks the type descriptor as
        // insignificant.
        Operand(
            kind = PropertyKind.Node,
            Metadata = ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),

        Types(
            kind = PropertyKind.Data),

        TypeDomain(
            kind = PropertyKind.SecondaryData.transient()),

        IsOptimized(
            kind = PropertyKind.SecondaryData.persistent());


        constructor(kind: PropertyKind, Metadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = Metadata)) {
            // Runs once per constant, linking the wrapped QueryNodeProperty back to the enum
            // constant that owns it.
            description.setFinalThis(this)
        }
    }
}
