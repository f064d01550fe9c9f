/*
 * Models a type system's built-in scalar types as a sealed family of mirrors, with one nested
 * subclass per PrimitiveTypeNature value. Each subclass only fixes the nature it hands to the
 * shared constructor. That constructor forwards the type system id, qualified names and host type
 * id to TypeMirror. Ordering, equality and hashing are defined once here and marked final, so
 * every subclass is compared by the base TypeMirror fields first and by nature second.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * The two null arguments and VisibilityScope.GLOBAL are fixed for every primitive mirror, so a
 * caller cannot give a primitive type any other visibility.
 */
sealed class PrimitiveTypeMirror(
    typeSystemId: kotlin.String,
    val nature: PrimitiveTypeNature,
    qNames: QNames,
    hostTypeId: kotlin.String
) : TypeMirror(
    typeSystemId,
    qNames,
    null,
    null,
    hostTypeId,
    VisibilityScope.GLOBAL
) {
    /** Returns TypeDescriptor implementation class for the nature if type provides it */
    open val typeDescriptorClass: Class<out TypeDescriptor>? get() = null

    /**
     * Final, so every subclass shares one ordering across all mirror kinds.
     */
    final override fun compareTo(other: TypeMirror): Int {
        // The base ordering decides first; only a tie reaches the kind-specific rules below.
        val result = super.compareTo(other)
        if (result != 0) return result
        // Among primitives the nature ordinal decides: for example, ordinals 2 and 5 give -3, so
        // the first sorts earlier. Any other listed mirror kind gives -1, which places primitives
        // before it.
        return when (other) {
            is PrimitiveTypeMirror -> nature.ordinal - other.nature.ordinal
            is StructuralTypeMirror -> -1
            is UnknownTypeMirror -> -1
            is NeverTypeMirror -> -1
        }
    }

    final override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, so mirrors of two different subclasses are never
        // equal even when their base fields agree.
        if (javaClass != other?.javaClass) return false
        // The base TypeMirror fields are checked before the nature, so a nature match alone never
        // makes two mirrors equal.
        if (!super.equals(other)) return false

        other as PrimitiveTypeMirror

        if (nature != other.nature) return false

        return true
    }

    final override fun hashCode(): Int {
        // Mixes the base hash with the nature so that equal mirrors hash alike; for example, a
        // base hash of 7 yields 217 plus the nature's hash.
        var result = super.hashCode()
        result = 31 * result + nature.hashCode()
        return result
    }

    class Null(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Null, qNames, hostTypeId) {

        /**
         * Null and Undefined are the only subclasses here that report themselves as special types.
         */
        override val isSpecialType: kotlin.Boolean
            get() = true
    }

    class Undefined(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Undefined, qNames, hostTypeId) {

        /**
         * Same special flag as Null.
         */
        override val isSpecialType: kotlin.Boolean
            get() = true
    }

    class Boolean(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Boolean, qNames, hostTypeId)

    class Decimal(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Decimal, qNames, hostTypeId) {

        /**
         * Covariant override that narrows the result to DecimalTypeDescriptor's class; unlike the
         * base default, it is never null.
         */
        override val typeDescriptorClass: Class<DecimalTypeDescriptor>
        get() {
            return DecimalTypeDescriptor::class.java
        }
    }

    class Duration(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Duration, qNames, hostTypeId)

    class LocalDate(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.LocalDate, qNames, hostTypeId)

    class LocalTime(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.LocalTime, qNames, hostTypeId)

    class LocalDateTime(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.LocalDateTime, qNames, hostTypeId)

    class Instant(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Instant, qNames, hostTypeId)

    class String(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.String, qNames, hostTypeId) {

        /**
         * Same narrowing as Decimal, naming StringTypeDescriptor for string types.
         */
        override val typeDescriptorClass: Class<StringTypeDescriptor>
        get() {
            return StringTypeDescriptor::class.java
        }
    }

    class Binary(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Binary, qNames, hostTypeId) {

        /**
         * Same narrowing as Decimal, naming BinaryTypeDescriptor for binary types.
         */
        override val typeDescriptorClass: Class<BinaryTypeDescriptor>
        get() {
            return BinaryTypeDescriptor::class.java
        }
    }

    class Type(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Type, qNames, hostTypeId)

    class Uuid(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Uuid, qNames, hostTypeId)

    class V8ReferenceId(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.V8ReferenceId, qNames, hostTypeId)

    class Integer(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Integer, qNames, hostTypeId)

    class Long(
        typeSystemId: kotlin.String,
        qNames: QNames,
        hostTypeId: kotlin.String
    ) : PrimitiveTypeMirror(typeSystemId, PrimitiveTypeNature.Long, qNames, hostTypeId)
}
