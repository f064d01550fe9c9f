/*
 * Describes one column kind that a field's value can be spread over: its index, its naming, its
 * value nature, the filler for unused columns and the helper for collections. A field can take
 * several slots of the same essence, and forSlot gives the form tied to one slot.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature

/**
 * One kind of database column a field is stored in: each essence holds values of one primitive
 * nature (numbers, strings, dates, ...) or a part of the type id of the stored value.
 */
interface IDbFieldEssence {
    /**
     * The position of the essence among the essences of its kind, from 0 without gaps.
     */
    val intValue: Int

    /**
     * A short name for debug text.
     */
    val textId: String

    /**
     * The ending of the column name of this essence.
     */
    val namePostfix: String

    /**
     * The nature of the values the column holds.
     */
    val valueNature: PrimitiveTypeNature

    /**
     * True for the columns that hold the type of the stored value.
     */
    val isTypeIdPart: Boolean

    /**
     * The value written to this column when the field holds a value of another essence.
     */
    val hollowValue: Any

    /**
     * Makes sets and maps of the essences of this kind.
     */
    val valueHelper: IDbFieldEssenceValueHelper<*>

    /**
     * Ties this essence to a slot index. Implementations may return a shared instance for small
     * slots, so callers must not rely on identity to tell calls apart.
     */
    fun forSlot(slot: Int): SlotEssence
}
