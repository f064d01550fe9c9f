/*
 * Represents a FROM-list entry whose source is a nested SelectStatement with an optional alias.
 * Both values are stored in properties described by the Property enum and read through delegates.
 * The companion Description builds a blank node for the property machinery, while the public
 * constructor sets both properties at creation.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class SubQueryFromListItem private constructor(): QueryNodeBase(Description), ILeafFromListItem {
    enum class Property(private val description: QueryNodeProperty): IQueryNodeProperty by description {
        SubQuery(PropertyKind.Node),
        Alias(PropertyKind.Data);

        constructor(kind: PropertyKind): this(QueryNodeProperty(kind)) {
            description.finalThis = this
        }
    }
    
    companion object Description: QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode {
            return SubQueryFromListItem()
        }
    }
    
    var subQuery: SelectStatement by Property.SubQuery.getDelegate()
    
    /**
     * The alias is nullable, so a subquery source may carry no alias; the constructor stores
     * whatever it is given, null included.
     */
    override var alias: String? by Property.Alias.getDelegate()
    
    constructor(subQuery: SelectStatement, alias: String?): this() {
        this.subQuery = subQuery
        this.alias = alias
    }
    
    override fun <TResult, TParam: Any?> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitSubQueryFromListItem(this, param)
    }
    
}
