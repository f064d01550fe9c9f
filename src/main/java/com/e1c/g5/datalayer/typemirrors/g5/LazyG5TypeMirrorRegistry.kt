/*
 * Builds G5 type mirrors on demand: a lookup that misses the primitive registry asks the
 * ITypeRegistry for host types, builds their mirrors through G5TypeMirrorRegistryInit and caches
 * them in four mutable maps. The maps only grow and are filled in one place,
 * addTypeMirrorsForTypes, which indexes each mirror by id, by English and Russian qualified name
 * and by simple name. Primitive mirrors are consulted first in every lookup, so they take
 * precedence. findHostType relies on a name lookup to fill the reverse map.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.misc.appendOwnerName
import com.e1c.g5.datalayer.misc.concat
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.impl.G5TypeMirrorRegistryInit
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.ITypeRegistry
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

class LazyG5TypeMirrorRegistry(
    private val blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
    private val descendantTypeProvider: IDescendantTypeProvider,
    private val typeRegistry: ITypeRegistry
) : ITypeMirrorRegistry<IG5Type> {
    override val typeMap: PrimitiveTypeMap = G5_TYPE_MAP

    override val typeSystemId: String = "G5"

    private val typeMirrorsById = mutableMapOf<String, TypeMirror>()
    private val typeMirrorsByQName = mutableMapOf<QName, TypeMirror>()
    /**
     * A set per simple name keeps repeated builds of an equal mirror from appearing twice in
     * results.
     */
    private val typeMirrorsByName = mutableMapOf<String, MutableSet<TypeMirror>>()

    private val types = mutableMapOf<TypeMirror, IG5Type>()

    override fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror> {
        val withoutOwnerResult = findTypeMirror(name)
        if (ownerName == null) {
            return withoutOwnerResult
        }

        val withOwnerResult = buildList {
            val fullName = ownerName.appendOwnerName(name.name)
            findTypeMirror(fullName.en())?.let(::add)
            if (!fullName.isNameSameInTwoLangs()) {
                findTypeMirror(fullName.ru())?.let(::add)
            }
        }
        return withoutOwnerResult.concat(withOwnerResult)
    }

    private fun findTypeMirror(name: Name): List<TypeMirror> {
        val primitiveResult = PrimitiveG5TypeMirrorRegistry.findTypeMirror(null, name)

        // Mirrors are built for every type found on each call, even if already cached; entries
        // under the same keys are replaced.
        val types = typeRegistry.find(name)
        if (types.isEmpty()) {
            return primitiveResult
        }

        addTypeMirrorsForTypes(types)
        val mirrors = typeMirrorsByName[name.name]
        // Primitive matches come first; the set keeps the order in which mirrors were first added.
        return mirrors?.let { primitiveResult + it } ?: primitiveResult
    }

    override fun findTypeMirror(name: QName): TypeMirror? =
        PrimitiveG5TypeMirrorRegistry.findTypeMirror(name)
            ?: typeRegistry.find(name)?.let {
                addTypeMirrorsForTypes(listOf(it))
                typeMirrorsByQName[name]
            }

    override fun findTypeMirrorByHostTypeId(id: String): TypeMirror? {
        return PrimitiveG5TypeMirrorRegistry.findTypeMirrorByHostTypeId(id)
                ?: typeRegistry.findById(id)?.let { type ->
                    typeMirrorsById[id] ?: run {
                        addTypeMirrorsForTypes(listOf(type))
                        typeMirrorsById[id]
                    }
                }
    }

    override fun findTypeMirror(type: IG5Type): TypeMirror? {
        return PrimitiveG5TypeMirrorRegistry.findTypeMirror(type)
                ?: type.serializeById().let { typeId ->
                    typeMirrorsById[typeId] ?: run {
                        addTypeMirrorsForTypes(listOf(type))
                        typeMirrorsById[typeId]
                    }
                }
    }

    override fun findHostType(typeMirror: TypeMirror): IG5Type? {
        return PrimitiveG5TypeMirrorRegistry.findHostType(typeMirror)
            ?: run {
                // looking the mirror up by name loads its host type into types
                val name = typeMirror.qNames.en()
                findTypeMirror(name)
                types[typeMirror]
            }
    }

    private fun addTypeMirrorsForTypes(newTypes: List<IG5Type>) {
        val newTypeMirrors = G5TypeMirrorRegistryInit.createTypeMirrors(blueprintProvider, descendantTypeProvider, newTypes)

        val typesBydId = newTypeMirrors.types

        typeMirrorsById.putAll(newTypeMirrors.typeMirrors)

        // getValue throws if a built mirror's id has no host type in the same result.
        types.putAll(newTypeMirrors.typeMirrors.map { (typeId, typeMirror) ->
            typeMirror to typesBydId.getValue(typeId)
        }.toMap())

        newTypeMirrors.typeMirrors.values.forEach { typeMirror ->
            typeMirrorsByQName[typeMirror.qNames.en()] = typeMirror
            typeMirrorsByName.getOrPut(typeMirror.qNames.enName()) { mutableSetOf() } += typeMirror

            if (!typeMirror.qNames.isNameSameInTwoLangs()) {
                typeMirrorsByQName[typeMirror.qNames.ru()] = typeMirror
                // The Russian qualified name can differ while the simple names match, so the extra
                // simple-name entry is added only when they differ.
                if (typeMirror.qNames.ruName() != typeMirror.qNames.enName()) {
                    typeMirrorsByName.getOrPut(typeMirror.qNames.ruName()) { mutableSetOf() } += typeMirror
                }
            }
        }
    }

}
