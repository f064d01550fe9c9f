/*
 * Defines the single-argument ToDateTimeUtc query function, registered under a system term, which
 * converts an instant to a local date-time at UTC. It is the target of the rewrite in
 * InstantToDateTimeFunction.optimize. It repeats that function's typing and constant computation,
 * but needs no zone lookup.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

object InstantToDateTimeUtcFunction : TreeSqlFunction(
    term = Term.sysTerm("ToDateTimeUtc"),
    signature = FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                nameTerm = QueryParamTerms.INSTANT_VALUE,
                typeNatures = *arrayOf(PrimitiveTypeNature.Instant, PrimitiveTypeNature.Null)
            )
        )
    )
), IComputableFunction {
    override fun getNodeDescription(): IFunctionExpressionDescription = InstantToDateTimeUtcFunctionExpression.Description

    /**
     * The result is nullable only when the instant operand's type is nullable.
     */
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain = TypeMirrorDomain.create(
        typeMap = dependencies.typeMap,
        isNullable = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
        type = dependencies.typeMap.localDateTime
    )

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): LocalDateTime? {
        require(arguments.size == 1)

        // A null input gives null. Any value that is not an Instant fails the require with
        // IllegalArgumentException.
        val arg = arguments[0] ?: return null
        require(arg is Instant)

        // The minimal instant maps to the minimal date-time
        if (arg == InstantG5Type.MIN_VALUE) {
            return DateTimeG5Type.MIN_VALUE
        }

        // With the fixed zero offset, the local fields equal the instant's UTC fields.
        // DateTimeException is still caught for out-of-range instants and reported with the UTC
        // offset id.
        try {
            return arg.atZone(ZoneOffset.UTC).toLocalDateTime()
        } catch (ex: DateTimeException) {
            throw TreeSqlComputationG5Exception(
                messages.timezone_operation_error_occurred(ZoneOffset.UTC.id),
                ex
            )
        }
    }
}
