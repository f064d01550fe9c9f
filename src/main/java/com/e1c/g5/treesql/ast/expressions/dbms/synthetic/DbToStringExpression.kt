/*
 * A query-tree expression node that forces a composite value into a string according to a
 * primitive type nature. Unlike the presentation node, it has no format operand. Its properties
 * are delegates taken from constants of the nested Property enum, and each constant wraps a
 * QueryNodeProperty that it links back to itself on construction. The companion Description
 * registers the properties with the base class under the VALUE nature and creates blank instances.
 * Visitors dispatch through accept to visitDbToStringExpression.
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
 * Производит принудительное преобразование составного значения в строковое.
 *
 * @see com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
 */
public class DbToStringExpression private constructor() : ExpressionBase(Description) {

    /**
     * Assigns the operand and nature and sets isOptimized to false; typeDomain stays unassigned.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public constructor(value: IExpression, nature: PrimitiveTypeNature) : this() {
        this.value = value
        this.nature = nature
        this.isOptimized = false
    }

    /**
     * The single child expression being converted; it is stored as a Node-kind property.
     */
    public var value: IExpression by Property.Value.getDelegate()

    public var nature: PrimitiveTypeNature by Property.Nature.getDelegate()

    /**
     * An override so shared expression code can read or assign the result type domain; this class
     * never sets it.
     */
    public override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    public override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitDbToStringExpression(this, param)

    /**
     * Value is the only child-node slot. Nature is data, and the last two constants are secondary
     * data with different persistence.
     */
    public enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        Value(PropertyKind.Node),
        Nature(PropertyKind.Data),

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

        // Wraps the kind in a new QueryNodeProperty and then links it to this constant through
        // setFinalThis; no constant passes expression metadata.
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.setFinalThis(this)
        }
    }

    /**
     * The base class receives all four properties from Property.values(), and createBlank goes
     * through the private constructor.
     */
    public companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank(): DbToStringExpression = DbToStringExpression()
    }
}
