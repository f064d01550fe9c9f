/*
 * Turns a constant expression into the expression for one slot and essence of its database form.
 * The constant's single domain type picks the branch. Type-identifier targets get a static type
 * identifier. Primitive values are converted to their database value by the converter for their
 * nature. Structural values have each data item wrapped as a constant and are handed to
 * sliceStructure with the database type calculator. Unknown and never types end in an error.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression.Description.arbitrary
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.sliceStructure
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

import kotlin.NoWhenBranchMatchedException

internal class ConstantExpressionSlicer(
    private val converterProvider: IValueDbConverterProvider,
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<ConstantExpression> {
    override fun slice(node: ConstantExpression, target: SlotEssence): IExpression {
        // single() throws unless the constant's domain type holds exactly one type mirror.
        val typeMirror = domainTypeCalculator.getExpressionType(node).types.single()

        return when {
            // This is tested before the mirror kind, so slot 0 of a type-identifier essence gets
            // the static identifier for primitive and structural constants alike.
            target.essence.isTypeIdPart && target.slot == 0 -> {
                slicingFacade.generateStaticTypeIdExpression(typeMirror, target.essence)
            }
            typeMirror is PrimitiveTypeMirror -> {
                when {
                    // For a primitive, a type-identifier essence at any slot also yields the
                    // static identifier, while every other essence must target slot 0.
                    target.essence.isTypeIdPart -> {
                        slicingFacade.generateStaticTypeIdExpression(typeMirror, target.essence)
                    }
                    else -> {
                        // check throws IllegalStateException for a special primitive type, and
                        // require throws IllegalArgumentException for any slot but 0.
                        check(!typeMirror.isSpecialType)

                        require(target.slot == 0)
                        val valueConverter = converterProvider.getConverter(typeMirror.nature)
                        arbitrary(valueConverter.convertToDb(node.value))
                    }
                }
            }
            typeMirror is StructuralTypeMirror -> {
                // The cast throws ClassCastException if a structural type comes with a value that
                // is not a StructuralValue.
                val structure = node.value as StructuralValue
                // Each data item becomes an arbitrary constant, keeping the order of
                // structure.data.
                val fieldValues = structure.data.map { arbitrary(it) }

                sliceStructure(dbTypeCalculator, slicingFacade.typesMapping,
                               slicingFacade, typeMirror, fieldValues, target)
            }
            typeMirror is UnknownTypeMirror -> error("Got 'unknown' type mirror for $node")
            typeMirror is NeverTypeMirror -> error("Got 'never' type mirror for $node")
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
