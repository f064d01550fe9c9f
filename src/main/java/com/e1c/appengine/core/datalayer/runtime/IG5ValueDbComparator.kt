package com.e1c.appengine.core.datalayer.runtime

/**
 * Interface for comparing two value of G5 type using DB order.
 */
interface IG5ValueDbComparator {
    /**
     * Arguments are non-null. Implementations compare them in database order.
     */
    fun compare(first: Any, second: Any): Int

    fun equals(first: Any, second: Any): Boolean

    fun hashCode(value: Any): Int
}
