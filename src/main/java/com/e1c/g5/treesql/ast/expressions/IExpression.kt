package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.treesql.dsl.IExpressionDslAdditions
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.IQueryNode

/**
 * Fails if a type is already set. Returns the receiver as T for chaining.
 */
fun <T: IExpression> T.withType(type: TypeMirrorDomain): T {
    check(typeDomain == null)
    typeDomain = type
    return this
}

/**
 * A query node that yields a value or a condition. typeDomain is filled by type calculation;
 * isOptimized marks an expression the optimizer has already processed.
 */
interface IExpression : IQueryNode, IExpressionDslAdditions {
    override val description: IExpressionDescription

    var typeDomain: TypeMirrorDomain?

    var isOptimized: Boolean

    /**
     * True when evaluating this node itself (not its operands) has a side effect.
     */
    val hasSideEffectSelf: Boolean
        get() = false

    /**
     * True when this node or any node below it has a side effect.
     */
    fun hasSideEffect(): Boolean
}
