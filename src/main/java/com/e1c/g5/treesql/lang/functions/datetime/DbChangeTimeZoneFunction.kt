/*
 * Declares the ChangeTimeZone function, which has only an English name and an empty declared
 * parameter list. It supplies the node description and the result type. Unlike the computable
 * functions beside it, it implements no compute method.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term

object DbChangeTimeZoneFunction : TreeSqlFunction(
    Term.term("ChangeTimeZone"),
    FunctionSignature(emptyList())
) {
    override fun getNodeDescription(): IFunctionExpressionDescription {
        return DbChangeTimeZoneFunctionExpression.Description
    }

    /**
     * The result is a date-time whose nullability follows the first parameter, the operand.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable

        return TypeMirrorDomain.create(
            dependencies.typeMap, operandType, dependencies.typeMap.localDateTime
        )
    }
}
