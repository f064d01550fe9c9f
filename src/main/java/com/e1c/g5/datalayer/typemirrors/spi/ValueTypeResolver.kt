/*
 * findType returns null for every value, so getType always throws.
 */
package com.e1c.g5.datalayer.typemirrors.spi

internal object ValueTypeResolver : IValueTypeResolver<Void> {
    override fun findType(value: Any): Void? = null
}
