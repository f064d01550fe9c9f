/*
 * Declares a computable extension function, one instance per DurationPart, that adds a decimal
 * amount of that part's unit to a duration. The signature accepts a Duration-or-Null value and a
 * Decimal-or-Null amount. getType reports a duration type, and compute folds constant arguments,
 * returning null when either argument is null. getNodeDescription links each instance back to the
 * matching DurationAddFunctionExpression description.
 */
package com.e1c.g5.treesql.lang.functions.datetime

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

class DurationAddFunction(val part: DurationPart) : TreeSqlFunction(
    term = part.addFunctionName,
    signature = FunctionSignature(listOf(
        FunctionParameterDeclaration(QueryParamTerms.VALUE, arrayOf(PrimitiveTypeNature.Duration, PrimitiveTypeNature.Null)),
        FunctionParameterDeclaration(QueryParamTerms.VALUE, arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null)),
    ))
),
    IComputableFunction {

    override val isExtension: Boolean
        get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = DurationAddFunctionExpression.descriptionOf(part)

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        // Only the first parameter's nullability is consulted, so a nullable amount alone does not
        // make the result type nullable, although compute returns null for a null amount.
        val isNullable = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable
        return TypeMirrorDomain.create(dependencies.typeMap, isNullable, dependencies.typeMap.duration)
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>,
    ): Duration? {
        // Null checks come after the size check, so a wrong argument count fails even when the
        // values are null.
        require(arguments.size == 2)
        val arg = arguments[0] ?: return null
        require(arg is Duration)
        val amount = arguments[1] ?: return null
        require(amount is BigDecimal)
        // toLong drops any fraction, so an amount of 2.9 adds 2 units of part.chronoUnit to the
        // duration.
        return arg.plus(amount.toLong(), part.chronoUnit)
    }
}
