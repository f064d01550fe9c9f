package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain

/**
 * Fails if a type is already set. Returns the receiver as T for chaining.
 */
fun <T: IExpression> T.withType(type: TypeMirrorDomain): T {
    check(typeDomain == null)
    typeDomain = type
    return this
}
