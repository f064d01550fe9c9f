package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Strings are stored as strings with the length of the field.
 */
val g5StringTypeMapping = TypeMapping(essence = G5DbFieldEssence.STRING)
