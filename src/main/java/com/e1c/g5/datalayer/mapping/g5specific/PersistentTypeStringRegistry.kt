/*
 * Keeps the persistent named structural types and their string ids, built once in the constructor
 * from a list whose null entries are skipped. Two maps come from that list: id string to mirror
 * for reverse lookup and listing, and mirror to G5StringDbTypeId for forward lookup and the
 * transient check. The companion create turns G5 types into mirrors before calling the
 * constructor.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.TypeUtils
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type

/**
 * Contains named g5 types and their string ids.
 */
class PersistentTypeStringRegistry(
    typesMapping: ITypesMapping,
    typeMirrors: List<StructuralTypeMirror.Named?>,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
) : IStringDbTypeRegistry {

    /**
     * If two mirrors yield the same full unique id, the later one wins here, so getAllTypes then
     * returns fewer types than idsByType holds.
     */
    private val typesById = typeMirrors
        .filterNotNull()
        .associateBy { TypeUtils.getFullUniqueId(typesMapping, typeMirrorRegistry, it) }

    private val idsByType = typeMirrors
        .filterNotNull()
        .associateWith { G5StringDbTypeId(TypeUtils.getFullUniqueId(typesMapping, typeMirrorRegistry, it)) }

    override fun findDbTypeId(type: TypeMirror): G5StringDbTypeId? {
        return idsByType[type]
    }

    override fun isTransientType(type: TypeMirror): Boolean {
        // Any mirror absent from the constructor list, primitives included, counts as transient.
        return !idsByType.containsKey(type)
    }

    override fun getAllTypes(): List<TypeMirror> {
        return typesById.values.toList()
    }

    override fun findType(typeId: IDbTypeId): TypeMirror? {
        // An id of any other IDbTypeId class gives null.
        return if (typeId is G5StringDbTypeId) typesById[typeId.value] else null
    }

    companion object {

        /**
         * Builds the registry from the provided type numbers.
         */
        @JvmStatic
        fun create(
            typesMapping: ITypesMapping,
            typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
            typeNumbers: List<IG5Type?>
        ): PersistentTypeStringRegistry {
            // A null entry, or a mirror that is not StructuralTypeMirror.Named, becomes null here
            // and is then dropped by the constructor.
            val typeMirrors = typeNumbers.map { num ->
                (num?.let(typeMirrorRegistry::getTypeMirror)) as? StructuralTypeMirror.Named
            }
            return PersistentTypeStringRegistry(typesMapping, typeMirrors, typeMirrorRegistry)
        }
    }
}
