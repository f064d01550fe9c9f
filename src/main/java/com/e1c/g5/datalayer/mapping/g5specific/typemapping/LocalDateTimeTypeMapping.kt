package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping

/**
 * Date-times are stored as database timestamps.
 */
val g5LocalDateTimeTypeMapping = TypeMapping(essence = G5DbFieldEssence.DATETIME)
