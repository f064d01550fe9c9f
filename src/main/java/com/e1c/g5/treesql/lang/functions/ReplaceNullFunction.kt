/*
 * Defines the replace-null function as an extension variant of IsNullFunction. It reuses
 * IsNullFunction's signatures and forwards type computation, constant evaluation and optimization
 * to it, while keeping its own query term, expression node description and isExtension flag.
 */
package com.e1c.g5.treesql.lang.functions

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
 * Sharing IsNullFunction.signatures keeps the accepted argument count and types the same as that
 * function's.
 */
object ReplaceNullFunction : TreeSqlFunction(QueryTerms.REPLACE_NULL_FUNCTION, IsNullFunction.signatures), IComputableFunction {
    override fun getNodeDescription(): IFunctionExpressionDescription = ReplaceNullFunctionExpression.Description
    override val isExtension get() = true

    /**
     * Each of these three forwards the same node and dependencies, so any change to
     * IsNullFunction's typing, constant folding or optimization applies here too.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain = IsNullFunction.getType(dependencies, node)
    override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? = IsNullFunction.compute(dependencies, node, arguments)
    override fun optimize(typeCalculator: ITypeCalculator, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, node: FunctionExpression): IExpression? = IsNullFunction.optimize(typeCalculator, typeMirrorRegistry, node)
}
