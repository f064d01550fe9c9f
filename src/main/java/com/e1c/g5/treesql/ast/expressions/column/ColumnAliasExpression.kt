/*
 * Defines a query tree node that names a column by an alias string. Its Property enum declares the
 * node's three properties, and each entry forwards the IQueryNodeProperty contract to a
 * QueryNodeProperty it wraps. The shared Description instance passes those entries to the base
 * description and builds blank nodes. The alias, typeDomain and isOptimized fields are delegated
 * to the matching entries, and visitors reach the node through accept.
 */
package com.e1c.g5.treesql.ast.expressions.column

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class ColumnAliasExpression private constructor() :
    ExpressionBase(Description) {

    /**
     * Alias is plain data, while TypeDomain and IsOptimized are secondary data, the first marked
     * transient and the second persistent.
     */
    enum class Property : IQueryNodeProperty {
        Alias(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient_()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        private val description: QueryNodeProperty

        private constructor(description: QueryNodeProperty) {
            this.description = description
        }

        /**
         * Every entry is created here: it builds the wrapped QueryNodeProperty from the kind, then
         * hands the entry itself to it through setFinalThis.
         */
        private constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            this.description.setFinalThis(this)
        }

        /**
         * Every IQueryNodeProperty member from here down forwards to the wrapped description and
         * adds no logic of its own.
         */
        override val expressionMetadata: ExpressionPropertyMetadata?
            get() = this.description.expressionMetadata

        override val expressionPlace: ExpressionPlace?
            get() = this.description.expressionPlace

        override val index: Int
            get() = this.description.index

        override val kind: PropertyKind
            get() = this.description.kind

        override val term: Term?
            get() = this.description.term

        override fun <TProperty : Any?> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            this.description.getDelegate()

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata=
            this.description.getDynamicExpressionMetadata(ownerNode)
    }

    /**
     * Gives the base description all Property entries in declaration order and
     * ExpressionNature.VALUE; the one instance used by nodes is held in the companion object.
     */
    class Description internal constructor() :
        ExpressionDescriptionBase(
            Property.values() as Array<IQueryNodeProperty>,
            ExpressionNature.VALUE
        ) {

        /**
         * Goes through the private constructor, so alias and isOptimized are not assigned on the
         * returned node.
         */
        override fun createBlank(): ColumnAliasExpression = ColumnAliasExpression()
    }

    /**
     * This is the only constructor callers can reach: it requires an alias, starts the node as not
     * optimized and does not assign typeDomain.
     */
    constructor(alias: String) : this() {
        this.alias = alias
        this.isOptimized = false
    }

    /**
     * Double dispatch: the visitor's visitColumnAliasExpression handles this node, and param and
     * the result pass through unchanged.
     */
    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>,
        param: TParam
    ): TResult = visitor.visitColumnAliasExpression(this, param)

    companion object {

        @JvmField
        val Description = Description()
    }

    /**
     * Reads and writes go through the Alias entry's delegate, not through a field declared in this
     * class.
     */
    var alias: String by Property.Alias.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
}
