/*
 * A query-tree expression node that produces the string presentation of a composite value, driven
 * by a primitive type nature and an optional format expression. The node has no backing fields of
 * its own: every property reads and writes through a delegate supplied by a constant of the nested
 * Property enum. Each constant wraps a QueryNodeProperty that it links back to itself when it is
 * constructed. The companion Description gives the base class the full property list and the VALUE
 * nature, and its createBlank returns an unfilled instance. Visitors reach the node through
 * accept, which calls visitDbPresentationExpression.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * Вычисляет строковое представление для составного значения.
 *
 * @see com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
 */
public class DbPresentationExpression private constructor() : ExpressionBase(Description) {

    /**
     * Sets every stored property and marks the node as not yet optimized; typeDomain is left
     * unassigned because it is secondary data.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public constructor(value: IExpression, nature: PrimitiveTypeNature, format: IExpression?) : this() {
        this.value = value
        this.nature = nature
        this.format = format
        this.isOptimized = false
    }

    /**
     * Child expression whose composite value is presented as a string; it is held as a Node-kind
     * property.
     */
    public var value: IExpression by Property.Value.getDelegate()

    public var nature: PrimitiveTypeNature by Property.Nature.getDelegate()

    /**
     * Optional child expression; null means the presentation is built without a format.
     */
    public var format: IExpression? by Property.Format.getDelegate()

    /**
     * Declared as an override so base and visitor code can read or assign it; nothing in this
     * class sets it.
     */
    public override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    public override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitDbPresentationExpression(this, param)

    /**
     * Each constant forwards every IQueryNodeProperty member to its wrapped QueryNodeProperty.
     * Value and Format are child-node slots, while Nature is plain data.
     */
    public enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        Value(PropertyKind.Node),
        Nature(PropertyKind.Data),
        Format(PropertyKind.Node),

        /**
         * Общий тип данных для результатов.
         * Не хранится.
         */
        TypeDomain(PropertyKind.SecondaryData.transient()),

        /** @see IExpression.isOptimized */
        IsOptimized(PropertyKind.SecondaryData.persistent());

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            description.getDelegate()

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
            description.getDynamicExpressionMetadata(ownerNode)

        override val expressionMetadata: ExpressionPropertyMetadata? get() = description.expressionMetadata
        override val index: Int get() = description.index
        override val kind: PropertyKind get() = description.kind
        override val term: Term? get() = description.term

        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace

        // Builds the QueryNodeProperty from a kind, then calls setFinalThis so the description
        // refers back to this constant. Every constant here passes only a kind, so
        // expressionMetadata stays null.
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }
    }

    /**
     * Property.values() hands the base class all five properties in declaration order.
     */
    public companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank(): DbPresentationExpression = DbPresentationExpression()
    }
}
