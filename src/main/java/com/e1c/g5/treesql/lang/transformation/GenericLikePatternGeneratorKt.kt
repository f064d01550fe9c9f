@file:JvmName("GenericLikePatternGeneratorKt")

package com.e1c.g5.treesql.lang.transformation

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.SingleValueTransformingDerivativeParameter
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.LikePatternSource
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.expressions.withType
import com.e1c.g5.treesql.execution.impl.dbms.ISlicedPostprocessorDependencies

/**
 * Gives a sliced LIKE, which carries its pattern as fragments only, the pattern of the generic LIKE
 * syntax with a backslash as its escape: inline fragments become a string constant, a derivative
 * parameter a parameter that the pattern is derived into when the query is executed.
 */
fun generateLikeWithPattern(dependencies: ISlicedPostprocessorDependencies, node: LikeExpression): LikeExpression {
    node.pattern = when (val patternFragments = checkNotNull(node.patternFragments)) {
        is LikePatternSource.DerivativeParameter -> {
            val parameter = ParameterExpression(ParameterName(ParameterSection.Main, patternFragments.name), true)
            val derivativeParameterName = dependencies.derivativeParameterContainer.registerParameter(
                SingleValueTransformingDerivativeParameter(parameter, GenericLikePatternGenerator)
            )
            // The pattern is an unlimited string whose case sensitivity follows the checked expression.
            val caseSensitive = dependencies.typeCalculator.getExpressionType(node.check).stringDescriptor()!!.caseSensitive
            val domainParameter = ParameterExpression(ParameterName(ParameterSection.Main, derivativeParameterName), true)
                .withType(
                    TypeMirrorDomain.create(
                        dependencies.dbTypeMap,
                        dependencies.dbTypeMap.string,
                        if (caseSensitive) StringTypeDescriptor.createCaseSensitive(Length.Unlimited)
                        else StringTypeDescriptor.create(Length.Unlimited)
                    )
                )
            ParameterExpression(
                ParameterName(
                    ParameterSection.Main,
                    dependencies.slicingFacade.getSlicedParameterName(
                        domainParameter,
                        0,
                        dependencies.typesMapping.getMapping(PrimitiveTypeNature.String).essence
                    )
                )
            )
        }
        is LikePatternSource.Inline ->
            ConstantExpression.Description.stringConst(GenericLikePatternGenerator.transform(patternFragments.fragments))
    }
    node.escape = ConstantExpression.Description.stringConst("\\")
    return node
}
