/*
 * Rewrites a comparison node for one target essence of a sliced expression. For a type-id target,
 * it passes a static boolean type id, together with the nullable markers of both operands, to
 * nullableExpression. For any other target, it delegates to sliceCompareLike, which slices both
 * operands over shared essences. The two sliced operands are then rebuilt into a CompareExpression
 * with the original operator.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * The domain calculator feeds the type intersection in sliceCompareLike, while the db calculator
 * only builds the nullable type-id expression.
 */
internal class CompareExpressionSlicer(
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade,
) : ISingleExpressionSlicer<CompareExpression> {
    override fun slice(node: CompareExpression, target: SlotEssence): IExpression {
        val domainTypeMirrorRegistry = this@CompareExpressionSlicer.slicingFacade.domainTypeMirrorRegistry
        if (target.essence.isTypeIdPart) {    // a comparison always yields a boolean, so its type id is static
            return this@CompareExpressionSlicer.dbTypeCalculator.nullableExpression(
                    this@CompareExpressionSlicer.slicingFacade.generateStaticTypeIdExpression(
                            domainTypeMirrorRegistry.typeMap.`boolean`,
                            target.essence,
                    ),
                    this@CompareExpressionSlicer.slicingFacade.getNullableMarker(node.first),
                    this@CompareExpressionSlicer.slicingFacade.getNullableMarker(node.second),
            )
        }

        val typesMapping = slicingFacade.typesMapping

        // When the slow-check flag is on, a non type-id target must be the essence that the types
        // mapping gives for the boolean primitive, since a comparison yields nothing else.
        if (DO_SLOW_CHECK) {
            check(target.essence == typesMapping.getMapping(PrimitiveTypeNature.Boolean).essence) { "" }
        }

        // An operand keeps all of its own essences only when it is a FieldExpression and the
        // operator is not NOT_EQ. For example, in a == b with a a field and b a literal, only a's
        // essences are saved in full.
        return sliceCompareLike(
                typeMirrorRegistry = domainTypeMirrorRegistry,
                domainTypeCalculator = domainTypeCalculator,
                typesMapping = typesMapping,
                slicingFacade = slicingFacade,
                first = node.first,
                second = node.second,
                saveAllFirstEssences = node.operator != CompareOperator.NOT_EQ && node.first is FieldExpression,
                saveAllSecondEssences = node.operator != CompareOperator.NOT_EQ && node.second is FieldExpression,
                expressionCreator = { first: IExpression, second: IExpression ->
                    CompareExpression(
                            operator = node.operator,
                            first = first,
                            second = second,
                            validateType = false,
                    )
                },
        )
    }
}
