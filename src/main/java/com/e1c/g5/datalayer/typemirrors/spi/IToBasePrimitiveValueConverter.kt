/*
 * Declares the conversions from host values to base primitive values; unlike the from-base side,
 * it has no null or undefined methods.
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
 * Turns the host's values into base primitive values, one method per primitive nature.
 */
interface IToBasePrimitiveValueConverter {
    /**
     * Values arrive untyped, so each method must handle the host's form of that one nature;
     * implementations may cast, as G5ToBasePrimitiveValueConverter does for types.
     */
    fun getBoolean(value: Any): Boolean
    fun getDecimal(value: Any): BigDecimal
    fun getDuration(value: Any): Duration
    fun getLocalDate(value: Any): LocalDate
    fun getLocalTime(value: Any): LocalTime
    fun getLocalDateTime(value: Any): LocalDateTime
    fun getInstant(value: Any): Instant
    fun getString(value: Any): String
    fun getBinary(value: Any): ByteString
    fun getType(value: Any): TypeMirror
    fun getUuid(value: Any): UUID
    fun getV8ReferenceId(value: Any): V8ReferenceId
    fun getInteger(value: Any): Int
    fun getLong(value: Any): Long
}
