package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Type values are stored as the numbers of their types (see G5TypeNumberIdValueDbConverter).
 */
val g5TypeNumberIdTypeMapping = TypeMapping(essence = G5DbFieldEssence.INTEGER)
