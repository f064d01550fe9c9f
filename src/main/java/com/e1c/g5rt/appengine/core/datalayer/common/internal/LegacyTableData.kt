/*
 * Reads the table part of a legacy view record in stream order: key field names (only before
 * VER2), an ignored string (only before VER3), the index list, and from VER6 an optional
 * temporary-table section. From VER2 the key names are stored at view level instead, which is why
 * keyFieldNames is null there. Each skipped field is simply not read, keeping later reads aligned.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.TableIndexLoader
import com.e1c.g5rt.types.utils.QNames

/**
 * Loads legacy table-specific metadata from the metadata reader
 *
 * @param version Metadata version
 * @param reader The metadata reader from which we should read data
 */
internal class LegacyTableData(version: LegacyViewMdVersion, reader: MetadataReader, qNames: QNames) {
    val keyFieldNames: List<String>?
    val ignored: String?
    val indices: List<TableIndexData>
    val tempTableData: LegacyTempTableData?

    init {
        keyFieldNames = if (version < LegacyViewMdVersion.VER2) {
            reader.getList { string }
        } else {
            null
        }
        ignored = if (version < LegacyViewMdVersion.VER3) reader.string else null
        // Each index entry is built from the item's raw iterable, and the result must be a
        // TableIndexData or the cast throws.
        indices = reader.getList { TableIndexLoader.loadFromIterable(iterableAsIs) as TableIndexData }
        // Before VER6 no temporary-table marker exists in the stream, so nothing is read here.
        tempTableData = if (version < LegacyViewMdVersion.VER6) {
            null
        } else {
            reader.getConditional {
                LegacyTempTableData(reader, version, qNames)
            }
        }
    }
}
