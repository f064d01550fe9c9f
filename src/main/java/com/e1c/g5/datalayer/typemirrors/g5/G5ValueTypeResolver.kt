package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.spi.IValueTypeResolver
import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5Type

object G5ValueTypeResolver : IValueTypeResolver<IG5Type> {
    override fun findType(value: Any): IG5Type? {
        // a type used as a value is reported as the undefined object type
        if (value is IG5Type) {
            return G5Types.TYPE_OBJ_UNDEF
        }

        // Null here means no G5 type is known for the value.
        return G5Types.tryGetTypeFromObject(value)
    }
}
