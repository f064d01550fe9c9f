/*
 * Represents a join of two from-list items as a query tree node, carrying the join type, a join
 * condition and a lateral flag. Each public property reads and writes through a delegate taken
 * from the matching Property entry, and those entries forward every query to the QueryNodeProperty
 * they wrap. The companion Description is handed all Property entries and builds empty instances
 * through the private constructor. Visitors reach the node through accept.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class JoinFromListItem: QueryNodeBase, IFromListItem {

    @JvmOverloads
    constructor(left: IFromListItem, right: IFromListItem, type: JoinType,
                condition: IExpression,
                lateral: Boolean = false)
            :this() {
        this.left = left
        this.right = right
        this.type = type
        this.condition = condition
        this.lateral = lateral
    }

    private constructor() : super(Description)

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {

        Left(PropertyKind.Node),
        Right(PropertyKind.Node),
        Type(PropertyKind.Data),
        Condition(
            PropertyKind.Node,
            ExpressionPlace.Join,
            PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)
        ),
        Lateral(PropertyKind.Data);

        // Each entry passes itself to setFinalThis on its new QueryNodeProperty, and the overrides
        // below only forward to that object.
        constructor(
            kind: PropertyKind,
            place: ExpressionPlace? = null,
            metadata: ExpressionPropertyMetadata? = null
        ) : this(QueryNodeProperty(kind, place, metadata)) {
            description.setFinalThis(this)
        }

        override val kind: PropertyKind

            get() =description.kind

        override val index: kotlin.Int

            get() =description.index

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }

        override val term: Term?
        get() {
            return description.term
        }

        override val expressionMetadata: ExpressionPropertyMetadata?

            get() =description.expressionMetadata

        override val expressionPlace: ExpressionPlace?

            get() =description.expressionPlace

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }
    }

    var left: IFromListItem by Property.Left.getDelegate()

    var right: IFromListItem by Property.Right.getDelegate()

    var type: JoinType by Property.Type.getDelegate()

    var condition: IExpression by Property.Condition.getDelegate()


    var lateral: Boolean by Property.Lateral.getDelegate()

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<TResult, TParam>,
        param: TParam
    ): TResult {
        return visitor.visitJoinFromListItem(this, param)
    }

    /**
     * Property.values() is cast to Array<IQueryNodeProperty> in declaration order, and createBlank
     * goes through the private constructor, so the node it returns has no property assigned yet.
     */
    companion object Description : QueryNodeDescriptionBase(
        Property.values() as
                Array<IQueryNodeProperty>
    ) {
        override fun createBlank(): IQueryNode = JoinFromListItem()
    }

    // Turns a RIGHT join into the equivalent LEFT join by exchanging its sides.
    fun swapRightJointToLeft() {
        // Any other join type throws IllegalArgumentException before anything changes; for example
        // A RIGHT JOIN B becomes B LEFT JOIN A, with the condition left as it was.
        require(this.type == JoinType.RIGHT)
        swapProperties(Property.Left, Property.Right)
        this.type = JoinType.LEFT
    }
}
