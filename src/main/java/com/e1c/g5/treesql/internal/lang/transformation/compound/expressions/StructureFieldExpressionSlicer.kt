/*
 * Slices an access to a structure field into one database slot. The field's slots sit at an
 * offset, its start slot, within the base structure's slot layout. A value slot is therefore
 * produced by slicing the base expression at startSlot + target.slot. Type-id requests instead
 * yield the access's own type id for slot 0, or a generated field-type expression for later slots.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.getDescendantTypes
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value.generateStructureFieldType
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

class StructureFieldExpressionSlicer(
    private val slicingFacade: IExpressionSlicingFacade,
    private val typeCalculator: ITypeCalculator,
) : ISingleExpressionSlicer<StructureFieldExpression> {

    override fun slice(node: StructureFieldExpression, target: SlotEssence): IExpression {
        val typesMapping = slicingFacade.typesMapping

        val fieldSlots = typesMapping.getEssences(node.field.typeDomain)

        // The essence must appear among the field's essences at that slot, unless a type-id part
        // is requested, which is built below without reading the base.
        require(fieldSlots[target.slot].contains(target.essence) || target.essence.isTypeIdPart)

        val structureType = node.field.structuralType
        val fieldIndex = structureType.fields.indexOf(node.field)
        // For an abstract reference that has descendants, start slots are read from the first
        // descendant type's layout rather than from the abstract type.
        val structureTypeToUse = when {
            structureType is StructuralTypeMirror.Named.AbstractReference &&
                structureType.descendantTypeNames.isNotEmpty() -> {
                getDescendantTypes(
                    slicingFacade.domainTypeMirrorRegistry, structureType
                ).first()
            }

            else -> structureType
        }

        val startSlot = typesMapping.getStartSlotByStructureFieldIndex(
            structureTypeToUse
        )[fieldIndex]

        return when {
            fieldSlots[target.slot].contains(target.essence) -> {
                // For example, a field that starts at slot 4 and is asked for its slot 1 reads
                // slot 5 of the base expression with the same essence.
                slicingFacade.sliceValueExpression(
                    node.baseExpression,
                    target.essence.forSlot(startSlot + target.slot)
                )
            }

            target.essence.isTypeIdPart -> {
                when {
                    target.slot == 0 -> slicingFacade.generateTypeIdExpression(node, target.essence)

                    else -> generateStructureFieldType(
                        slicingFacade,
                        typeCalculator,
                        node,
                        target
                    )
                }
            }

            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
}
