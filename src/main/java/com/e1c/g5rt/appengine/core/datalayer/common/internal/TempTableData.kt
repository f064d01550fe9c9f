package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataReader

internal class TempTableData(reader: MetadataReader) {
    /**
     * If the own name is absent, both names stay null.
     */
    val ownName = reader.getConditional { reader.getTerm() }
    // The owner name is only stored when the own name is present
    val ownerName = if (ownName == null) null else reader.getQNames()
}
