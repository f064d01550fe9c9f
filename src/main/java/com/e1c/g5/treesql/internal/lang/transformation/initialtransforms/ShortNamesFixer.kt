package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.internal.lang.functions.IFunctionCustomLiteralDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.lang.transformation.context.getFunction
import com.e1c.g5rt.types.utils.INamespaceContext

/**
 * Resolves a name of one part without namespace: an argument that the called function reads as its
 * own literal (such as a date part), else a field of a table in scope. Other names are left to
 * [LongNamesFixer].
 */
internal object ShortNamesFixer {
    fun processName(
        functionRegistry: IFunctionRegistry,
        customLiteralDependencies: IFunctionCustomLiteralDependencies,
        namespaceContext: INamespaceContext,
        node: NameExpression,
    ): IExpression? {
        if (node.namespace != null || node.nameParts.size != 1) return null
        val name = node.nameParts.single()
        val call = node.parent as? FunctionExpression
        if (call != null) {
            val index = call.parameters.indexOfFirst { it === node }
            functionRegistry.getFunction(namespaceContext, call)
                .getCustomLiteralValue(customLiteralDependencies, index, name)
                ?.let { return ConstantExpression.arbitrary(it.value).withPosition(node.position) }
        }
        return FieldExpression(null, name).withPosition(node.position)
    }
}
