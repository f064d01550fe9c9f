/*
 * Builds the expression that yields the type id, for a target essence, of a value that has one
 * real type plus possibly undefined and null. The domain type is expanded to a compound type, and
 * its single non-special member gives a static type id. If undefined is among the types, a CASE
 * compares the value's sliced slot 0 with the mapping's hollow value to choose between the
 * undefined id and the real one. Otherwise the static id is wrapped by the database type
 * calculator's nullable helper, using the facade's null marker for the node.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ITypeIdExpressionGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

internal class G5TypeIdExpressionGenerator(
    private val typesMapping: ITypesMapping,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ITypeIdExpressionGenerator {

    /**
     * Read from the registry on every access rather than cached in a field.
     */
    private val typeMap get() = typeMirrorRegistry.typeMap

    override fun generate(node: IExpression, targetEssence: IDbFieldEssence): IExpression {
        val expressionType = domainTypeCalculator.getExpressionType(node)
        val compoundType = expressionType.expandAbstractTypesToCompound(typeMirrorRegistry)
        // Throws unless exactly one non-special type remains after abstract types are expanded.
        val singleType = compoundType.types.single { !it.isSpecialType }
        val singleTypeEssenceValue = slicingFacade.generateStaticTypeIdExpression(singleType, targetEssence)
        if (compoundType.types.contains(typeMap.undefined)) {
            // Finds the primitive type whose storage holds the data. A primitive is used as is,
            // and a structural type must have one terminal primitive field, or checkNotNull fails.
            // Unknown and never types raise errors.
            val terminalType = when(singleType) {
                is PrimitiveTypeMirror -> singleType
                is StructuralTypeMirror -> {
                    checkNotNull(singleType.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry)).typeDomain.types.single() as PrimitiveTypeMirror
                }
                is UnknownTypeMirror -> error("Attempt to get 'unknown' type's id")
                is NeverTypeMirror -> error("Attempt to get 'never' type's id")
            }
            val mapping = typesMapping.getMapping(terminalType)
            // The value is sliced into slot 0 of that primitive's essence; equality with the
            // hollow value is how undefined is recognised.
            val singleDataValue = slicingFacade.sliceValueExpression(node, mapping.essence.forSlot(0))
            // The mapping must be able to encode undefined without a separate type slot; otherwise
            // an IllegalStateException is thrown.
            check(typesMapping.canEncodeUndefinedWithoutType(singleType))
            val undefinedConstant = ConstantExpression.Description.arbitrary(mapping.essence.hollowValue)
            // The first branch maps a hollow data value to the undefined type id; each comparison
            // gets its own deepCopy, so no node is shared.
            val alternatives = mutableListOf(
                CaseExpression.Alternative(
                    CompareExpression(
                        CompareOperator.EQ,
                        singleDataValue.deepCopy(), undefinedConstant,
                        true
                    ),
                    slicingFacade.generateStaticTypeIdExpression(typeMap.undefined, targetEssence)
                )
            )
            // For a nullable type, the real id comes from an explicit NOT_EQ branch and the CASE
            // has no ELSE, so the result depends only on the two comparisons.
            if (compoundType.isNullable) {
                alternatives.add(
                    CaseExpression.Alternative(
                        CompareExpression(
                            CompareOperator.NOT_EQ,
                            singleDataValue.deepCopy(), undefinedConstant.deepCopy(),
                            true
                        ),
                        singleTypeEssenceValue
                    )
                )
            }
            // For a non-nullable type, the real type id is the ELSE branch instead.
            return CaseExpression(
                null,
                alternatives,
                singleTypeEssenceValue.takeIf { !compoundType.isNullable }
            )
        } else {
            // Without undefined, only nullability matters, and that is handed to the database type
            // calculator's nullableExpression with the node's null marker.
            return dbTypeCalculator.nullableExpression(
                singleTypeEssenceValue,
                slicingFacade.getNullableMarker(node)
            )
        }
    }

}
