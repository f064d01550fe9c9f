/*
 * Defines a predicate node of the query tree that pairs one child expression, check, with a table
 * name held as an IName, and also implements IResolvableNode. Properties live in delegates
 * supplied by the Property enum, each constant wrapping a QueryNodeProperty that holds its kind
 * and optional expression metadata. The Description singleton registers all Property values with
 * ExpressionDescriptionBase as a predicate and creates blank nodes for later filling. accept
 * routes any visitor to visitRefsExpression.
 */
package com.e1c.g5.treesql.ast.expressions.check

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class RefsExpression private constructor()
    : ExpressionBase(Description),
    IResolvableNode {

    /**
     * Chains to the blank constructor, then sets check and tableName from the arguments and starts
     * synthetic and isOptimized at false; typeDomain is left unassigned.
     */
    constructor(check: IExpression, tableName: IName)
            : this() {
        this.check = check
        this.tableName = tableName
        this.synthetic = false
        this.isOptimized = false
    }

    var check: IExpression by Property.Check
    var tableName: IName by Property.TableName
    
    // Служебные свойства

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain

    /**
     * Overrides a member that IResolvableNode or ExpressionBase declares, stored as persistent
     * secondary data.
     */
    override var synthetic: Boolean by Property.Synthetic

    override var isOptimized: Boolean by Property.IsOptimized

    // Вспомогательные методы

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitRefsExpression(this, param)

    // Статическая конфигурация узла

    class Description internal constructor()
        : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE) {

        // Returns a node with none of its properties assigned; only the public constructor fills
        // them.
        override fun createBlank(): RefsExpression =
            RefsExpression()

    }

    // Объявления свойств

    enum class Property : IQueryNodeProperty {

        Check(
            kind = PropertyKind.Node,
            expressionMetadata = ValuePropertyMetadata(
                false,
                TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),

        /**
         * TableName is plain data rather than a child node, so it carries no expression metadata.
         */
        TableName(kind = PropertyKind.Data),

        TypeDomain(kind = PropertyKind.SecondaryData.transient()),
        /**
         * Synthetic and IsOptimized are persistent secondary data, while TypeDomain is transient.
         */
        Synthetic(kind = PropertyKind.SecondaryData.persistent()),
        IsOptimized(kind = PropertyKind.SecondaryData.persistent());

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

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            description.getDelegate()

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
            description.getDynamicExpressionMetadata(ownerNode)

        private val description: QueryNodeProperty

        private constructor(description: QueryNodeProperty) {
            this.description = description
        }

        private constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(
                kind = kind,
                expressionMetadata = expressionMetadata
            )) {

            // Links the wrapped QueryNodeProperty back to this enum constant once the constant is
            // built; the single-argument constructor does not do this.
            description.finalThis = this

        }

    }

    companion object {

        /**
         * Exposed as a static field for Java, this same instance is what the class passes to
         * ExpressionBase.
         */
        @JvmField
        val Description = Description()

    }

}
