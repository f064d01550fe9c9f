/*
 * Builds an IStructuralTypeMirrorBlueprintMd around given blueprint metadata by wrapping it in a
 * holder and setting that holder on the builder before build().
 * IStructuralTypeMirrorBlueprintMd.blueprint() later unwraps the same holder.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata

import kotlin.jvm.JvmStatic

object StructuralTypeMirrorBlueprintMdHelpers {

    @JvmStatic
    fun blueprintMd(blueprint: StructuralTypeMirrorBlueprintMetadata): IStructuralTypeMirrorBlueprintMd {
        val builder = StructuralTypeMirrorBlueprintMdBuilder.create()
        builder.setTypeMirrorHolder(StructuralTypeMirrorBlueprintHolder(blueprint))
        return builder.build()
    }
}
