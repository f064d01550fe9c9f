/*
 * Base of all type mirrors, holding a type-system id, qualified names, an optional owner/own-name
 * pair, a host type id and a visibility scope. Equality needs the same concrete class and
 * typeSystemId, while hashing and ordering use typeSystemId alone; names play no part in any of
 * them. Debug names use the short English name unless another mirror in a given sequence has the
 * same one.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.misc.IQNamedWithOwner
import com.e1c.g5rt.types.utils.IHaveVisibilityScope
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import java.io.Serializable

sealed class TypeMirror(
    val typeSystemId: String,
    private val qNamesField: QNames,
    final override val ownerName: QNames?,
    final override val ownName: Term?,
    val hostTypeId: String,
    private val visibility: VisibilityScope
) : Comparable<TypeMirror>, Serializable, IQNamedWithOwner, IHaveVisibilityScope {

    init {
        // ownerName and ownName must be both null or both set, otherwise construction throws
        // IllegalArgumentException.
        if ((ownerName == null) != (ownName == null)) {
            throw IllegalArgumentException("Expected ownerName($ownerName) and ownName($ownName) both to be null ot both not")
        }
    }

    override fun getQNames(): QNames = qNamesField

    final override fun getVisibilityScope(): VisibilityScope = visibility

    open val isSpecialType: Boolean
        get() = false

    fun getNameForDebugPrint(types: Sequence<TypeMirror>, descriptor: TypeDescriptor?): String {
        val name = getNameForDebugPrint(types)
        return if (descriptor != null) {
            "$name(${descriptor.toShortDebugString()})"
        } else {
            name
        }
    }

    // Uses the full name only when another type shares the same short name
    private fun getNameForDebugPrint(types: Sequence<TypeMirror>): String {
        val name = qNames.enName()
        val found = types
                .filter { it.qNames.enName() == name }
                .any { it != this }

        if (found) {
            return qNames.en().fullName
        }

        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Mirrors of different subclasses with the same typeSystemId are unequal, yet compareTo
        // returns 0 for them.
        if (javaClass != other?.javaClass) return false

        other as TypeMirror

        if (typeSystemId != other.typeSystemId) return false

        return true
    }

    override fun hashCode(): Int {
        return typeSystemId.hashCode()
    }

    override fun compareTo(other: TypeMirror): Int {
        return typeSystemId.compareTo(other.typeSystemId)
    }

    override fun toString() = typeSystemId + "_" + qNames.enName()
}
