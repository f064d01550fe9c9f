/*
 * A COUNT-all aggregate node has no child expressions and carries only a type domain and an
 * optimized flag as secondary data. Its properties live in delegates backed by the Property enum,
 * which the Description companion registers and uses to create blank instances. Visitors dispatch
 * through accept to visitCountAllExpression.
 */
package com.e1c.g5.treesql.ast.expressions.aggregate

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class CountAllExpression : ExpressionBase(Description) {

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Runs for every instance, including blanks from createBlank, so each node starts unoptimized.
     */
    init {
        isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
        return visitor.visitCountAllExpression(this, param)
    }

    /**
     * There is no Nodes-kind property, so the node holds no child expressions.
     */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        TypeDomain(QueryNodeProperty(PropertyKind.SecondaryData.transient(), expressionMetadata = null)),

        IsOptimized(QueryNodeProperty(PropertyKind.SecondaryData.persistent(), expressionMetadata = null));

        init {
            description.setFinalThis(this)
        }
    }

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank(): CountAllExpression {
            return CountAllExpression()
        }
    }
}
