package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term

/**
 * Constants and Path utilities for Novel Model schema views.
 */
object SchemaViewPaths {
    /**
     * Name of the global node in metadata.
     * The children for this node are the actual view metadata objects.
     */
    private const val MAIN_SCHEMA_METADATA_NAME = "NewSchemaView"

    /**
     * The primary key and type definition for the root schema view metadata node.
     * This acts as the root container for all schema view definitions.
     */
    private val MAIN_VIEW_MD_KEY: RtMetadataPathWithType<IViewMd> = RtMetadataPathWithType(
        IViewMd::class.java,
        MAIN_SCHEMA_METADATA_NAME,
    )

    /**
     * The absolute metadata path to the root node containing all schema views.
     */
    @JvmField
    val ROOT_SCHEMA_VIEWS_PATH: RtMetadataPath = MAIN_VIEW_MD_KEY.path

    /**
     * @return the metadata path for a given type's schema view.
     */
    @JvmStatic
    fun createSchemaViewPath(type: IG5Type): RtMetadataPathWithType<IViewMd> = MAIN_VIEW_MD_KEY.createChild(type)

    /**
     * Untyped counterpart for a ready key.
     */
    @JvmStatic
    fun createSchemaViewPath(mdKey: String): RtMetadataPath = MAIN_VIEW_MD_KEY.path.createChildPath(mdKey)

    /**
     * Only the English form of the Term goes into the key.
     */
    @JvmStatic
    fun createSchemaInnerViewMdKey(ownerType: IG5Type, ownName: Term): String = createSchemaInnerViewMdKey(ownerType, ownName.en())

    /**
     * The owner type is keyed by its serialized id, so both IG5Type and id-string overloads give
     * the same key.
     */
    @JvmStatic
    fun createSchemaInnerViewMdKey(ownerType: IG5Type, enOwnName: String): String = createSchemaInnerViewMdKey(ownerType.serializeById(), enOwnName)

    @JvmStatic
    fun createSchemaInnerViewMdKey(ownerTypeId: String, ownName: Term): String = createSchemaInnerViewMdKey(ownerTypeId, ownName.en())

    /**
     * The key is the owner type id followed directly by the English own name, e.g. "T1" and
     * "Lines" give "T1Lines".
     */
    @JvmStatic
    fun createSchemaInnerViewMdKey(ownerTypeId: String, enOwnName: String): String = ownerTypeId + enOwnName

    /**
     * Inner views sit directly under the root, so this equals createSchemaViewPath with the same
     * key.
     */
    @JvmStatic
    fun createSchemaInnerViewPath(ownerType: IG5Type, ownName: Term): RtMetadataPath = MAIN_VIEW_MD_KEY.path.createChildPath(createSchemaInnerViewMdKey(ownerType, ownName))
}
