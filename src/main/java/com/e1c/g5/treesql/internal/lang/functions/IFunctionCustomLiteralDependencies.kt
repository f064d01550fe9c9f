/*
 * Supplies the type mirror registry that a function uses to interpret a custom literal argument.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type

/**
 * What a function needs to read a custom literal given as one of its arguments.
 */
interface IFunctionCustomLiteralDependencies {
    fun getTypeMirrorRegistry(): ITypeMirrorRegistry<IG5Type>
}
