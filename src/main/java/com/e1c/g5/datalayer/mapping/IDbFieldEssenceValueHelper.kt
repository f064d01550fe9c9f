package com.e1c.g5.datalayer.mapping

import java.util.EnumMap
import java.util.EnumSet

interface IDbFieldEssenceValueHelper<TEssence> where
    TEssence : Enum<TEssence>,
    TEssence : IDbFieldEssence
{
    fun getValues(): Array<TEssence>
    fun getEssenceClass(): Class<TEssence>

    @Suppress("UNCHECKED_CAST")
    fun createSet(): MutableSet<IDbFieldEssence> = EnumSet.noneOf(getEssenceClass()) as MutableSet<IDbFieldEssence>

    @Suppress("UNCHECKED_CAST")
    fun <TValue> createMap(): MutableMap<IDbFieldEssence, TValue> =
        EnumMap<TEssence, TValue>(getEssenceClass()) as MutableMap<IDbFieldEssence, TValue>
}
