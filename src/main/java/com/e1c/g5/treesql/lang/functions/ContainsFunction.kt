/*
 * Defines the CONTAINS query function, which returns a boolean. Its source is a string or null,
 * and its substring is a string or a pattern value. While parameters are checked, a constant
 * pattern argument is translated once into LIKE fragments by
 * ContainsSubstringParameterTransformer. These fragments are stored on the
 * ContainsFunctionExpression node, so later stages can read them from likePatternFragments. Nodes
 * are created through that expression's Description, and the function reports itself as an
 * extension.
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

object ContainsFunction : TreeSqlFunction(
    QueryTerms.CONTAINS_FUNCTION,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.STRING, listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.String), FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.Null))),
            FunctionParameterDeclaration(QueryParamTerms.SUBSTRING, listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.String), FunctionParameterDeclaredType.Structural(PATTERN_G5_TYPE_MIRROR)), true),
        )
    )
) {
    override fun getNodeDescription(): IFunctionExpressionDescription = ContainsFunctionExpression.Description

    override val isExtension: Boolean
        get() = true

    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
        node as ContainsFunctionExpression
        // This acts only when the substring's computed type set holds exactly one type and that
        // type is the pattern. A substring that may be either a string or a pattern, or is just a
        // string, leaves likePatternFragments unset.
        dependencies.typeCalculator.getExpressionType(node.substring).types.singleOrNull()?.let { type  ->
            if (type == PATTERN_G5_TYPE_MIRROR) {
                // Only a constant pattern can be translated to LIKE fragments in advance
                (node.substring as? ConstantExpression)?.apply {
                    // position is the constant's own text position, so a malformed pattern is
                    // reported there. value is cast to StructuralValue unchecked, after the
                    // pattern type was matched above.
                    node.likePatternFragments = ContainsSubstringParameterTransformer(position).transform((value as StructuralValue))
                }
            }
        }
    }

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        node as ContainsFunctionExpression
        val source = dependencies.typeCalculator.getExpressionType(node.source)
        // Only the source's nullability is passed on; the substring's type does not affect the
        // result.
        return TypeMirrorDomain.create(dependencies.typeMap, source.isNullable, dependencies.typeMap.boolean)
    }
}
