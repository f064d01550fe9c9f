/*
 * A type id that is a plain string. It answers only for the TYPE essence and is ordered by natural
 * string order; as a data class, its equality and hash follow the string.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssence

/**
 * A type id kept as a string in the TYPE column.
 */
data class G5StringDbTypeId(val value: String) : IDbTypeId {

    override fun getEssenceValue(essence: IDbFieldEssence): Any {
        // Only the TYPE essence carries a value; any other essence throws IllegalArgumentException.
        require(essence == G5DbFieldEssence.TYPE)
        return value
    }

    /**
     * For example, ids "A" and "B" compare as "A".compareTo("B"), which is negative. The
     * comparison is case-sensitive.
     */
    override fun compareTo(other: IDbTypeId): Int {
        // String ids compare only with string ids; other id types throw.
        require(other is G5StringDbTypeId)
        return value.compareTo(other.value)
    }
}
