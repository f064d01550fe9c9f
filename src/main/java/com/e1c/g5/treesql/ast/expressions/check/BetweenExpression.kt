/*
 * Represents a BETWEEN-style check in the query tree: one checked expression, two bound
 * expressions first and second, and a validateType flag. Each field is backed by a delegate from
 * its Property enum entry. The companion Description lists those entries, classes the node as
 * PREDICATE and builds empty instances. The public constructor fills all four primary properties
 * and resets isOptimized, while createBlank leaves every property unassigned. accept routes the
 * node to the visitor's between handler.
 */
package com.e1c.g5.treesql.ast.expressions.check

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class BetweenExpression : ExpressionBase
{
    // The enum entries double as property descriptors, because IQueryNodeProperty is delegated to
    // the wrapped QueryNodeProperty.
    enum class Property(private val description: QueryNodeProperty)
        : IQueryNodeProperty by description
    {
        // Check, First and Second are all child nodes whose type descriptors are marked
        // INSIGNIFICANT. ValidateType is plain data, and the last two entries are secondary data.
        Check(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
        ),
        First(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
        ),
        Second(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
        ),
        ValidateType(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        // Expression metadata is optional and defaults to null, which is why ValidateType and the
        // secondary entries pass only a kind.
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata))
        {
            // The shared property description needs a back reference to its enum entry
            description.finalThis = this
        }
    }

    // Child expressions are held only through their Property delegates, not in backing fields.
    var check: IExpression by Property.Check.getDelegate()
    var first: IExpression by Property.First.getDelegate()
    var second: IExpression by Property.Second.getDelegate()
    var validateType: Boolean by Property.ValidateType.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    constructor(check: IExpression, first: IExpression, second: IExpression, validateType: Boolean) : this()
    {
        this.check = check
        this.first = first
        this.second = second
        this.validateType = validateType
        // Every newly constructed node starts as not optimized, and typeDomain is not touched
        // here.
        this.isOptimized = false
    }

    // Registers the instance with the shared Description, and is reachable from outside only via
    // createBlank.
    private constructor() : super(Description)
    {
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult
                = visitor.visitBetweenExpression(this, param)

    // One descriptor is shared by all instances and covers every Property entry in declaration
    // order.
    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE)
    {
        override fun createBlank() : BetweenExpression = BetweenExpression()
    }
}

/* End Of File */
