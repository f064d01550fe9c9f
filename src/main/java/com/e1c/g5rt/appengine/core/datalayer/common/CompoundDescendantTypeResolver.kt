/*
 * Builds a compound descendant-type provider for a metadata snapshot by asking every injected
 * resolver part for its own provider and combining them.
 */
package com.e1c.g5rt.appengine.core.datalayer.common

import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot

import javax.inject.Inject

class CompoundDescendantTypeResolver @Inject constructor(
    val parts: Set<IDescendantTypeResolverPart>
) : IDescendantTypeResolver {
    override fun getProvider(snapshot: CmptSnapshot): IDescendantTypeProvider {
        // Collecting into a set drops providers that compare equal, so an equal provider from
        // several parts is consulted only once.
        val set = parts.map { it.getProvider(snapshot) }.toSet()
        return CompoundDescendantTypeProvider(set)
    }
}
