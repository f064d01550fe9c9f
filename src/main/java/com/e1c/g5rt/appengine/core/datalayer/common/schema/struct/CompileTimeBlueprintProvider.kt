/*
 * Resolves one type's blueprint on demand by reading the metadata record at the path derived from
 * that type. Each call builds a new blueprint with the scalar value factory, and nothing is cached
 * between calls.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps
import com.e1c.g5rt.types.IG5Type

class CompileTimeBlueprintProvider(
    private val metadataProviderWithDeps: IRtMetadataProviderWithDeps
) : IStructuralTypeMirrorBlueprintProvider {

    override fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint? {
        // A type with no record at its derived path yields null, which lets a compound provider
        // move on to its next source.
        val md = metadataProviderWithDeps.findRtMetadata(
            StructuralTypeMirrorBlueprintPaths.createStructuralMirrorBlueprintPath(type).path,
            IStructuralTypeMirrorBlueprintMd::class.java
        ) ?: return null
        return BlueprintProvider.createBlueprint(md.blueprint(), IValueFactory.ScalarValueFactory.INSTANCE)
    }
}
