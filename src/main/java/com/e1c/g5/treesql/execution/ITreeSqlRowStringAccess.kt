/*
 * Reads values of a result row by column name, either as Any or as one specific type: boolean,
 * instant, local date-time, decimal number, string, UUID or bytes.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5rt.bytes.ByteString
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal
import java.util.UUID

interface ITreeSqlRowStringAccess {
    /**
     * Each getter comes in a pair: the plain form's return type is non-null, while the OrNull form
     * may return null.
     */
    operator fun get(name: String): Any

    fun getOrNull(name: String): Any?

    fun getBoolean(name: String): Boolean
    fun getBooleanOrNull(name: String): Boolean?

    fun getInstant(name: String): Instant
    fun getInstantOrNull(name: String): Instant?

    fun getLocalDateTime(name: String): LocalDateTime
    fun getLocalDateTimeOrNull(name: String): LocalDateTime?

    fun getNumber(name: String): BigDecimal
    fun getNumberOrNull(name: String): BigDecimal?

    fun getString(name: String): String
    fun getStringOrNull(name: String): String?

    fun getUuid(name: String): UUID
    fun getUuidOrNull(name: String): UUID?

    fun getBytes(name: String): ByteString
    fun getBytesOrNull(name: String): ByteString?
}
