/*
 * Declares a computable extension function, one instance per DurationPart, that converts a
 * duration into a number measured by that part. Its single parameter accepts Null or Duration.
 * getType reports a long-like decimal that is nullable when the argument is nullable. compute
 * folds a constant argument by asking the part for its value. getNodeDescription ties each
 * instance to the matching DurationConvertFunctionExpression description.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import org.threeten.bp.Duration
import java.math.BigDecimal

class DurationConvertFunction(val part: DurationPart) : TreeSqlFunction(
    term = part.convertFunctionName,
    signature = FunctionSignature(listOf(
        FunctionParameterDeclaration(QueryParamTerms.VALUE, arrayOf(PrimitiveTypeNature.Null, PrimitiveTypeNature.Duration)),
    ))
),
    IComputableFunction {

    override val isExtension: Boolean
        get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = DurationConvertFunctionExpression.descriptionOf(part)

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val isNullable = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable
        return TypeMirrorDomain.create(dependencies.typeMap, isNullable, dependencies.typeMap.decimal, DecimalTypeDescriptor.LONG_LIKE)
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>,
    ): BigDecimal? {
        // A null argument returns null before the type check, which fits the nullable result type.
        // Unlike DurationAddFunction, the argument count is not checked.
        val arg = arguments[0] ?: return null
        require(arg is Duration)
        // DurationPart.getValue decides how the duration maps to a number. The result is turned
        // into a BigDecimal to fit the decimal result type that getType declares.
        val result = part.getValue(arg)
        return result.toBigDecimal()
    }
}
