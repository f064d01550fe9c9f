/*
 * A query-tree node for an identity field, which carries only a name. The name lives behind the
 * Name entry's delegate, the companion creates blank nodes, and accept routes the node to the
 * visitor's identity-field method. Its type is not stored but derived by getTypeDomain.
 */
package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class IdentityFieldDescription private constructor() : QueryNodeBase(IdentityFieldDescription.Description),
    IFieldDescription {

    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = IdentityFieldDescription()
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Name(PropertyKind.Data);

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            // Let the shared property description refer back to this enum entry.
            description.setFinalThis(this)
        }
    }

    constructor(name: String) : this() {
        this.name = name
    }

    /**
     * Overrides the interface property with a delegate, so reads and writes go through the Name
     * property entry.
     */
    override var name: String by Property.Name.getDelegate()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitIdentityFieldDescription(this, param)
    }
}
