package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.misc.createByQNameMap
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * This instance of type mirror lookup supports only searching by fully qualified names.
 * It searches on [QName] basis to find mirror.
 */
class SimpleTypeMirrorLookup(
    override val typeMap: PrimitiveTypeMap,
    override val typeSystemId: String,
    private val primitiveTypeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<*>,
    typeMirrors: Collection<TypeMirror>
): ITypeMirrorLookup {
    /**
     * Map of type mirrors inside type system. By fully qualified names.
     */
    private val typeMirrorsByName = typeMirrors.createByQNameMap()

    /**
     * Lookup by owner and short name always throws, so callers must use the QName overload.
     */
    override fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror> {
        throw IllegalStateException("Only search by QNames supported")
    }

    /**
     * The registry wins on a name clash, so an own mirror sharing a primitive's QName is never
     * returned.
     */
    override fun findTypeMirror(name: QName): TypeMirror? {
        // Prefer primitive types from registry, fall back to own type mirrors
        return primitiveTypeMirrorRegistry.findTypeMirror(name) ?: typeMirrorsByName[name]
    }
}
