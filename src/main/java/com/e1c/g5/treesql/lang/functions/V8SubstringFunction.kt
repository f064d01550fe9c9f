/*
 * Declares the substring function under QueryTerms.SUBSTRING_FUNCTION with three arguments. They
 * are a string or binary source, a decimal first-character number and a decimal length, and each
 * of them also accepts null. This object holds the signature and the node description itself.
 * Result typing, constant evaluation and rewriting are answered by DbSubstringFunction from the
 * same node and arguments, so changing the behaviour there changes it here too. Nodes of this
 * function are built as V8SubstringFunctionExpression.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

/**
 * Substring function. Type computation, constant computation and optimization are delegated to [DbSubstringFunction].
 */
object V8SubstringFunction : TreeSqlFunction(
    term = QueryTerms.SUBSTRING_FUNCTION,
    signature = FunctionSignature(
        parameterDeclarations = listOf(
            FunctionParameterDeclaration(QueryParamTerms.STRING, PrimitiveTypeNature.String, PrimitiveTypeNature.Binary, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.FIRST_CHAR_NUMBER, PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.LENGTH, PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null)
        )
    )
), IComputableFunction {

    /**
     * Blank nodes for this function are created by V8SubstringFunctionExpression's companion.
     */
    override fun getNodeDescription(): IFunctionExpressionDescription =
        V8SubstringFunctionExpression.Description

    /**
     * The node is passed unchanged, so DbSubstringFunction sees the parameter positions 0 to 2
     * declared above.
     */
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain = DbSubstringFunction.getType(dependencies, node)

    /**
     * arguments keep the signature's order of source, first character and length.
     */
    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<*>
    ): Any? = DbSubstringFunction.compute(dependencies, node, arguments)

    /**
     * The result is returned as is, whether it is a replacement expression or null.
     */
    override fun optimize(
        typeCalculator: ITypeCalculator,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        node: FunctionExpression
    ): IExpression? = DbSubstringFunction.optimize(typeCalculator, typeMirrorRegistry, node)
}
