/*
 * Looks blueprints up by the G5 type each one names.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5rt.types.IG5Type

/**
 * Hands out the given blueprints, each for the type it was made for.
 */
class SimpleStructuralTypeMirrorBlueprintProvider(blueprints: Collection<StructuralTypeMirrorBlueprint>) :
    IStructuralTypeMirrorBlueprintProvider {
    /**
     * associateBy keeps the last blueprint for each type, so a later duplicate replaces an earlier
     * one.
     */
    private val blueprintsByType: Map<IG5Type, StructuralTypeMirrorBlueprint> = blueprints.associateBy { it.type }

    override fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint? = blueprintsByType[type]
}
