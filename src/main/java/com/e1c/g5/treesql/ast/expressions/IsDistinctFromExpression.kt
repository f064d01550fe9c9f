/*
 * Models a predicate node that compares two operand expressions and carries a negation flag. Every
 * field is stored through a delegate from its Property enum. Each enum entry wraps a
 * QueryNodeProperty that holds the property's kind and metadata, so the node's var declarations
 * read and write through those descriptors. The companion object passes the property list and the
 * PREDICATE nature to the base class. The public constructor fills the operands and the flag, and
 * accept sends visitors to visitIsDistinctFromExpression.
 */
package com.e1c.g5.treesql.ast.expressions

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

class IsDistinctFromExpression private constructor() : ExpressionBase(Description), IBinaryExpression {

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE) {
        /**
         * Returns a node with nothing assigned yet, by way of the private constructor rather than
         * the one that fills the operands.
         */
        override fun createBlank(): IsDistinctFromExpression = IsDistinctFromExpression()
    }

    constructor(first: IExpression, second: IExpression, not: Boolean) : this() {
        this.first = first
        this.second = second
        this.not = not
        // Resetting isOptimized gives each new node a known starting value, while typeDomain is
        // left unassigned here.
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitIsDistinctFromExpression(this, param)
    }

    override var first: IExpression by Property.First.getDelegate()
    override var second: IExpression by Property.Second.getDelegate()
    var not: Boolean by Property.Not.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    enum class Property : IQueryNodeProperty {
        // Both operands are child-node properties with the same value metadata. Not is plain data,
        // TypeDomain is transient secondary data, and IsOptimized is persistent secondary data.
        First(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        Second(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        Not(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent())
        ;

        private val description: QueryNodeProperty

        constructor(description: QueryNodeProperty) {
            this.description = description
        }

        // Builds the descriptor from the kind and the optional metadata, then passes the entry
        // itself back to it through setFinalThis once the wrapped descriptor exists.
        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }

        // Every interface member forwards to the wrapped descriptor, so the enum holds no logic of
        // its own.
        override val index get() = description.index
        override val kind get() = description.kind
        override val expressionMetadata get() = description.expressionMetadata
        override val term get() = description.term
        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace
        // Supplies the delegates behind the var declarations above, with the type parameter
        // inferred from each declared property type.
        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> = description.getDelegate()

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }
    }
}
