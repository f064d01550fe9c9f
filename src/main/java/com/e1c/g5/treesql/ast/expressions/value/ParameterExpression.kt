/*
 * Represents a reference to a query parameter as a tree node holding a ParameterName and a
 * derivative flag, both stored through property delegates. Each var takes its delegate from an
 * entry of the nested Property enum, whose entries wrap QueryNodeProperty descriptions and forward
 * every IQueryNodeProperty member to them. The companion Description supplies those entries to
 * ExpressionDescriptionBase and makes blank nodes via the private constructor; accept sends the
 * node to the visitor's parameter-expression method.
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * Expression that represents a value of a query parameter, e.g.: `?(Param1)`.
 */
class ParameterExpression private constructor() : ExpressionBase(Description) {

    /**
     * derivative defaults to false, so ParameterExpression(name) yields a non-derivative
     * parameter, with isOptimized also false.
     */
    constructor(
            name: ParameterName,
            derivative: Boolean = false)
            : this() {
        this.name = name
        this.derivative = derivative
        this.isOptimized = false
    }

    //region Properties
    var name: ParameterName by Property.Name.getDelegate()
    var derivative: Boolean by Property.Derivative.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    //endregion

    override fun <TResult, TParam> accept(
            visitor: IQueryNodeVisitor<TResult, TParam>,
            param: TParam) =
            visitor.visitParameterExpression(this, param)

    //region Properties descriptions
    enum class Property(
            private val description: QueryNodeProperty) : IQueryNodeProperty {
        // Derivative is Data, like Name, rather than SecondaryData, so it sits with the node's
        // primary state alongside the parameter name.
        Name(PropertyKind.Data),
        Derivative(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            description.finalThis = this
        }

        // Every member is forwarded to the wrapped QueryNodeProperty, so the enum adds no state of
        // its own beyond that description.
        override val expressionMetadata get() = description.expressionMetadata
        override val expressionPlace get() = description.expressionPlace
        override val index get() = description.index
        override val kind get() = description.kind
        override val term get() = description.term
        override fun <TProperty> getDelegate() = description.getDelegate<TProperty>()
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode) = description.getDynamicExpressionMetadata(ownerNode)
    }
    //endregion

    companion object Description : ExpressionDescriptionBase(Property.values() as Array<IQueryNodeProperty>, ExpressionNature.VALUE) {
        override fun createBlank() = ParameterExpression()
    }
}
