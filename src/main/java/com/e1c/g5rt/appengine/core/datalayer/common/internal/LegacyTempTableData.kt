package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.extractOwnerName
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

/**
 * Loads legacy temporary table data from the metadata reader conditionally
 *
 * @param reader Metadata reader from which we should read data
 * @param version Metadata version
 */
internal class LegacyTempTableData(reader: MetadataReader, version: LegacyViewMdVersion, qNames: QNames) {
    val ownName: Term?
    val ownerName: QNames?
    val skipThisView: Boolean

    init {
        ownName = reader.getConditional { reader.term }
        // An owner name is stored or derived only when an own name is present.
        ownerName = if (ownName == null) {
            null
        } else if (version >= LegacyViewMdVersion.VER9) {
            reader.qNames
        } else {
            // Before VER9 no owner names are stored, so they are derived from the view's names and
            // the own name.
            extractOwnerName(qNames, ownName)
        }
        // Read in every case, even when no own name is present.
        skipThisView = reader.boolean
    }
}
