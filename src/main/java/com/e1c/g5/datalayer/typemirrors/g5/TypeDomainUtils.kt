/*
 * Converts between G5 type domains (G5 types plus qualifiers) and type mirror domains (a sorted
 * set of mirrors plus descriptors), in both directions. In the forward direction, each G5 type is
 * resolved to a mirror through a registry or a provider function and collected into an intrusive
 * builder. String, Decimal and Binary mirrors also get their qualifier translated into a
 * descriptor, and finishDomainSet then trims, sorts and deduplicates the mirrors. In the reverse
 * direction, mirrors map back to host types and descriptors map back to qualifiers, and any
 * unknown mirror collapses the result to the unknown domain.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.nanooptimizations.DenseSortedSet
import com.e1c.g5.datalayer.misc.nanooptimizations.unique
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.lengthToInt
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.QualifiedType
import com.e1c.g5.datalayer.types.StringTypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.types.IG5Type

/**
 * Translations between G5 type domains and type mirror domains.
 */
object TypeDomainUtils {
    // Drops unused trailing slots, then sorts and deduplicates the collected mirrors.
    private inline fun finishDomainSet(
        builder: DenseSortedSet.IntrusiveBuilder<TypeMirror>
    ): Set<TypeMirror> {
        // The builder's used flag must be false on entry, otherwise check throws
        // IllegalStateException.
        check(!builder.used)

        // The array was sized to typesSet.size, so the first null slot gives the count of filled
        // slots; for example, a 3-slot array holding 2 mirrors gives 2, and -1 means every slot
        // was filled.
        val expectedSize = builder.data.indexOfFirst { it == null }
        // A partly filled array is rejected only when DO_SLOW_CHECK is on; otherwise it is trimmed
        // below.
        check(expectedSize == -1 || !DO_SLOW_CHECK) { "Expected size was too large ${builder.data.size} used only ${expectedSize + 1}" }

        @Suppress("UNCHECKED_CAST")
        val data = when {
            expectedSize != -1 -> {
                if (expectedSize == 0) {
                    return emptySet()
                }
                // Copying just the filled prefix keeps nulls out of the array before it is cast to
                // Array<TypeMirror> and sorted.
                builder.data.copyOfRange(0, expectedSize)
            }

            // A zero-length array has no null slot, so it reaches this branch rather than the
            // first one, and also yields the empty set.
            builder.data.isEmpty() -> {
                return emptySet()
            }

            else -> {
                builder.data
            }
        } as Array<TypeMirror>

        // The sort uses the mirrors' natural ordering and puts equal mirrors next to each other,
        // so they can be collapsed.
        data.sort()
        // Only the first actualSize entries are kept afterwards, so the distinct values must sit
        // at the front of data.
        val actualSize = data.unique()
        // When nothing was collapsed, the array is reused without another copy.
        val finalData = if (actualSize != data.size) {
            data.copyOfRange(0, actualSize)
        } else {
            data
        }

        return DenseSortedSet<TypeMirror>(finalData)
    }

    /**
     * Throws IllegalArgumentException on the first type the registry has no mirror for. A domain
     * with no types becomes the unknown mirror with null descriptors.
     */
    @JvmStatic
    fun translateTypeDomain(
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        typeDomain: TypeDomain
    ): TypeMirrorDomain {
        val typeMap = typeMirrorRegistry.typeMap
        if (typeDomain.typesSet.isEmpty()) {
            // TODO: can not be null here?
            return TypeMirrorDomain.create(typeMap, typeMap.unknown, null)
        }

        val types = DenseSortedSet.IntrusiveBuilder<TypeMirror>(arrayOfNulls<TypeMirror>(typeDomain.typesSet.size))
        // The list is created only when the first descriptor appears, and a null list becomes
        // emptyList() at the return. Descriptors are not deduplicated: one is appended per type
        // whose mirror is String, Decimal or Binary, in iteration order.
        var descriptors: MutableList<TypeDescriptor>? = null

        typeDomain.types.forEach { type ->
            val typeMirror = typeMirrorRegistry.findTypeMirror(type)
                ?: throw IllegalArgumentException("Type domain contains unsupported in data layer type $type")
            types.add(typeMirror)

            // The chain goes mirror, then qualified type, then qualifier, then descriptor, and
            // stops at null for any mirror other than String, Decimal or Binary.
            val descriptor = getQualifiedType(typeMirror)
                ?.let { typeDomain.qualifiers.getValue(it) }
                ?.let { translateQualifier(it) }

            if (descriptor != null) {
                if (descriptors == null) {
                    descriptors = mutableListOf(descriptor)
                } else {
                    // The safe call is needed because a var captured and changed inside the lambda
                    // cannot be smart-cast to non-null.
                    descriptors?.add(descriptor)
                }
            }
        }

        val finalTypes = finishDomainSet(types)
        // TODO: why null here?
        return TypeMirrorDomain.create(typeMap, finalTypes, descriptors ?: emptyList())
    }

