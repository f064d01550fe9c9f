/*
 * Represents reading one field of a structure value: a base expression node and the
 * StructuralTypeField to take from it. It follows the same layout as StructureExpression, with
 * properties delegated to constants of a nested Property enum, a companion description of VALUE
 * nature, and createBlank for an empty node. accept dispatches to visitStructureFieldExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.StructuralTypeField
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class StructureFieldExpression private constructor(): ExpressionBase(Description)
{
    /**
     * Only isOptimized is reset here, so typeDomain stays unassigned until it is set elsewhere.
     */
    constructor(
        baseExpression: IExpression,
        field: StructuralTypeField
    ): this()
    {
        this.baseExpression = baseExpression
        this.field = field
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>,
        param: TParam
    ): TResult {
        return visitor.visitStructureFieldExpression(this, param)
    }

    /**
     * Held as a single child node (PropertyKind.Node) with non-constant value metadata, whereas
     * field is stored as plain data.
     */
    var baseExpression: IExpression by Property.BaseExpression.getDelegate()
    var field: StructuralTypeField by Property.Field.getDelegate()

    /**
     * Marked as transient secondary data, unlike IsOptimized, which is marked persistent.
     */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    enum class Property constructor(
        private val description: QueryNodeProperty
    ): IQueryNodeProperty by description
    {
        BaseExpression(
            PropertyKind.Node,
            ValuePropertyMetadata(
                isOnlyConstant = false,
                typeDescriptorSignificance = TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),
        Field(PropertyKind.Data),

        TypeDomain(PropertyKind.SecondaryData.transient_()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        // Applies to every entry here: BaseExpression passes value metadata, and the other entries
        // keep the null default.
        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ): this(
            QueryNodeProperty(
                kind,
                expressionMetadata = expressionMetadata
            )
        )
        {
            // Runs after the primary constructor has stored description, and links the
            // QueryNodeProperty back to its enum constant.
            description.finalThis = this
        }
    }

    companion object Description: ExpressionDescriptionBase(
        Property.values(),
        ExpressionNature.VALUE
    )
    {
        /**
         * Produces a node with neither a base expression nor a field assigned.
         */
        override fun createBlank(): StructureFieldExpression {
            return StructureFieldExpression()
        }
    }
}
