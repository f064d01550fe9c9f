/*
 * Declares an extension-call function that reuses ValueTypeFunction's signatures. Every override
 * forwards its arguments unchanged to the matching ValueTypeFunction member, so a change there
 * changes this function's validation, typing, constant evaluation and rewriting as well. Only the
 * node description and the extension flag are its own.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

/**
 * Extension-call form of [ValueTypeFunction]; all checks and computations are delegated to it.
 * */
internal object GetTypeFunction : TreeSqlFunction(QueryTerms.GET_TYPE_FUNCTION, ValueTypeFunction.signatures), IComputableFunction {

    override fun getNodeDescription(): IFunctionExpressionDescription {

        // Parsed calls become GetTypeFunctionExpression nodes, and these nodes are what the
        // forwarded ValueTypeFunction members receive.
        @Suppress("UNCHECKED_CAST")
        return GetTypeFunctionExpression.Description as IFunctionExpressionDescription
    }


    /**
     * Marks this form as an extension call, which separates it from ValueTypeFunction.
     */
    override val isExtension: Boolean

        get() = true

    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {

        return ValueTypeFunction.checkParameterDeclarations(dependencies, node)
    }


    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {

        return ValueTypeFunction.getType(dependencies, node)
    }

    override fun compute(
            dependencies: IFunctionConstComputationDependencies,
            node: FunctionExpression,
            arguments: List<Any?>
    ): TypeMirror? {

        return ValueTypeFunction.compute(dependencies, node, arguments)
    }

    override fun optimize(
            typeCalculator: ITypeCalculator,
            typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
            node: FunctionExpression
    ): IExpression? {

        // ValueTypeFunction's result is returned as is, including null, which leaves the node
        // unchanged.
        return ValueTypeFunction.optimize(typeCalculator, typeMirrorRegistry, node)
    }
}
