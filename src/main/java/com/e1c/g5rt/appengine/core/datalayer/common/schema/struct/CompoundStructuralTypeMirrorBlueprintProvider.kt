/*
 * Delegates blueprint lookup to a list of providers in the order given.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint
import com.e1c.g5rt.types.IG5Type

/**
 * Provider that iterates over other providers to get the first non null blueprint.
 */
class CompoundStructuralTypeMirrorBlueprintProvider(
    private val providers: List<IStructuralTypeMirrorBlueprintProvider>
) : IStructuralTypeMirrorBlueprintProvider {

    override fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint? {
        for (provider in providers) {
            val providerResult = provider.findBlueprint(type)
            // Earlier providers shadow later ones, and later providers are not called once a
            // result is found. An empty list returns null.
            if (providerResult != null) return providerResult
        }
        return null
    }
}
