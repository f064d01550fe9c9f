package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Bytes are stored as binary values with the length of the field.
 */
val g5BytesTypeMapping = TypeMapping(essence = G5DbFieldEssence.BINARY)
