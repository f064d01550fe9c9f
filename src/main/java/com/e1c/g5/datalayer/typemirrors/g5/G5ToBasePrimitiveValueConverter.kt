/*
 * Supplies base values for G5 values and changes only types.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.PassThroughToBasePrimitiveValueConverterBase
import com.e1c.g5rt.types.IG5Type

/**
 * Turns G5 values into base values. G5 holds the primitive values as they are; a G5 type becomes
 * its type mirror.
 */
class G5ToBasePrimitiveValueConverter(
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
) : PassThroughToBasePrimitiveValueConverterBase() {
    /**
     * The value must be an IG5Type or the cast throws ClassCastException; the registry then gives
     * its mirror.
     */
    override fun getType(value: Any): TypeMirror = typeMirrorRegistry.getTypeMirror(value as IG5Type)
}
