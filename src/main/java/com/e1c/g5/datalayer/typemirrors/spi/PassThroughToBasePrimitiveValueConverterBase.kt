/*
 * Reads base primitive values out of host values by plain Kotlin casts, so a host value must
 * already be an instance of the requested class. Nothing is converted or parsed, and a value of
 * another class fails with ClassCastException instead of being coerced.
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
 * For hosts that hold base values as they are: every value is only cast to its base class.
 */
abstract class PassThroughToBasePrimitiveValueConverterBase : IToBasePrimitiveValueConverter {
    override fun getBoolean(value: Any): Boolean = value as Boolean
    override fun getDecimal(value: Any): BigDecimal = value as BigDecimal
    override fun getDuration(value: Any): Duration = value as Duration
    override fun getLocalDate(value: Any): LocalDate = value as LocalDate
    override fun getLocalTime(value: Any): LocalTime = value as LocalTime
    override fun getLocalDateTime(value: Any): LocalDateTime = value as LocalDateTime
    override fun getInstant(value: Any): Instant = value as Instant
    override fun getString(value: Any): String = value as String
    override fun getBinary(value: Any): ByteString = value as ByteString
    override fun getType(value: Any): TypeMirror = value as TypeMirror
    override fun getUuid(value: Any): UUID = value as UUID
    override fun getV8ReferenceId(value: Any): V8ReferenceId = value as V8ReferenceId
    /**
     * A boxed Long given here is not narrowed and the cast throws, just as getLong throws for a
     * boxed Int.
     */
    override fun getInteger(value: Any): Int = value as Int
    override fun getLong(value: Any): Long = value as Long
}
