/*
 * Implements every value conversion as identity and leaves null and undefined abstract. Subclasses
 * override only where the host's form of a value differs.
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
 * For hosts that hold base values as they are: every value is handed on unchanged. Null and
 * undefined have no base value, so subclasses supply them.
 */
abstract class PassThroughFromBasePrimitiveValueConverterBase : IFromBasePrimitiveValueConverter {
    /**
     * The result is typed as Any, so Boolean, Int and Long values are returned boxed.
     */
    override fun getBoolean(value: Boolean): Any = value
    override fun getDecimal(value: BigDecimal): Any = value
    override fun getDuration(value: Duration): Any = value
    override fun getLocalDate(value: LocalDate): Any = value
    override fun getLocalTime(value: LocalTime): Any = value
    override fun getLocalDateTime(value: LocalDateTime): Any = value
    override fun getInstant(value: Instant): Any = value
    override fun getString(value: String): Any = value
    override fun getBinary(value: ByteString): Any = value
    /**
     * The type mirror itself is handed on; G5FromBasePrimitiveValueConverter overrides this to
     * return the registry's G5 type.
     */
    override fun getType(value: TypeMirror): Any = value
    override fun getUuid(value: UUID): Any = value
    override fun getV8referenceId(value: V8ReferenceId): Any = value
    override fun getInteger(value: Int): Any = value
    override fun getLong(value: Long): Any = value
}
