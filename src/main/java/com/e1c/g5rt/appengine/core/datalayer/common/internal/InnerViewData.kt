/*
 * Reads inner-view metadata sequentially: owner names, own term, index list, then kind ordinal.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.TableIndexLoader
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind

internal class InnerViewData(reader: MetadataReader) {
    val ownerName = reader.getQNames()
    val ownName = reader.getTerm()

    val indices: List<TableIndexData> = reader.getList { TableIndexLoader.loadFromIterable(getIterableAsIs()) }
    /**
     * The stored int is an ordinal, and a value outside the enum's range throws.
     */
    val kind = ViewMetadataKind.values()[reader.getInt()]
}
