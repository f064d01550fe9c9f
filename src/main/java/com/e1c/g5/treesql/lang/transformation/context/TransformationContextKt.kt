/*
 * Helpers that resolve a field to its data-layer mapping and a call expression to the function it
 * names. getFunction returns the definition carried by an ISpecificFunctionExpression and
 * otherwise asks findFunction, which demands exactly one match. When there is no single match, a
 * node filled by error recovery is switched to an extension call and gets GetTypeFunction. Any
 * other node gets a validation exception.
 */
package com.e1c.g5.treesql.lang.transformation.context

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.functions.ISpecificFunctionExpression
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.functions.GetTypeFunction
import com.e1c.g5rt.types.utils.INamespaceContext

/**
 * Both lookups use English names: first the view's qualified name, then the field name. It throws
 * IllegalArgumentException when the field's view is not an INamedView or when no mapping is found.
 */
fun IViewMappingProvider.getFieldMapping(field: IField): FieldMapping {
    val view = field.view
        .let { (it as? INamedView) ?: throw IllegalArgumentException("Unable to get field mapping  - field's ${field.nameTerm.en()} view is not named") }
    return getMapping(view.qNames.en())
        .findFieldMapping(field.nameTerm.en())
        ?: throw IllegalArgumentException("Field ${field.nameTerm.en()} (${view.qNames.en()}) mapping not found")
}

/**
 * A free call yields at most one function. An extension call returns every match from
 * findExtensionFunction.
 */
internal fun IFunctionRegistry.findFunction(namespaceContext: INamespaceContext, node: FunctionExpression): List<TreeSqlFunction> {
    return if (!node.isExtensionCall) {
        val found = findFreeFunction(node.name)

        // Synthetic calls skip the visibility check
        val checkVisibility = node.synthetic
            || (found != null && namespaceContext.isElementVisible(found))

        // A synthetic call with no free function still gives null here, so the result is an empty
        // list.
        val visible = when (checkVisibility) {
            true -> found
            else -> null
        }

        listOfNotNull(visible)
    } else {
        findExtensionFunction(node.name)
    }
}

/**
 * singleOrNull treats two or more extension matches the same as none, so both go to the fallback
 * or exception below.
 */
internal fun IFunctionRegistry.getFunction(namespaceContext: INamespaceContext, node: FunctionExpression): TreeSqlFunction {
    var function = when (node) {
        is ISpecificFunctionExpression -> return node.definition
        else -> findFunction(namespaceContext, node).singleOrNull()
    }

    if (null == function) {
        if (node.filledByErrorRecovery) {
            // This mutates the node itself, so later findFunction calls on it take the extension
            // branch.
            if (!node.isExtensionCall) {
                node.isExtensionCall = true
            }
            function = GetTypeFunction
        } else {
            throw node.createValidationException(messages.function_not_found(node.name))
        }
    }

    return function
}
