/*
 * Turns one slot of a structure value into an expression. The mapping's slot table gives the field
 * index and inner slot for the requested slot. That field's value is sliced at the inner slot, and
 * a CastExpression is added when the descriptor the mapping requires differs from the sliced
 * result's own.
 */
@file:JvmName("StructureExpressionSlicerKt")

package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

fun sliceStructure(
    dbTypeCalculator: ITypeCalculator,
    typesMapping: ITypesMapping,
    slicingFacade: IExpressionSlicingFacade,
    type: StructuralTypeMirror,
    fieldValues: List<IExpression>,
    target: SlotEssence
): IExpression {
    // Callers such as StructureExpressionSlicer must handle the type-id part of slot 0 themselves,
    // because it is not stored in any field.
    require(!(target.essence.isTypeIdPart && target.slot == 0))
    // For example, if slot 3 belongs to field 1 as that field's inner slot 1, fieldValues[1] is
    // sliced for inner slot 1. A slot with no entry raises an error.
    val fieldInfo = typesMapping.getFieldInfoBySlot(type)[target.slot]
        ?: error("Structure $type doesn't contain data at slot ${target.slot}")

    val result = slicingFacade
        .sliceOrGenValueExpression(
            fieldValues[fieldInfo.fieldIndex],
            target.essence.forSlot(fieldInfo.innerSlot)
        )

    val essenceTypeMirror = DB_TYPE_MAP[target.essence.valueNature]

    // Descriptors are compared only when the essence's value nature maps to a DB type with a
    // descriptor class. Otherwise the sliced value is returned unchanged.
    return if (essenceTypeMirror.typeDescriptorClass != null) {
        val resultTypeDomain = dbTypeCalculator.getExpressionType(result)
        val requiredDescriptor = typesMapping.getEssenceTypeDescriptor(
            type.fields[fieldInfo.fieldIndex].typeDomain,
            fieldInfo.innerSlot,
            target.essence
        )
        check(requiredDescriptor != null)
        val determinedDescriptor = resultTypeDomain.typeDescriptor(
            essenceTypeMirror
        )

        // Cast only when the computed descriptor differs from the one the mapping requires
        if (requiredDescriptor != determinedDescriptor) {
            CastExpression(
                result,
                DB_TYPE_MAP[target.essence.valueNature],
                requiredDescriptor
            )
        } else {
            result
        }
    } else {
        result
    }
}
