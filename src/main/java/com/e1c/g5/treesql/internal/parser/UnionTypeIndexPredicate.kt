/*
 * Predicate that is true for every index above zero and ignores the token.
 */
package com.e1c.g5.treesql.internal.parser

import org.antlr.v4.runtime.Token

internal object UnionTypeIndexPredicate : (Int, Token?) -> Boolean {

    override fun invoke(index: Int, token: Token?): Boolean = index > 0
}
