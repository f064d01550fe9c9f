/*
 * Yields the string stored in the value of a possibly invalid name.
 */
package com.e1c.g5.treesql.internal.parser

internal object InsertFieldNameValue : (PossibleInvalid<String>) -> String {
    override fun invoke(p1: PossibleInvalid<String>): String = p1.value
}
