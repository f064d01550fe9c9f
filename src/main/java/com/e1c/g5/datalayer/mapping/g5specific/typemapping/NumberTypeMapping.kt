package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Numbers are stored as decimals with the precision of the field.
 */
val g5NumberTypeMapping = TypeMapping(essence = G5DbFieldEssence.NUMBER)
