/*
 * Represents one plain SELECT branch of a query tree. Every clause is a typed property read and
 * written through a delegate from its entry in the Property enum. Each entry records the clause's
 * kind (single node, node list or plain data), its expression place and its value or predicate
 * metadata. The companion builds blank instances for the base class. The two public constructors
 * fill every clause, and accept hands the node to a visitor.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.validation.NonNegativeRoundNumberValidator
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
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
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Простая часть запроса.
 */
class UnionPart private constructor(): QueryNodeBase(Description), IFromListOwner {
    /**
     * Passes every Property entry to the base description. createBlank uses the private
     * constructor, so the node it returns has no clause assigned.
     */
    companion object Description: QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = UnionPart()
    }

    /**
     * Свойство.
     * @property description QueryNodeProperty
     */
    enum class Property (private val description: QueryNodeProperty): IQueryNodeProperty by description {
        FromList(PropertyKind.Nodes),
        RestrictionMode(PropertyKind.Data),
        Distinct(PropertyKind.Data),

        /**
         * Shares the Select place with SelectList but marks type descriptors INSIGNIFICANT,
         * whereas SelectList marks them SIGNIFICANT.
         */
        DistinctOn(
            PropertyKind.Nodes,
            ExpressionPlace.Select,
            ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        /**
         * Top is the only entry given a Term name (QueryTerms.TOP). It also passes a
         * NonNegativeRoundNumberValidator constructor reference and limits the value to the
         * Decimal primitive nature.
         */
        Top(
            PropertyKind.Node,
            ExpressionPlace.Top,
            ValuePropertyMetadata(
                true,
                TypeDescriptorSignificance.INSIGNIFICANT,
                ::NonNegativeRoundNumberValidator,
                listOf(PrimitiveTypeNature.Decimal)),
            QueryTerms.TOP),
        SelectList(
            PropertyKind.Nodes,
            ExpressionPlace.Select,
            ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT)),

        ExternalName(PropertyKind.Node),
        /**
         * Where and Having are the only entries with predicate metadata, and both use
         * NullDistinction.EQUALS_FALSE.
         */
        Where(
            PropertyKind.Node,
            ExpressionPlace.Where,
            PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)),
        GroupBy(
            PropertyKind.Nodes,
            ExpressionPlace.Group,
            ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        Having(
            PropertyKind.Node,
            ExpressionPlace.Having,
            PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)
        ),
        ForUpdate(PropertyKind.Data),
        Annotation(PropertyKind.Data);

        /**
         * The QueryNodeProperty is built in the delegation call, before the enum entry's own body
         * runs. setFinalThis then links that description back to its entry.
         */
        constructor(
            kind: PropertyKind,
            expressionPlace: ExpressionPlace? = null,
            expressionMetadata: ExpressionPropertyMetadata? = null,
            name: Term? = null): this(QueryNodeProperty(kind, expressionPlace, expressionMetadata, name))
        {
            description.setFinalThis(this)
        }
    }

    /**
     * Each field reads and writes through the delegate of the Property entry with the same role.
     * Renaming or re-pairing a field therefore changes which clause it touches.
     */
    var restrictionMode: RestrictionMode by Property.RestrictionMode.getDelegate()
    var distinct: Boolean by Property.Distinct.getDelegate()
    var distinctOn: MutableList<IExpression> by Property.DistinctOn.getDelegate()
    var top: IExpression? by Property.Top.getDelegate()
    override var fromList: MutableList<IFromListItem> by Property.FromList.getDelegate()
    var selectList: MutableList<ISelectListItem> by Property.SelectList.getDelegate()
    var externalName: DataNode<QueryExternalName?>? by Property.ExternalName.getDelegate()
    var where: IExpression? by Property.Where.getDelegate()
    var groupBy: MutableList<IExpression> by Property.GroupBy.getDelegate()
    var having: IExpression? by Property.Having.getDelegate()
    var forUpdate: List<IName> by Property.ForUpdate.getDelegate()
    var annotation: VisibilityScope? by Property.Annotation.getDelegate()

    /**
     * Accepts externalName already wrapped in a DataNode. distinctOn has no parameter and always
     * starts as an empty list. selectList, fromList and groupBy are copied with toMutableList, so
     * later edits to the node do not reach the caller's lists. forUpdate is stored as passed.
     */
    constructor(
        restrictionMode: RestrictionMode,
        distinct: Boolean,
        top: IExpression?,
        selectList: List<ISelectListItem>,
        fromList: List<IFromListItem>,
        externalName: DataNode<QueryExternalName?>?,
        where: IExpression?,
        groupBy: List<IExpression>,
        having: IExpression?,
        forUpdate: List<IName>,
        annotation: VisibilityScope?): this()
    {
        this.restrictionMode = restrictionMode
        this.distinct = distinct
        this.distinctOn = ArrayList()
        this.top = top
        this.selectList = selectList.toMutableList()
        this.externalName = externalName
        this.fromList = fromList.toMutableList()
        this.where = where
        this.groupBy = groupBy.toMutableList()
        this.having = having
        this.forUpdate = forUpdate
        this.annotation = annotation
    }

    /**
     * Overload that takes a bare QueryExternalName and lists it before fromList. Otherwise it
     * assigns the same clauses in the same way as the first constructor.
     */
    constructor(
        restrictionMode: RestrictionMode,
        distinct: Boolean,
        top: IExpression?,
        selectList: List<ISelectListItem>,
        externalName: QueryExternalName?,
        fromList: List<IFromListItem>,
        where: IExpression?,
        groupBy: List<IExpression>,
        having: IExpression?,
        forUpdate: List<IName>,
        annotation: VisibilityScope?): this()
    {
        this.restrictionMode = restrictionMode
        this.distinct = distinct
        this.distinctOn = ArrayList()
        this.top = top
        this.selectList = selectList.toMutableList()
        // A null name leaves the property null rather than storing a DataNode that holds null.
        this.externalName = externalName?.let { DataNode(it) }
        this.fromList = fromList.toMutableList()
        this.where = where
        this.groupBy = groupBy.toMutableList()
        this.having = having
        this.forUpdate = forUpdate
        this.annotation = annotation
    }

    /**
     * Double dispatch: the visitor's visitUnionPart receives this node with the caller's param,
     * and its result is returned unchanged.
     */
    override fun <TResult : Any?, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitUnionPart(this, param)
    }
}
