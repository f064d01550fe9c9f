/*
 * Reads the object part of a legacy view record from a MetadataReader in a fixed order: reference
 * field name, weak-key flag, presentation field name and sort rules. Each value is read only in
 * the format versions that store it. Older versions get defaults instead (false, empty list), so
 * the reader stays aligned with the stream.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.views.impl.SortRuleData

/**
 * Loads legacy object data from the metadata reader
 *
 * @param reader The metadata reader from which we should read data
 * @param version Metadata version
 */
internal class LegacyObjectData(reader: MetadataReader, version: LegacyViewMdVersion) {
    val referenceFieldName: String
    val isWeakKeyView: Boolean
    val presentationFieldName: String?
    val sortFields: List<SortRuleData>

    init {
        referenceFieldName = reader.string
        isWeakKeyView = if (version < LegacyViewMdVersion.VER10) false else reader.boolean
        // Before VER1 the presentation name is always stored. From VER1 it sits behind a
        // conditional marker and may be null, which the loader takes to mean a reference-only
        // view.
        presentationFieldName = if (version < LegacyViewMdVersion.VER1) reader.string else reader.getConditional {
            reader.string
        }
        sortFields = if (version < LegacyViewMdVersion.VER4) {
            emptyList()
        } else {
            reader.getConditional {
                if (version >= LegacyViewMdVersion.VER8) {
                    // From VER8 each rule stores its direction as an ordinal into
                    // OrderDirection.values(). Earlier rules all default to ASC.
                    reader.getList { SortRuleData(string, OrderDirection.values()[int]) }
                } else {
                    reader.getList { SortRuleData(string, OrderDirection.ASC) }
                }
            } ?: emptyList()
        }
    }
}
