/*
 * Query node for a select statement, holding union parts with their union types, ordering, fetch
 * and offset limits, index-by expressions and additional fields. Each field is declared once in
 * the nested Property enum, which carries its kind, expression place, metadata and term. The class
 * accessors read and write through delegates taken from those entries. The Description companion
 * passes every Property entry to the node base and builds blank instances through the private
 * constructor, while the public constructor fills all seven properties at once.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.validation.NonNegativeRoundNumberValidator
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.dsl.IQueryDslAdditions
import com.e1c.g5rt.utils.common.Term

import kotlin.properties.ReadWriteProperty

class SelectStatement private constructor() : QueryNodeBase(Description), IStatement, IQueryDslAdditions {
    /**
     * Each entry wraps a QueryNodeProperty and forwards every IQueryNodeProperty member to it.
     */
    enum class Property : IQueryNodeProperty {
        UnionParts(PropertyKind.Nodes),
        UnionTypes(PropertyKind.Data),
        OrderBy(PropertyKind.Nodes, ExpressionPlace.Order),
        /**
         * Fetch and Offset each hold one expression node, checked by
         * NonNegativeRoundNumberValidator, with Decimal listed as the primitive type nature.
         */
        Fetch(PropertyKind.Node, ExpressionPlace.Fetch, metadata = ValuePropertyMetadata(true, TypeDescriptorSignificance.INSIGNIFICANT, ::NonNegativeRoundNumberValidator, listOf(PrimitiveTypeNature.Decimal)), QueryTerms.FETCH),
        Offset(PropertyKind.Node, ExpressionPlace.Offset, metadata = ValuePropertyMetadata(true, TypeDescriptorSignificance.INSIGNIFICANT, ::NonNegativeRoundNumberValidator, listOf(PrimitiveTypeNature.Decimal)), QueryTerms.OFFSET),
        IndexBy(PropertyKind.Nodes, ExpressionPlace.Index, metadata = ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        AdditionalFields(PropertyKind.Nodes, ExpressionPlace.Index, metadata = ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT));

        constructor(kind: PropertyKind, place: ExpressionPlace? = null, metadata: ExpressionPropertyMetadata? = null, term: Term? = null) : this(QueryNodeProperty(kind, place, metadata, term)) {
            // Links the shared description back to this enum constant; entries built from a ready
            // QueryNodeProperty through the other constructor skip this step.
            description.finalThis = this
        }

        constructor(description: QueryNodeProperty) {
            this.description = description
        }

        private val description: QueryNodeProperty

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

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }
    }

    constructor(
        unionParts: List<UnionPart>,
        unionTypes: List<UnionType>,
        orderBy: List<ExpressionWithDirection>,
        fetch: IExpression?,
        offset: IExpression?,
        indexBy: List<IExpression>,
        additionalFields: List<IExpression>): this() {
        // unionParts and orderBy are copied into new mutable lists, so later edits through these
        // properties do not change the caller's lists; the other lists are stored as given.
        this.unionParts = unionParts.toMutableList()
        this.unionTypes = unionTypes
        this.orderBy = orderBy.toMutableList()
        this.fetch = fetch
        this.offset = offset
        this.indexBy = indexBy
        this.additionalFields = additionalFields
    }

    /**
     * Each accessor reads and writes through the delegate obtained from its Property entry; the
     * declared type must match what that entry stores.
     */
    var unionParts by Property.UnionParts.getDelegate<MutableList<UnionPart>>()
    var unionTypes by Property.UnionTypes.getDelegate<List<UnionType>>()
    var orderBy by Property.OrderBy.getDelegate<MutableList<ExpressionWithDirection>>()
    var fetch by Property.Fetch.getDelegate<IExpression?>()
    var offset by Property.Offset.getDelegate<IExpression?>()
    var indexBy by Property.IndexBy.getDelegate<List<IExpression>>()
    var additionalFields by Property.AdditionalFields.getDelegate<List<IExpression>>()

    /**
     * Looks only at the first union part. It throws NoSuchElementException when unionParts is
     * empty, and returns false when that part has no external name or the name is not a Temp.
     */
    fun isTempTableCreation(): Boolean {
        val externalName = unionParts.first().externalName?.value
        return externalName is QueryExternalName.Temp
    }

    /**
     * Hands all Property entries, in declaration order, to the node description.
     */
    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        /**
         * Returns a node with no property assigned, built through the private constructor.
         */
        override fun createBlank(): IQueryNode {
            return SelectStatement()
        }
    }

    /**
     * Double dispatch: the visitor's visitSelectStatement receives this node and the caller's
     * parameter.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitSelectStatement(this, param)
    }
}
