/*
 * Declares the ends-with query function with a two-parameter signature: a string that may be Null,
 * and a string substring. Its node description is the companion of EndsWithFunctionExpression, so
 * parsed calls become that node class. getType relies on this and reads the node's source operand
 * to work out the result type.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

/**
 * Returns true if the first given string ends with another given substring, otherwise false.
 * */
internal object EndsWithFunction : TreeSqlFunction(

    term = QueryTerms.ENDS_WITH_FUNCTION,
    signature = FunctionSignature(

        parameterDeclarations = listOf(

            FunctionParameterDeclaration(

                nameTerm = QueryParamTerms.STRING,
                typeNatures = *arrayOf(PrimitiveTypeNature.String, PrimitiveTypeNature.Null)
            ),
            FunctionParameterDeclaration(

                nameTerm = QueryParamTerms.SUBSTRING,
                typeNatures = *arrayOf(PrimitiveTypeNature.String),
                true
            )
        )
    )
) {

    override fun getNodeDescription(): IFunctionExpressionDescription {

        // The companion is typed as its own description class, so it is cast to the interface the
        // base function expects.
        @Suppress("UNCHECKED_CAST")
        return EndsWithFunctionExpression.Description as IFunctionExpressionDescription
    }

    /**
     * Marks the function as used in extension-call form, matching the isExtensionCall flag that
     * the EndsWithFunctionExpression constructor sets.
     */
    override val isExtension: Boolean
        get() = true

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        // Smart cast for access to source; a node of any other class throws ClassCastException
        // here.
        node as EndsWithFunctionExpression

        val sourceType = dependencies.typeCalculator.getExpressionType(node.source)

        // The result is always boolean, and it is nullable exactly when the source is. For
        // example, a nullable string column gives a nullable boolean; the substring's type is not
        // consulted.
        return TypeMirrorDomain.create(
            typeMap = dependencies.typeMap,
            isNullable = sourceType.isNullable,
            type = dependencies.typeMap.boolean
        )
    }
}
