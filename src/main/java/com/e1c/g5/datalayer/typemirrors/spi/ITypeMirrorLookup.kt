package com.e1c.g5.datalayer.typemirrors.spi

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * This interface provides ability to resolve any kind of type identifier to
 * [TypeMirror].
 *
 */
interface ITypeMirrorLookup {
    /**
     * Type system ID
     */
    val typeSystemId: String

    /**
     * Map for primitive types
     */
    val typeMap: PrimitiveTypeMap

    /**
     * Find [TypeMirror] by type name
     */
    fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror>

    /**
     * Find [TypeMirror] by [name]
     */
    fun findTypeMirror(name: QName): TypeMirror?

    /**
     * Find [TypeMirror] by type name identifier
     */
    fun findTypeMirror(ownerName: QNames?, name: IName): List<TypeMirror> {
        // Only Name and QName are handled; any other IName implementation throws
        // IllegalStateException. A QName gives at most one result.
        return when (name) {
            is Name -> findTypeMirror(ownerName, name)
            is QName -> listOfNotNull(findTypeMirror(name))
            else -> throw IllegalStateException("Unknown IName implementation ${name.javaClass}")
        }
    }

    /**
     * Get [TypeMirror] by type name identifier; fails if it is not found or ambiguous
     */
    fun getTypeMirror(name: IName): TypeMirror {
        // A null owner means a simple Name is looked up without narrowing it to an owner.
        val result = findTypeMirror(null, name)
        // Exactly one match is required. No match and several matches both throw
        // IllegalArgumentException, and the ambiguous case lists the candidates' qNames.
        return when (result.size) {
            1 -> result.single()
            0 -> throw IllegalArgumentException("Type mirror $name not found")
            else -> throw IllegalArgumentException("Type mirror name $name is ambiguous, candidates: ${result.map { it.qNames }}")
        }
    }


    /**
     * Get [TypeMirror] by qualified [name]
     */
    fun getTypeMirror(name: QName): TypeMirror = findTypeMirror(name)
        ?: throw IllegalArgumentException("Type mirror not found by name $name")
}
