/*
 * Represents a named source in a from list, whose kind is one of the NamedItemKind values, with an
 * optional alias, a list of parameter values and two boolean flags. Every property is stored
 * through a delegate taken from its Property entry, and each entry forwards its queries to the
 * QueryNodeProperty it wraps. The companion Description is handed the entries and creates empty
 * nodes through the private constructor, and accept dispatches to the visitor.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class NamedFromListItem:
            QueryNodeBase, ILeafFromListItem, IResolvableNode {

    /**
     * Defaults are no alias, NAMED_VIEW and an empty list; parameters is copied with
     * toMutableList, so later changes to the caller's list do not reach this node, and both flags
     * always start false here.
     */
    @JvmOverloads
    constructor(
        name: IName,
        alias: String? = null,
        kind: NamedItemKind = NamedItemKind.NAMED_VIEW,
        parameters: List<ViewParameterValue> = ArrayList()
    ) : this() {
        this.name = name
        this.kind = kind
        this.alias = alias
        this.parameters = parameters.toMutableList()
        this.fromRlsImplicitJoin = false
        this.synthetic = false
    }

    private constructor() : super(Description)

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {

        Name(PropertyKind.Data),
        Kind(PropertyKind.Data),
        Alias(PropertyKind.Data),
        Parameters(PropertyKind.Nodes),
        FromRlsImplicitJoin(PropertyKind.Data),
        Synthetic(PropertyKind.Data);

        // Entries are built from a kind alone and then pass themselves to setFinalThis on their
        // QueryNodeProperty.
        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)

        ) {
            description.setFinalThis(this)
        }

        override val kind: PropertyKind

            get() =description.kind

        override val index: kotlin.Int

            get() =description.index

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }

        override val term: Term?
        get() {
            return description.term
        }

        override val expressionMetadata: ExpressionPropertyMetadata?

            get() =description.expressionMetadata

        override val expressionPlace: ExpressionPlace?

            get() =description.expressionPlace

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }
    }

    var name: IName by Property.Name.getDelegate()

    var kind: NamedItemKind by Property.Kind.getDelegate()

    /**
     * alias and synthetic override members of the implemented interfaces, so code that sees the
     * node only through those interfaces still reads these delegated values.
     */
    override var alias: String?  by Property.Alias.getDelegate()

    var parameters: MutableList<ViewParameterValue> by Property.Parameters.getDelegate()

    var fromRlsImplicitJoin: Boolean by Property.FromRlsImplicitJoin.getDelegate()

    override var synthetic: Boolean by Property.Synthetic.getDelegate()

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<TResult, TParam>,
        param: TParam
    ): TResult {
        return visitor.visitNamedFromListItem(this, param)
    }

    /**
     * createBlank returns a node with none of the six properties assigned, unlike the public
     * constructor, which sets all of them.
     */
    companion object Description :
        QueryNodeDescriptionBase(Property.values() as Array<IQueryNodeProperty>) {
        override fun createBlank(): IQueryNode = NamedFromListItem()
    }

    enum class NamedItemKind{ NAMED_VIEW, VALUE_BASED_SOURCE, SLICED_TABLE_VALUED_FUNCTION }
}
