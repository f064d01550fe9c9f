/*
 * Converts a to-string-like function call into a database expression for one target field essence,
 * going by the possible types of the call's first parameter. For a type-id part the result is
 * always the static string type label. With at most one non-null type, the work is handed to the
 * single-nature slicer. With several types, a CASE is built over the value's sliced runtime type,
 * with one alternative per non-null primitive type, and each alternative is produced by the
 * single-nature slicer.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

internal class ToStringLikeFunctionExpressionSlicer<TFunction : SpecificFunctionExpressionBase>(
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade,
    private val singleNatureSlicer: ISingleNatureSlicer<TFunction>
) {
    private val typesMapping = slicingFacade.typesMapping
    private val typeMap = slicingFacade.domainTypeMap

    fun slice(node: TFunction, targetEssence: IDbFieldEssence): IExpression
    {
        val value = node.parameters.first()
        // The type label is passed through nullableExpression with the value's nullable marker, so
        // the type-id part takes the argument's nullability.
        if (targetEssence.isTypeIdPart) {
            val type = typesMapping.typeMap.string
            val typeLabel = slicingFacade.generateStaticTypeIdExpression(type, targetEssence)
            return dbTypeCalculator.nullableExpression(typeLabel, slicingFacade.getNullableMarker(value))
        }

        val typeDomain = domainTypeCalculator.getExpressionType(value)
        // Null is not counted here. For example, {Null, Decimal} counts as one type and takes the
        // single-nature path, while {Decimal, Boolean} builds a CASE.
        if (typeDomain.types.filter { it != typeMap.null_ }.count() <= 1) {
            val singleType =
                typeDomain.types.filter { it != typeMap.null_ }.singleOrNull() ?: typeMap.null_
            // When no non-null type is left, the domain must hold exactly null. The check fails on
            // anything else, such as an empty type set.
            if (singleType == typeMap.null_) {
                check(typeDomain.types.singleOrNull() == typeMap.null_) { "Expected null to be only type, but got ${typeDomain.typeSet}" }
            }

            // Null is itself a PrimitiveTypeMirror, so an all-null domain reaches the slicer with
            // the Null nature.
            check(singleType is PrimitiveTypeMirror)
            return singleNatureSlicer.slice(node, singleType.nature)
        } else {
            val alternatives = typeDomain.typeSet
                .asSequence()
                .filterNot { it is PrimitiveTypeMirror.Null }
                .map { type ->
                    check(type is PrimitiveTypeMirror)
                    // single() requires the essence description to have exactly one type-id part,
                    // and it throws otherwise.
                    val typeLabel = slicingFacade.generateStaticTypeIdExpression(type, typesMapping.essenceDescription.typeIdParts.single())
                    val valueExpression = singleNatureSlicer.slice(node, type.nature)
                    CaseExpression.Alternative(typeLabel, valueExpression)
                }
                .toMutableList()

            // Each alternative's label is compared with this discriminator, which is the sliced
            // type of the argument.
            val typeDiscriminator = slicingFacade.sliceExpressionType(value)

            return CaseExpression(typeDiscriminator, alternatives, null)
                .also {
                    // The else branch can only be reached when the value may be null
                    it.unreachableElse = typeDomain.types.none { type -> type is PrimitiveTypeMirror.Null }
                }
        }
    }
}
