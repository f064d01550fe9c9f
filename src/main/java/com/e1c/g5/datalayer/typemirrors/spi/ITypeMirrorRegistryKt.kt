@file:JvmName("ITypeMirrorRegistryKt")

package com.e1c.g5.datalayer.typemirrors.spi

/**
 * Returns an implementation of the [ITypeMirrorRegistry] that carries no [TypeMirror]s.
 * This instance may be used as a good fail back option for when no type system
 * definitions were supplied.
 */
fun <TType> getEmptyTypeMirrorRegistry(): ITypeMirrorRegistry<TType> {
    // The cast is unchecked, so one shared object is returned for every TType.
    return EmptyTypeMirrorRegistry as ITypeMirrorRegistry<TType>
}