    /**
     * The same as translateTypeDomain, except that an unresolved type makes the whole function
     * return null. The return inside forEach is non-local because forEach is inline.
     */
    @JvmStatic
    fun tryTranslateTypeDomain(
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        typeDomain: TypeDomain
    ): TypeMirrorDomain? {
        val typeMap = typeMirrorRegistry.typeMap
        if (typeDomain.typesSet.isEmpty()) {
            // TODO: can not be null here?
            return TypeMirrorDomain.create(typeMap, typeMap.unknown, null)
        }

        val types = DenseSortedSet.IntrusiveBuilder<TypeMirror>(arrayOfNulls<TypeMirror>(typeDomain.typesSet.size))
        var descriptors: MutableList<TypeDescriptor>? = null

        typeDomain.types.forEach { type ->
            val typeMirror = typeMirrorRegistry.findTypeMirror(type) ?: return null
            types.add(typeMirror)

            val descriptor = getQualifiedType(typeMirror)
                ?.let { typeDomain.qualifiers.getValue(it) }
                ?.let { translateQualifier(it) }

            if (descriptor != null) {
                if (descriptors == null) {
                    descriptors = mutableListOf(descriptor)
                } else {
                    descriptors?.add(descriptor)
                }
            }
        }

        val finalTypes = finishDomainSet(types)
        return TypeMirrorDomain.create(typeMap, finalTypes, descriptors ?: emptyList())
    }

    /**
     * The provider variant takes the type map directly and resolves each type through
     * typeMirrorProvider. It throws IllegalArgumentException when the provider returns null.
     */
    @JvmStatic
    fun translateTypeDomain(
        typeMap: PrimitiveTypeMap,
        typeDomain: TypeDomain,
        typeMirrorProvider: (IG5Type) -> TypeMirror?
    ): TypeMirrorDomain {
        if (typeDomain.typesSet.isEmpty()) {
            // TODO: can not be null here?
            return TypeMirrorDomain.create(typeMap, typeMap.unknown, null)
        }

        val types = DenseSortedSet.IntrusiveBuilder<TypeMirror>(arrayOfNulls<TypeMirror>(typeDomain.typesSet.size))
        var descriptors: MutableList<TypeDescriptor>? = null

        typeDomain.types.forEach { type ->
            val typeMirror = typeMirrorProvider(type)
                ?: throw IllegalArgumentException("Type domain contains unsupported in data layer type $type")
            types.add(typeMirror)

            val descriptor = getQualifiedType(typeMirror)
                ?.let { typeDomain.qualifiers.getValue(it) }
                ?.let { translateQualifier(it) }

            if (descriptor != null) {
                if (descriptors == null) {
                    descriptors = mutableListOf(descriptor)
                } else {
                    descriptors?.add(descriptor)
                }
            }
        }

        val finalTypes = finishDomainSet(types)
        // TODO: why null here?
        return TypeMirrorDomain.create(typeMap, finalTypes, descriptors ?: emptyList())
    }

    /**
     * Combines the throwing and null-returning behaviours, choosing between them with
     * returnNullOnError; the empty-domain shortcut still returns a non-null domain.
     */
    @JvmStatic
    fun translateTypeDomain(
        typeMap: PrimitiveTypeMap,
        typeDomain: TypeDomain,
        typeMirrorProvider: (IG5Type) -> TypeMirror?,
        returnNullOnError: Boolean
    ): TypeMirrorDomain? {
        if (typeDomain.typesSet.isEmpty()) {
            // TODO: can not be null here?
            return TypeMirrorDomain.create(typeMap, typeMap.unknown, null)
        }

        val types = DenseSortedSet.IntrusiveBuilder<TypeMirror>(arrayOfNulls<TypeMirror>(typeDomain.typesSet.size))
        var descriptors: MutableList<TypeDescriptor>? = null

        typeDomain.types.forEach { type ->
            val typeMirror = typeMirrorProvider(type) ?: if(returnNullOnError) {
                return null
            } else throw IllegalArgumentException("Type domain contains unsupported in data layer type $type")
            types.add(typeMirror)

            val descriptor = getQualifiedType(typeMirror)
                ?.let { typeDomain.qualifiers.getValue(it) }
                ?.let { translateQualifier(it) }

            if (descriptor != null) {
                if (descriptors == null) {
                    descriptors = mutableListOf(descriptor)
                } else {
                    descriptors?.add(descriptor)
                }
            }
        }

        val finalTypes = finishDomainSet(types)
        // TODO: why null here?
        return TypeMirrorDomain.create(typeMap, finalTypes, descriptors ?: emptyList())
    }

    /**
     * Only these three primitive mirrors carry qualifiers; null tells the callers to skip the
     * qualifier lookup.
     */
    @JvmStatic
    fun getQualifiedType(typeMirror: TypeMirror): QualifiedType? = when(typeMirror) {
        is PrimitiveTypeMirror.String -> QualifiedType.String
        is PrimitiveTypeMirror.Decimal -> QualifiedType.Number
        is PrimitiveTypeMirror.Binary -> QualifiedType.Bytes
        else -> null
    }

