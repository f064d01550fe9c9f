/*
 * Builds every G5 type mirror once, at construction, from a fixed collection of host types, then
 * answers lookups by qualified name, simple name, host type, host type id and mirror. Each lookup
 * asks PrimitiveG5TypeMirrorRegistry first and falls back to the maps filled in init, so a
 * primitive mirror wins whenever both know a key. The maps are not changed after init.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.misc.appendOwnerName
import com.e1c.g5.datalayer.misc.concat
import com.e1c.g5.datalayer.misc.createByNameMap
import com.e1c.g5.datalayer.misc.createByQNameMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.impl.G5TypeMirrorRegistryInit
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

class G5TypeMirrorRegistry(
    blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
    descendantTypeProvider: IDescendantTypeProvider,
    types: Collection<IG5Type>
) : ITypeMirrorRegistryWithAllTypes<IG5Type> {
    private val typeMirrorsById: Map<String, TypeMirror>
    private val typeMirrorsByQName: Map<QName, TypeMirror>
    private val typeMirrorsByName: Map<String, List<TypeMirror>>
    /**
     * Reverse index from mirror to host type for findHostType; it relies on TypeMirror equality
     * and hashing.
     */
    private val types: Map<TypeMirror, IG5Type>

    override val allTypeMirrors: List<TypeMirror>

    override val typeMap: PrimitiveTypeMap = G5_TYPE_MAP
    override val typeSystemId: String = "G5"

    init {
        val typeMirrorsAndTypes = G5TypeMirrorRegistryInit.createTypeMirrors(blueprintProvider, descendantTypeProvider, types)

        typeMirrorsById = typeMirrorsAndTypes.typeMirrors
        typeMirrorsByQName = typeMirrorsAndTypes.typeMirrors.values.createByQNameMap()
        typeMirrorsByName = typeMirrorsAndTypes.typeMirrors.values.createByNameMap()

        this.types = HashMap<TypeMirror, IG5Type>(typeMirrorsById.size)
            .also { result ->
                for ((typeId, typeMirror) in typeMirrorsById) {
                    // getValue throws if the init result has a mirror id with no host type under
                    // the same id, so both maps of that result must share keys.
                    val type = typeMirrorsAndTypes.types.getValue(typeId)
                    // put returns the previous value, so a non-null result means two ids produced
                    // equal mirrors, and construction stops with an IllegalStateException.
                    result.put(typeMirror, type)?.let { duplicate ->
                        error("Type mirror duplicate encountered $typeMirror (for $type), duplicate for ($duplicate)")
                    }
                }
            }

        // Primitive mirrors come first, then the built ones in the hash map's iteration order.
        allTypeMirrors = (PrimitiveG5TypeMirrorRegistry.allTypeMirrors + this.types.keys)
    }

    override fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror> {
        val withoutOwnerResult = findTypeMirror(name)
        if (ownerName == null) {
             return withoutOwnerResult
        }

        // With an owner, the owner-qualified name is tried in English and, only when it differs,
        // in Russian; exact matches are appended after the simple-name matches.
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
        // With no entry for the simple name only the primitive matches are returned; otherwise
        // primitive matches come first.
        val list = typeMirrorsByName[name.name] ?: return primitiveResult
        return primitiveResult.concat(list)
    }

    override fun findTypeMirror(name: QName): TypeMirror? =
        PrimitiveG5TypeMirrorRegistry.findTypeMirror(name)
            ?: typeMirrorsByQName[name]

    override fun findTypeMirror(type: IG5Type): TypeMirror? =
        PrimitiveG5TypeMirrorRegistry.findTypeMirror(type)
            ?: typeMirrorsById[type.serializeById()]

    override fun findHostType(typeMirror: TypeMirror): IG5Type? =
        PrimitiveG5TypeMirrorRegistry.findHostType(typeMirror)
            ?: types[typeMirror]

    override fun findTypeMirrorByHostTypeId(id: String): TypeMirror? =
        PrimitiveG5TypeMirrorRegistry.findTypeMirrorByHostTypeId(id)
            ?: typeMirrorsById[id]

}
