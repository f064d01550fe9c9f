/*
 * Rewrites sliced PostgreSQL expressions so that their database results match the types the type
 * calculator expects. Each override asks dependencies.typeCalculator for the expected type,
 * detaches the node with withoutParent, and wraps it in a CastExpression or substring built from
 * dependencies.dbTypeMap. Synthetic pack and extract nodes become jsonb object construction and
 * key lookup, and both use the same generated key names. The class is open so that subclasses can
 * pass a tuple transformer factory.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.lang.functions.DbSubstringFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunctionExpression
import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer

internal open class PostgreSqlSpecificSlicedPostprocessorBase(
    tupleExpressionTransformer: ((ISlicedPostprocessorDependencies) -> TupleExpressionTransformer)? = null
) :
    SlicedPostprocessorBase(
        tupleExpressionTransformer,
        true,
        true,
        true,
        false,
        false
    ) {

  // При делении расширяем дробную часть делимого до ожидаемой, затем приводим результат к ожидаемому типу decimal
  override fun processArithmeticExpression(dependencies: ISlicedPostprocessorDependencies, expression: ArithmeticExpression): IExpression {
    // The non-null assertion requires the calculator to give the whole operation a decimal
    // descriptor. Example: decimal(10,2) divided by decimal(8,4) with an expected scale of 6 gives
    // a minimum scale of 2, which is below 6. The dividend is therefore cast to decimal(10,6)
    // before dividing, and the quotient is then cast to the expected type.
    val expectedDescriptor: DecimalTypeDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()!!
    if (expression.operation == ArithmeticOperation.DIVISION) {
      val first: DecimalTypeDescriptor = dependencies.typeCalculator.getExpressionType(expression.first).decimalDescriptor()!!
      val second: DecimalTypeDescriptor = dependencies.typeCalculator.getExpressionType(expression.second).decimalDescriptor()!!
      // The smaller operand scale decides whether the dividend must be widened; other operations
      // skip this step and get only the outer cast.
      val expectedMinDbFractionalPartLength = minOf(first.fractionalPartLength, second.fractionalPartLength)
      if (expectedMinDbFractionalPartLength < expectedDescriptor.fractionalPartLength) {
        expression.first =
          CastExpression(
            expression.first.withoutParent(),
            dependencies.dbTypeMap.decimal,
            DecimalTypeDescriptor.create(
              first.integerPartLength,
              expectedDescriptor.fractionalPartLength
            )
          )
      }
    }
    return CastExpression(expression.withoutParent(), dependencies.dbTypeMap.decimal, expectedDescriptor)
  }

  // Обработка avg и sum.
  // Необходимо гарантировать, что их результат получился с ожидаемыми точностью и разрядностью целой части.
  override fun processAggregate(
      dependencies: ISlicedPostprocessorDependencies,
      expression: UnaryAggregateExpression
  ): IExpression {
    // Any other aggregate function is returned unchanged.
    if (expression.function !in listOf(UnaryAggregateFunction.AVG, UnaryAggregateFunction.SUM)) {
      return expression
    }
    val expectedDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()!!
    // Only AVG widens its operand. For example, an operand of scale 2 with an expected scale of 4
    // is cast to the expected integer length and scale 4 before averaging, while SUM gets only the
    // outer cast.
    if (expression.function === UnaryAggregateFunction.AVG) {
      val operandDescriptor: DecimalTypeDescriptor =
        dependencies.typeCalculator.getExpressionType(expression.operand).decimalDescriptor()!!
      if (operandDescriptor.fractionalPartLength < expectedDescriptor.fractionalPartLength) {
        expression.operand =
          CastExpression(
            expression.operand.withoutParent(),
            dependencies.dbTypeMap.decimal,
            DecimalTypeDescriptor.create(
              expectedDescriptor.integerPartLength,
              expectedDescriptor.fractionalPartLength
            )
          )
      }
    }
    return CastExpression(expression.withoutParent(), dependencies.dbTypeMap.decimal, expectedDescriptor)
  }

  /**
   * Builds the jsonb key for a pack position, zero-padded to three digits: 7 gives i007, 42 gives
   * i042 and 1234 gives i1234.
   */
  private fun jsonbObjectName(index: Int): String = "i" + (index.toString().padStart(3, '0'))

  override fun processDbPackExpression(dependencies: ISlicedPostprocessorDependencies, node: DbPackExpression): IExpression {
    // Keys and values stay aligned by position, so value n is stored under jsonbObjectName(n), the
    // same name processDbExtractExpression looks up.
    return DbJsonbBuildObjectExpression(
      node.values.indices.asSequence().map { index -> jsonbObjectName(index) }.toMutableList(),
      node.values.asSequence().map { it.withoutParent() }.toMutableList()
    )
  }

  override fun processDbExtractExpression(dependencies: ISlicedPostprocessorDependencies, node: DbExtractExpression): IExpression {
    // The pack description at the same index supplies the type, descriptor and nullability used to
    // read the element back.
    val componentDescription = node.packDescription[node.index]
    return DbGetJsonbObjectElementExpression(
      node.pack.withoutParent(),
      jsonbObjectName(node.index),
      componentDescription.type,
      componentDescription.descriptor,
      componentDescription.nullable
    )
  }

  // Обработка CastExpression.
  // Если ни один дескриптор операнда не входит в целевой строковый или двоичный дескриптор,
  // приведение заменяется на выделение подстроки нужной длины
  override fun processCastExpression(dependencies: ISlicedPostprocessorDependencies, expression: CastExpression): IExpression {
    val operandType = dependencies.typeCalculator.getExpressionType(expression.operand)
    // The cast is kept when any operand descriptor already fits inside the target. Otherwise it
    // becomes a substring from position 1 to the target's limited length, so a string(50) operand
    // cast to string(10) becomes substring(operand, 1, 10). That substring is then handed to the
    // base processExpression.
    when (val targetDescriptor = expression.descriptor) {
      is StringTypeDescriptor -> {
        if (operandType.descriptors.any { descriptor -> targetDescriptor.includes(descriptor) }) return expression
        return super.processExpression(
          dependencies, DbSubstringFunctionExpression(expression.operand.withoutParent(), 1, (targetDescriptor.length as Length.Limited).value)
        )
      }
      is BinaryTypeDescriptor -> {
        if (operandType.descriptors.any { targetDescriptor.includes(it) }) return expression
        return super.processExpression(
          dependencies, DbSubstringFunctionExpression(expression.operand.withoutParent(), 1, (targetDescriptor.length as Length.Limited).value)
        )
      }
      else -> return expression
    }
  }

  /**
   * Only substring and power calls get their types fixed here; every other function node is
   * returned as it is.
   */
  override fun processFunctionExpression(dependencies: ISlicedPostprocessorDependencies, expression: FunctionExpression): IExpression {
    return when (expression) {
      is DbSubstringFunctionExpression -> processSubstring(dependencies, expression)
      is PowerFunctionExpression -> processPowerFunctionResult(dependencies, expression)
      else -> expression
    }
  }

  // Если результат подстроки может быть строкой, явно приводим его к строковому типу с ожидаемым дескриптором
  private fun processSubstring(
    dependencies: ISlicedPostprocessorDependencies,
    expression: DbSubstringFunctionExpression
  ): IExpression {
    val expressionType: TypeMirrorDomain = dependencies.typeCalculator.getExpressionType(expression)
    // Results whose type does not include the string type, such as binary substrings, are left
    // without a cast.
    if (!expressionType.contains(dependencies.dbTypeMap.string))
      return expression
    return CastExpression(expression.withoutParent(), dependencies.dbTypeMap.string, expressionType.stringDescriptor())
  }

  private fun processPowerFunctionResult(
    dependencies: ISlicedPostprocessorDependencies,
    expression: PowerFunctionExpression
  ): IExpression {
    val type: TypeMirrorDomain = dependencies.typeCalculator.getExpressionType(expression)
    // Power results are always cast to decimal with the calculator's decimal descriptor.
    return CastExpression(expression.withoutParent(), dependencies.dbTypeMap.decimal, type.decimalDescriptor())
  }
}
