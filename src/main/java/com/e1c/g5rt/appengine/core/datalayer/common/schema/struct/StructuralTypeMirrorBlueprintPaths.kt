/*
 * Derives metadata paths for blueprint records from one fixed typed key. The root path is the
 * parent under which getAllBlueprintsAndPaths lists every blueprint record. Per-type child paths
 * are the ones CompileTimeBlueprintProvider looks up.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.types.IG5Type

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object StructuralTypeMirrorBlueprintPaths {

    private const val MAIN_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_METADATA_NAME = "StructuralTypeMirrorBlueprint"

    private val MAIN_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_MD_KEY = RtMetadataPathWithType(IStructuralTypeMirrorBlueprintMd::class.java, MAIN_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_METADATA_NAME)

    @JvmField
    val ROOT_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_PATH: RtMetadataPath = MAIN_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_MD_KEY.path

    /**
     * CompileTimeBlueprintProvider reads .path from this result to perform its lookup.
     */
    @JvmStatic
    fun createStructuralMirrorBlueprintPath(type: IG5Type) = MAIN_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_MD_KEY.createChild(type)
}
