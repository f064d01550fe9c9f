/*
 * Represents a synthetic DBMS node that pairs a predicate child expression with a message string.
 * Its properties are stored through the nested Property enum, and the companion Description
 * registers them with the PREDICATE nature. The node reports a side effect of its own through
 * hasSideEffectSelf, whatever its predicate contains.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * The private constructor backs createBlank and leaves predicate and message unassigned.
 */
class DbAssertExpression private constructor(): ExpressionBase(Description) {
    constructor(
            predicate: IExpression,
            message: String): this() {

        this.predicate = predicate
        this.message = message
        // Only predicate, message and isOptimized are set here, and typeDomain stays unassigned
        // until something else sets it.
        this.isOptimized = false
    }

    /**
     * Always true, independent of the predicate child.
     */
    override val hasSideEffectSelf: Boolean
        get() = true

    var predicate: IExpression by Property.Predicate
    var message: String by Property.Message

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain
    override var isOptimized: Boolean by Property.IsOptimized

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        // Routes to visitDbAssertExpression with this node and the caller's param.
        return visitor.visitDbAssertExpression(this, param)
    }

    companion object Description: ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE) {

        override fun createBlank(): DbAssertExpression = DbAssertExpression()
    }

    enum class Property(private val _description: QueryNodeProperty): IQueryNodeProperty by _description {
        /**
         * Predicate is a single child node (Node, not Nodes). It is the only entry here that
         * carries extra metadata: PredicatePropertyMetadata with NullDistinction.EQUALS_FALSE.
         */
        Predicate(PropertyKind.Node, PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)),
        Message(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(
                kind: PropertyKind,
                expressionMetadata: ExpressionPropertyMetadata? = null
        ): this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Binds the wrapped QueryNodeProperty to this entry once the entry has been
            // constructed.
            _description.setFinalThis(this)
        }
    }
}
