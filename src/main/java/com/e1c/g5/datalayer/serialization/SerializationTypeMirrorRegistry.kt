/*
 * Assigns integer codes to structural type mirrors and records which ones get looked up, so that
 * only the codes actually used need to be written out. Structural codes are fixed once at
 * construction by sorting the given mirrors; primitive mirrors map through a fixed table instead,
 * and unknown and never mirrors have no code at all. serializeUsedCodes writes the used code and
 * id pairs as one flat JSON array formatted by TypeCodesPrettyPrinter.
 */
package com.e1c.g5.datalayer.serialization

import com.e1c.g5.datalayer.serialization.impl.PRIMITIVE_TYPE_MIRROR_CODES
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import java.io.OutputStream

class SerializationTypeMirrorRegistry(typeMirrors: Collection<TypeMirror>) {
    // Structural types get sequential codes starting at 100, in sorted order
    private val structuralTypeCodes = typeMirrors
            .asSequence()
            .filterIsInstance<StructuralTypeMirror>()
            .sorted()
            .mapIndexed { index, type -> type to TypeMirrorInfo(100 + index) }
            .toMap()

    fun getTypeMirrorCode(typeMirror: TypeMirror): Int =
            when (typeMirror) {
                is PrimitiveTypeMirror -> PRIMITIVE_TYPE_MIRROR_CODES.getValue(typeMirror.nature).toInt()
                is StructuralTypeMirror -> structuralTypeCodes.getValue(typeMirror).also { it.used = true }.code
                is UnknownTypeMirror -> error("Attempt to get 'unknown' type's code")
                is NeverTypeMirror -> error("Attempt to get 'never' type's code")
            }

    /**
     * The map keeps its sorted insertion order, so the list comes back in ascending code order.
     */
    fun getUsedCodes() = structuralTypeCodes.asSequence()
            .filter { (_, codeInfo) -> codeInfo.used }
            .map { (type, codeInfo) -> TypeMirrorCode(type, codeInfo.code) }
            .toList()

    fun getAllCodes() = structuralTypeCodes.asSequence()
            .map { (type, codeInfo) -> TypeMirrorCode(type, codeInfo.code) }
            .toList()

    fun serializeUsedCodes(stream: OutputStream) {
        stream.doWithJsonGenerator {
            prettyPrinter = TypeCodesPrettyPrinter()
            serializeTypeMirrorCodes(getUsedCodes())
        }
    }

    private data class TypeMirrorInfo(val code: Int, var used: Boolean = false)
}
