/*
 * Declares the fixed string column mapping for type ids, limited to
 * TypeUtils.MAX_FULL_TYPE_ID_LENGTH characters.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor

val g5TypeStringIdTypeMapping: TypeMapping = TypeMapping(
    essence = G5DbFieldEssence.STRING,
    fixedDescriptor = StringTypeDescriptor.create(
        Length.Limited.create(TypeUtils.MAX_FULL_TYPE_ID_LENGTH, false)
    )
)
