/*
 * Supplies the descendant types of a host type; Empty reports none for every type.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5rt.types.IG5Type

interface IDescendantTypeProvider {
    fun getDescendantTypes(type: IG5Type): Set<IG5Type>
    object Empty : IDescendantTypeProvider {
        override fun getDescendantTypes(type: IG5Type): Set<IG5Type> = emptySet()
    }
}
