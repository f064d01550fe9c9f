/*
 * Models what one mapped type slot holds: either nothing (Empty) or a non-empty set of database
 * field essences, optionally paired with primitive types. Data carries types plus optional
 * descriptors keyed by type nature, while TypeOnly always has an empty type set. NotEmpty
 * validates its inputs and stores the essences as an EnumSet or as a copy made by the first
 * essence's valueHelper. Equality compares the exact class, types and essences, and Data also
 * compares descriptors. toString prints every variant as "types => essences".
 */
package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import java.util.EnumSet

sealed class TypeSlot {
    object Empty : TypeSlot() {
        /**
         * With no types and no essences, only the arrow separator is left.
         */
        override fun toString(): String = " => "
    }

    /**
     * The private constructor lets only the nested Data and TypeOnly classes extend NotEmpty.
     */
    sealed class NotEmpty private constructor(
            types: Set<PrimitiveTypeMirror>,
            essences: Set<IDbFieldEssence>) : TypeSlot() {

        val types = types
        val essences: Set<IDbFieldEssence>

        init {
            // An empty essence set throws IllegalArgumentException. This check must come first,
            // because first() below would fail on an empty set.
            require(essences.isNotEmpty())
            requireNoAbstractTypes(types)
            // An EnumSet is kept as passed, while any other set is copied into a new set from the
            // first essence's valueHelper.
            this.essences = if (essences is EnumSet<*>) {
                essences
            } else {
                essences.first().valueHelper.createSet().also { it.addAll(essences) }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because of the exact class check, a Data and a TypeOnly are never equal, even when
            // both have no types and the same essences.
            if (javaClass != other?.javaClass) return false

            other as NotEmpty

            if (types != other.types) return false
            if (essences != other.essences) return false

            return true
        }

        override fun hashCode(): Int {
            var result = types.hashCode()
            result = 31 * result + essences.hashCode()
            return result
        }

        class Data(
                types: Set<PrimitiveTypeMirror>,
                val descriptors: Map<PrimitiveTypeNature, TypeDescriptor>?,
                essences: Set<IDbFieldEssence>) :
            NotEmpty(types = types, essences = essences) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                // The parent check already compares class, types and essences, so only the
                // descriptors are left to compare.
                if (!super.equals(other)) return false

                other as Data

                if (descriptors != other.descriptors) return false

                return true
            }

            override fun hashCode(): Int {
                var result = super.hashCode()
                // A null descriptor map adds 0, which matches equals treating two null maps as
                // equal.
                result = 31 * result + (descriptors?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                fun PrimitiveTypeMirror.toDebugString(): String {
                    // The descriptor is looked up by the mirror's nature and is null when there is
                    // no map or no entry.
                    val descriptor = descriptors?.get(this.nature)
                    return getNameForDebugPrint(types.asSequence(), descriptor)
                }

                // Sorting gives the same text whatever order the set iterates in. The result looks
                // like "A, B => x, y".
                val typesString = types.asSequence().sorted().joinToString { it.toDebugString() }
                val essencesString = essences.joinToString { essencesDataLabel(it) }
                return "$typesString => $essencesString"
            }
        }

        class TypeOnly(
                essences: Set<IDbFieldEssence>) :
            NotEmpty(types = emptySet(), essences = essences) {

            override fun toString(): String {
                return "() => $essencesString"
            }

            /**
             * Rebuilt on every toString call from the essences' textId values.
             */
            private val essencesString: String get() = essences.joinToString { essencesTypeOnlyLabel(it) }
        }
    }
}

/** Debug label of an essence that holds data. */
private fun essencesDataLabel(essence: IDbFieldEssence): String = essence.textId

/** Debug label of an essence that holds only a part of the type id. */
private fun essencesTypeOnlyLabel(essence: IDbFieldEssence): String = essence.textId
