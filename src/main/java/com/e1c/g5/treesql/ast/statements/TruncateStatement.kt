/*
 * Represents a statement that truncates a temporary table, holding the table name as its single
 * node-kind property. The companion Description creates blank instances. Two public constructors
 * accept either a bare name or one already wrapped in a DataNode.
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

class TruncateStatement private constructor(): QueryNodeBase(Description), ITempTableDdlStatement {
    enum class Property(private val description: QueryNodeProperty): IQueryNodeProperty by description {
        TempTableName(PropertyKind.Node);

        constructor(kind: PropertyKind): this(QueryNodeProperty(kind)) {
            description.finalThis = this
        }
    }
    
    companion object Description: QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode {
            return TruncateStatement()
        }
    }

    override var tempTableName: DataNode<IName> by Property.TempTableName.getDelegate()

    /**
     * Wraps the bare name in a new DataNode so that it fits the node-kind property.
     */
    constructor(tableName: IName): this() {
        this.tempTableName = DataNode(tableName)
    }

    constructor(tableName: DataNode<IName>): this() {
        this.tempTableName = tableName
    }

    /**
     * Dispatches to the visitor's truncate-specific method with param unchanged.
     */
    override fun <TResult, TParam: Any?> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitTruncateStatement(this, param)
    }
}
