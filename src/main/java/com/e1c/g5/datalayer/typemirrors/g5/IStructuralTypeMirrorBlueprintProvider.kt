/*
 * Looks up a blueprint for a host type; getBlueprint wraps findBlueprint and throws
 * IllegalArgumentException on null.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5rt.types.IG5Type

interface IStructuralTypeMirrorBlueprintProvider {
    fun getBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint = findBlueprint(type)
        ?: throw IllegalArgumentException("Blueprint not found for $type")

    fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint?
}
