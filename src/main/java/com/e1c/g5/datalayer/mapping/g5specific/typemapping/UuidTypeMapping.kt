/*
 * Defines the UUID mapping, which pairs the UUID field essence with a binary descriptor of limited
 * length 16.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length

val g5UuidTypeMapping = TypeMapping(
        G5DbFieldEssence.UUID,
        BinaryTypeDescriptor.create(Length.Limited.create(16, true))
)
