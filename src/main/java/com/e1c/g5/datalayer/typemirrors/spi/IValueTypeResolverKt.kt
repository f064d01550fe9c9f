/*
 * Supplies one shared resolver, cast to any type, that resolves nothing.
 */
@file:JvmName("IValueTypeResolverKt")

package com.e1c.g5.datalayer.typemirrors.spi

fun <T> getFakeValueTypeResolver(): IValueTypeResolver<T> {
    @Suppress("UNCHECKED_CAST")
    return ValueTypeResolver as IValueTypeResolver<T>
}
