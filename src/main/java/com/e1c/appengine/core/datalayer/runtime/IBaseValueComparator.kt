package com.e1c.appengine.core.datalayer.runtime

import com.e1c.annotations.Nullable

/**
 * Interface for comparing two values of a base type specified by a G5 type.
 */
interface IBaseValueComparator {
    /**
     * Nulls are accepted for both arguments. The sign of the result gives the order.
     */
    fun compare(@Nullable first: Any?, @Nullable second: Any?): Int

    fun equals(@Nullable first: Any?, @Nullable second: Any?): Boolean

    fun hashCode(@Nullable value: Any?): Int
}
