/*
 * Supplies G5 values for base values, overriding only the conversions that differ from
 * pass-through.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.PassThroughFromBasePrimitiveValueConverterBase
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type

/**
 * Turns base values into G5 values. G5 holds the primitive values as they are; null and undefined
 * are the G5 value singletons, and a type mirror becomes its G5 type.
 */
class G5FromBasePrimitiveValueConverter(
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
) : PassThroughFromBasePrimitiveValueConverterBase() {
    /**
     * Null and undefined map to G5's value singletons, not to Kotlin null.
     */
    override fun getNull(): Any = NullG5Type.VALUE_INSTANCE
    override fun getUndefined(): Any = UndefinedG5Type.VALUE_INSTANCE
    /**
     * Looks the mirror's G5 type up in the registry given at construction.
     */
    override fun getType(value: TypeMirror): Any = typeMirrorRegistry.getHostType(value)
}
