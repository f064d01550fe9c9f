/*
 * Writes a TableIndexData in the order the loader reads VER3 data: name term, key field names,
 * additional field names, then isUnique as the final boolean.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5.datalayer.views.impl.TableIndexData

object TableIndexSaver : MetadataSaver<TableIndexData, TableIndexMdVersion>(TableIndexMdVersion::class.java) {
    override fun MetadataWriter.save(data: TableIndexData) {

        this.put(data.nameTerm)

        val binary = data.fieldNames.let { collection ->
            MetadataWriter().also { collectionWriter -> collection.forEach { item -> collectionWriter.put(item) } }.container
        }

        this.putIterableAsIs(binary)

        // This collection is written even when it is empty, because the VER3 loader always reads
        // it.
        val additionalBinary = data.additionalFieldNames.let { collection ->
            MetadataWriter().also { collectionWriter -> collection.forEach { item -> collectionWriter.put(item) } }.container
        }

        this.putIterableAsIs(additionalBinary)

        this.put(data.isUnique)
    }
}
