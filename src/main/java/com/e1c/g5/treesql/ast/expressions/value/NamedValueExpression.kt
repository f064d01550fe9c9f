/*
 * Models a value node that pairs a data type mirror with a name string, such as a typed null cast,
 * as a query tree node whose state lives in property delegates. The nested Property enum defines
 * four properties, each wrapping a QueryNodeProperty that supplies the delegate behind the
 * matching var. The companion Description registers these entries with ExpressionDescriptionBase
 * as a value expression and creates blank nodes through the no-argument constructor, which here is
 * public; accept dispatches to the visitor's named-value method.
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/** Expression that has a data type and a name of a construct it represents, e.g.: `cast(null as KeyType)` */
class NamedValueExpression() : ExpressionBase(Description) {

    /**
     * Sets type and value, both non-null, and clears isOptimized; typeDomain stays unset until
     * something assigns it.
     */
    constructor(
            type: TypeMirror,
            value: String) : this() {
        this.type = type
        this.value = value
        this.isOptimized = false
    }

    //region Properties
    var type: TypeMirror by Property.Type.getDelegate()
    var value: String by Property.Value.getDelegate()
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    //endregion

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<TResult, TParam>,
        param: TParam
    ) = visitor.visitNamedValueExpression(this, param)

    //region Properties descriptions
    enum class Property(
        private val description: QueryNodeProperty
    ) : IQueryNodeProperty {
        // Type and Value are declared as Data while TypeDomain and IsOptimized are SecondaryData,
        // with only TypeDomain marked transient.
        Type(PropertyKind.Data),
        Value(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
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
        /**
         * Blank creation uses the no-argument constructor, so type and value are not assigned
         * until they are set afterwards.
         */
        override fun createBlank() = NamedValueExpression()
    }
}
