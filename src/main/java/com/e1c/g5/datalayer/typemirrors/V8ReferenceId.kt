package com.e1c.g5.datalayer.typemirrors

import java.util.UUID

/**
 *  Класс для идентификации объектов в информационной базе
 *
 *  @property data стандартный [UUID]
 *
 */
data class V8ReferenceId(
    val data: UUID
) : Comparable<V8ReferenceId> {
    /**
     * The ordering follows UUID.compareTo, which compares the two halves as signed longs.
     */
    override fun compareTo(other: V8ReferenceId): Int {
        return data.compareTo(other.data)
    }
}
