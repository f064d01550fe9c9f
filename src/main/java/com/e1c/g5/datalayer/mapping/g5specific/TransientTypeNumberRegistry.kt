package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.mapping.ITransientDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror

/**
 * A registry for transient database type identifiers.
 * This class manages the mapping between structural type mirrors and numeric IDs
 * that are assigned on first request and kept in memory only.
 */
class TransientTypeNumberRegistry : INumberDbTypeRegistry, ITransientDbTypeRegistry {

    /**
     * Kept in step with typeMirrors: a mirror's list index always equals MAX_TYPE_NUMBER minus its
     * number.
     */
    private val numbers: MutableMap<StructuralTypeMirror, Int> = mutableMapOf()
    private val typeMirrors: MutableList<StructuralTypeMirror> = mutableListOf()

    override fun isTransientType(type: TypeMirror): Boolean {
        // Every type is reported transient, including ones that never got a number.
        return true
    }

    override fun getAllTypes(): List<TypeMirror> {
        // Returns the live list, so types registered later also appear through it.
        return typeMirrors
    }

    /**
     * Finds or assigns a number to the provided [TypeMirror].
     *
     * If the type is already registered, its number is returned.
     * Otherwise, a new number is assigned in decreasing order starting from [MAX_TYPE_NUMBER].
     *
     * @param typeMirror the structural type mirror
     * @return an integer identifier for the type
     * @throws IllegalArgumentException if the input is not a [StructuralTypeMirror]
     */
    override fun findNumber(typeMirror: TypeMirror): Int {
        // Only structural mirrors get numbers here. Primitives have fixed numbers in their own
        // registry.
        if (typeMirror !is StructuralTypeMirror) {
            throw IllegalArgumentException("Type number not hardcoded for primitive type $typeMirror")
        }
        return numbers[typeMirror] ?: run {
            val numberIndex = typeMirrors.size
            typeMirrors.add(typeMirror)

            // The first type gets MAX_TYPE_NUMBER, the second MAX_TYPE_NUMBER - 1, and so on
            // downward.
            val typeNumber = MAX_TYPE_NUMBER - numberIndex
            numbers[typeMirror] = typeNumber
            typeNumber
        }
    }

    /**
     * Returns the [StructuralTypeMirror] associated with the given [number].
     *
     * @param number the number understood as the id within the current process
     * @return the corresponding [StructuralTypeMirror], or null if not found
     * @throws IllegalArgumentException if [number] is greater than [MAX_TYPE_NUMBER]
     */
    override fun findTypeMirror(number: Int): TypeMirror? {
        require(number <= MAX_TYPE_NUMBER)

        // Inverse of findNumber, e.g. MAX_TYPE_NUMBER - 1 gives index 1. The require keeps this
        // index from going negative.
        val numberIndex = MAX_TYPE_NUMBER - number
        // Numbers below the lowest one assigned so far give an index past the end, so the result
        // is null.
        return typeMirrors
            .takeIf { it.isNotEmpty() && numberIndex <= it.lastIndex }
            ?.get(numberIndex)
    }

    /**
     * Clears all registered mappings, resetting the registry.
     */
    override fun clear() {
        // After clearing, numbering restarts at MAX_TYPE_NUMBER, so a number handed out earlier
        // may later resolve to a different type.
        typeMirrors.clear()
        numbers.clear()
    }
}
