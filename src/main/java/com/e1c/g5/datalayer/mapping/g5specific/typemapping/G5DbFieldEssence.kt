/*
 * Lists the twelve column kinds of the G5 layout, each with an index, a short name, a column-name
 * ending, a value nature, a type-id flag and a hollow filler. When the enum initializes, each
 * constant builds eight SlotEssence instances and reuses them for slots 0 to 7. Larger slots get a
 * new instance on every call. All constants share the one G5 value helper.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceValueHelper
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5rt.bytes.ByteString
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Slots below this get a shared SlotEssence per essence.
 */
private const val CACHED_SLOTS = 8

/**
 * The column kinds of the G5 storage layout. TYPE holds the type id as a string, TYPE_X as a
 * number (see G5DbFieldEssenceDescription); the others hold values. The hollow value fills a
 * column whose essence the stored value does not use.
 */
enum class G5DbFieldEssence(
    override val intValue: Int,
    override val textId: String,
    override val namePostfix: String,
    override val valueNature: PrimitiveTypeNature,
    override val isTypeIdPart: Boolean,
    override val hollowValue: Any,
) : IDbFieldEssence {
    /**
     * The intValue runs from 0 to 11 in declaration order without gaps, as the interface requires,
     * so a new constant takes the next number.
     */
    TYPE(0, "T", "T", PrimitiveTypeNature.String, true, ""),
    /**
     * TYPE_X and INTEGER both hold Integer values and use 0 as the filler, but only TYPE_X is a
     * type-id part.
     */
    TYPE_X(1, "TX", "TX", PrimitiveTypeNature.Integer, true, 0),
    NUMBER(2, "N", "N", PrimitiveTypeNature.Decimal, false, BigDecimal.ZERO),
    STRING(3, "S", "S", PrimitiveTypeNature.String, false, ""),
    DURATION(4, "DR", "DR", PrimitiveTypeNature.Decimal, false, BigDecimal.ZERO),
    INSTANT(5, "I", "I", PrimitiveTypeNature.Decimal, false, BigDecimal.ZERO),
    /**
     * A UUID is kept in a Binary column, so its filler is a 16-byte array, the size of a UUID.
     */
    UUID(6, "U", "U", PrimitiveTypeNature.Binary, false, ByteString.wrap(ByteArray(16))),
    /**
     * Dates use year 1, January 1 as the filler, and DATETIME uses that day at midnight.
     */
    DATE(7, "D", "D", PrimitiveTypeNature.LocalDate, false, LocalDate.of(1, 1, 1)),
    TIME(8, "TM", "TM", PrimitiveTypeNature.LocalTime, false, LocalTime.MIDNIGHT),
    DATETIME(9, "DT", "DT", PrimitiveTypeNature.LocalDateTime, false, LocalDateTime.of(1, 1, 1, 0, 0)),
    BINARY(10, "B", "B", PrimitiveTypeNature.Binary, false, ByteString.EMPTY),
    INTEGER(11, "NI", "NI", PrimitiveTypeNature.Integer, false, 0);

    override val valueHelper: IDbFieldEssenceValueHelper<*>
        get() = G5DbFieldEssenceValueHelper

    /**
     * This is built during enum initialization, which works because the top-level const
     * CACHED_SLOTS is inlined at compile time.
     */
    private val slots: Array<SlotEssence> = Array(CACHED_SLOTS) { SlotEssence.createNewInstanceUnconditionally(it, this) }

    /**
     * For example, forSlot(3) returns the same cached object every time, while forSlot(8) builds a
     * new one per call. A negative slot throws ArrayIndexOutOfBoundsException.
     */
    override fun forSlot(slot: Int): SlotEssence =
        if (slot < CACHED_SLOTS) slots[slot] else SlotEssence.createNewInstanceUnconditionally(slot, this)
}
