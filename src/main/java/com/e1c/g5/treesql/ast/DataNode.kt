/*
 * DataNode wraps one arbitrary value of type TData as a tree node. The value is stored through a
 * delegate from the Value property, whose kind is Data rather than a node list as in Batch.
 * Visitors reach the node through visitDataNode, and the Description companion builds a blank
 * instance whose value has not been assigned yet.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class DataNode<TData> private constructor() : QueryNodeBase(Description)
{
    /**
     * The private constructor leaves value unassigned; this one sets it through the delegate right
     * after.
     */
    constructor(value : TData) : this() {
        this.value = value
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) : TResult =
        visitor.visitDataNode(this, param)

    var value : TData by Property.Value.getDelegate<TData>()

    @Suppress("EnumEntryName")
    enum class Property(kind : PropertyKind, expressionPlace : ExpressionPlace? = null,
                        expressionMetadata : ExpressionPropertyMetadata? = null, name : Term? = null) : IQueryNodeProperty
    {
        Value(kind = PropertyKind.Data);

        private val description = QueryNodeProperty(kind, expressionPlace, expressionMetadata, name)
        init { description.setFinalThis(this) }
        override val index get() = description.index
        override val kind get() = description.kind
        override val term get() = description.term
        override val expressionPlace get() = description.expressionPlace
        override val expressionMetadata get() = description.expressionMetadata
        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> = description.getDelegate()
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode) = description.getDynamicExpressionMetadata(ownerNode)
    }

    @Suppress("EnumEntryName")
    companion object Description : QueryNodeDescriptionBase(Property.values())
    {
        // Blank node without an assigned value
        override fun createBlank(): IQueryNode = DataNode<Any?>()
    }
}
