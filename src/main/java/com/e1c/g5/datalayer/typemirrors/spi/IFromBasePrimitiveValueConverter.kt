/*
 * Declares the conversions from base primitive values to host values.
 */
package com.e1c.g5.datalayer.typemirrors.spi

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5rt.bytes.ByteString
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal
import java.util.UUID

/**
 * Turns base primitive values into the host's values, one method per primitive nature.
 */
interface IFromBasePrimitiveValueConverter {
    /**
     * Null and undefined carry no value, so they take no argument.
     */
    fun getNull(): Any
    fun getUndefined(): Any
    fun getBoolean(value: Boolean): Any
    fun getDecimal(value: BigDecimal): Any
    fun getDuration(value: Duration): Any
    fun getLocalDate(value: LocalDate): Any
    fun getLocalTime(value: LocalTime): Any
    fun getLocalDateTime(value: LocalDateTime): Any
    fun getInstant(value: Instant): Any
    fun getString(value: String): Any
    fun getBinary(value: ByteString): Any
    /**
     * A type value arrives as its type mirror, and the host decides what to return;
     * G5FromBasePrimitiveValueConverter returns the G5 type.
     */
    fun getType(value: TypeMirror): Any
    fun getUuid(value: UUID): Any
    fun getV8referenceId(value: V8ReferenceId): Any
    fun getInteger(value: Int): Any
    fun getLong(value: Long): Any
}
