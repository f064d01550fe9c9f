/*
 * Query node that holds one field name as a string data property and exposes it through the
 * ISetFieldValue field accessor. It uses the same property scheme as other statement nodes: the
 * Property enum wraps a QueryNodeProperty, the field accessor delegates through it, the
 * Description companion builds blank instances, and accept routes visitors to
 * visitSetDefaultFieldValue.
 */
package com.e1c.g5.treesql.ast.statements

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

class SetDefaultFieldValue private constructor() : QueryNodeBase(Description), ISetFieldValue {
    enum class Property : IQueryNodeProperty {
        /**
         * Field is kept as plain data rather than a child node.
         */
        Field(PropertyKind.Data);

        /**
         * Ties the wrapped description back to this enum constant.
         */
        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            description.finalThis = this
        }

        constructor(description: QueryNodeProperty) {
            this.description = description
        }

        private val description: QueryNodeProperty

        override val expressionMetadata: ExpressionPropertyMetadata?
            get() = description.expressionMetadata
        override val expressionPlace: ExpressionPlace?
            get() = description.expressionPlace
        override val index: Int
            get() = description.index
        override val kind: PropertyKind
            get() = description.kind
        override val term: Term?
            get() = description.term

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }
    }

    constructor(field: String) : this() {
        this.field = field
    }

    /**
     * Stored through the Field entry's delegate.
     */
    override var field by Property.Field.getDelegate<String>()

    companion object Description : QueryNodeDescriptionBase(Property.values()) {
        // Returns a node whose field has not been assigned yet.
        override fun createBlank(): IQueryNode {
            return SetDefaultFieldValue()
        }
    }

    /**
     * Passes this node and the caller's parameter to the visitor's visitSetDefaultFieldValue.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitSetDefaultFieldValue(this, param)
    }
}
