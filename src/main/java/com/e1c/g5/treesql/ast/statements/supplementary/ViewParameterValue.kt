/*
 * A view argument in a FROM list, held as a node. value is its expression, null when the argument
 * is skipped, and declaration is filled in later as persistent secondary data. Property lists the
 * two slots, and the companion object serves as the description whose createBlank makes empty
 * copies. accept passes the node to visitVirtualTableParameter.
 */
package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * A parameter of a parameterized view in a FROM list, as in View(a, , b). A skipped parameter
 * has a null value.
 */
class ViewParameterValue private constructor() : QueryNodeBase(Description) {

    constructor(value: IExpression?) : this() {
        this.value = value
    }

    /**
     * Kept as a child node slot; INSIGNIFICANT means its type descriptor does not matter for the
     * result.
     */
    var value by Property.Value.getDelegate<IExpression?>()

    /**
     * The view's declaration of this parameter, set when the view is linked.
     */
    var declaration by Property.Declaration.getDelegate<ViewParameterDeclaration?>()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitVirtualTableParameter(this, param)

    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = ViewParameterValue()
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Value(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        /**
         * Persistent, so both a copy made without secondary data and a reset keep the linked
         * declaration.
         */
        Declaration(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) :
            this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Links the wrapped QueryNodeProperty back to its enum entry.
            description.finalThis = this
        }
    }
}
