/*
 * Stores booleans as a NUMBER field with a fixed decimal descriptor: false as 1 and true as 2,
 * both passed through the number converter.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import java.math.BigDecimal

internal val FALSE_DB_VALUE = G5NumberValueDbConverter.convertToDb(BigDecimal.valueOf(1)) as BigDecimal
internal val TRUE_DB_VALUE = G5NumberValueDbConverter.convertToDb(BigDecimal.valueOf(2)) as BigDecimal

val g5BooleanTypeMapping = TypeMapping(essence = G5DbFieldEssence.NUMBER, fixedDescriptor = DecimalTypeDescriptor.create(1, 0))
