/*
 * Batch is a query tree node holding a list of statements, stored through a delegate taken from
 * its single Statements property. That property's index, kind and metadata all come from a
 * QueryNodeProperty, and visitors reach the node through visitBatch.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import kotlin.properties.ReadWriteProperty

class Batch private constructor() : QueryNodeBase(Description)
{
    /**
     * The private no-argument constructor lets createBlank build an empty Batch; this one fills
     * statements through the delegate straight after.
     */
    constructor(statements : List<IStatement>) : this() {
        this.statements = statements
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) : TResult =
        visitor.visitBatch(this, param)

    var statements by Property.Statements.getDelegate<List<IStatement>>()

    @Suppress("EnumEntryName")
    enum class Property(kind : PropertyKind) : IQueryNodeProperty
    {
        Statements(PropertyKind.Nodes);

        private val description = QueryNodeProperty(kind)
        // Runs once for each entry while the enum is built, so it runs before Property.values()
        // hands the entries to Description.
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
        override fun createBlank(): IQueryNode = Batch()
    }
}
