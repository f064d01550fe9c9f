/*
 * Defines a predicate node of the query tree that holds one child expression, check, a boolean
 * flag not, a pattern expression and two secondary values. Each property is stored through a
 * delegate that its Property enum constant gets from a wrapped QueryNodeProperty, so reads and
 * writes go through that shared description rather than backing fields. The Description singleton
 * passes every Property value to ExpressionDescriptionBase with ExpressionNature.PREDICATE and
 * builds blank nodes through the private constructor. Visitors reach the node through accept,
 * which dispatches to visitMatchesExpression.
 */
package com.e1c.g5.treesql.ast.expressions.check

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
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class MatchesExpression private constructor()
    : ExpressionBase(Description) {

    /**
     * Chains to the blank constructor first, then assigns every property except typeDomain through
     * its delegate, with isOptimized starting at false.
     */
    constructor(check: IExpression, pattern: IExpression, not: Boolean)
        : this() {
            this.check = check
            this.pattern = pattern
            this.not = not
            this.isOptimized = false
    }

    var check: IExpression by Property.Check
    var pattern: IExpression by Property.Pattern
    var not: Boolean by Property.Not

    // Служебные свойства

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain
    override var isOptimized: Boolean by Property.IsOptimized

    // Вспомогательные методы

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitMatchesExpression(this, param)

    // Статическая конфигурация узла

    class Description internal constructor()
        : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE) {

        // Yields a node with no property assigned, unlike the public constructor, which sets all
        // but typeDomain.
        override fun createBlank(): MatchesExpression =
            MatchesExpression()

    }

    // Объявления свойств

    enum class Property : IQueryNodeProperty {

        /**
         * Check and Pattern are both child-node properties; they differ only in the first
         * ValuePropertyMetadata argument, false here and true for Pattern.
         */
        Check(
            kind = PropertyKind.Node,
            expressionMetadata = ValuePropertyMetadata(
                false,
                TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),

        Pattern(
            kind = PropertyKind.Node,
            expressionMetadata = ValuePropertyMetadata(
                true,
                TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),

        Not(kind = PropertyKind.Data),

        /**
         * TypeDomain is transient secondary data while IsOptimized is persistent, so the two are
         * flagged differently although both are secondary.
         */
        TypeDomain(kind = PropertyKind.SecondaryData.transient()),
        IsOptimized(kind = PropertyKind.SecondaryData.persistent());

        override val expressionMetadata: ExpressionPropertyMetadata?
            get() = description.expressionMetadata
        override val expressionPlace: ExpressionPlace?
            get() = description.expressionPlace
        override val index: Int
            get() = description.index
        override val kind: PropertyKind
            get() = description.kind
        override val term: Term?
            get() = description.term

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            description.getDelegate()

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
            description.getDynamicExpressionMetadata(ownerNode)

        private val description: QueryNodeProperty

        private constructor(description: QueryNodeProperty) {
            this.description = description
        }

        private constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(
                kind = kind,
                expressionMetadata = expressionMetadata
            )) {

            // Gives the shared QueryNodeProperty a back reference to this enum constant; it runs
            // only after the constant exists, and the single-argument constructor leaves it unset.
            description.finalThis = this

        }

    }

    companion object {

        @JvmField
        val Description = Description()

    }

}
