/*
 * Reads the columns of a result row by integer position. Each type has a strict getter and an
 * OrNull getter.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5rt.bytes.ByteString
import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

interface ITreeSqlRowIndexAccess {
    operator fun get(index: Int): Any

    /**
     * Nullable counterpart of get, returning Any? so that a null column value can be returned.
     * Every OrNull getter below pairs with its non-null getter in the same way.
     */
    fun getOrNull(index: Int): Any?

    fun getBoolean(index: Int): Boolean
    fun getBooleanOrNull(index: Int): Boolean?

    fun getInstant(index: Int): Instant
    fun getInstantOrNull(index: Int): Instant?

    fun getLocalDateTime(index: Int): LocalDateTime
    fun getLocalDateTimeOrNull(index: Int): LocalDateTime?

    fun getNumber(index: Int): BigDecimal
    fun getNumberOrNull(index: Int): BigDecimal?

    fun getString(index: Int): String
    fun getStringOrNull(index: Int): String?

    fun getUuid(index: Int): UUID
    fun getUuidOrNull(index: Int): UUID?

    fun getBytes(index: Int): ByteString
    fun getBytesOrNull(index: Int): ByteString?
}
