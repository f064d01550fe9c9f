package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMd
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType

/**
 * Utility class for managing paths to metadata entities within the legacy view schema in the Model.
 */
object LegacySchemaViewPaths {

    /**
     * Name of the global node in metadata.
     * The children for this node are the actual view metadata objects.
     */
    private const val MAIN_SCHEMA_METADATA_NAME = "SchemaView"

    /**
     * The primary key and type definition for the root schema view metadata node.
     * This acts as the root container for all schema view definitions.
     */
    private val MAIN_VIEW_MD_KEY: RtMetadataPathWithType<ILegacyViewMd> = RtMetadataPathWithType(
        ILegacyViewMd::class.java,
        MAIN_SCHEMA_METADATA_NAME,
    )

    /**
     * The absolute metadata path to the root node containing all schema views.
     */
    @JvmField
    val ROOT_SCHEMA_VIEWS_PATH: RtMetadataPath = MAIN_VIEW_MD_KEY.path

}
