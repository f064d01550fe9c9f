/*
 * Models a LIKE predicate node in the query tree. It holds the checked expression, the pattern,
 * the escape expression and a negation flag, plus derived data: the type domain, the parsed
 * pattern source and an optimization flag. Every value is stored through a delegate obtained from
 * the matching Property constant. The companion Description registers all Property constants,
 * marks the node as a predicate and builds blank nodes. Visitors reach the node through accept.
 */
package com.e1c.g5.treesql.ast.expressions.check

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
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

/**
 * The private constructor assigns nothing itself; it is reached through createBlank or the public
 * constructor, which sets each property.
 */
class LikeExpression private constructor() : ExpressionBase(Description) {
    var check: IExpression by Property.Check.getDelegate()
    var pattern: IExpression by Property.Pattern.getDelegate()
    var escape: IExpression by Property.Escape.getDelegate()
    var not: Boolean by Property.Not.getDelegate()

    /**
     * Backed by transient secondary data, unlike IsOptimized, which is persistent secondary data.
     */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    /**
     * Holds the parsed pattern, either inline fragments or a parameter name; the public
     * constructor starts it at null.
     */
    var patternFragments: LikePatternSource? by Property.PatternFragments.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    constructor(
        check: IExpression,
        pattern: IExpression,
        escape: IExpression,
        not: Boolean
    ) : this() {
        this.check = check
        this.pattern = pattern
        this.escape = escape
        this.not = not
        // Derived properties start empty here: no pattern fragments and not optimized.
        this.patternFragments = null
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>,
        param: TParam
    ): TResult {
        // Double dispatch: the visitor's LIKE-specific method receives this node and the caller's
        // param unchanged.
        return visitor.visitLikeExpression(this, param)
    }

    /**
     * Passes every Property constant, in declaration order, as the node's property set.
     */
    companion object Description : ExpressionDescriptionBase(
        Property.values(),
        ExpressionNature.PREDICATE
    ) {
        override fun createBlank(): LikeExpression {
            return LikeExpression()
        }
    }

    /**
     * Each constant describes one stored property: Node kinds hold child expressions, and Data
     * kinds hold plain values.
     */
    enum class Property : IQueryNodeProperty {
        /**
         * Check takes any string expression and allows null, while Pattern and Escape must be
         * string constants.
         */
        Check(
            PropertyKind.Node,
            ValuePropertyMetadata(
                isOnlyConstant = false,
                typeDescriptorSignificance = TypeDescriptorSignificance.INSIGNIFICANT,
                typeNatures = listOf(PrimitiveTypeNature.String),
                allowNull = true,
            )
        ),
        Pattern(
            PropertyKind.Node,
            ValuePropertyMetadata(
                isOnlyConstant = true,
                typeDescriptorSignificance = TypeDescriptorSignificance.INSIGNIFICANT,
                typeNatures = listOf(PrimitiveTypeNature.String)
            )
        ),
        Escape(
            PropertyKind.Node,
            ValuePropertyMetadata(
                isOnlyConstant = true,
                typeDescriptorSignificance = TypeDescriptorSignificance.INSIGNIFICANT,
                typeNatures = listOf(PrimitiveTypeNature.String)
            )
        ),
        Not(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient_()),
        PatternFragments(PropertyKind.Data),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        private val description: QueryNodeProperty

        /**
         * Uses an already built description as is and does not call setFinalThis, unlike the
         * constructor below.
         */
        constructor(description: QueryNodeProperty) {
            this.description = description
        }

        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ) {
            this.description = QueryNodeProperty(kind, expressionMetadata = expressionMetadata)
            // Links the new description back to this constant.
            description.setFinalThis(this)
        }

        /**
         * Every member from here on forwards to the wrapped description.
         */
        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace
        override val expressionMetadata: ExpressionPropertyMetadata? get() = description.expressionMetadata
        override val index: Int get() = description.index
        override val kind: PropertyKind get() = description.kind
        override val term: Term? get() = description.term

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }

        override fun getDynamicExpressionMetadata(
            ownerNode: IQueryNode
        ): ExpressionPropertyMetadata = description.getDynamicExpressionMetadata(ownerNode)
    }
}
