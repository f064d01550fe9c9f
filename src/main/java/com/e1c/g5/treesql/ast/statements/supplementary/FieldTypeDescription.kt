/*
 * A query-tree node that pairs one type mirror with an optional type descriptor and serves as one
 * entry in a regular field's list of types. Both values are read and written through delegates
 * taken from the Property enum rather than through backing fields. The companion object describes
 * those properties and builds blank instances, and accept hands the node to the visitor's own
 * method for it.
 */
package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class FieldTypeDescription private constructor() : QueryNodeBase(Description) {

    /**
     * createBlank returns a node with neither property assigned; the public constructor is the
     * path that sets both type and descriptor.
     */
    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = FieldTypeDescription()
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        /**
         * Both entries are plain data properties, not child nodes, so the type and descriptor are
         * held as values.
         */
        Type(PropertyKind.Data), Descriptor(PropertyKind.Data);

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            // Let the shared property description refer back to this enum entry.
            description.setFinalThis(this)
        }
    }

    constructor(type: TypeMirror, descriptor: TypeDescriptor?) : this() {
        this.type = type
        this.descriptor = descriptor
    }

    var type: TypeMirror by Property.Type.getDelegate()
    var descriptor: TypeDescriptor? by Property.Descriptor.getDelegate()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitFieldTypeDescription(this, param)
    }
}
