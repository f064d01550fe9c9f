/*
 * Builds enum-backed sets and maps keyed by a field essence enum, exposed under the wider
 * IDbFieldEssence key type.
 */
package com.e1c.g5.datalayer.mapping

import java.util.EnumMap
import java.util.EnumSet

interface IDbFieldEssenceValueHelper<TEssence> where
    TEssence : Enum<TEssence>,
    TEssence : IDbFieldEssence
{
    val values: Array<TEssence>
    val essenceClass: Class<TEssence>

    @Suppress("UNCHECKED_CAST")
    fun createSet(): MutableSet<IDbFieldEssence> = EnumSet.noneOf(essenceClass) as MutableSet<IDbFieldEssence>

    // Keys outside essenceClass make the underlying EnumMap throw ClassCastException on insertion.
    @Suppress("UNCHECKED_CAST")
    fun <TValue> createMap(): MutableMap<IDbFieldEssence, TValue> =
        EnumMap<TEssence, TValue>(essenceClass) as MutableMap<IDbFieldEssence, TValue>
}
