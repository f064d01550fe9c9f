/*
 * Defines a single query function object that tests whether a Duration value is negative. It
 * accepts one value parameter of Duration or Null nature and reports itself as an extension. It
 * pairs with the single description from DurationIsNegativeFunctionExpression. Type inference
 * gives a boolean whose nullability follows the argument. Constant computation applies the test
 * directly to the argument.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.Duration

public object DurationIsNegativeFunction
    : TreeSqlFunction(
        Term.term("IsNegative", "Отрицательная"),
        FunctionSignature(listOf(
            FunctionParameterDeclaration(
                nameTerm = QueryParamTerms.VALUE,
                typeNatures = *arrayOf(PrimitiveTypeNature.Duration, PrimitiveTypeNature.Null)
            ),
        ))
    ),
        IComputableFunction {

    override val isExtension: Boolean
        get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription =
        DurationIsNegativeFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // Only the first parameter is inspected, so the node must carry at least one parameter.
        val origType = dependencies.typeCalculator.getExpressionType(node.parameters.first())
        return TypeMirrorDomain.create(
            typeMap = dependencies.typeMap,
            isNullable = origType.isNullable,
            type = dependencies.typeMap.boolean
        )
    }

    public override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Boolean? {
        // A null argument passes through as null, and a value that is not a Duration fails
        // require. Duration.isNegative is true only below zero, so ofSeconds(-1) gives true while
        // ZERO gives false.
        val value = arguments[0] ?: return null
        require(value is Duration)
        return value.isNegative
    }
}
