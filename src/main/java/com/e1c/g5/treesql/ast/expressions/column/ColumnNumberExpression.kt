/*
 * Defines a query tree node that names a column by its integer position. Its Property enum
 * declares Number, TypeDomain and IsOptimized, and each entry forwards the IQueryNodeProperty
 * contract to a wrapped QueryNodeProperty. The shared Description instance lists those entries and
 * creates blank nodes. The number, typeDomain and isOptimized fields are delegated to the entries,
 * and visitors reach the node through accept.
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

class ColumnNumberExpression private constructor() : ExpressionBase(Description) {

    /**
     * Number is plain data; TypeDomain is transient secondary data and IsOptimized is persistent
     * secondary data.
     */
    enum class Property : IQueryNodeProperty {
        Number(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient_()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        private val description: QueryNodeProperty

        private constructor(description: QueryNodeProperty) {
            this.description = description
        }

        /**
         * Each entry uses this constructor, which wraps a new QueryNodeProperty for the kind and
         * then links the entry back to it through setFinalThis.
         */
        private constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            this.description.setFinalThis(this)
        }

        /**
         * This getter and the other members down to the end of the enum delegate straight to the
         * wrapped description.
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
     * Hands every Property entry in declaration order and ExpressionNature.VALUE to the base
     * description; nodes share the single instance held in the companion object.
     */
    class Description internal constructor() :
        ExpressionDescriptionBase(
            Property.values() as Array<IQueryNodeProperty>,
            ExpressionNature.VALUE
        ) {

        /**
         * The private constructor leaves number and isOptimized unassigned on the blank node.
         */
        override fun createBlank(): ColumnNumberExpression = ColumnNumberExpression()
    }

    /**
     * Public construction needs a column number and marks the node as not optimized; typeDomain is
     * not assigned here.
     */
    constructor(number: Int) : this() {
        this.number = number
        this.isOptimized = false
        this.isOptimized = false
    }

    /**
     * The call goes to visitColumnNumberExpression on the visitor, passing this node and param
     * through and returning the visitor's result.
     */
    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>,
        param: TParam
    ): TResult = visitor.visitColumnNumberExpression(this, param)

    companion object {

        @JvmField
        val Description = Description()
    }

    /**
     * Stored and read through the Number entry's delegate rather than a backing field of this
     * class.
     */
    var number: Int by Property.Number.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
}
