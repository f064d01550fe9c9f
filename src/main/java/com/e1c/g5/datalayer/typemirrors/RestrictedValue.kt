package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror

/**
 * Denotes any base value as a restricted to the associated value.
 */
data class RestrictedValue(val value: Any?): TypeRestriction() {
    /**
     * The nature comes from the value's own mirror. The cast throws if that mirror is not a
     * PrimitiveTypeMirror.
     */
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap): PrimitiveTypeNature {
        // Extract type mirror of the value
        val typeMirror = typeMap.getTypeMirror(value) as PrimitiveTypeMirror

        // and use its nature
        return typeMirror.nature
    }
}
