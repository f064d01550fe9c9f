/*
 * A query-tree node for a regular field: a name, a list of FieldTypeDescription child nodes giving
 * its allowed types, and an optional default-value expression. Values sit behind Property enum
 * delegates, the companion creates blank nodes, and accept dispatches to the visitor's
 * regular-field method. The getTypeDomain extension passes all types but only the non-null
 * descriptors, so with entries A and B where only B has a descriptor, create receives types [A, B]
 * and descriptors [B's descriptor]; an empty list yields two empty lists.
 */
package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class RegularFieldDescription private constructor() : QueryNodeBase(RegularFieldDescription.Description),
    IFieldDescription {

    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = RegularFieldDescription()
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Name(PropertyKind.Data),
        /**
         * TypeDescriptions is a list-of-nodes property and DefaultValue a single-node property,
         * unlike Name, which is plain data.
         */
        TypeDescriptions(PropertyKind.Nodes),
        DefaultValue(PropertyKind.Node);

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            // Let the shared property description refer back to this enum entry.
            description.setFinalThis(this)
        }
    }

    constructor(
        name: String,
        typeDescriptions: List<FieldTypeDescription>,
        defaultValue: IExpression?
    ) : this() {
        this.name = name
        this.typeDescriptions = typeDescriptions
        this.defaultValue = defaultValue
    }

    override var name: String by Property.Name.getDelegate()
    /**
     * getTypeDomain reads both the type and the descriptor of each entry from this list.
     */
    var typeDescriptions: List<FieldTypeDescription> by Property.TypeDescriptions.getDelegate()
    var defaultValue: IExpression? by Property.DefaultValue.getDelegate()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitRegularFieldDescription(this, param)
    }
}

/**
 * The field's types with their descriptors, as one domain.
 */
fun RegularFieldDescription.getTypeDomain(typeMap: PrimitiveTypeMap): TypeMirrorDomain =
    TypeMirrorDomain.create(typeMap, typeDescriptions.map { it.type }, typeDescriptions.mapNotNull { it.descriptor })
