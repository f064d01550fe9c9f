/*
 * Wraps a string-keyed map of ParameterValueMetadata entries as one runtime metadata record;
 * MigrationParametersMetadata uses it for view parameters and for each entry of its fields map.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.migration

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

@RtMetadata(ParameterCollectionMetadata.METADATA_NAME)
interface ParameterCollectionMetadata : IRtMetadata {

    @RtMetadataField
    fun parameters(): MdMap<String, ParameterValueMetadata>

    companion object {
        const val METADATA_NAME = "ParameterCollectionMetadata"
    }
}
