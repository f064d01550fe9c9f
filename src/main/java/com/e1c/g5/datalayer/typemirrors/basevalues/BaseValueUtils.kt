/*
 * Maps a runtime value to its type mirror in the primitive type map, so that values can be ordered
 * and checked against field types.
 */
package com.e1c.g5.datalayer.typemirrors.basevalues

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5rt.bytes.ByteString
import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * A structural value reports its own type, while a TypeMirror value maps to the map's type member;
 * any unlisted class throws IllegalArgumentException.
 */
fun PrimitiveTypeMap.getTypeMirror(value: Any?): TypeMirror = when (value) {
    is StructuralValue -> value.type

    is Boolean -> boolean
    is BigDecimal -> decimal
    is Duration -> duration
    is LocalDate -> localDate
    is LocalTime -> localTime
    is LocalDateTime -> localDateTime
    is Instant -> instant
    is String -> string
    is ByteString -> binary
    is V8ReferenceId -> get(PrimitiveTypeNature.V8ReferenceId)
    is Int -> get(PrimitiveTypeNature.Integer)
    is UUID -> uuid

    is TypeMirror -> type
    BaseUndefinedValue -> undefined
    // Null is accepted and gets its own mirror rather than an exception.
    null -> null_
    else -> throw IllegalArgumentException("Unexpected value $value (${value.javaClass})")
}
