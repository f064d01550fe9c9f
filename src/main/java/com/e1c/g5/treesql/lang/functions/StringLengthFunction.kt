/*
 * Defines the length function over one String-or-Null parameter, for both type inference and
 * constant folding. getType reports a decimal with precision 10 and scale 0 that is nullable
 * exactly when the operand is. compute turns a constant argument into a BigDecimal character
 * count. getNodeDescription links this definition to StringLengthFunctionExpression for building
 * nodes.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.BigDecimalUtil

object StringLengthFunction :
    TreeSqlFunction(
        QueryTerms.LENGTH_FUNCTION,
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    QueryParamTerms.VALUE,
                    typeNatures = *arrayOf(
                        PrimitiveTypeNature.String,
                        PrimitiveTypeNature.Null,
                    )
                ),
            )
        )
    ),
    IComputableFunction {

    override fun getNodeDescription(): IFunctionExpressionDescription = StringLengthFunctionExpression.Description

    /**
     * Agrees with the isExtensionCall flag that StringLengthFunctionExpression sets on its nodes.
     */
    override val isExtension: Boolean
        get() {
        return true
    }

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression,
    ): TypeMirrorDomain {
        // Only the operand's nullability is used from its type, and first() throws if the node has
        // no parameters.
        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters.first())

        return TypeMirrorDomain.create(
            typeResolver = dependencies.typeMap,
            isNullable = operandType.isNullable,
            type = dependencies.typeMap.decimal,
            typeDescriptor = DecimalTypeDescriptor.create(10, 0),
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>,
    ): Any? {
        // A null or non-string argument short-circuits to null, so length of null stays null.
        val value = arguments[0] as? String ?: return null
        // Kotlin length counts UTF-16 units, so "abc" gives 3 and a surrogate pair counts as 2.
        return BigDecimalUtil.valueOf(value.length.toLong())
    }
}
