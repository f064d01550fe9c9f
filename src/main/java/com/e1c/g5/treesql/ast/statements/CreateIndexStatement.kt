/*
 * Models a statement that adds an index to a temporary table. It holds the index name, the table
 * name wrapped as a child node, the indexed fields and the additional fields. Every value is
 * stored through a delegate obtained from its Property constant. The companion Description exposes
 * these properties and creates blank nodes. accept routes the node to the visitor's create-index
 * method.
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

class CreateIndexStatement : QueryNodeBase, ITempTableDdlStatement
{
    companion object Description : QueryNodeDescriptionBase(Property.values() as Array<IQueryNodeProperty>) {
        override fun createBlank(): IQueryNode {
            return CreateIndexStatement()
        }
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        IndexName(PropertyKind.Data),
        /**
         * This property is the Node kind because the table name is held in a DataNode, while the
         * other three properties hold plain values.
         */
        TempTableName(PropertyKind.Node), // добавляем индекс к временной таблице
        Fields(PropertyKind.Data), // добавляемые поля к индексу
        AdditionalFields(PropertyKind.Data); // дополнительные поля индекса

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            description.finalThis = this
        }
    }

    private constructor() : super(Description)

    // Wraps the raw IName in a new DataNode. The default for additionalFields is evaluated on each
    // call, so each node built without it gets its own empty list.
    constructor(indexName: String,
                tempTableName: IName,
                fields: MutableList<String>,
                additionalFields: MutableList<String> = mutableListOf<String>())
        : this()
    {
        this.indexName = indexName
        this.tempTableName = DataNode(tempTableName)
        this.fields = fields
        this.additionalFields = additionalFields
    }

    // Stores the DataNode it is given as is. additionalFields has no default here, so a call with
    // three arguments can only resolve to the IName overload.
    constructor(indexName: String,
                tempTableName: DataNode<IName>,
                fields: MutableList<String>,
                additionalFields: MutableList<String>)
        : this()
    {
        this.indexName = indexName
        this.tempTableName = tempTableName
        this.fields = fields
        this.additionalFields = additionalFields
    }

    // Double dispatch: the visitor's result and parameter types pass through unchanged.
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitCreateIndexStatement(this, param)
    }

    // region Свойства

    var indexName: String by Property.IndexName.getDelegate();

    // имя временной таблицы, к которой добавляется индекс
    override var tempTableName: DataNode<IName> by Property.TempTableName.getDelegate();

    // список добавляемых в индекс полей
    var fields: MutableList<String> by Property.Fields.getDelegate()

    // список дополнительно добавляемых в индекс полей
    var additionalFields: MutableList<String> by Property.AdditionalFields.getDelegate()

    // endregion
}
