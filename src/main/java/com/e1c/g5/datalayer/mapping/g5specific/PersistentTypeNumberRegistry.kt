package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type

/**
 * Registry of numbers for named structural types.
 * The number of a type is primitiveTypesReserve plus its position in typeMirrors.
 */
class PersistentTypeNumberRegistry(
    // null values on corresponding position don't have a number
    // It is ensured that for every Named type mirror there's corresponding type id in numbers map
    // and for every entry in this collection there is type that is associated with that number
    private val typeMirrors: List<StructuralTypeMirror.Named?>,
    private val primitiveTypesReserve: Int = 1000,
) : INumberDbTypeRegistry {

    /**
     * Maps each non-null mirror to reserve plus its position. With a reserve of 1000, position 3
     * gets 1003. If a mirror appears twice, the last position wins.
     */
    private val numbers = typeMirrors.withIndex().filter { it.value != null }
        .map { IndexedValue(index = this.primitiveTypesReserve + it.index, value = it.value!!) }
        .associate { it.value to it.index }

    init {
        if (DO_SLOW_CHECK) {
            // The sizes differ only when one mirror appears at more than one position.
            check(typeMirrors.filterNotNull().count() == numbers.size) { "" }
        }
    }

    override fun findNumber(typeMirror: TypeMirror): Int? {
        return numbers[typeMirror]
    }

    override fun findTypeMirror(number: Int): TypeMirror? {
        // A number below the reserve gives a negative index, and getOrNull returns null for it. A
        // padded position also returns null.
        val typeIdAsListIndex = number - primitiveTypesReserve
        return typeMirrors.getOrNull(typeIdAsListIndex)
    }

    /**
     * A type is transient exactly when it was given no number.
     */
    override fun isTransientType(type: TypeMirror): Boolean {
        return !numbers.containsKey(type)
    }

    override fun getAllTypes(): List<TypeMirror> = typeMirrors.filterNotNull()

    companion object {
        /**
         * @param typeNumbers - types in order of their numbers and excluding all primitive types
         */
        @JvmStatic
        fun create(
            typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
            typeNumbers: List<IG5Type?>,
        ): PersistentTypeNumberRegistry {
            // Types that are not Named become null but keep their position, so later numbers stay
            // aligned.
            val list = typeNumbers.map { number ->
                number?.let(typeMirrorRegistry::getTypeMirror) as? StructuralTypeMirror.Named
            }
            return PersistentTypeNumberRegistry(list)
        }
    }
}
