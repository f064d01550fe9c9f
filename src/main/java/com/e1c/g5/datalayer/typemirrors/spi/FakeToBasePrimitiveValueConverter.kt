/*
 * Implements IToBasePrimitiveValueConverter, which reads base primitive values out of host
 * objects, and makes every read throw UnsupportedOperationException. Each getter takes its
 * argument as Any and ignores it, so no input, whatever its type, yields a result. The object
 * holds no state. It mirrors the from-base converter above, covering the same kinds apart from
 * null and undefined, which this interface does not declare.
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

object FakeToBasePrimitiveValueConverter : IToBasePrimitiveValueConverter {
    /**
     * The argument is never inspected, so even a real Boolean value fails here.
     */
    override fun getBoolean(value: Any): Boolean {
        throw UnsupportedOperationException()
    }

    override fun getDecimal(value: Any): BigDecimal {
        throw UnsupportedOperationException()
    }

    override fun getDuration(value: Any): Duration {
        throw UnsupportedOperationException()
    }

    override fun getLocalDate(value: Any): LocalDate {
        throw UnsupportedOperationException()
    }

    override fun getLocalTime(value: Any): LocalTime {
        throw UnsupportedOperationException()
    }

    override fun getLocalDateTime(value: Any): LocalDateTime {
        throw UnsupportedOperationException()
    }

    override fun getInstant(value: Any): Instant {
        throw UnsupportedOperationException()
    }

    override fun getString(value: Any): String {
        throw UnsupportedOperationException()
    }

    override fun getBinary(value: Any): ByteString {
        throw UnsupportedOperationException()
    }

    override fun getType(value: Any): TypeMirror {
        throw UnsupportedOperationException()
    }

    override fun getUuid(value: Any): UUID {
        throw UnsupportedOperationException()
    }

    override fun getV8ReferenceId(value: Any): V8ReferenceId {
        throw UnsupportedOperationException()
    }

    /**
     * Integer and long reads throw just as decimal reads do, and no narrowing is attempted.
     */
    override fun getInteger(value: Any): Int {
        throw UnsupportedOperationException()
    }

    override fun getLong(value: Any): Long {
        throw UnsupportedOperationException()
    }
}
