/*
 * Providers implement only findConverter, which may return null. The getConverter method wraps it
 * and throws IllegalArgumentException naming the nature when no converter exists.
 */
package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature

/**
 * Gives the value converter of each primitive nature.
 */
interface IValueDbConverterProvider {
    fun findConverter(nature: PrimitiveTypeNature): IValueDbConverter?

    fun getConverter(nature: PrimitiveTypeNature): IValueDbConverter =
        requireNotNull(findConverter(nature)) { "Value converter for nature '$nature' not found" }
}
