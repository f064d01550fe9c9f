/*
 * Delegates descendant-type lookup to the first part whose canProcessType accepts the type, so the
 * set's iteration order decides which part answers.
 */
package com.e1c.g5rt.appengine.core.datalayer.common

import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart
import com.e1c.g5rt.types.IG5Type

class CompoundDescendantTypeProvider(
    val parts: Set<IDescendantTypeProviderPart>
) : IDescendantTypeProvider {

    override fun getDescendantTypes(type: IG5Type): Set<IG5Type> {
        // If no part accepts the type, an empty set is returned rather than null.
        return parts.firstOrNull { it.canProcessType(type) }?.getDescendantTypes(type)
            ?: emptySet()
    }
}
