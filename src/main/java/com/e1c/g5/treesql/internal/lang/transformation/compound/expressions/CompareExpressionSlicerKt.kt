/*
 * Works out which field essences both operands of a comparison-like expression are sliced into,
 * then builds the result. sliceCompareLike takes the domain types both operands can have, minus
 * null, along with each operand's per-slot essences. getCommonEssences merges these into one list
 * of slots. Both operands are sliced as tuples over that same list, and expressionCreator joins
 * them. The list overload decides the slot layout, and the set overload fills slot 0.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.getEssences
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

/**
 * Both operands get the identical essence list, so their tuples line up position by position when
 * expressionCreator receives them.
 */
internal inline fun sliceCompareLike(
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    domainTypeCalculator: ITypeCalculator,
    typesMapping: ITypesMapping,
    slicingFacade: IExpressionSlicingFacade,
    first: IExpression,
    second: IExpression,
    saveAllFirstEssences: Boolean,
    saveAllSecondEssences: Boolean,
    expressionCreator: (first: IExpression, second: IExpression) -> IExpression,
): IExpression {
    val firstTypeDomain = domainTypeCalculator.getExpressionType(first).expandAbstractTypesToCompound(typeMirrorRegistry)
    val secondTypeDomain = domainTypeCalculator.getExpressionType(second).expandAbstractTypesToCompound(typeMirrorRegistry)

    // Null is removed so that sharing only null does not count as a common type. For example,
    // {Number, Null} and {String, Null} give an empty set.
    val commonTypes = (firstTypeDomain.typeSet intersect secondTypeDomain.typeSet) - typeMirrorRegistry.typeMap.null_

    val firstEssences = typesMapping.getEssences(domainTypeCalculator, first)
    val secondEssences = typesMapping.getEssences(domainTypeCalculator, second)

    val commonEssences = when {
        // With no common type, only the type-id parts are compared, as a single slot.
        commonTypes.isEmpty() -> listOf(typesMapping.essenceDescription.typeIdParts)
        else -> getCommonEssences(
                typesMapping = typesMapping,
                commonTypes = commonTypes,
                firstEssences = firstEssences,
                secondEssences = secondEssences,
                saveAllFirstEssences = saveAllFirstEssences,
                saveAllSecondEssences = saveAllSecondEssences,
        )
    }

    return expressionCreator(
            slicingFacade.sliceAsTupleNotSingle(first, commonEssences),
            slicingFacade.sliceAsTupleNotSingle(second, commonEssences),
    )
}

internal fun getCommonEssences(
    typesMapping: ITypesMapping,
    commonTypes: Set<TypeMirror>,
    firstEssences: List<Set<IDbFieldEssence>>,
    secondEssences: List<Set<IDbFieldEssence>>,
    saveAllFirstEssences: Boolean,
    saveAllSecondEssences: Boolean,
): List<Set<IDbFieldEssence>> {
    // When no common type is structural, the result has exactly one slot, built from slot 0 of
    // each operand. Each operand list must hold at least one slot, since first() throws on an
    // empty list.
    if (commonTypes.none { it is StructuralTypeMirror })
        return listOf(getCommonEssences(
                typesMapping = typesMapping,
                commonTypes = commonTypes,
                firstEssences = firstEssences.first(),
                secondEssences = secondEssences.first(),
                saveAllFirstEssences = saveAllFirstEssences,
                saveAllSecondEssences = saveAllSecondEssences,
        ))

    // Otherwise, the slot layout comes from the common types' essences, and only slot 0 is
    // replaced by the merged set. Later slots keep the essences the mapping gives for the common
    // types.
    return typesMapping.getEssences(commonTypes).toMutableList().apply {
        this[0] = getCommonEssences(
                typesMapping = typesMapping,
                commonTypes = commonTypes,
                firstEssences = firstEssences.first(),
                secondEssences = secondEssences.first(),
                saveAllFirstEssences = saveAllFirstEssences,
                saveAllSecondEssences = saveAllSecondEssences,
        )
    }
}

/**
 * Builds the merged essence set for slot 0: type-id parts from either operand, the common types'
 * slot-0 essences, and optionally each operand's full set.
 */
internal fun getCommonEssences(
    typesMapping: ITypesMapping,
    commonTypes: Set<TypeMirror>,
    firstEssences: Set<IDbFieldEssence>,
    secondEssences: Set<IDbFieldEssence>,
    saveAllFirstEssences: Boolean,
    saveAllSecondEssences: Boolean,
): Set<IDbFieldEssence> {
    val essenceDescription = typesMapping.essenceDescription

    val commonEssences = essenceDescription.valueHelper.createSet()

    // After these three steps, only type-id parts that either operand carries remain; every other
    // operand essence is dropped here.
    commonEssences.addAll(firstEssences)
    commonEssences.addAll(secondEssences)
    commonEssences.retainAll(essenceDescription.typeIdParts)
    commonEssences.addAll(typesMapping.getEssences(commonTypes).first())

    // True only when the common set is exactly the Undefined primitive and nothing else.
    val onlyUndefined = commonTypes.singleOrNull() is PrimitiveTypeMirror.Undefined

    // For an Undefined-only comparison, an operand with a single essence is not added in full. For
    // example, a one-essence field compared with Undefined contributes only its type-id part.
    if (saveAllFirstEssences && (!onlyUndefined || firstEssences.size > 1)) {
        commonEssences += firstEssences
    }
    if (saveAllSecondEssences && (!onlyUndefined || secondEssences.size > 1)) {
        commonEssences += secondEssences
    }
    return commonEssences
}
