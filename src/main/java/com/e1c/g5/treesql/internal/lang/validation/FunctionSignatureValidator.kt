/*
 * Checks one function call expression against the declared signatures of a TreeSql function and
 * collects the constant values of arguments that must be constant. The matcher first picks a
 * signature by argument count and expands its variable-count parameters to that count. Each
 * argument is then paired with its expanded parameter: its computed type domain is tested against
 * the declared parameter types, and it is evaluated as a constant where the parameter demands one.
 * The first failing argument throws a validation exception tied to the call node.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.internal.lang.FunctionSignatureMatcher
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

internal class FunctionSignatureValidator(
    private val langAlias: LangAlias,
    private val typeCalculator: ITypeCalculator,
    private val constComputer: IConstComputer,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,

    private val function: TreeSqlFunction,
    private val node: FunctionExpression,
) {

    /**
     * Read from the registry on each access rather than cached.
     */
    private val typeMap: PrimitiveTypeMap get() = typeMirrorRegistry.typeMap

    /**
     * Returns the chosen signature together with one entry per argument: the constant computation
     * result for constant-only parameters, or null otherwise.
     */
    fun validate(): SignatureValidationResult {
        val signatureSelector = FunctionSignatureMatcher(langAlias, typeMirrorRegistry, function, node)
        val signature = signatureSelector.findMatchingByParametersCountSignature()
        // Expansion repeats variable-count parameters so that the parameter list has as many
        // entries as the call has arguments.
        val expandedSignatureParameters = signatureSelector.expandVariableCountParameters(signature, node.parameters.size)

        // The index travels with each parameter so that error messages can name the parameter's
        // position.
        val arguments = expandedSignatureParameters
            .withIndex()
            .zipAll(node.parameters)
            .map { (param, argument) ->
                val (parameterIndex, parameter) = param

                // The domain can hold several possible types, and each one is checked below.
                val actualTypeDomain = typeCalculator.getExpressionType(argument)

                // A parameter with no declared types accepts an argument of any type.
                if (parameter.parameterTypes != null) {
                    // A single mismatching type in the domain is enough to fail; for example, a
                    // domain of a number and a string against a parameter declared for numbers
                    // only reports the string type.
                    actualTypeDomain.types.firstOrNull { !argumentTypeMatches(it, parameter) }?.let {
                        throw createValidationException(
                            node, messages.invalid_parameter_type_with_name(
                                it.qNames.inLang(langAlias),
                                getParameterNumber(parameterIndex),
                                parameter.nameTerm.inLang(langAlias),
                                parameterTypesToMessage(typeMirrorRegistry, langAlias, parameter.parameterTypes)
                            )
                        )
                    }
                }

                val argumentConst = if (parameter.isOnlyConstant
                    // constness is not checked for arguments of unknown type
                    && !actualTypeDomain.contains(typeMap.unknown)
                ) {
                    // Parameter values are not substituted, so an argument that depends on a query
                    // parameter counts as non-constant and is rejected.
                    when (val constComputationResult = constComputer.compute(argument, useParameterValues = false)) {
                        is ComputationResult.CanNotBeComputed -> {
                            throw createValidationException(
                                node, messages.only_const_parameters_allowed(
                                    getParameterNumber(parameterIndex),
                                    parameter.nameTerm.inLang(langAlias)
                                )
                            )
                        }
                        else -> constComputationResult
                    }
                } else null

                // Null here means no constant was required or the argument's type was unknown.
                argumentConst
            }

        return SignatureValidationResult(signature, arguments)
    }

    /**
     * Only called from validate after parameterTypes has been checked to be non-null. Enums are
     * matched through their host G5EnumType, other named structural types by their mirror, and
     * primitives by their nature.
     */
    private fun argumentTypeMatches(argumentType: TypeMirror, parameter: FunctionParameterDeclaration): Boolean {
        // An unknown argument type never fails the type check.
        if (argumentType == typeMap.unknown) return true

        return when (argumentType) {
            is PrimitiveTypeMirror -> FunctionParameterDeclaredType.Primitive(argumentType.nature) in parameter.parameterTypes!!
            is StructuralTypeMirror.Named.Enum -> {
                // An enum mirror without a host type, or whose host is not a G5EnumType, does not
                // match.
                val hostEnumType = typeMirrorRegistry.getHostType(argumentType) ?: return false

                if (hostEnumType !is G5EnumType) return false

                FunctionParameterDeclaredType.Enum(hostEnumType) in parameter.parameterTypes!!
            }
            is StructuralTypeMirror.Named -> FunctionParameterDeclaredType.Structural(argumentType) in parameter.parameterTypes!!
            else -> false
        }
    }

    /**
     * For extension functions the index is reported as it is, so index 2 is reported as 2;
     * otherwise numbering starts at one, so index 2 is reported as 3.
     */
    private fun getParameterNumber(parameterIndex: Int): Int {
        return if (function.isExtension) {
            parameterIndex
        } else (parameterIndex + 1)
    }
}
