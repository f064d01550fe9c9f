/*
 * Models the results of base conversion as one subclass per outcome.
 */
package com.e1c.g5.datalayer.typemirrors

/**
 * The outcome of converting a host value to its base value: the base value, or why there is none
 * (the value's type is not known, or the type has no mirror).
 */
sealed class ConvertToBaseResult<out THostType> {
    class Success<out THostType>(val value: Any?) : ConvertToBaseResult<THostType>()

    class NoTypeMirror<out THostType>(val hostType: THostType) : ConvertToBaseResult<THostType>()

    /**
     * It is typed with Nothing, so with the covariant parameter this one object fits a result of
     * any host type.
     */
    object UnknownType : ConvertToBaseResult<Nothing>()
}
