/*
 * Reads a table view's index list, then an optional temp-table section that stays null when
 * absent.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.TableIndexLoader

internal class TableViewData(reader: MetadataReader) {
    val indices = reader.getList {
        TableIndexLoader.loadFromIterable(getIterableAsIs())
    }

    val tempTableData = reader.getConditional { TempTableData(reader) }
}
