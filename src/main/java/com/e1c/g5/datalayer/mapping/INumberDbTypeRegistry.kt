/*
 * Maps type mirrors to integer type numbers and derives the generic DbTypeId lookups from them,
 * wrapping numbers in G5NumberDbTypeId.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5.datalayer.mapping.g5specific.G5NumberDbTypeId
import com.e1c.g5.datalayer.typemirrors.TypeMirror

interface INumberDbTypeRegistry : IDbTypeRegistry
{
    fun findNumber(typeMirror: TypeMirror): Int?

    fun getNumber(typeMirror: TypeMirror): Int
    {
        return findNumber(typeMirror) ?: throw IllegalArgumentException("Type number for $typeMirror not found")
    }

    fun findTypeMirror(number: Int): TypeMirror?

    fun getTypeMirror(number: Int): TypeMirror
    {
        return findTypeMirror(number) ?: throw IllegalArgumentException("Type mirror not found for number $number")
    }

    override fun findDbTypeId(type: TypeMirror): G5NumberDbTypeId? =
        findNumber(type)?.let { G5NumberDbTypeId.fromTypeNumber(it) }

    override fun findType(typeId: IDbTypeId): TypeMirror?
    {
        // Ids of another kind yield null, but a G5NumberDbTypeId whose number has no mirror throws
        // from getTypeMirror instead.
        if (typeId !is G5NumberDbTypeId) return null
        return getTypeMirror(typeId.typeNumber)
    }
}
