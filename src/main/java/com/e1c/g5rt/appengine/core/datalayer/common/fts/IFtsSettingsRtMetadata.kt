/*
 * Declares Fts.Settings runtime metadata listing a type's full-text search fields with summary
 * flags for collection and structural fields. Its helpers locate the settings and build an empty
 * instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.fts

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.IG5Type

@RtMetadata("Fts.Settings")
interface IFtsSettingsRtMetadata : IReferenceableRtMetadata {
    @RtMetadataField
    fun fields(): MdList<IFtsFieldRtMetadata>

    @RtMetadataField
    fun hasCollectionFields(): Boolean

    @RtMetadataField
    fun hasStructuralFields(): Boolean

    companion object {
        private val root: RtMetadataPath = RtMetadataPath("Fts")

        @JvmStatic
        fun path(type: IG5Type): RtMetadataPath {
            // Each type's settings live under a child of the shared Fts root path, so two types
            // give distinct paths under the same root.
            return root.createChildPath(type)
        }

        @JvmStatic
        fun empty(): IFtsSettingsRtMetadata {
            // Both flags stay false to match the empty field list.
            return FtsSettingsRtMetadataBuilder.create()
                .setFields(MdList.empty())
                .setHasCollectionFields(false)
                .setHasStructuralFields(false)
                .build()
        }
    }
}
