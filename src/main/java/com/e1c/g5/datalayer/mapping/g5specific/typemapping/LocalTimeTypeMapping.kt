package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Times of day are stored as database times.
 */
val g5LocalTimeTypeMapping = TypeMapping(essence = G5DbFieldEssence.TIME)
