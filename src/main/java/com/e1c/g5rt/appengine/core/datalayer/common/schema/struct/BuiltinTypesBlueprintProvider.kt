/*
 * Builds a lookup table from builtin type to blueprint once, at construction, from every injected
 * part. Each part's blueprint metadata is converted with the scalar value factory. findBlueprint
 * is then a plain map read that returns null for types no part registered.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.types.IG5Type

import javax.inject.Inject

/**
 * Aggregating provider of builtin types blueprints
 */
@ProcessScope
class BuiltinTypesBlueprintProvider @Inject constructor(
    parts: Set<IBuiltinTypesBlueprintProviderPart>,
) : IStructuralTypeMirrorBlueprintProvider {

    private val blueprints: MutableMap<IG5Type, StructuralTypeMirrorBlueprint>

    init {
        blueprints = HashMap(parts.size)
        for (part in parts) {
            // put returns the previous value for the key, so a second part for the same type
            // raises an error during construction instead of quietly replacing the first.
            blueprints.put(part.type, BlueprintProvider.createBlueprint(part.blueprint, IValueFactory.ScalarValueFactory.INSTANCE))
                ?.let { error("Duplicate builtin blueprint for type: ${part.type}") }
        }
    }

    override fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint? =
        blueprints[type]
}
