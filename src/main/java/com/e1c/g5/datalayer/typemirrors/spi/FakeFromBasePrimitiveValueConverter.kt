/*
 * Implements IFromBasePrimitiveValueConverter so that every conversion fails at once with
 * UnsupportedOperationException. It covers each base kind: null, undefined, boolean, decimal, the
 * date and time kinds, string, binary, type mirror, UUID, reference id, Int and Long. It keeps no
 * state and never returns a value. A caller that reaches any of these methods gets an exception
 * instead of a placeholder object.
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

object FakeFromBasePrimitiveValueConverter : IFromBasePrimitiveValueConverter {
    /**
     * Even the argument-free null and undefined values are not produced.
     */
    override fun getNull(): Any {
        throw UnsupportedOperationException()
    }

    override fun getUndefined(): Any {
        throw UnsupportedOperationException()
    }

    override fun getBoolean(value: Boolean): Any {
        throw UnsupportedOperationException()
    }

    override fun getDecimal(value: BigDecimal): Any {
        throw UnsupportedOperationException()
    }

    override fun getDuration(value: Duration): Any {
        throw UnsupportedOperationException()
    }

    override fun getLocalDate(value: LocalDate): Any {
        throw UnsupportedOperationException()
    }

    override fun getLocalTime(value: LocalTime): Any {
        throw UnsupportedOperationException()
    }

    override fun getLocalDateTime(value: LocalDateTime): Any {
        throw UnsupportedOperationException()
    }

    override fun getInstant(value: Instant): Any {
        throw UnsupportedOperationException()
    }

    override fun getString(value: String): Any {
        throw UnsupportedOperationException()
    }

    override fun getBinary(value: ByteString): Any {
        throw UnsupportedOperationException()
    }

    /**
     * Type mirrors are not turned into host values either.
     */
    override fun getType(value: TypeMirror): Any {
        throw UnsupportedOperationException()
    }

    override fun getUuid(value: UUID): Any {
        throw UnsupportedOperationException()
    }

    override fun getV8referenceId(value: V8ReferenceId): Any {
        throw UnsupportedOperationException()
    }

    /**
     * Int and Long have their own entry points, separate from getDecimal, and both throw as well.
     */
    override fun getInteger(value: Int): Any {
        throw UnsupportedOperationException()
    }

    override fun getLong(value: Long): Any {
        throw UnsupportedOperationException()
    }
}
