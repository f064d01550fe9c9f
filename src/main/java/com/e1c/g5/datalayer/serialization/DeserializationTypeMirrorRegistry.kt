/*
 * Maps integer type codes back to type mirrors while deserializing. Codes below 100 index a fixed
 * primitive table and are resolved through the PrimitiveTypeMap. Codes from 100 up index a list
 * built once, in the constructor, from the supplied TypeMirrorCode pairs. After construction
 * getTypeMirror only reads that list.
 */
@file:JvmName("DeserializationTypeMirrorRegistryConstants")

package com.e1c.g5.datalayer.serialization

import com.e1c.g5.datalayer.serialization.impl.PRIMITIVE_TYPE_MIRRORS_BY_CODE
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror

// Коды меньше этого значения относятся к примитивным типам, начиная с него - к структурным
private const val STRUCTURAL_TYPE_MIRROR_BASE_CODE = 100

class DeserializationTypeMirrorRegistry(
    private val typeMap: PrimitiveTypeMap,
    typeCodes: List<TypeMirrorCode>
) {
    /**
     * Builds a list where the index is the code minus 100, with null in the slot of every code
     * that was not supplied. For example, codes 102 and 105 give [null, null, m102, null, null,
     * m105]. The input is sorted only when it is not already ascending.
     */
    private val structuralTypeMirrors: List<StructuralTypeMirror?> = if (typeCodes.isEmpty())
        listOf()
    else {
        val codes = if (typeCodes.asSequence().zipWithNext { t, u -> t.code <= u.code }.all { it })
            typeCodes
        else
            typeCodes.sortedBy { it.code }

        val maxIndexFromCode = codes.last().code - STRUCTURAL_TYPE_MIRROR_BASE_CODE
        val list = ArrayList<StructuralTypeMirror?>(maxIndexFromCode + 1)

        var lastIndex = -1
        codes.forEach { code ->
            val (typeMirror, mirrorCode) = code
            val indexFromCode = mirrorCode - STRUCTURAL_TYPE_MIRROR_BASE_CODE
            // A structural code below 100 would give a negative index and fails here with
            // IllegalStateException.
            check(indexFromCode >= 0)
            // Duplicates are found only because sorting puts equal codes next to each other.
            if (lastIndex != -1 && indexFromCode == lastIndex)
                throw IllegalStateException("Duplicate $mirrorCode, used by type mirrors ${list[lastIndex]} and $typeMirror")

            // The first entry is preceded by nulls for indices 0 to index-1. Each later entry is
            // preceded by nulls for the indices between it and the previous one, so lastIndex 2
            // and index 5 add two nulls.
            val gapSize = if (lastIndex == -1) indexFromCode else indexFromCode - lastIndex - 1
            for (i in 0 until gapSize) {
                list.add(null)
            }
            list.add(typeMirror)
            check(list.lastIndex == indexFromCode)
            lastIndex = indexFromCode
        }
        list
    }

    fun getTypeMirror(code: Int): TypeMirror {
        return if (code < STRUCTURAL_TYPE_MIRROR_BASE_CODE) {
            require(code >= 0 && code < PRIMITIVE_TYPE_MIRRORS_BY_CODE.size) { "Unknown type mirror code $code" }
            typeMap[PRIMITIVE_TYPE_MIRRORS_BY_CODE[code]]
        } else {
            val index = code - STRUCTURAL_TYPE_MIRROR_BASE_CODE
            require(index >= 0 && index < structuralTypeMirrors.size) { "Unknown type mirror code $code" }
            // A code inside the list's range that falls on a gap slot is rejected the same way as
            // an out-of-range code.
            structuralTypeMirrors[index] ?: throw IllegalArgumentException("Unknown type mirror code $code")
        }
    }
}
