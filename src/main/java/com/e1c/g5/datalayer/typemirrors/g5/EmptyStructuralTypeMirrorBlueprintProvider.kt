/*
 * Supplies no blueprint for any G5 type.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5rt.types.IG5Type

/**
 * Knows no structural types: only primitive type mirrors can be made with it.
 */
object EmptyStructuralTypeMirrorBlueprintProvider : IStructuralTypeMirrorBlueprintProvider {
    /**
     * Always null, so only enumerations among the structural types can still get a mirror.
     */
    override fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint? = null
}
