package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.VirtualViewParameterLoader
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata

/**
 * Loads legacy virtual data from the metadata reader
 *
 * @param reader The metadata reader from which we should read data
 */
internal class LegacyVirtualData(reader: MetadataReader) {
    val parameters: List<VirtualViewParamMetadata>

    init {
        // Each entry must load as VirtualViewParamMetadata or the cast throws; an empty list means
        // a view without parameters.
        parameters = reader.getList {
            VirtualViewParameterLoader.loadFromIterable(iterableAsIs) as VirtualViewParamMetadata
        }
    }
}
