/*
 * Defines the node for a DbToCaseSensitive call together with the function object that the node
 * names as its definition. The function is private to this class, so the node is the only way to
 * reach it. Its signature declares no parameters, while the node carries its single source in slot
 * 0. Type checking returns the source's type with its string descriptor replaced by a
 * case-sensitive one.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term

/**
 * The database's case-sensitive form of a string: the source compared and sorted with regard to
 * letter case.
 */
class DbToCaseSensitiveFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

    constructor(source: IExpression) : this() {
        init(DbToCaseSensitiveFunction.nameTerm.en(), mutableListOf(source))
    }

    var source: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    override val definition: TreeSqlFunction get() = DbToCaseSensitiveFunction

    /**
     * The source's type, its string made case-sensitive.
     */
    private object DbToCaseSensitiveFunction : TreeSqlFunction(Term.sysTerm("DbToCaseSensitive"), FunctionSignature(emptyList())) {
        override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
            val sourceType = dependencies.typeCalculator.getExpressionType(node.parameters[0])
            // A source with no string descriptor, such as a number, keeps its type unchanged.
            val descriptor = sourceType.stringDescriptor() ?: return sourceType
            // The string length is kept: a string(10) source gives a case-sensitive string(10).
            return sourceType.with(StringTypeDescriptor.createCaseSensitive(descriptor.length))
        }
    }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): DbToCaseSensitiveFunctionExpression = DbToCaseSensitiveFunctionExpression()
    }
}
