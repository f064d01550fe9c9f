/*
 * Reads a structural type's namespace from its qualified names, choosing the names in the
 * generator's langAlias.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5rt.types.utils.Namespace

internal class NamespaceResolver(private val generator: AstGenerator) :
    (StructuralTypeMirror) -> Namespace {
    override fun invoke(p1: StructuralTypeMirror): Namespace =
        p1.getQNames().inLang(generator.langAlias).getNamespace()
}
