/*
 * Represents a structure value in the query tree: a structural type plus one expression per field,
 * stored through property delegates keyed by the nested Property enum. The public constructor
 * fills in the type, the field values and two flags, while createBlank in the companion returns an
 * empty node through the private constructor. The companion passes Property.values() and the VALUE
 * nature to ExpressionDescriptionBase, and accept sends visitors to visitStructureExpression.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class StructureExpression private constructor() : ExpressionBase(Description), IResolvableNode
{
    // Sets synthetic and isOptimized to false explicitly, while typeDomain and boundRowSourceField
    // are left unassigned here.
    constructor(
        structureType: StructuralTypeMirror,
        fieldValues: List<IExpression>
    ) : this() {
        this.structureType = structureType
        this.fieldValues = fieldValues
        synthetic = false
        isOptimized = false
    }

    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<out TResult, TParam>,
        param: TParam
    ): TResult {
        // Double dispatch: the visitor gets this node typed as StructureExpression, together with
        // the caller's parameter.
        return visitor.visitStructureExpression(this, param)
    }

    // Each member reads and writes through the delegate of its Property constant, so these members
    // and the enum entries must stay in step.
    var structureType: StructuralTypeMirror by Property.StructureType.getDelegate()

    // Declared with PropertyKind.Nodes, so each element is held as a child expression node rather
    // than as plain data.
    var fieldValues: List<IExpression> by Property.FieldValues.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var synthetic: Boolean by Property.Synthetic.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    // Nullable, which matches allowNull = true on its Property entry.
    var boundRowSourceField: FieldExpression?
            by Property.BoundRowSourceField.getDelegate()

    enum class Property constructor(
        private val description: QueryNodeProperty
    ): IQueryNodeProperty by description
    {
        // TypeDomain is marked transient, whereas Synthetic and IsOptimized are marked persistent.
        StructureType(PropertyKind.Data),
        FieldValues(
            PropertyKind.Nodes,
            ValuePropertyMetadata(
                isOnlyConstant = false,
                typeDescriptorSignificance = TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),
        TypeDomain(PropertyKind.SecondaryData.transient_()),
        Synthetic(PropertyKind.SecondaryData.persistent()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),

        BoundRowSourceField(
            PropertyKind.Node,
            ValuePropertyMetadata(
                isOnlyConstant = false,
                typeDescriptorSignificance = TypeDescriptorSignificance.INSIGNIFICANT,
                allowNull = true
            )
        );

        // Wraps the kind and the optional metadata in a QueryNodeProperty. The metadata is null
        // for StructureType and for the secondary-data entries.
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
            // Runs after the primary constructor has stored description, and links the shared
            // QueryNodeProperty back to its own enum constant.
            description.finalThis = this
        }
    }

    companion object Description: ExpressionDescriptionBase(
        Property.values(),
        ExpressionNature.VALUE
    )
    {
        /**
         * Builds a node without arguments, leaving every property unassigned until a caller sets
         * it.
         */
        override fun createBlank(): StructureExpression {
            return StructureExpression()
        }
    }
}
