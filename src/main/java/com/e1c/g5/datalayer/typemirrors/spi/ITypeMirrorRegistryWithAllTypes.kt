/*
 * Adds listing of all mirrors to a type mirror registry.
 */
package com.e1c.g5.datalayer.typemirrors.spi

import com.e1c.g5.datalayer.typemirrors.TypeMirror

/**
 * A type mirror registry that can list every mirror it knows.
 */
interface ITypeMirrorRegistryWithAllTypes<TType> : ITypeMirrorRegistry<TType> {
    /**
     * PrimitiveG5TypeMirrorRegistry lists only its primitive mirrors here, not the structures it
     * also finds.
     */
    val allTypeMirrors: Collection<TypeMirror>
}
