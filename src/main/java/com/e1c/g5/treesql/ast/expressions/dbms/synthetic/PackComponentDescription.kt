/*
 * A plain query-tree node, not an expression, that holds a type mirror, an optional type
 * descriptor and a nullability flag. All three values are Data-kind properties reached through
 * delegates from the nested Property enum, so the node has no child nodes. The companion
 * Description registers the properties and creates blank instances, and accept dispatches to
 * visitPackComponentDescription.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

public class PackComponentDescription private constructor() : QueryNodeBase(Description) {

    /**
     * Fills all three properties at once; a blank instance from createBlank has none of them
     * assigned.
     */
    public constructor(type: TypeMirror,
                       descriptor: TypeDescriptor?,
                       nullable: Boolean)
            : this() {
        this.type = type
        this.descriptor = descriptor
        this.nullable = nullable
    }

    public override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitPackComponentDescription(this, param)

    public var type: TypeMirror by Property.Type.getDelegate()
    /**
     * Nullable, so a component can carry a type mirror with no descriptor.
     */
    public var descriptor: TypeDescriptor? by Property.Descriptor.getDelegate()
    public var nullable: Boolean by Property.Nullable.getDelegate()

    public companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): PackComponentDescription = PackComponentDescription()
    }

    /**
     * All three constants are Data kind, so no constant marks a child-node slot.
     */
    public enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        Type(PropertyKind.Data),
        Descriptor(PropertyKind.Data),
        Nullable(PropertyKind.Data);

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            description.getDelegate()

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
            description.getDynamicExpressionMetadata(ownerNode)

        override val expressionMetadata: ExpressionPropertyMetadata? get() = description.expressionMetadata
        override val index: Int get() = description.index
        override val kind: PropertyKind get() = description.kind
        override val term: Term? get() = description.term

        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace

        /**
         * Creates the wrapped QueryNodeProperty from the kind and links it back to this constant
         * with setFinalThis.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }
    }
}
