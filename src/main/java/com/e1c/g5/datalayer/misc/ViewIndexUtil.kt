/*
 * Decides whether the first index can be replaced by the second: the second's key and additional
 * field lists must begin with the first's. A unique first index also needs a unique second with
 * identical keys.
 */
package com.e1c.g5.datalayer.misc

internal object ViewIndexUtil {
    fun indexCanBeSubstitutedWithOther(
        indexFieldsNames1: List<String>,
        additionalFieldNames1: List<String>,
        isUnique1: Boolean,
        indexFieldsNames2: List<String>,
        additionalFieldNames2: List<String>,
        isUnique2: Boolean,
    ): Boolean {
        if (indexFieldsNames1 == indexFieldsNames2) {
            if (additionalFieldNames1 == additionalFieldNames2 && isUnique1 == isUnique2) {
                return true
            }
        }

        // A unique first index passes only when the second is unique and has exactly the same key
        // fields.
        if (isUnique1) {
            if (!isUnique2) {
                return false
            }

            if (indexFieldsNames1 != indexFieldsNames2) {
                return false
            }
        } else {
            // A non-unique first index accepts either kind of second index whose keys begin with
            // its own; for example, [a] against [a, b] passes because subList(0, 1) is [a].
            if (indexFieldsNames1.size > indexFieldsNames2.size) {
                return false
            }

            if (indexFieldsNames1 != indexFieldsNames2.subList(0, indexFieldsNames1.size)) {
                return false
            }
        }

        // Additional fields follow the same prefix rule in both cases, so [x] against [] fails
        // here.
        if (additionalFieldNames1.size > additionalFieldNames2.size) {
            return false
        }

        if (additionalFieldNames1 != additionalFieldNames2.subList(0, additionalFieldNames1.size)) {
            return false
        }

        return true
    }
}
