/*
 * Represents, as a query tree node of PREDICATE nature, the comparison of two operand expressions
 * under a CompareOperator. Its fields are delegates keyed by entries of the nested Property enum,
 * and the companion Description passes the full entry list to ExpressionDescriptionBase. The
 * public constructor fills the operator, both operands and validateType. createBlank yields a node
 * with nothing assigned, and accept routes visitors to visitCompareExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class CompareExpression private constructor() : ExpressionBase(Description), IBinaryExpression {
    var operator: CompareOperator by Property.Operator.getDelegate()
    override var first: IExpression by Property.First.getDelegate()
    override var second: IExpression by Property.Second.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    /**
     * Supplied by the caller at construction and kept as primary Data, unlike typeDomain and
     * isOptimized, which are secondary data.
     */
    var validateType: Boolean by Property.ValidateType.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    constructor(operator: CompareOperator, first: IExpression, second: IExpression, validateType: Boolean): this() {
        this.operator = operator
        this.first = first
        this.second = second
        this.validateType = validateType
        // Every comparison built through this constructor starts with isOptimized set to false.
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
        return visitor.visitCompareExpression(this, param)
    }

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE) {
        override fun createBlank() = CompareExpression()
    }

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Operator(PropertyKind.Data),
        /**
         * Both operands are child nodes with identical metadata, passing false and marking their
         * type descriptors as insignificant.
         */
        First(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        Second(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
        ValidateType(PropertyKind.Data),
        /**
         * TypeDomain is transient secondary data and IsOptimized is persistent secondary data, so
         * the two are marked differently even though both are secondary.
         */
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent())
        ;

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null):
                this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // the shared description needs a reference back to its enum entry
            description.setFinalThis(this)
        }
    }
}
