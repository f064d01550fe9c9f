/*
 * Combines the type mirror registry of the old migration model with a registry for the new model
 * that is built in init. In the new registry, every new type is wrapped with targetType. Each
 * lookup checks a type id with isTargetTypeId: ids that pass go to the new registry and all others
 * go to oldRegistry. The two nested providers let the new model's blueprint and descendant
 * providers accept wrapped types. They unwrap a type to realType, ask the underlying provider, and
 * wrap the results back into target form. allTypeMirrors exposes the mirrors of both registries as
 * one list.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.G5_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint.Field
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.ITargetTypeWrapper
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.isTargetTypeId
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.targetType
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.targetTypeValue
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.targetView
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.google.common.collect.ImmutableSet

/**
 * Registry which searches type in both old and new migrations model.
 */
class G5MigrationTypeMirrorRegistry(
    private val oldRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
    newBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
    newDescendantTypeProvider: IDescendantTypeProvider,
    newTypes: Collection<IG5Type>,
) : ITypeMirrorRegistryWithAllTypes<IG5Type> {
    /**
     * Assigned in init from the wrapping providers, so it only knows mirrors of targetType-wrapped
     * types.
     */
    private val newRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>
    /**
     * Assigned in init only after newRegistry exists, because the list reads both registries.
     */
    override val allTypeMirrors: List<TypeMirror>

    override val typeMap: PrimitiveTypeMap
        get() = G5_TYPE_MAP

    override val typeSystemId: String
        get() {
        return "G5"
    }

    /**
     * Routing looks only at the simple name's string, so ownerName never changes which registry is
     * searched.
     */
    override fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror> {
        return getRegistry(name.name).findTypeMirror(ownerName, name)
    }

    override fun findTypeMirror(name: QName): TypeMirror? {
        return getRegistry(name.name).findTypeMirror(name)
    }

    override fun findTypeMirrorByHostTypeId(id: String): TypeMirror? {
        return getRegistry(id).findTypeMirrorByHostTypeId(id)
    }

    override fun findTypeMirror(type: IG5Type): TypeMirror? {
        return getRegistry(type.serializeById()).findTypeMirror(type)
    }

    override fun findHostType(typeMirror: TypeMirror): IG5Type? {
        return getRegistry(typeMirror.hostTypeId).findHostType(typeMirror)
    }

    /**
     * This is the one routing point for all lookups; any id that isTargetTypeId rejects falls back
     * to oldRegistry, even if that registry does not know it.
     */
    private fun getRegistry(typeId: String): ITypeMirrorRegistryWithAllTypes<IG5Type> {
        return if (isTargetTypeId(typeId)) {
            newRegistry
        } else {
            oldRegistry
        }
    }

    /**
     * Adapts the new model's descendant provider to wrapped types: it asks baseImpl about realType
     * and wraps each descendant with targetType. A non-wrapped type, or a wrapper whose realType
     * is null, gets an empty set, so old-model types get no descendants here.
     */
    internal class TargetDescendantTypeProvider(
        private val baseImpl: IDescendantTypeProvider,
    ) : IDescendantTypeProvider {
        override fun getDescendantTypes(type: IG5Type): Set<IG5Type> {
            return if (type is ITargetTypeWrapper) {
                type.realType?.let { realType ->
                    baseImpl.getDescendantTypes(realType).asSequence().map { targetType(it) }.toSet()
                } ?: emptySet()
            } else emptySet()
        }
    }

    internal class TargetStructuralTypeMirrorBlueprintProvider(
        private val impl: IStructuralTypeMirrorBlueprintProvider,
    ) : IStructuralTypeMirrorBlueprintProvider {
        /**
         * Returns null for an unwrapped type, for a wrapper without realType, or when impl has no
         * blueprint; otherwise it returns a copy rewritten into target form.
         */
        override fun findBlueprint(type: IG5Type): StructuralTypeMirrorBlueprint? {
            return if (type is ITargetTypeWrapper) {
                val baseBluePrint = type.realType?.let { impl.findBlueprint(it) }
                baseBluePrint?.let { createTargetStructuralTypeMirrorBlueprint(type, it) }
            } else null
        }

        companion object {
            private fun createTargetStructuralTypeMirrorBlueprint(
                type: IG5Type,
                baseBluePrint: StructuralTypeMirrorBlueprint,
            ): StructuralTypeMirrorBlueprint {
                val fields = baseBluePrint.fields.map { field: Field ->
                    val fieldDefaultValue = field.defaultValueProvider
                        ?.let { provider ->
                            { targetTypeValue(provider()) }
                        }

                    // Wrapping every domain type with targetType keeps the field's references
                    // inside the new registry; the name term, qualifiers and restrictions are
                    // carried over unchanged.
                    Field(
                        field.nameTerm,
                        TypeDomain(
                            ImmutableSet.copyOf(
                                field.typeDomain.typesSet.map { targetType(it) }.toTypedArray()),
                            field.typeDomain.qualifiers.values),
                        field.restrictions,
                        fieldDefaultValue,
                    )
                }
                // The blueprint is bound to the wrapper type passed in, not to realType, so the
                // mirror built from it belongs to the new registry. The view name goes through
                // targetView, and enum items are reused.
                return StructuralTypeMirrorBlueprint(
                    type,
                    fields,
                    baseBluePrint.viewName?.let { targetView(it) },
                    baseBluePrint.enumItems)
            }
        }
    }

    /**
     * Runs after the constructor parameters are available. newRegistry must be assigned before the
     * next line reads its mirrors.
     */
    init {
        newRegistry = G5TypeMirrorRegistry(
            TargetStructuralTypeMirrorBlueprintProvider(newBlueprintProvider),
            TargetDescendantTypeProvider(newDescendantTypeProvider),
            newTypes.map { targetType(it) })
        // Old mirrors come first: with 3 old mirrors and 2 new ones, the list holds 5, with the
        // new ones at positions 3 and 4.
        allTypeMirrors = oldRegistry.allTypeMirrors + newRegistry.allTypeMirrors
    }
}