    @JvmStatic
    fun translateQualifier(qualifier: ITypeQualifier): TypeDescriptor {
        return when(qualifier) {
            is StringTypeQualifier -> {
                // A length of 0 means unlimited; a length of 10, for example, becomes Limited(10)
                // with fixed = false, since string lengths are never fixed here.
                val length = if (qualifier.length == 0) {
                    com.e1c.g5.datalayer.typemirrors.Length.Unlimited
                } else {
                    com.e1c.g5.datalayer.typemirrors.Length.Limited.create(qualifier.length, false)
                }
                if (qualifier.caseSensitive) {
                    StringTypeDescriptor.createCaseSensitive(length)
                } else {
                    StringTypeDescriptor.create(length)
                }
            }

            is NumberTypeQualifier -> {
                // The integer and fractional part lengths pass through unchanged.
                DecimalTypeDescriptor.create(qualifier.integerPartLength, qualifier.fractionalPartLength)
            }

            is BytesTypeQualifier -> {
                // Unlike strings, bytes keep the qualifier's fixed flag, so length 16 with fixed =
                // true becomes a fixed Limited(16).
                val length = if (qualifier.length == 0) {
                    com.e1c.g5.datalayer.typemirrors.Length.Unlimited
                } else {
                    com.e1c.g5.datalayer.typemirrors.Length.Limited.create(qualifier.length, qualifier.fixed)
                }
                BinaryTypeDescriptor.create(length)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Maps a mirror domain back to a G5 domain through the registry's host types; qualifiers come
     * from the descriptors in their stored order.
     */
    @JvmStatic
    fun translateTypeDomain(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, typeDomain: TypeMirrorDomain): TypeDomain {
        // A single unknown mirror turns the whole result into TypeDomain.UNKNOWN, whatever other
        // mirrors are present.
        if (typeDomain.typeSet.any { it is UnknownTypeMirror }) {
            return TypeDomain.UNKNOWN
        }

        // toSet merges mirrors that map to the same host type.
        val types = typeDomain.types.map { typeMirrorRegistry.getHostType(it) }.toSet()
        val qualifiers = typeDomain.descriptors.map { translateDescriptor(it) }
        return TypeDomain.create(types, qualifiers)
    }

    /**
     * The counterpart of the registry-based reverse translation, with host types supplied by
     * typeGetter.
     */
    @JvmStatic
    inline fun translateTypeDomain(
        crossinline typeGetter: (TypeMirror) -> IG5Type,
        typeDomain: TypeMirrorDomain
    ): TypeDomain {
        if (typeDomain.typeSet.any { it is UnknownTypeMirror }) {
            return TypeDomain.UNKNOWN
        }

        val types = typeDomain.types.map { typeGetter(it) }.toSet()
        val qualifiers = typeDomain.descriptors.map { translateDescriptor(it) }
        return TypeDomain.create(types, qualifiers)
    }

    /**
     * Any unknown mirror yields an empty set, which is the inverse of the G5-to-mirror set
     * translation below.
     */
    @JvmStatic
    fun translateTypeSet(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, typeSet: Set<TypeMirror>): Set<IG5Type> {
        if(typeSet.any { it is UnknownTypeMirror }) {
            return emptySet()
        }

        return typeSet.asSequence().map { typeMirrorRegistry.getHostType(it) }.toSet()
    }

    /**
     * The JVM name is needed because both translateTypeSet overloads erase to the same parameter
     * types.
     */
    @JvmName(name = "translateG5TypeSet")
    @JvmStatic
    fun translateTypeSet(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, typeSet: Set<IG5Type>): Set<TypeMirror> {
        // An empty G5 set becomes the set holding only the unknown mirror, so the empty set and
        // the unknown mirror map onto each other in both directions.
        if (typeSet.isEmpty()) {
            return setOf(typeMirrorRegistry.typeMap.unknown)
        }

        return typeSet.asSequence().map { typeMirrorRegistry.getTypeMirror(it) }.toSet()
    }

    @JvmStatic
    fun translateDescriptor(descriptor: TypeDescriptor): ITypeQualifier {
        return when (descriptor) {
            is StringTypeDescriptor -> {
                StringTypeQualifier.create(lengthToInt(descriptor.length), descriptor.caseSensitive)
            }
            is DecimalTypeDescriptor -> {
                NumberTypeQualifier(descriptor.integerPartLength, descriptor.fractionalPartLength)
            }
            is BinaryTypeDescriptor -> {
                // Unlimited is encoded as length 0 and not fixed, matching translateQualifier,
                // where length 0 reads back as Unlimited.
                val (len, fixed) = when(val p = descriptor.length) {
                    is Length.Limited -> Pair(p.value, p.fixed)
                    Length.Unlimited -> Pair(0, false)
                }
                BytesTypeQualifier(len, fixed)
            }
            else -> throw IllegalStateException()
        }
    }
}
