/*
 * Declares the Round query function, which takes a nullable decimal value and a constant decimal
 * scale. Type inference reads the scale through RoundFunctionExpression.scale, while constant
 * folding reads it from the evaluated argument list. The parameter check keeps the scale a literal
 * so that both paths see the same number.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.utils.common.BigDecimalUtil
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import kotlin.math.max

object RoundFunction : TreeSqlFunction(
    Term.term("Round", "Округлить"),
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.VALUE, PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.SCALE, PrimitiveTypeNature.Decimal, isOnlyConstant = true))
    )), IComputableFunction {
  override fun getNodeDescription(): IFunctionExpressionDescription = RoundFunctionExpression.Description

  override val isExtension: Boolean get() = true

  // The result's scale is the scale's value, so a query parameter there (made a derivative parameter by the
  // validator) is refused as an argument that must be a constant.
  override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
    // Index 1 is the SCALE parameter, and the same index is passed to the message so the error
    // names it.
    if (node.parameters[1] !is ConstantExpression) {
      throw createValidationException(node, messages.only_const_parameters_allowed(1, QueryParamTerms.SCALE.inLang(dependencies.langAlias)))
    }
  }
  override fun getType(dependencies: IFunctionTypeComputationDependencies,
                       node: FunctionExpression): TypeMirrorDomain {
    check(node is RoundFunctionExpression)
    val typeMap = dependencies.typeMap

    val operandDomain = dependencies.typeCalculator.getExpressionType(node.operand)

    // An operand typed only as Null makes the whole call Null-typed, so no decimal descriptor is
    // needed.
    if (NumericFunctionTypeProvider.isNumericOperandNull(dependencies, operandDomain)) {
      return TypeMirrorDomain.create(typeMap, typeMap.null_)
    }

    // Past the Null check the operand is expected to carry a decimal descriptor; the !! throws
    // otherwise.
    val numericDescriptor = operandDomain.decimalDescriptor()!!
    // A negative scale rounds into the integer part, so the type keeps zero fractional digits; for
    // example, a scale of -2 gives nodeScale 0.
    val nodeScale = max(node.scale, 0)
    // Rounding never adds digits. A Decimal(10,2) operand with scale 4 keeps its type, while scale
    // 1 yields a decimal with the same integer part length, one fractional digit and the operand's
    // nullability.
    if (numericDescriptor.fractionalPartLength <= nodeScale) return operandDomain
    return TypeMirrorDomain.create(
        typeMap,
        operandDomain.isNullable,
        typeMap.decimal,
        DecimalTypeDescriptor.create(numericDescriptor.integerPartLength, nodeScale)
    )
  }

  override fun compute(
      dependencies: IFunctionConstComputationDependencies,
      node: FunctionExpression,
      arguments: List<Any?>
  ): BigDecimal? {
    // A null value folds to null, but the scale, being a constant, is required to be present and
    // to be a BigDecimal.
    val number = arguments[0] ?: return null
    check(number is BigDecimal)
    val scale = checkNotNull(arguments[1])
    check(scale is BigDecimal)
    val nodeScale = scale.toInt()

    val result = BigDecimalUtil.round(number, nodeScale)
    // With a negative scale the rounded value is rescaled to 0 so it matches the zero fractional
    // digits that getType reports; for example, 1.2E+3 becomes 1200.
    return if (nodeScale >= 0) result else result.setScale(0)
  }
}
