/*
 * Defines the ToDateTime query function, which turns an instant and a time zone value into a local
 * date-time. It does this both as a result type and as a constant computation. getType takes its
 * nullability from the first argument only. optimize rewrites calls whose zone argument is a UTC
 * constant into the single-argument UTC node. compute resolves the zone identifier with ZoneId.of
 * and converts the instant. Invalid zone identifiers and conversion failures raise two different
 * query exceptions, and both carry the zone identifier.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.TIME_ZONE_G5_TYPE_MIRROR
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

object InstantToDateTimeFunction : TreeSqlFunction(
    term = Term.term("ToDateTime", "ВДатаВремя"),
    signature = FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                nameTerm = QueryParamTerms.INSTANT_VALUE,
                typeNatures = *arrayOf(PrimitiveTypeNature.Instant, PrimitiveTypeNature.Null)
            ),
            FunctionParameterDeclaration(
                nameTerm = QueryParamTerms.TIME_ZONE_VALUE,
                types = listOf(
                    FunctionParameterDeclaredType.Structural(TIME_ZONE_G5_TYPE_MIRROR as StructuralTypeMirror.Named)
                )
            )
        )
    )
), IComputableFunction {
    override val isExtension: Boolean
        get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = InstantToDateTimeFunctionExpression.Description

    /**
     * The result is a local date-time that is nullable exactly when the instant operand's type is
     * nullable. The zone parameter does not affect it, and its declaration lists no Null nature.
     */
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain = TypeMirrorDomain.create(
        typeMap = dependencies.typeMap,
        isNullable = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
        type = dependencies.typeMap.localDateTime
    )

    override fun optimize(
        typeCalculator: ITypeCalculator,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        node: FunctionExpression
    ): IExpression? {
        // Fails with IllegalArgumentException unless the node carries both operands. A null return
        // means no rewrite. The replacement keeps only the instant operand, taken via
        // withoutParent, and copies the original node's position.
        require(node.parameters.size == 2)

        // A UTC time zone constant lets the call be replaced by the dedicated UTC conversion
        return if (isUtcTimeZoneConstant(node.parameters[1])) {
            InstantToDateTimeUtcFunctionExpression(
                operand = node.parameters[0].withoutParent(),
                description = InstantToDateTimeUtcFunctionExpression.Description
            ).withPosition(node.position)
        } else null
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): LocalDateTime? {
        require(arguments.size == 2)

        // A null instant yields null before the zone is inspected, so a null argument never raises
        // a time zone error.
        val arg = arguments[0] ?: return null
        require(arg is Instant)

        val zoneValue = arguments[1]
        require(zoneValue is StructuralValue)

        // The time zone structural value must hold exactly one data element, its identifier
        // string. single() throws if there are none or several.
        val zoneId = zoneValue.data.single()
        require(zoneId is String)

        // The zone is resolved before the minimal-instant shortcut, so an unknown or malformed
        // identifier fails even for that value. Such an identifier is reported as an
        // invalid-time-zone error rather than a generic computation error.
        val zone = try { ZoneId.of(zoneId) } catch (ex: DateTimeException) {
            throw TreeSqlInvalidTimeZoneG5Exception(messages.timezone_not_found_error(zoneId), ex)
        }

        // The minimal instant maps to the minimal date-time regardless of the zone
        if (arg == InstantG5Type.MIN_VALUE) {
            return DateTimeG5Type.MIN_VALUE
        }

        // atZone can throw DateTimeException when the instant plus the zone's offset falls outside
        // the supported date-time range. That case is reported as a computation error naming the
        // zone.
        try {
            return arg.atZone(zone).toLocalDateTime()
        } catch (ex: DateTimeException) {
            throw TreeSqlComputationG5Exception(messages.timezone_operation_error_occurred(zoneId), ex)
        }
    }
}
