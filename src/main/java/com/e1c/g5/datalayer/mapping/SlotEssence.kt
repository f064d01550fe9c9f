/*
 * Pairs a slot index with a field essence, compares and hashes them by both values, and can spread
 * itself into per-slot lists of essences.
 */
package com.e1c.g5.datalayer.mapping

class SlotEssence private constructor(val slot: Int, val essence: IDbFieldEssence) {

    companion object {

        /**
         * Delegates to essence.forSlot, which decides which instance comes back;
         * createNewInstanceUnconditionally instead always builds a new one through the private
         * constructor.
         */
        fun get(slot: Int, essence: IDbFieldEssence): SlotEssence =
                essence.forSlot(slot)

        fun createNewInstanceUnconditionally(slot: Int, essence: IDbFieldEssence): SlotEssence =
                SlotEssence(slot, essence)
    }

    /**
     * @return List of exactly [slot]+1 elements, only the last one containing something
     * (the [essence])
     */
    fun toSlotEssenceLists(): List<List<IDbFieldEssence>> {
        val r = ArrayList<List<IDbFieldEssence>>(slot + 1)
        // For slot 2 this adds two empty lists and then the essence list, giving [[], [],
        // [essence]].
        repeat(slot) { r.add(kotlin.collections.listOf()) }
        r.add(kotlin.collections.listOf(essence))
        return r
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SlotEssence

        if (slot != other.slot) return false
        if (essence != other.essence) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slot
        result = 31 * result + essence.hashCode()
        return result
    }

    override fun toString(): String {
        return "($slot $essence)"
    }


}
