/*
 * Renders a to-string call's argument as a database expression for one primitive nature that is
 * already known. Most natures wrap the sliced value in DbToStringExpression. Boolean becomes a
 * CASE that maps to literal text. Instant is converted to a date-time in "UTC" on a deep copy of
 * the argument, and that detached ToString call is then sliced recursively into the string
 * essence. String is passed through unchanged, and natures with no rendering throw.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunctionExpression

internal class ToStringSingleNatureSlicer(
    slicingFacade: IExpressionSlicingFacade,
    private val dbTypeCalculator: ITypeCalculator
) : SingleNatureSlicerBase<ToStringFunctionExpression>(slicingFacade) {
    override fun slice(node: ToStringFunctionExpression, nature: PrimitiveTypeNature): IExpression {
        // The when covers every nature with no else branch, so adding a new PrimitiveTypeNature
        // forces this method to be updated.
        return when (nature) {
            PrimitiveTypeNature.Decimal,
            PrimitiveTypeNature.LocalDate,
            PrimitiveTypeNature.LocalTime,
            PrimitiveTypeNature.LocalDateTime,
            PrimitiveTypeNature.Binary,
            PrimitiveTypeNature.Uuid ->
                DbToStringExpression(sliceValue(node, nature), nature)
            // The scaled value is still tagged as Duration, so DbToStringExpression formats it as
            // a duration.
            PrimitiveTypeNature.Duration ->
                DbToStringExpression(ArithmeticExpression.Description.multiply(sliceValue(node, nature), 1000), nature)
            PrimitiveTypeNature.Boolean -> {
                // Both constants are sliced into slot 0 of the boolean mapping's essence, so they
                // compare in the same database form as the sliced value.
                val booleanTarget = typesMapping.getMapping(PrimitiveTypeNature.Boolean).essence.forSlot(0)
                val alternatives = listOf(false, true).asSequence().map { value ->
                    CaseExpression.Alternative(
                        slicingFacade.sliceValueExpression(ConstantExpression.Description.bool(value), booleanTarget),
                        ConstantExpression.Description.stringConst(value.toString())
                    )
                }.toMutableList()
                // There is no else branch, so a value matching neither false nor true has no
                // alternative to take.
                CaseExpression(
                    sliceValue(node, nature),
                    alternatives,
                    null
                )
            }
            // Instant is rendered as its UTC date-time string followed by "Z"
            PrimitiveTypeNature.Instant ->
                ConcatenationExpression(
                    slicingFacade.sliceValueExpression(
                        slicingFacade.prepareDetachedDomainExpressionType(
                            ToStringFunctionExpression(
                                InstantToDateTimeFunctionExpression(
                                    InstantToDateTimeFunctionExpression.Description,
                                    node.value?.deepCopyRaw(true) as IExpression,
                                    ConstantExpression.Description.stringConst("UTC")
                                )
                            )
                        ),
                        typesMapping.getMapping(PrimitiveTypeNature.String).essence.forSlot(0)
                    ),
                    ConstantExpression.Description.stringConst("Z")
                )
            // A string value needs no conversion, so only its slice is returned.
            PrimitiveTypeNature.String -> sliceValue(node, nature)
            // The literal "undefined" is made nullable by the call's sliced type expression.
            PrimitiveTypeNature.Undefined -> dbTypeCalculator.nullableExpression(
                ConstantExpression.Description.stringConst("undefined"),
                slicingFacade.sliceExpressionType(node)
            )
            // A value known to be null renders as a null constant rather than as text.
            PrimitiveTypeNature.Null -> ConstantExpression.Description.nullConst()
            // These natures have no string rendering here, and slicing them fails at once.
            PrimitiveTypeNature.Type,
            PrimitiveTypeNature.V8ReferenceId,
            PrimitiveTypeNature.Integer,
            PrimitiveTypeNature.Long ->
                throw UnsupportedOperationException("Unsupported nature $nature for ToString slicer")
        }
    }
}
