/*
 * Converts each argument to its base value with safeConvert, then hands compare, equals and
 * hashCode to BaseValueComparator. G5 values are therefore ordered, matched and hashed exactly as
 * their base forms are.
 */
package com.e1c.appengine.core.datalayer.runtime

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.IG5Type

import javax.inject.Inject

@RequestScope
class G5ValueDbComparator @Inject constructor(
    private val converter: BaseValueConverter<IG5Type>,
    private val comparator: BaseValueComparator
) : IG5ValueDbComparator {

    override fun compare(first: Any, second: Any): Int {
        // Both sides are converted before comparing, so the comparator always sees two base
        // values.
        val firstBase = converter.safeConvert(first)
        val secondBase = converter.safeConvert(second)

        return comparator.compare(firstBase, secondBase)
    }

    override fun equals(first: Any, second: Any): Boolean {
        val firstBase = converter.safeConvert(first)
        val secondBase = converter.safeConvert(second)

        return comparator.equals(firstBase, secondBase)
    }

    override fun hashCode(value: Any): Int {
        // The hash is taken from the converted value, just as equals compares converted values.
        val valueBase = converter.safeConvert(value)

        return comparator.hashCode(valueBase)
    }
}
