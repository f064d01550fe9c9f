package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Dates are stored as database dates.
 */
val g5LocalDateTypeMapping = TypeMapping(essence = G5DbFieldEssence.DATE)
