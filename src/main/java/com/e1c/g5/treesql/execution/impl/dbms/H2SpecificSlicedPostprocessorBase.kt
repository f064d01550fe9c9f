/*
 * Rewrites arithmetic and SUM/AVG aggregate expressions in a sliced query so that their decimal
 * scale matches the type the type calculator expects, by wrapping them in explicit decimal casts.
 * Assert function calls are replaced with a constant true. The constructor fixes the capability
 * flags handed to SlicedPostprocessorBase and lets subclasses pass a factory for the tuple
 * transformer. Every type lookup uses !!, so each rewritten expression and operand must have a
 * decimal descriptor.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.lang.functions.AssertFunctionExpression
import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer
import kotlin.math.min

/**
 * [IDbmsSpecificSlicedPostprocessor] implementation base for H2 dbms.
 */
internal open class H2SpecificSlicedPostprocessorBase(
    tupleExpressionTransformer: ((ISlicedPostprocessorDependencies) -> TupleExpressionTransformer)? = null
) : SlicedPostprocessorBase(
    tupleExpressionTransformer = tupleExpressionTransformer,
    supportDbTvf = true,
    supportUnionInInsert = true,
    supportLogicalRead = true,
    supportReliableLinkage = false,
    isPostgresSpecificTypeRestrictions = false,
) {
    override fun processArithmeticExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: ArithmeticExpression
    ): IExpression {
        val expectedDescriptor = dependencies
            .typeCalculator
            .getExpressionType(expression)
            .decimalDescriptor()!!

        // For a division, when either operand has fewer fraction digits than the result, only the
        // first operand is widened: its integer length is kept and its fraction length is raised
        // to the result's. Example: operand scales 2 and 4 with an expected scale of 6 give min(2,
        // 4) = 2 < 6, so the first operand becomes a decimal with scale 6.
        if (expression.operation == ArithmeticOperation.DIVISION) {
            val fd = dependencies.typeCalculator.getExpressionType(expression.first).decimalDescriptor()!!
            val sd = dependencies.typeCalculator.getExpressionType(expression.second).decimalDescriptor()!!

            if (min(fd.fractionalPartLength, sd.fractionalPartLength) < expectedDescriptor.fractionalPartLength) {
                expression.first = CastExpression(
                    operand = expression.first.withoutParent(),
                    type = dependencies.dbTypeMap.decimal,
                    descriptor = DecimalTypeDescriptor.create(
                        integerPartLength = fd.integerPartLength,
                        fractionalPartLength = expectedDescriptor.fractionalPartLength,
                    )
                )
            }
        }

        // The expression is detached with withoutParent before it becomes the cast's operand.
        // Every arithmetic operation, not only division, is wrapped in a cast to the expected
        // descriptor.
        return CastExpression(
            expression.withoutParent(),
            type = dependencies.dbTypeMap.decimal,
            descriptor = expectedDescriptor
        )
    }

    override fun processAggregate(
        dependencies: ISlicedPostprocessorDependencies,
        expression: UnaryAggregateExpression
    ): IExpression {
        // Aggregates other than AVG and SUM are returned as they are, with no cast.
        if (expression.function !in listOf(UnaryAggregateFunction.AVG, UnaryAggregateFunction.SUM)) {
            return expression
        }

        val expectedDescriptor = dependencies
            .typeCalculator
            .getExpressionType(expression)
            .decimalDescriptor()!!

        if (expression.function == UnaryAggregateFunction.AVG) {
            val fractionalPartLength = dependencies
                .typeCalculator
                .getExpressionType(expression.operand)
                .decimalDescriptor()!!
                .fractionalPartLength

            // For AVG, an operand with fewer fraction digits than the result is cast to the
            // result's full integer and fractional lengths before averaging. For example, an
            // operand of scale 0 with an expected scale of 3 is cast to scale 3. SUM operands are
            // never cast here; only the aggregate itself is.
            if (fractionalPartLength < expectedDescriptor.fractionalPartLength) {
                expression.operand = CastExpression(
                    operand = expression.operand.withoutParent(),
                    type = dependencies.dbTypeMap.decimal,
                    descriptor = DecimalTypeDescriptor.create(
                        integerPartLength = expectedDescriptor.integerPartLength,
                        fractionalPartLength = expectedDescriptor.fractionalPartLength,
                    )
                )
            }
        }

        return CastExpression(
            expression.withoutParent(),
            type = dependencies.dbTypeMap.decimal,
            descriptor = expectedDescriptor
        )
    }

    override fun processFunctionExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: FunctionExpression
    ): IExpression {
        // Assert calls are replaced by a constant true, and all other functions go to the base
        // implementation.
        if (expression is AssertFunctionExpression) {
            return ConstantExpression.Description.boolTrue()
        }
        return super.processFunctionExpression(dependencies, expression)
    }
}
