/*
 * Gives typed positional access to a row's value array, treating NullG5Type.VALUE_INSTANCE as the
 * row's null. The strict getters cast with `as` and throw ClassCastException on a type mismatch,
 * including on the null marker. The OrNull getters go through getNullable and use `as?`.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.execution.ITreeSqlRowIndexAccess
import com.e1c.g5.treesql.execution.ITreeSqlRowUnsafe
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.base.NullG5Type
import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

class TreeSqlRowIndexAccess(private val values: Array<Any>): ITreeSqlRowIndexAccess, ITreeSqlRowUnsafe {

    /**
     * Returns the null marker as stored; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int) = values[index]

    override fun getOrNull(index: Int) = getNullable(index)

    override fun getBoolean(index: Int) = values[index] as Boolean

    override fun getBooleanOrNull(index: Int) = getNullable(index) as? Boolean

    override fun getInstant(index: Int) = values[index] as Instant

    override fun getInstantOrNull(index: Int) = getNullable(index) as? Instant

    override fun getLocalDateTime(index: Int) = values[index] as LocalDateTime

    override fun getLocalDateTimeOrNull(index: Int) = getNullable(index) as? LocalDateTime

    override fun getNumber(index: Int): BigDecimal = values[index] as BigDecimal

    /**
     * For values [BigDecimal(5), NullG5Type.VALUE_INSTANCE], getNumberOrNull(1) is null and
     * getNumber(1) throws. getStringOrNull(0) is also null, because a value of the wrong type
     * yields null too.
     */
    override fun getNumberOrNull(index: Int): BigDecimal? = getNullable(index) as? BigDecimal

    override fun getString(index: Int): String = values[index] as String

    override fun getStringOrNull(index: Int): String? = getNullable(index) as? String

    override fun getUuid(index: Int) = values[index] as UUID

    override fun getUuidOrNull(index: Int) = getNullable(index) as? UUID

    override fun getBytes(index: Int) = values[index] as ByteString

    override fun getBytesOrNull(index: Int) = getNullable(index) as? ByteString

    /**
     * Returns the backing array itself, so writes to it change what every getter of this row
     * returns.
     */
    override fun getValues() = values

    // The platform's NULL marker is reported as a Kotlin null.
    private fun getNullable(index: Int): Any? {
        val value = values[index]
        return if (value === NullG5Type.VALUE_INSTANCE) null else value
    }
}
