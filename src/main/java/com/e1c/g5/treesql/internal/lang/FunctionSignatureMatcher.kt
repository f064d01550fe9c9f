/*
 * Picks which signature of a TreeSql function a call expression matches, judged only by argument
 * count, and throws a validation error listing every signature when none fits. A function whose
 * one signature has a vararg accepts any count at least as large as that signature's parameter
 * list. Otherwise the first signature with exactly the call's argument count is chosen.
 * expandVariableCountParameters then repeats a trailing vararg declaration so each argument gets
 * one. For extension functions the first parameter is left out of both the reported count and the
 * listed signatures.
 */
package com.e1c.g5.treesql.internal.lang

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.validation.parameterTypesToMessage
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

internal class FunctionSignatureMatcher(
    private val langAlias: LangAlias,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val function: TreeSqlFunction,
    private val node: FunctionExpression
) {

    fun findMatchingByParametersCountSignature(): FunctionSignature {
        function.signatures.singleOrNull()?.let { signature ->
            if (signature.parameters.any { it.isVarArg }) {
                val minimumParametersCount = signature.parameters.size
                if (node.parameters.size < minimumParametersCount) {
                    throwInvalidParametersCount()
                }

                return signature
            }
        }

        // Signatures are searched in declaration order, so if two have the same parameter count
        // the earlier one always wins.
        return function.signatures.firstOrNull { it.parameters.size == node.parameters.size }
            ?: throwInvalidParametersCount()
    }

    private fun throwInvalidParametersCount(): Nothing {
        throw createValidationException(
            node,
            Messages.invalid_parameters_count(
                node.parameters.size.let { parametersSize ->
                    if (function.isExtension) {
                        (parametersSize - 1).also {
                            check(it >= 0)
                        }
                    } else {
                        parametersSize
                    }
                },
                signaturesToMessage()
            )
        )
    }

    fun expandVariableCountParameters(signature: FunctionSignature, argumentsCount: Int): List<FunctionParameterDeclaration> {
        // Only a vararg in last position is expanded; otherwise the declared list is returned
        // unchanged.
        if (signature.parameters.isNotEmpty() && signature.parameters.last().isVarArg) {
            // Example: parameters (a, b...) with 4 arguments give requiredExpand 2 and the result
            // [a, b, b, b]. The check relies on the caller having matched the signature first, so
            // there are never fewer arguments than parameters.
            val requiredExpand = argumentsCount - signature.parameters.size
            check(requiredExpand >= 0)
            if (requiredExpand == 0) {
                return signature.parameters
            }

            return ArrayList<FunctionParameterDeclaration>(argumentsCount).apply {
                addAll(signature.parameters)
                repeat(requiredExpand) {
                    add(signature.parameters.last())
                }
            }
        }

        return signature.parameters
    }

    private fun signaturesToMessage(): String =
        function.signatures.joinToString(";\n") { signature -> signature.toMessage() }

    private fun FunctionSignature.toMessage(): String {
        val signatureParameters =
            if (function.isExtension)
                parameters.asSequence().drop(1)
            else
                parameters.asSequence()

        return signatureParameters.joinToString(", ") {
            it.toMessage()
        }
    }

    private fun FunctionParameterDeclaration.toMessage(): String {
        // Renders a parameter as "name : types", with the localized one-or-more marker in
        // parentheses after the name for a vararg.
        val parameterName = nameTerm.inLang(langAlias)

        return buildString {
            append(parameterName)
            if (isVarArg) {
                append(" (")
                append(Messages.one_or_more())
                append(")")
            }
            append(" : ")
            append(parameterTypesToMessage(typeMirrorRegistry, langAlias, parameterTypes))
        }
    }
}
