/*
 * Models a possibly qualified object name as a query tree node whose state lives in property
 * delegates rather than plain fields. Each property is an entry of the nested Property enum, which
 * wraps a QueryNodeProperty of a given kind and hands out the delegate that the class's var
 * declarations use. The companion Description passes the enum's entries to
 * ExpressionDescriptionBase and builds blank instances through the private no-argument
 * constructor, while accept routes traversal to the visitor's name-expression method.
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.Namespace

/** Expression that represents an (maybe partially qualified) object name, e.g.: `[ExtObjectKey]`, `[SuperKey.ExtObjectKey]` etc. */
class NameExpression private constructor() : ExpressionBase(Description) {

    /**
     * Public entry point: fills both data properties and clears the optimization flag, leaving
     * typeDomain unset.
     */
    constructor(
            namespace: Namespace?,
            nameParts: List<String>) : this() {
        this.namespace = namespace
        this.nameParts = nameParts
        this.isOptimized = false
    }

    //region Properties
    var namespace: Namespace? by Property.Namespace.getDelegate()
    var nameParts: List<String> by Property.NameParts.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    //endregion

    override fun <TResult, TParam> accept(
            visitor: IQueryNodeVisitor<TResult, TParam>,
            param: TParam) =
            visitor.visitNameExpression(this, param)

    //region Properties descriptions
    enum class Property(
            private val description: QueryNodeProperty) : IQueryNodeProperty {
        /**
         * Entry order fixes the order of Property.values(), which is the array handed to the
         * companion description.
         */
        Namespace(PropertyKind.Data),
        NameParts(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            // Links the wrapped description back to its enum entry from the constructor body,
            // because the entry cannot be referenced inside the delegating this(...) call before
            // it exists.
            description.finalThis = this
        }

        override val expressionMetadata get() = description.expressionMetadata
        override val expressionPlace get() = description.expressionPlace
        override val index get() = description.index
        override val kind get() = description.kind
        override val term get() = description.term
        override fun <TProperty> getDelegate() = description.getDelegate<TProperty>()
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode) = description.getDynamicExpressionMetadata(ownerNode)
    }
    //endregion

    companion object Description : ExpressionDescriptionBase(Property.values() as Array<IQueryNodeProperty>, ExpressionNature.VALUE) {
        override fun createBlank() = NameExpression()
    }
}
