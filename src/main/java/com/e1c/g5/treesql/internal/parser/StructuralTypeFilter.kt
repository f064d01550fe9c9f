/*
 * Tests whether any value is a StructuralTypeMirror; null yields false.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror

object StructuralTypeFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = p1 is StructuralTypeMirror
}
