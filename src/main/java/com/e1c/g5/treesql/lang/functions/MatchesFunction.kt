/*
 * Declares the MATCHES extension function, which tests a string or Null against a pattern that
 * must be a constant of the pattern structural type. During parameter checking, a constant pattern
 * is translated into LIKE fragments by MatchesParameterTransformer and stored on the
 * MatchesFunctionExpression node. The result type is boolean, nullable whenever the source string
 * is. Both overridden methods cast the node to MatchesFunctionExpression, so any other node class
 * causes a ClassCastException.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.PATTERN_G5_TYPE_MIRROR
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

object MatchesFunction : TreeSqlFunction(
        term = QueryTerms.MATCHES_FUNCTION,
        signature = FunctionSignature(listOf(
                FunctionParameterDeclaration(QueryParamTerms.STRING, typeNatures = *arrayOf(PrimitiveTypeNature.String, PrimitiveTypeNature.Null)),
                FunctionParameterDeclaration(QueryParamTerms.PATTERN, types = listOf(
                        FunctionParameterDeclaredType.Structural(PATTERN_G5_TYPE_MIRROR)), isOnlyConstant = true)
        ))
) {
    override fun getNodeDescription(): IFunctionExpressionDescription = MatchesFunctionExpression.Description

    override val isExtension: Boolean get() = true

    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
        node as MatchesFunctionExpression

        // Skips translation unless the pattern's type holds exactly the pattern mirror; single()
        // throws if that type set is empty or has more than one member.
        if (dependencies.typeCalculator.getExpressionType(node.pattern).types.single() != PATTERN_G5_TYPE_MIRROR) {
            return
        }

        val argument = node.pattern

        if (argument !is ConstantExpression) return

        // A constant of the pattern type is read as a StructuralValue, and the transformer reports
        // syntax errors at that constant's source position.
        val pattern = argument.value as StructuralValue
        node.likePatternFragments = MatchesParameterTransformer(argument.position)
                .transform(pattern)
    }

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        node as MatchesFunctionExpression
        val sourceType = dependencies.typeCalculator.getExpressionType(node.source)
        return TypeMirrorDomain.create(dependencies.typeMap, sourceType.isNullable, dependencies.typeMap.boolean)
    }
}
