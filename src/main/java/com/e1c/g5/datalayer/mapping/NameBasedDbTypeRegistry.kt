/*
 * Identifies types by their English qualified name, wrapping it in NameDbTypeId and resolving it
 * back through a type mirror lookup.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup

class NameBasedDbTypeRegistry
constructor(
    private val typeMirrorRegistry: ITypeMirrorLookup,
) : IDbTypeRegistry
{
    override fun findDbTypeId(type: TypeMirror): IDbTypeId?
    {
        val name = type.qNames.en()
        // Every mirror gets an id, so this never returns null.
        return NameDbTypeId(name)
    }

    override fun findType(typeId: IDbTypeId): TypeMirror?
    {
        // Ids not built by this registry yield null.
        if (typeId !is NameDbTypeId) return null
        return typeMirrorRegistry.getTypeMirror(typeId.name)
    }

    override fun isTransientType(type: TypeMirror): Boolean = false

    override fun getAllTypes(): List<TypeMirror> = throw UnsupportedOperationException()
}
