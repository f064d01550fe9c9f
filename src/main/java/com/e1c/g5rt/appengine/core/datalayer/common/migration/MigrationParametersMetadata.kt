/*
 * Groups migration parameters into one collection for the view and a string-keyed map of further
 * collections; every collection maps parameter names to ParameterValueMetadata entries.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.migration

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

/**
 * Metadata contains migration parameters as map.
 */
@RtMetadata(MigrationParametersMetadata.METADATA_NAME)
interface MigrationParametersMetadata : IRtMetadata {

    @RtMetadataField
    fun viewParameters(): ParameterCollectionMetadata

    @RtMetadataField
    fun fieldsParameters(): MdMap<String, ParameterCollectionMetadata>

    companion object {
        // The RtMetadata annotation above registers the interface under this name.
        const val METADATA_NAME = "ConfigurationMigrationModelParametersMetadata"
    }
}
