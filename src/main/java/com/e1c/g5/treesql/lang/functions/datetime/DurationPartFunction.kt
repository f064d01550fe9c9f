/*
 * Defines one query-language function per DurationPart, each extracting a single component of a
 * duration argument as a decimal. Each function's system name is built from the part's chrono unit
 * name. Its node description comes from the shared per-part table in
 * DurationPartFunctionExpression.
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
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.Duration
import java.math.BigDecimal

class DurationPartFunction(val part: DurationPart) :
    TreeSqlFunction(
        Term.sysTerm("DurationPart_" + part.chronoUnit.name),
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    QueryParamTerms.VALUE,
                    arrayOf(PrimitiveTypeNature.Duration, PrimitiveTypeNature.Null)
                )
            )
        ),
    ),
    IComputableFunction {

    /**
     * Returns the one description kept for this part in DurationPartFunctionExpression's table.
     */
    override fun getNodeDescription(): IFunctionExpressionDescription {
        return DurationPartFunctionExpression.descriptionOf(part)
    }

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The result is a decimal with the LONG_LIKE descriptor, nullable exactly when the
        // argument's computed type is nullable.
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
            dependencies.typeMap.decimal,
            DecimalTypeDescriptor.LONG_LIKE
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        val arg = arguments[0] ?: return null
        require(arg is Duration)
        // Each part except days is the remainder within the next larger unit
        return when (part) {
            // Days are total seconds integer-divided by 86400, with no upper bound. For 93784
            // seconds this gives 1 day, while hours give 26 % 24 = 2, minutes give 1563 % 60 = 3
            // and seconds give 4.
            DurationPart.DAYS -> (arg.seconds / 24 / 60 / 60)
            DurationPart.HOURS -> (arg.seconds / 60 / 60) % 24
            DurationPart.MINUTES -> (arg.seconds / 60) % 60
            DurationPart.SECONDS -> arg.seconds % 60
            // Milliseconds come from the nanosecond field alone, so 250,000,000 nanos give 250.
            // This branch returns its BigDecimal directly, while the Long results of the other
            // branches are converted by toBigDecimal below.
            DurationPart.MILLIS -> return BigDecimal(arg.nano / 1000_000)
        }.toBigDecimal()
    }
}
