/*
 * Builds a named structural type mirror from a blueprint. Each field's type domain becomes a
 * sorted, de-duplicated set of type mirrors plus any qualifier descriptors. The type spec's
 * reference base types are resolved and must all be abstract references. The variant is then
 * chosen in a fixed order: enum items give Enum or EnumReference, an abstract spec gives
 * AbstractReference, a view name gives Reference, and anything else gives Plain.
 * typeMirrorProvider must resolve every field type and every reference base type, or an
 * IllegalArgumentException is thrown.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.nanooptimizations.DenseSortedSet
import com.e1c.g5.datalayer.misc.nanooptimizations.unique
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.StructuralTypeFieldData
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5InnerTypeSpec
import com.e1c.g5rt.types.IG5Type

fun createStructuralTypeMirror(
    typeMap: PrimitiveTypeMap,
    typeSystemId: String,
    blueprint: StructuralTypeMirrorBlueprint,
    typeMirrorProvider: (IG5Type) -> TypeMirror?,
    descendantTypesProvider: IDescendantTypeProvider
): StructuralTypeMirror.Named {
    val fieldsData = blueprint.fields.map { field ->
        val nameTerm = field.nameTerm
        val typeDomain = field.typeDomain
        // With an empty types set the domain holds only typeMap.unknown and no qualifiers.
        val languageBasedDomain = if (typeDomain.typesSet.isEmpty()) {
            // если из плагина мы не получаем сведения о типе поля, то следует считать, что сведения об актуальном типе
            // нам не известны
            TypeMirrorDomain.create(typeMap, typeMap.unknown, null)
        } else {
            // The backing array is sized to typesSet.size. If iterating types yields fewer
            // entries, the trailing slots stay null, and the code below handles that.
            val typesBuilder = DenseSortedSet.IntrusiveBuilder(arrayOfNulls<TypeMirror>(typeDomain.typesSet.size))
            var qualifierDescriptors: MutableList<TypeDescriptor>? = null
            for (type in typeDomain.types) {
                val typeMirror = typeMirrorProvider(type) ?: throw IllegalArgumentException("Type domain contains unsupported in data layer type $type")
                typesBuilder.add(typeMirror)
                // Only mirrors that TypeDomainUtils reports as qualified contribute a descriptor.
                // getValue throws if the domain has no qualifier for that key. The list is created
                // lazily, so an unqualified domain ends up passing emptyList.
                val descriptor = TypeDomainUtils.getQualifiedType(typeMirror)?.let {
                    TypeDomainUtils.translateQualifier(typeDomain.qualifiers.getValue(it))
                }
                if (descriptor != null) {
                    if (qualifierDescriptors == null) {
                        qualifierDescriptors = ArrayList()
                    }
                    qualifierDescriptors.add(descriptor)
                }
            }
            // check throws IllegalStateException if the builder reports used, because its data
            // array is read and replaced directly below.
            check(!typesBuilder.used)
            // a null slot means fewer types were added than expected
            val nullIndex = typesBuilder.data.indexOf(null)
            // With DO_SLOW_CHECK on, an under-filled array fails here. With it off, the array is
            // trimmed instead.
            if (nullIndex != -1 && DO_SLOW_CHECK) {
                throw IllegalStateException("Expected size was too large ${typesBuilder.data.size} used only ${nullIndex + 1}")
            }
            // nullIndex 0 means nothing was added. For example, with size 3 and two added,
            // nullIndex is 2 and the array is cut to two entries.
            val types: Set<TypeMirror> = if (nullIndex == 0) {
                emptySet()
            } else {
                if (nullIndex != -1) {
                    typesBuilder.data = typesBuilder.data.copyOfRange(0, nullIndex)
                }
                @Suppress("UNCHECKED_CAST")
                var data = typesBuilder.data as Array<TypeMirror>
                if (data.isEmpty()) {
                    emptySet()
                } else {
                    // Sorting makes equal mirrors adjacent so that unique can compact them.
                    // trimIndex is taken as the count of entries to keep, and the array is cut to
                    // it when it is shorter.
                    data.sort()
                    val trimIndex = data.unique()
                    if (trimIndex != data.size) {
                        data = data.copyOfRange(0, trimIndex)
                    }
                    DenseSortedSet(data)
                }
            }
            TypeMirrorDomain.create(
                typeMap,
                types,
                qualifierDescriptors ?: emptyList()
            )
        }
        StructuralTypeFieldData(nameTerm, languageBasedDomain, field.restrictions)
    }
    // The cast throws ClassCastException unless the blueprint type is a G5SimpleType. nesteeName
    // and nestedName stay null when the spec is not an inner type.
    val typeSpec = blueprint.type as G5SimpleType
    val innerTypeSpec = (typeSpec as? IG5InnerTypeSpec)
    val nesteeName = innerTypeSpec?.ownerName
    val nestedName = innerTypeSpec?.ownName
    // Base types that are not IReferenceType are skipped. Every remaining one must resolve to an
    // AbstractReference.
    val baseTypes = typeSpec.baseTypes
        .asSequence()
        .filter { it is IReferenceType }
        .map { typeMirrorProvider(it) ?: throw IllegalArgumentException("for ${typeSpec.spec.qNames}, type mirror not found for base type $it") }
        .map {
            if (it is StructuralTypeMirror.Named.AbstractReference)
                it
            else throw IllegalArgumentException("for ${typeSpec.spec.qNames} expected abstract type as base, but got $it")
        }
        .toSet()
    // Branch order decides the result. Enum items are checked before isAbstract and viewName, so a
    // blueprint with items always becomes an enum variant.
    return when {
        blueprint.enumItems.isNotEmpty() -> {
            if (baseTypes.isNotEmpty())
                throw IllegalArgumentException("base types allowed only for reference types, but specified for ${typeSpec.spec.qNames}")
            if (blueprint.viewName != null) {
                StructuralTypeMirror.Named.EnumReference(
                    typeMap,
                    typeSystemId,
                    typeSpec.spec.qNames,
                    nesteeName,
                    nestedName,
                    typeSpec.uniqueId,
                    fieldsData,
                    blueprint.enumItems,
                    blueprint.viewName,
                    typeSpec.visibilityScope
                )
            } else {
                StructuralTypeMirror.Named.Enum(
                    typeMap,
                    typeSystemId,
                    typeSpec.spec.qNames,
                    nesteeName,
                    nestedName,
                    typeSpec.uniqueId,
                    fieldsData,
                    blueprint.enumItems,
                    typeSpec.visibilityScope
                )
            }
        }
        typeSpec.isAbstract -> {
            // Descendants are recorded only by their English qualified names.
            val descendantTypes = descendantTypesProvider.getDescendantTypes(typeSpec as IG5Type)
            StructuralTypeMirror.Named.AbstractReference(
                typeSystemId,
                typeSpec.spec.qNames,
                nesteeName,
                nestedName,
                typeSpec.uniqueId,
                fieldsData,
                blueprint.viewName,
                typeSpec.visibilityScope,
                baseTypes,
                descendantTypes.asSequence().map { it.spec.qNames.en() }.toSet()
            )
        }
        blueprint.viewName != null -> {
            val descendantTypes = descendantTypesProvider.getDescendantTypes(typeSpec as IG5Type)
            // A non-abstract reference type must report no descendants.
            if (descendantTypes.isNotEmpty()) {
                throw IllegalArgumentException("descendant types should be specified only for abstract types, but was for ${typeSpec.spec.qNames}, types $descendantTypes")
            }
            StructuralTypeMirror.Named.Reference(
                typeSystemId,
                typeSpec.spec.qNames,
                nesteeName,
                nestedName,
                typeSpec.uniqueId,
                fieldsData,
                blueprint.viewName,
                typeSpec.visibilityScope,
                baseTypes
            )
        }
        else -> {
            // A plain type may not have base types.
            if (baseTypes.isNotEmpty())
                throw IllegalArgumentException("base types allowed only for reference types, but specified for ${typeSpec.qNames.en()}")
            StructuralTypeMirror.Named.Plain(
                typeSystemId,
                typeSpec.spec.qNames,
                nesteeName,
                nestedName,
                typeSpec.uniqueId,
                fieldsData,
                typeSpec.visibilityScope
            )
        }
    }
}
