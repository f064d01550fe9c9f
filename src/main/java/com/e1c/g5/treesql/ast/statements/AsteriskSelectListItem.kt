/*
 * Models a select-list item that takes all fields of one table, named by a single data property,
 * tableAlias. The companion Description lists the Property values and builds blank nodes through
 * the private constructor. accept sends the node to the visitor's asterisk-item method.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class AsteriskSelectListItem : QueryNodeBase, ISelectListItem
{
    // The cast works on the JVM because arrays are covariant and Property implements
    // IQueryNodeProperty.
    companion object Description : QueryNodeDescriptionBase(Property.values() as Array<IQueryNodeProperty>) {
        override fun createBlank(): IQueryNode {
            return AsteriskSelectListItem()
        }
    }

    // Each constant forwards IQueryNodeProperty to its QueryNodeProperty. The secondary
    // constructor sets finalThis to the constant itself, so the description can refer back to it.
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        TableAlias(PropertyKind.Data); // имя таблицы, у которой берут все поля

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            description.finalThis = this
        }
    }

    // Only createBlank and the public constructor call this, and it assigns no properties.
    private constructor() : super(Description)
    
    constructor(tableAlias: String?) : this() {
        this.tableAlias = tableAlias
    }
    
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitAsteriskSelectListItem(this, param)
    }

    // region Свойства

    // имя таблицы, у которой берут все поля
    var tableAlias: String? by Property.TableAlias.getDelegate()
    // endregion
}
