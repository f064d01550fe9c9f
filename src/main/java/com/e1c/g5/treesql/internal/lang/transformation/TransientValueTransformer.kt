/*
 * Passes each value through unchanged after handing it, with the stored error position and view,
 * to the transient type validator, which is the only use of the constructor arguments.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.internal.lang.validation.TransientTypeValidator

internal class TransientValueTransformer(
    private val transientTypeValidator: TransientTypeValidator,
    private val errorPosition: TextPosition?,
    private val view: INamedView
) : SingleValueTransformer() {

    override fun transform(value: Any?): Any? {
        // Any result of validate is ignored, and the same value is returned.
        transientTypeValidator.validate(value, errorPosition, view)
        return value
    }

    // Any two instances of this class are treated as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals, which ignores every field.
        return 1
    }

}
