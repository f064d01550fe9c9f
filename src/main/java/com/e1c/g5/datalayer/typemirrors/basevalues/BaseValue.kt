/*
 * Defines a total order over base values. Values are first ordered by their type mirrors, and only
 * values of equal type are compared by content. Structural values compare field by field by
 * calling this same function, so nested values follow the same rules.
 */
package com.e1c.g5.datalayer.typemirrors.basevalues

import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5rt.bytes.ByteString
import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/**
 * Описание принципа сравнения значений а также сравнения разнотипных значений
 *
 */
fun PrimitiveTypeMap.compareBaseValues(first: Any?, second: Any?): Int {
    // Either lookup throws IllegalArgumentException for a value that getTypeMirror does not map.
    val firstType = getTypeMirror(first)
    val secondType = getTypeMirror(second)

    // A nonzero type comparison decides the result without reading the values.
    val typeCompareResult = firstType.compareTo(secondType)
    if (typeCompareResult != 0) {
        return typeCompareResult
    }

    // This point is reached only with equal type mirrors, so each check below asserts that the
    // second value is of the same kind; a failing check throws IllegalStateException.
    return when (first) {
        // Null and the undefined value each stand alone in their type, so equal types mean equal
        // values.
        null -> 0
        BaseUndefinedValue -> 0
        is Boolean -> {
            check(second is Boolean)
            first.compareTo(second)
        }
        is BigDecimal -> {
            check(second is BigDecimal)
            first.compareTo(second)
        }
        is LocalDateTime -> {
            check(second is LocalDateTime)
            first.compareTo(second)
        }
        is Instant -> {
            check(second is Instant)
            first.compareTo(second)
        }
        is String -> {
            check(second is String)
            first.compareTo(second)
        }
        is ByteString -> {
            check(second is ByteString)
            first.compareTo(second)
        }
        is TypeMirror -> {
            check(second is TypeMirror)
            first.compareTo(second)
        }
        is UUID -> {
            check(second is UUID)
            first.compareTo(second)
        }

        is V8ReferenceId -> {
            check(second is V8ReferenceId)
            first.compareTo(second)
        }
        is StructuralValue -> {
            second as StructuralValue
            // Fields are paired by position, and the first pair that differs decides the result.
            for (pair in zipAll(first.data, second.data)) {
                val (firstComponent, secondComponent) = pair
                val structuralCompareResult = compareBaseValues(firstComponent, secondComponent)
                if (structuralCompareResult != 0) return structuralCompareResult
            }
            return 0
        }

        is Comparable<*> -> {
            // Fallback for other comparable values such as Duration or Int, which requires both
            // values to have exactly the same class.
            check(second != null && first.javaClass == second.javaClass)
            @Suppress("UNCHECKED_CAST")
            (first as Comparable<Any>).compareTo(second)
        }

        else -> error("Unexpected value $first (${first.javaClass})")
    }
}
