/*
 * Represents a query tree node that pairs a base expression with an attribute name. Every value
 * lives in a property declared by the Property enum and is reached through a delegate. The
 * Description companion hands those properties and the VALUE nature to the base class and builds
 * blank nodes. The public constructor fills the base expression and name and clears both
 * persistent flags; resolveData and typeDomain stay unset until later code assigns them.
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
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class AttributeExpression : ExpressionBase, IResolvableNode {

    /**
     * Registers all six Property constants, and createBlank returns a node with none of them set.
     */
    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank() = AttributeExpression()
    }

    // Blank node, filled in later through the property delegates
    private constructor() : super(Description)

    constructor(baseExpression: IExpression, attribute: String) : this() {
        this.baseExpression = baseExpression
        this.attribute = attribute
        // Both flags are set here, so a node built in code starts non-synthetic and unoptimized.
        synthetic = false
        isOptimized = false
    }

    var baseExpression: IExpression by Property.BaseExpression.getDelegate()
    var attribute: String by Property.Attribute.getDelegate()
    var resolveData: AttributeResolveData? by Property.ResolveData.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var synthetic: Boolean by Property.Synthetic.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Double dispatch: the visitor's result and parameter types pass straight through.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
        return visitor.visitAttributeExpression(this, param)
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        BaseExpression(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        Attribute(PropertyKind.Data),
        ResolveData(PropertyKind.SecondaryData.transient()),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        Synthetic(PropertyKind.SecondaryData.persistent()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        /**
         * The constant cannot be passed into its own constructor argument, so finalThis links the
         * description back to it afterwards.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.finalThis = this
        }
    }
}
