/*
 * Validates the two arguments of the SplitBytes table-valued view, dispatching on each argument's
 * declaration name. Both the data and fragment-length arguments are rejected if their computed
 * type is the null type alone. The length must also be computable at validation time and be a
 * positive whole BigDecimal. User-facing problems throw TreeSqlValidationG5Exception at the
 * argument's position, while an unknown parameter or a length that cannot be computed raises
 * IllegalStateException through error().
 */
package com.e1c.g5.treesql.internal.lang

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.views.impl.SplitBytesTvfView
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.IViewParameterValidator
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.BigDecimalUtil
import com.e1c.g5rt.utils.common.LangAlias
import java.math.BigDecimal

internal object SplitBytesValidator : IViewParameterValidator {

    /**
     * Registered under the view's English qualified name.
     */
    override val name: QName
        get() = SplitBytesTvfView.qNames.en()

    override fun validateParameter(dependencies: IViewParameterValidator.IDependencies, argument: ViewParameterValue) {
        // The declaration and value are asserted non-null with !!, so an argument missing either
        // one throws NullPointerException. Parameters are told apart by their position in
        // SplitBytesTvfView.parameters.
        when (argument.declaration!!.name) {
            SplitBytesTvfView.parameters[0].name -> validateData(dependencies, argument)
            SplitBytesTvfView.parameters[1].name -> validateLength(dependencies, argument)
            else -> error("Unknown parameter ${argument.declaration!!.name}")
        }
    }

    private fun validateData(dependencies: IViewParameterValidator.IDependencies, dataArgument: ViewParameterValue) {
        val dataType = dependencies.typeCalculator
            .getExpressionType(dataArgument.value!!)

        // singleOrNull makes only a type set consisting exactly of the null type fail; a union
        // that includes null, or an empty set, passes.
        if (dataType.types.singleOrNull() == dependencies.typeMap.null_) {
            throw TreeSqlValidationG5Exception(
                dataArgument.position,
                Messages.parameter_value_should_not_be_type_alone(
                    SplitBytesTvfView.parameters[0].name.inLang(dependencies.langAlias),
                    NullG5Type.INSTANCE.qNames.getName(dependencies.langAlias)
                )
            )
        }
    }

    private fun validateLength(dependencies: IViewParameterValidator.IDependencies, lengthArgument: ViewParameterValue) {
        val dataType = dependencies.typeCalculator
            .getExpressionType(lengthArgument.value!!)

        if (dataType.types.singleOrNull() == dependencies.typeMap.null_) {
            throw TreeSqlValidationG5Exception(
                lengthArgument.position,
                Messages.parameter_value_should_not_be_type_alone(
                    SplitBytesTvfView.parameters[1].name.inLang(dependencies.langAlias),
                    NullG5Type.INSTANCE.qNames.getName(dependencies.langAlias)
                )
            )
        }

        // Only a Computed result reaches the integer check; the other two outcomes are treated as
        // internal errors rather than user errors.
        when (val computedLength = dependencies.constComputer.compute(lengthArgument.value!!, false)) {
            is ComputationResult.Computed -> {
                computedLength.result.validateFragmentLength(lengthArgument.position, dependencies.langAlias)
            }
            ComputationResult.CanNotBeComputed -> {
                error("Only computable expressions expected in fragmentLength param")
            }
            ComputationResult.NeedParameters -> {
                error("Parameters not supported in fragmentLength param")
            }
        }
    }

    private fun Any?.validateFragmentLength(errorPosition: TextPosition?, langAlias: LangAlias) {
        // Any value that is not a BigDecimal, null included, fails with the same message as a bad
        // number.
        if (this !is BigDecimal) {
            throwFragmentLengthError(errorPosition, langAlias)
        }

        // Zero and negative lengths are rejected.
        if (this <= BigDecimal.ZERO) {
            throwFragmentLengthError(errorPosition, langAlias)
        }

        // A positive scale after BigDecimalUtil.normalize is rejected as a non-integer length.
        if (BigDecimalUtil.normalize(this).scale() > 0) {
            throwFragmentLengthError(errorPosition, langAlias)
        }
    }

    /**
     * Returns Nothing, so each failed check in validateFragmentLength ends there without an
     * explicit return. The message names the second parameter in the caller's language.
     */
    private fun throwFragmentLengthError(errorPosition: TextPosition?, langAlias: LangAlias): Nothing {
        throw TreeSqlValidationG5Exception(
            errorPosition,
            Messages.parameter_value_should_be_integer_greater_than_zero(
                SplitBytesTvfView.parameters[1].name.inLang(langAlias)
            )
        )
    }
}
