/*
 * Holds the built-in function list and helpers on call nodes. One helper turns a generic call node
 * into its function-specific node. The others take an argument's computed type from the type
 * calculator and check every member against the allowed types, with the null type added when
 * permitted. On the first mismatch they throw a localized validation exception that names the
 * argument position, the type found and all allowed types.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.functions.FirstNotNullFunction
import com.e1c.g5.treesql.lang.functions.RecordAutoNumberFunction

internal val BUILTIN_FUNCTIONS = listOf<TreeSqlFunction>(
    FirstNotNullFunction,
    RecordAutoNumberFunction
)

/**
 * A plain call as a node of the function's own class (Pow -> PowerFunctionExpression), which the later stages tell the
 * functions apart by; the arguments move to the new node. A node of its own class already, or a call of a plain
 * function, is returned as it is.
 */
internal fun FunctionExpression.withFunctionDescription(description: IFunctionExpressionDescription): FunctionExpression {
    // Nothing is rebuilt when the node is already specific or the target description is the
    // generic one.
    if (this.description != FunctionExpression.Description || description == FunctionExpression.Description) return this
    return (description.createBlank() as FunctionExpression).also {
        it.name = name
        // Arguments are detached from the old node so they can be parented by the new one.
        it.parameters = parameters.mapTo(ArrayList()) { parameter -> parameter.withoutParent() }
        it.isExtensionCall = isExtensionCall
        it.synthetic = synthetic
        it.position = position
        it.filledByErrorRecovery = filledByErrorRecovery
    }
}

internal fun FunctionExpression.checkParameterType(
    dependencies: IFunctionTypeComputationDependencies,
    index: Int,
    type: TypeMirror,
    allowNull: Boolean
) = checkParameterType(dependencies, index, sequenceOf(type), allowNull)

internal fun FunctionExpression.checkParameterType(
    dependencies: IFunctionTypeComputationDependencies,
    index: Int,
    types: Sequence<TypeMirror>,
    allowNull: Boolean
) {
    val allowedTypes = if (allowNull) {
        types + sequenceOf(dependencies.typeMap.null_)
    } else {
        types
    }
    // Only the first offending member of the argument's type set is reported.
    val invalidParameter = dependencies.typeCalculator
        .getExpressionType(parameters[index] as IExpression)
        .typeSet.firstOrNull { it !in allowedTypes }
    if (invalidParameter != null) {
        // In an extension call argument 0 is the receiver, so it is reported as an invalid
        // extension target.
        if (this.isExtensionCall && index == 0) {
            throw createValidationException(this, messages.invalid_extension_target(
                invalidParameter.qNames.inLang(dependencies.langAlias),
                allowedTypes.joinToString { it.qNames.inLang(dependencies.langAlias).fullName }))
        } else {
            // Positions are one-based for the user: a plain call's index 0 is shown as 1, while an
            // extension call's index 1 stays 1 because the receiver takes index 0.
            throw createValidationException(this, messages.invalid_parameter_type(
                if (this.isExtensionCall) index else index + 1,
                invalidParameter.qNames.inLang(dependencies.langAlias),
                allowedTypes.joinToString { it.qNames.inLang(dependencies.langAlias).fullName }))
        }
    }
}
