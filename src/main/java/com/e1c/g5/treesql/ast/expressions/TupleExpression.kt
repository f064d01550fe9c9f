/*
 * A tuple node in the query AST holds an ordered list of component expressions, with every
 * property stored through delegates backed by the Property enum. The Description companion
 * registers those properties with ExpressionDescriptionBase and builds blank instances through the
 * private constructor. The public constructor fills the components and clears the optimized flag.
 * Visitors reach the node through accept, which dispatches to visitTupleExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class TupleExpression private constructor() : ExpressionBase(Description) {

    /**
     * Sets isOptimized to false here, so a tuple built from components starts unoptimized; blank
     * instances from createBlank skip this step.
     */
    constructor(components: List<IExpression>) : this() {
        this.components = components
        isOptimized = false
    }

    var components: List<IExpression> by Property.Components.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
        return visitor.visitTupleExpression(this, param)
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Components(QueryNodeProperty(
            PropertyKind.Nodes,
            expressionMetadata = ValuePropertyMetadata(false, TypeDescriptorSignificance.NEUTRAL)
        )),

        /**
         * The type domain is marked transient secondary data, while the optimized flag below is
         * persistent.
         */
        TypeDomain(QueryNodeProperty(PropertyKind.SecondaryData.transient(), expressionMetadata = null)),

        IsOptimized(QueryNodeProperty(PropertyKind.SecondaryData.persistent(), expressionMetadata = null));

        init {
            // Hands each enum constant to its own QueryNodeProperty description.
            description.setFinalThis(this)
        }
    }

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank(): TupleExpression {
            return TupleExpression()
        }
    }
}
