/*
 * Rewrites an expression assigned to a restricted element so that the element's restrictions are
 * applied per primitive type nature. transform groups the matching restriction transforms by
 * nature and folds each group over a copy of the value, and each step is constant-folded where
 * possible. A single-type value gets the folded expression directly. Otherwise the result is a
 * CASE on the value's runtime type, with one branch per restricted nature.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure.IRestrictionTransformHint
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure.RestrictionTransform
import com.e1c.g5.treesql.lang.functions.ValueTypeFunctionExpression
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import java.util.EnumMap

class RestrictedElementTransformer(
    private val langAlias: LangAlias,
    private val typeCalculator: ITypeCalculator,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val constComputer: IConstComputer,
    private val derivativeParameterContainer: DerivativeParameterContainer,
    private val parameterTypeDeduceMode: Boolean,
) {

    /**
     * Read from the registry on every access rather than cached.
     */
    private val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    fun transform(field: RestrictedElement, value: IExpression, transformHint: IRestrictionTransformHint): IExpression {
        val valueType = typeCalculator.getExpressionType(value)

        // Keyed by nature. When two primitive mirrors share a nature, put keeps the later list.
        val restrictionTransformsMap = EnumMap<PrimitiveTypeNature, List<RestrictionTransform<*>>>(
            PrimitiveTypeNature::class.java,
        )

        // Natures with no applicable restriction are dropped, so every entry holds at least one
        // transform.
        valueType.types
            .filterIsInstance<PrimitiveTypeMirror>()
            .map { primitive ->
                primitive.nature to field.restrictions.asSequence()
                    .filter { it.getApplicableTypeNature(typeMap) == primitive.nature }
                    .map { RestrictionTransform.getTransform(field, it, transformHint) }
                    .toList()
            }
            .filter { it.second.isNotEmpty() }
            .forEach { restrictionTransformsMap.put(it.first, it.second) }

        // Nothing applies, so the caller gets the very same instance back.
        if (restrictionTransformsMap.isEmpty()) {
            return value
        }

        val expressionTransformedSet = EnumMap<PrimitiveTypeNature, IExpression>(
            PrimitiveTypeNature::class.java,
        )

        // Transforms run in the order the field lists its restrictions. Each one receives the
        // previous result, starting from a fresh deepCopyRaw of value.
        restrictionTransformsMap.forEach { (primitiveTypeNature, restrictionTransforms) ->
            expressionTransformedSet[primitiveTypeNature] = restrictionTransforms.fold(value.deepCopyRaw(false) as IExpression) { acc, restrictionTransform ->
                getExpressionFromTransform(valueType, value, acc, restrictionTransform)
            }
        }

        //if there is only one restriction type, substitute restriction expression right away
        if (expressionTransformedSet.size == 1 && valueType.typeSet.size == 1) return expressionTransformedSet.values.single()

        // Each branch matches the type constant looked up in typeMap for its nature.
        val newExpressionAlternatives: MutableList<CaseExpression.Alternative> = expressionTransformedSet.map {
            CaseExpression.Alternative(
                ConstantExpression.Description.type(typeMap[it.key]),
                it.value,
            )
        }.toMutableList()

        // The selector works on its own copy of value, separate from the ones used in the
        // branches.
        val newExpressionSelector = ValueTypeFunctionExpression(
            value.deepCopyRaw(false) as IExpression,
            true,
        )

        // Example: a value typed String or Number with only a string restriction gives one
        // alternative out of two types, so the else branch returns the value unchanged. If both
        // types are restricted, the counts match and no else is built.
        val elseExpression = if (newExpressionAlternatives.size == valueType.typeSet.size) {
            null
        } else {
            value.deepCopyRaw(false) as IExpression
        }

        return CaseExpression(
            newExpressionSelector,
            newExpressionAlternatives,
            elseExpression,
        ).apply {
            // With no else, the case is flagged so the missing fallback is treated as unreachable.
            if (elseValue == null) {
                unreachableElse = true
            }
        }
    }

    private fun tryReplaceExpressionWithValue(
        transformed: IExpression,
        original: IExpression,
        position: TextPosition?,
    ): IExpression {
        // An equal result means the transform changed nothing, so no computation is attempted.
        if (original == transformed) return original

        // The new node takes the position of the expression it replaces before evaluation.
        transformed.withPosition(original.position)
        // A computed constant gets the position of the whole value. An expression that needs
        // parameters is handed to createDerivativeParameter.
        return constComputer.compute(transformed, false).let {
            when (it) {
                is ComputationResult.CanNotBeComputed -> transformed
                is ComputationResult.Computed -> ConstantExpression.Description.arbitrary(it.result).withPosition(position)
                is ComputationResult.NeedParameters -> createDerivativeParameter(
                    typeCalculator,
                    derivativeParameterContainer,
                    parameterTypeDeduceMode,
                    transformed,
                )
            }
        }
    }

    /**
     * This is one fold step: it applies the transform to the running expression, then tries to
     * reduce the result.
     */
    private fun getExpressionFromTransform(
        valueType: TypeMirrorDomain,
        value: IExpression,
        expression: IExpression,
        restrictionTransform: RestrictionTransform<*>,
        ): IExpression =
        tryReplaceExpressionWithValue(
            restrictionTransform.transform(valueType, expression),
            expression,
            value.position,
        )
}
