/*
 * Models a CASE expression as a query tree node whose fields are stored in property slots
 * described by enum entries, not in ordinary backing fields. Each enum entry wraps a
 * QueryNodeProperty, links it back to itself with setFinalThis, and supplies the delegate that the
 * node's var properties read and write through. The companion Description registers all Property
 * values with the description base and builds empty nodes through createBlank. Alternative is a
 * nested node holding one predicate and value pair, and how its predicate is treated depends on
 * whether the parent CASE has a check value. Visitors reach both node kinds through accept.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.DynamicPropertyMetadata
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class CaseExpression: ExpressionBase {
    /**
     * When check is null, each alternative's predicate is a condition. When check is set, each
     * predicate is a value compared with check.
     */
    var check: IExpression? by Property.Check.getDelegate()
    var alternatives: MutableList<Alternative> by Property.Alternatives.getDelegate()
    var elseValue: IExpression? by Property.ElseValue.getDelegate()
    /**
     * Persistent secondary data rather than a child node. It is set to false for every node built
     * through the public constructor.
     */
    var unreachableElse: Boolean by Property.UnreachableElse.getDelegate()
    /**
     * Transient secondary data that no constructor here assigns.
     */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Used only by createBlank, which leaves every slot unassigned.
     */
    private constructor(): super(Description)

    constructor(check: IExpression?, alternatives: MutableList<Alternative>, elseValue: IExpression?): this() {
        this.check = check
        this.alternatives = alternatives
        this.elseValue = elseValue

        // The two flags are not constructor arguments, so they are given explicit starting values
        // here.
        unreachableElse = false
        isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitCaseExpression(this, param)
    }

    enum class Property(private val description: QueryNodeProperty): IQueryNodeProperty {
        /**
         * The check value's type descriptor is INSIGNIFICANT, while ElseValue and
         * Alternative.Value use NEUTRAL.
         */
        Check(PropertyKind.Node, ValuePropertyMetadata(
            false,
            TypeDescriptorSignificance.INSIGNIFICANT
        )),
        /**
         * Holds a list of Alternative child nodes, kept in the order in which the branches are
         * written.
         */
        Alternatives(PropertyKind.Nodes),
        ElseValue(PropertyKind.Node, ValuePropertyMetadata(
            false,
            TypeDescriptorSignificance.NEUTRAL
        )),
        UnreachableElse(PropertyKind.SecondaryData.persistent()),
        TypeDomain(PropertyKind.SecondaryData.transient_()),
        IsOptimized(PropertyKind.SecondaryData.persistent())
        ;

        /**
         * Wraps the kind and the metadata into a QueryNodeProperty. setFinalThis runs once the
         * primary constructor has stored description, so each description is bound to its own enum
         * entry.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }

        override val kind: PropertyKind
            get() = description.kind
        override val index: Int
            get() = description.index

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> = description.getDelegate()

        override val expressionMetadata: ExpressionPropertyMetadata?
            get() = description.expressionMetadata
        override val expressionPlace: ExpressionPlace?
            get() = description.expressionPlace
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata = description.getDynamicExpressionMetadata(ownerNode)

        override val term: Term?
            get() = description.term
    }

    companion object Description: ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        /**
         * For example, createSimple(c, a, b) builds CASE WHEN c THEN a ELSE b END with a null
         * check. Passing null as falseExpression gives a CASE with no else branch.
         */
        fun createSimple(condition: IExpression, trueValue: IExpression, falseExpression: IExpression?): CaseExpression {
            val alternatives = mutableListOf(Alternative(condition, trueValue))

            return CaseExpression(null, alternatives, falseExpression)
        }

        override fun createBlank(): CaseExpression {
            return CaseExpression()
        }
    }

    class Alternative: QueryNodeBase, IQueryNode {
        var predicate: IExpression by Property.Predicate.getDelegate()
        var value: IExpression by Property.Value.getDelegate()

        private constructor(): super(Description)

        constructor(predicate: IExpression, value: IExpression): this() {
            this.predicate = predicate
            this.value = value
        }

        override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
            return visitor.visitAlternative(this, param)
        }

        /**
         * These allow destructuring, as in val (predicate, value) = alternative.
         */
        operator fun component1(): IExpression = predicate
        operator fun component2(): IExpression = value

        enum class Property(private val description: QueryNodeProperty): IQueryNodeProperty {
            /**
             * Uses DynamicPropertyMetadata, so callers must ask getDynamicExpressionMetadata with
             * the owning Alternative to learn how the predicate is treated.
             */
            Predicate(PropertyKind.Node, DynamicPropertyMetadata) {
                // In a CASE with a check value the predicate is a value compared with it, otherwise a condition
                override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
                    return when {
                        // This branch is tested before the cast below, so an alternative whose
                        // parent is FakeNode is treated as a condition and is never cast. The cast
                        // on the next line assumes every other parent is a CaseExpression.
                        ownerNode.parent === FakeNode -> PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)
                        (ownerNode.parent as CaseExpression).check == null -> PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)
                        else -> ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
                    }
                }
            },
            Value(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.NEUTRAL))
            ;

            constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
                description.setFinalThis(this)
            }

            override val kind: PropertyKind
                get() = description.kind
            override val index: Int
                get() = description.index

            override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> = description.getDelegate()

            override val expressionMetadata: ExpressionPropertyMetadata?
                get() = description.expressionMetadata
            override val expressionPlace: ExpressionPlace?
                get() = description.expressionPlace
            /**
             * Value uses this delegation to description. Predicate overrides it with its own body
             * above.
             */
            override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata = description.getDynamicExpressionMetadata(ownerNode)

            override val term: Term?
                get() = description.term
        }

        /**
         * Uses QueryNodeDescriptionBase instead of ExpressionDescriptionBase and gives no
         * ExpressionNature, so Alternative is registered as a plain node rather than an
         * expression.
         */
        companion object Description: QueryNodeDescriptionBase(Property.values()) {
            override fun createBlank(): IQueryNode {
                return Alternative()
            }
        }
    }
}
