/*
 * Single-argument numeric functions taking Decimal or Null, where compute runs the argument
 * through the subclass's double-based funEvaluation and rounds the BigDecimal result.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5rt.utils.common.BigDecimalUtil
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal

abstract class UnaryNumericFunction(term: Term) : TreeSqlFunction(
  term, FunctionSignature(
    listOf(FunctionParameterDeclaration(QueryParamTerms.VALUE, *arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null))
    ))
), IComputableFunction {
  override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? {
    // A null or non-BigDecimal argument yields null without calling funEvaluation.
    val operand = arguments[0] as? BigDecimal ?: return null
    // Precision is limited to double, and BigDecimal.valueOf throws NumberFormatException on a NaN
    // or infinite result.
    val result = BigDecimal.valueOf(funEvaluation(operand.toDouble()))
    return BigDecimalUtil.round(result, 9)
  }

  abstract fun funEvaluation(operand: Double): Double
}
