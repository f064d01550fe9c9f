/*
 * Acts as a registry that resolves nothing. Every lookup returns null or an empty list, and no
 * host type is found. Its only content is a type map holding a single Null primitive mirror, so
 * callers that read typeMap still get a usable object.
 */
package com.e1c.g5.datalayer.typemirrors.spi

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * Special registry implementation for handling cases where no real providers are available.
 */
internal object EmptyTypeMirrorRegistry : ITypeMirrorRegistry<Any> {
    private const val EMPTY_TYPE_SYSTEM_ID = "EmptyTypeMirrorRegistry"

    /**
     * This Null mirror is tagged with the same id that typeSystemId reports.
     */
    private val fakeNullTypeMirror = PrimitiveTypeMirror.Null(
        EMPTY_TYPE_SYSTEM_ID,
        QNames.inStd("Null"),
        "Null",
    )

    override val typeMap = PrimitiveTypeMap(
        "Uninitialized",
        mapOf(
            PrimitiveTypeNature.Null to fakeNullTypeMirror,
        )
    )

    override fun findTypeMirrorByHostTypeId(id: String): TypeMirror? = null

    override fun findTypeMirror(type: Any): TypeMirror? = null

    /**
     * Name searches return an empty list rather than null, matching the declared list result.
     */
    override fun findTypeMirror(ownerName: QNames?, name: Name) = emptyList<TypeMirror>()

    override fun findTypeMirror(name: QName): TypeMirror? = null

    override fun findHostType(typeMirror: TypeMirror): Any? {
        return null
    }

    override val typeSystemId get() = EMPTY_TYPE_SYSTEM_ID
}
