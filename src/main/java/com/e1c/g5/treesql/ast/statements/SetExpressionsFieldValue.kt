/*
 * Represents one assignment of an expression to a named field as a tree node. Its two values live
 * in properties described by the Property enum and are read and written through delegates. The
 * companion Description lists those properties and can build an empty node, which the public
 * constructor then fills. Visitors reach the node through accept.
 */
package com.e1c.g5.treesql.ast.statements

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

class SetExpressionsFieldValue private constructor(): QueryNodeBase(Description), ISetFieldValue {
    enum class Property(private val description: QueryNodeProperty): IQueryNodeProperty by description {
        Field(PropertyKind.Data),
        Value(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT));

        /**
         * Every entry is built through this constructor, which links the wrapped QueryNodeProperty
         * back to its own enum entry through finalThis.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null): this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.finalThis = this
        }
    }
    
    companion object Description: QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode {
            return SetExpressionsFieldValue()
        }
    }
    
    override var field: String by Property.Field.getDelegate()
    var value: IExpression by Property.Value.getDelegate()
    
    constructor(field: String, value: IExpression): this() {
        this.field = field
        this.value = value
    }
    
    /**
     * Double dispatch: routes to the visitor method for this node type and passes param through
     * unchanged.
     */
    override fun <TResult, TParam: Any?> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitSetExpressionsFieldValue(this, param)
    }

    /**
     * Together with component2, this lets callers destructure a node as val (field, value) = node.
     */
    operator fun component1(): String = field

    operator fun component2(): IExpression = value
    
}
