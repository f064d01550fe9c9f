/*
 * Defines a query-tree node that holds one temporary-table name and sends visitors to
 * visitDropStatement. The name is wrapped in a DataNode and stored through the TempTableName
 * property delegate. The companion Description builds its property set from the Property enum and
 * can create blank instances.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName

class DropStatement
/**
 * The private no-argument constructor lets createBlank make an empty node whose property is filled
 * in later.
 */
private constructor() : QueryNodeBase(Description), ITempTableDdlStatement {

    // Wraps a bare name so that both public constructors store the same DataNode<IName> shape.
    constructor(tempTableName: IName) : this() {
        this.tempTableName = DataNode(tempTableName)
    }

    constructor(tempTableName: DataNode<IName>) : this() {
        this.tempTableName = tempTableName
    }

    override var tempTableName by Property.TempTableName.getDelegate<DataNode<IName>>()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam) =
        visitor.visitDropStatement(this, param)

    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = DropStatement()
    }

    @Suppress("EnumEntryName")
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {

        TempTableName(PropertyKind.Node);

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            // Passes the enum entry back to its QueryNodeProperty, so the delegated
            // IQueryNodeProperty members are bound to that entry.
            description.setFinalThis(this)
        }
    }
}
