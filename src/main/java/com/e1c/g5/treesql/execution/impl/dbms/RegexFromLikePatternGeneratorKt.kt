/*
 * Replaces a LIKE expression with a regex match expression. An inline pattern is turned into a
 * regex string constant at once by RegexFromLikePatternGenerator. A pattern that comes from a
 * parameter is instead registered as a derivative parameter, whose value the same generator
 * transforms later, and the match then refers to a sliced parameter name for it. The new
 * MatchesExpression keeps the checked expression and the negation flag of the LIKE node.
 */
@file:JvmName("RegexFromLikePatternGeneratorKt")

package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.common.DatabaseType
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.SingleValueTransformingDerivativeParameter
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.withType
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.LikePatternSource
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression

/**
 * These characters have special meaning in regular expressions, so the generator puts a backslash
 * before each one when it copies literal or set text.
 */
internal val NEED_ESCAPE_CHARS = setOf('.', '+', '*', '?', '\\', '[', ']', '^', '$', '|', '(', ')', '-', '{', '}')

/**
 * Java-style inline flags: (?i) makes matching case-insensitive and (?u) makes that case folding
 * Unicode-aware.
 */
internal const val H2_CASE_INSENSITIVITY_FLAGS = "(?i)(?u)"

fun generateMatchedFromLike(
    dependencies: ISlicedPostprocessorDependencies,
    databaseType: DatabaseType,
    node: LikeExpression
): MatchesExpression {
    // Fails with IllegalStateException if the LIKE node has no parsed pattern fragments.
    val patternFragments = checkNotNull(node.patternFragments)
    val regexFromLikePatternGenerator = RegexFromLikePatternGenerator(databaseType)

    // The type of the checked expression decides whether the derived pattern parameter is
    // case-sensitive.
    val type = dependencies.typeCalculator.getExpressionType(node.check)
    val pattern = when (patternFragments) {
        is LikePatternSource.DerivativeParameter -> {
            // the regex is derived from the parameter value when the query is executed
            val parameter = ParameterExpression(ParameterName(ParameterSection.Main, patternFragments.name), true)
            val transformingDerivativeParameter =
                SingleValueTransformingDerivativeParameter(parameter, regexFromLikePatternGenerator)
            val derivativeParameterName =
                dependencies.derivativeParameterContainer.registerParameter(transformingDerivativeParameter)
            // The checked expression must have a string descriptor here; if it has none, this
            // throws NullPointerException.
            val stringDescriptor = type.stringDescriptor()!!
            // The derived parameter is typed as an unlimited-length string with the same case
            // sensitivity as the checked expression.
            val domainParameter = ParameterExpression(ParameterName(ParameterSection.Main, derivativeParameterName), true)
                .withType(
                    TypeMirrorDomain.create(
                        dependencies.dbTypeMap,
                        dependencies.dbTypeMap.string,
                        if (stringDescriptor.caseSensitive) {
                            StringTypeDescriptor.createCaseSensitive(Length.Unlimited)
                        } else {
                            StringTypeDescriptor.create(Length.Unlimited)
                        }
                    )
                )
            // The pattern refers to slice 0 of the derived parameter, using the slicing essence
            // that is mapped for strings.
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
        is LikePatternSource.Inline -> {
            // Inline fragments are converted now; for example, [OneChar, Literal "x"] becomes the
            // constant ^.x$.
            ConstantExpression.Description.stringConst(regexFromLikePatternGenerator.transform(patternFragments.fragments))
        }
    }

    return MatchesExpression(node.check.withoutParent(), pattern, node.not)
}
