/*
 * Turns blueprint metadata records into StructuralTypeMirrorBlueprint objects.
 * getAllBlueprintsAndPaths reads every child record under the root blueprint path and passes each
 * through createBlueprint. createBlueprint builds the fields through createFields and createField,
 * and BuiltinTypesBlueprintProvider and CompileTimeBlueprintProvider reuse it. Each field's
 * restrictions are converted against the field's own type domain. A declared default value is
 * wrapped in a lambda, so the value factory runs only when that lambda is invoked.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint
import com.e1c.g5rt.appengine.core.datalayer.common.schema.toRestriction
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider

import kotlin.jvm.JvmStatic

object BlueprintProvider {

    @JvmStatic
    fun getAllBlueprintsAndPaths(
        metadataProvider: IRtMetadataProvider,
        valueFactory: IValueFactory
    ): Map<StructuralTypeMirrorBlueprint, RtMetadataPath> {
        // Each child record carries both its metadata path and its blueprint metadata, and the
        // loop below keeps the two paired.
        val blueprintMds = metadataProvider.getChildObjects(
            StructuralTypeMirrorBlueprintPaths.ROOT_STRUCTURAL_TYPE_MIRROR_BLUEPRINT_PATH,
            IStructuralTypeMirrorBlueprintMd::class.java
        )
        val blueprintsAndPaths = HashMap<StructuralTypeMirrorBlueprint, RtMetadataPath>(blueprintMds.size)
        for (blueprintMd in blueprintMds) {
            val path = blueprintMd.path
            val blueprintMetadata = blueprintMd.metadata.blueprint()
            // The blueprint is the map key, so records whose built blueprints compare equal leave
            // only the last path seen. The map is sized to the record count up front.
            blueprintsAndPaths[createBlueprint(blueprintMetadata, valueFactory)] = path
        }
        return blueprintsAndPaths
    }

    /**
     * The last constructor argument is always an empty list here, whatever the metadata contains.
     */
    @JvmStatic
    fun createBlueprint(blueprintMd: StructuralTypeMirrorBlueprintMetadata, valueFactory: IValueFactory): StructuralTypeMirrorBlueprint =
        StructuralTypeMirrorBlueprint(
            blueprintMd.type,
            createFields(blueprintMd.fields, valueFactory),
            blueprintMd.viewName,
            emptyList(),
        )

    private fun createFields(fieldsMd: List<StructureFieldBlueprintMetadata>, valueFactory: IValueFactory): List<StructuralTypeMirrorBlueprint.Field> =
        fieldsMd.map { fieldMd -> createField(fieldMd, valueFactory) }

    private fun createField(fieldMd: StructureFieldBlueprintMetadata, valueFactory: IValueFactory): StructuralTypeMirrorBlueprint.Field {
        // The default value is created lazily, only when the field declares one
        val defaultValueProvider: (() -> Any)? =
            if (fieldMd.defaultValue != null) { { valueFactory.createValue(fieldMd.defaultValue) } } else null
        // toRestriction may turn one metadata restriction into several restrictions or none, so
        // flatMap merges them into one list. For example, restrictions expanding to 2 and 0
        // entries give 2 in total.
        return StructuralTypeMirrorBlueprint.Field(
            fieldMd.nameTerm,
            fieldMd.typeDomain,
            fieldMd.restrictions.flatMap { r -> r.toRestriction(fieldMd.typeDomain, valueFactory) },
            defaultValueProvider
        )
    }
}
