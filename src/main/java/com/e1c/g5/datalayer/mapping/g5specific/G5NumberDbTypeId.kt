/*
 * Wraps a non-negative type number as a database type id whose only essence value is that number,
 * under the TYPE_X essence. Instances are built through the companion factories. They compare and
 * hash by the number and only compare to ids of the same class.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssence

val MAX_TYPE_NUMBER: Int = Int.MAX_VALUE.also { check(it == Int.MAX_VALUE) }

class G5NumberDbTypeId private constructor(
        val essenceValue: Int
) : IDbTypeId {
    init {
        // Negative values raise IllegalArgumentException; the factory repeats the check as a
        // bounded range.
        require(essenceValue >= 0)
    }

    override fun getEssenceValue(essence: IDbFieldEssence): Any {
        // Any other essence raises IllegalArgumentException, so callers must ask for TYPE_X.
        require(essence == G5DbFieldEssence.TYPE_X)
        return essenceValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as G5NumberDbTypeId

        if (essenceValue != other.essenceValue) return false

        return true
    }

    override fun hashCode(): Int = essenceValue.hashCode()

    override fun compareTo(other: IDbTypeId): Int {
        // Comparing against another kind of IDbTypeId raises IllegalArgumentException rather than
        // ordering across kinds.
        require(other is G5NumberDbTypeId)
        return essenceValue.compareTo(other.essenceValue)
    }

    val typeNumber: Int
        get() = essenceValue

    override fun toString(): String = "G5NumberDbTypeId(value='$essenceValue')"

    companion object {
        fun fromEssenceValue(essenceValue: Int): G5NumberDbTypeId {
            // With MAX_TYPE_NUMBER equal to Int.MAX_VALUE, every non-negative Int passes, such as
            // 0 and 2147483647, while -1 fails.
            require(essenceValue in 0..MAX_TYPE_NUMBER)
            return G5NumberDbTypeId(essenceValue)
        }

        /**
         * Alias of fromEssenceValue; the type number and the essence value are the same Int.
         */
        fun fromTypeNumber(typeNumber: Int): G5NumberDbTypeId =
                fromEssenceValue(typeNumber)
    }
}
