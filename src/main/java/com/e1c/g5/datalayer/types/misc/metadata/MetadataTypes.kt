/*
 * Reads and writes IG5Type values in metadata through the reader's and writer's as-is methods.
 */
package com.e1c.g5.datalayer.types.misc.metadata

import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5rt.types.IG5Type

/**
 * The cast throws ClassCastException if the stored value is not an IG5Type.
 */
fun MetadataReader.getType(): IG5Type = getAnyAsIs() as IG5Type

fun MetadataWriter.put(data: IG5Type): Boolean = putAnyAsIs(data)
