package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror

/**
 * Reciprocal can by obtained by calling [getAllTypes] that returns a type mirror in order of their numbers
 * @param initialTypeMirrors array of named type mirrors in order of their numbers (where holes in the mapping are
 * padded by passing null)
 * @param usedTypePositions positions holding non-null values are treated as occupied when assigning new numbers
 */
class PersistentTypeNumberRegistryInit(
    initialTypeMirrors: List<StructuralTypeMirror.Named?>,
    private val usedTypePositions: List<Any?>,
) : INumberDbTypeRegistry {

    /**
     * Numbers start at 1000, the same base used by findTypeMirror and by the value returned when a
     * number is assigned.
     */
    private val numbers = initialTypeMirrors.withIndex()
        .filter { it.value != null }
        .map { IndexedValue(index = 1000 + it.index, value = it.value!!) }
        .associate { it.value to it.index }
        .toMutableMap()

    // the list in which position number i contains a type with number 1000 + i
    // on empty positions type mirrors are null
    val typeMirrors: MutableList<StructuralTypeMirror.Named?> = initialTypeMirrors.toMutableList()
    /**
     * Where the next search for a free position starts. Null means start from 0. Positions are
     * never freed, so nothing before it becomes free again.
     */
    private var possibleNextFreeIndex: Int? = null

    override fun findNumber(typeMirror: TypeMirror): Int? {
        // A non-structural mirror throws IllegalArgumentException. An anonymous one never gets a
        // number.
        require(typeMirror is StructuralTypeMirror)
        if (typeMirror is StructuralTypeMirror.Anonymous)
            return null
        check(typeMirror is StructuralTypeMirror.Named)

        // obtain type number or assign one if not assigned yet.
        return numbers.getOrPut(typeMirror) {
            // nextFreeIndex never returns more than the current size, so only the first two
            // branches are reached.
            val typeIdAsListIndex = nextFreeIndex()
            if (typeIdAsListIndex < typeMirrors.size) {
                typeMirrors[typeIdAsListIndex] = typeMirror
            } else if (typeIdAsListIndex == typeMirrors.size) {
                typeMirrors.add(typeMirror)
            } else
                error("Check failed.")
            possibleNextFreeIndex = typeIdAsListIndex + 1
            typeIdAsListIndex + 1000
        }
    }

    override fun findTypeMirror(number: Int): TypeMirror? {
        val typeIdAsListIndex = number - 1000
        return typeMirrors.getOrNull(typeIdAsListIndex)
    }

    /**
     * Every named type gets a number on demand, so none is transient.
     */
    override fun isTransientType(type: TypeMirror): Boolean = false

    override fun getAllTypes(): List<TypeMirror> = typeMirrors.filterNotNull()

    private fun nextFreeIndex(): Int {
        // search forward for null values
        var i = possibleNextFreeIndex ?: 0
        // A position is taken if it holds a mirror or if usedTypePositions has a non-null value
        // there.
        while (i <= typeMirrors.lastIndex && (typeMirrors[i] != null || i in usedTypePositions.indices && usedTypePositions[i] != null)) {
            i += 1
        }
        if (i <= typeMirrors.lastIndex)
            return i
        // extend array if needed
        i = typeMirrors.size
        while (i <= usedTypePositions.lastIndex) {
            typeMirrors.add(null)
            if (usedTypePositions[i] == null)
                return i
            i += 1
        }
        // Past the end of usedTypePositions, the caller appends at this index.
        return typeMirrors.size
    }
}
