/*
 * Private function object returning its String argument unchanged, typed as CharSequence.
 */
package com.e1c.g5.treesql.internal.parser

private object CharSequenceIdentity : (String) -> CharSequence {

    override fun invoke(t: String): CharSequence = t
}
