/*
 * Reader helpers for mapping metadata. One turns a stored int into an essence by indexing the
 * helper's values array, and the other reads a nested container through FieldMappingLoader.
 */
package com.e1c.g5.datalayer.mapping.metadata

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceValueHelper
import com.e1c.g5.datalayer.misc.metadata.MetadataReader

/**
 * The cast is unchecked. An int outside the array's bounds throws ArrayIndexOutOfBoundsException.
 */
@Suppress("UNCHECKED_CAST")
fun MetadataReader.getDatabaseEssence(valueHelper: IDbFieldEssenceValueHelper<*>): IDbFieldEssence =
    (valueHelper.values as Array<IDbFieldEssence>)[int]

fun MetadataReader.getFieldMapping(): FieldMapping {
    return FieldMappingLoader.loadFromIterable(iterableAsIs)
}
