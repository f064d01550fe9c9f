/*
 * Defines the DayOfWeek query function, which maps a date, a date-time or null to a day-of-week
 * enumeration value. getType builds the enum type mirror for the day-of-week type and takes its
 * nullability from the argument. Constant folding happens in two steps. The single-argument
 * compute produces a one-based BigDecimal day number, and the three-argument compute wraps that
 * number in a StructuralValue of the registered day-of-week type mirror.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.createEnumTypeMirror
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum
import com.e1c.g5rt.types.enums.DayOfWeekG5Type
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

object DayOfWeekFunction : TreeSqlFunction(
    term = Term.term("DayOfWeek", "ДеньНедели"),
    signature = FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                nameTerm = QueryParamTerms.DATE_VALUE,
                typeNatures = *arrayOf(
                    PrimitiveTypeNature.LocalDate,
                    PrimitiveTypeNature.LocalDateTime,
                    PrimitiveTypeNature.Null
                )
            )
        )
    )
), IComputableFunction {

    override val isExtension: Boolean
        get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = DayOfWeekFunctionExpression.Description

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
            createEnumTypeMirror(dependencies.typeMap, dependencies.typeMirrorRegistry.typeSystemId, DayOfWeekG5Type.INSTANCE)
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): StructuralValue? {
        // A null day number short-circuits through ?.let, so no StructuralValue is built and null
        // is returned.
        return compute(arguments[0])
            ?.let {
                // The registry's mirror is cast to StructuralTypeMirror, and the day number
                // becomes the value's only element.
                StructuralValue(
                    dependencies.typeMap,
                    dependencies.typeMirrorRegistry.getTypeMirror(DayOfWeekG5Type.INSTANCE) as StructuralTypeMirror,
                    listOf(it)
                )
            }
    }

    fun compute(arg: Any?): BigDecimal? {
        // A null argument returns null before the type dispatch below runs.
        if (arg == null)
            return null

        // Both date kinds expose dayOfWeek the same way. Any other non-null type throws
        // IllegalArgumentException.
        return when (arg) {
            is LocalDate -> arg.dayOfWeek
            is LocalDateTime -> arg.dayOfWeek
            else -> throw IllegalArgumentException()
        }
            .let {
                // The enum ordinal is zero-based, so adding one gives the day number. If
                // fromJavaDayOfWeek returns the constant at ordinal 2, the result is 3.
                BigDecimal(DayOfWeekG5Enum.fromJavaDayOfWeek(it).ordinal + 1)
            }
    }

}
