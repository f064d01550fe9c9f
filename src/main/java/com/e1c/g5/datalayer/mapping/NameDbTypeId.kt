/*
 * A database type id keyed by a qualified name; it is ordered by that name and refuses every
 * essence lookup.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5rt.types.utils.QName

internal data class NameDbTypeId(val name: QName) : IDbTypeId {
    override fun getEssenceValue(essence: IDbFieldEssence): Nothing = throw UnsupportedOperationException()

    override fun compareTo(other: IDbTypeId): Int {
        require(other is NameDbTypeId)
        return name.compareTo(other.name)
    }
}
