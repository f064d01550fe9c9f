package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

/**
 * Interface for type system, which implementing type system MUST provide
 */
interface ITypeRegistry {
    /**
     * Find all types by its [name].
     *
     * This MAY return more then one results (ambiguity).
     */
    fun find(name: Name): List<IG5Type>

    /**
     * Get type by its [name].
     *
     * Use [find] method to allow non-single-type results
     */
    operator fun get(name: Name): IG5Type {
        // A simple Name may match several types, so exactly one result is required here.
        val result = find(name)
        // No match and several matches both throw IllegalArgumentException. The ambiguous case
        // lists each candidate's English full name.
        return when (result.size) {
            1 -> result.single()
            0 -> throw IllegalArgumentException("Type $name not found")
            else -> throw IllegalArgumentException("Type name $name is ambiguous, candidates: ${result.map { it.spec.qNames.fullNameEn }}")
        }
    }

    /**
     * Find type by its [name].
     */
    fun find(name: QName): IG5Type?

    fun find(name: IName): List<IG5Type> =
        when (name) {
            is QName -> listOfNotNull(find(name))
            is Name -> find(name)
            else -> throw IllegalStateException("Unknown IName implementation ${name.javaClass}")
        }

    /**
     * Get type by its [name].
     */
    operator fun get(name: QName): IG5Type = find(name)
        ?: throw IllegalArgumentException("Type $name not found")

    /**
     * Get type by its [name]: qualified or simple name.
     */
    operator fun get(name: IName): IG5Type = when (name) {
        is QName -> get(name)
        is Name -> get(name)
        else -> throw IllegalStateException("Unknown IName implementation ${name.javaClass}" )
    }

    /**
     * Find type by its [id] string.
     */
    fun findById(id: String): IG5Type?

    /**
     * Get type by its [id] string.
     */
    fun getById(id: String): IG5Type = findById(id)
        ?: throw IllegalArgumentException("Type $id not found")
}
