/*
 * Holds a set of type mirrors with optional size descriptors, and builds, compares and merges such
 * sets. New domains come from create, which removes duplicate types, drops descriptors whose
 * nature is absent and rejects two descriptors of one nature. The copy methods call the private
 * constructor directly and return this when nothing would change. Equality ignores the type map
 * and the order of descriptors.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import java.io.Serializable
import java.util.Collections

/**
 * The types an expression or a field may hold, with the size descriptors of those primitive types
 * that have them (at most one descriptor per nature). A domain holding the Null mirror is
 * nullable.
 */
class TypeMirrorDomain private constructor(
    val typeMap: PrimitiveTypeMap,
    val typeSet: Set<TypeMirror>,
    val descriptors: List<TypeDescriptor>,
) : Serializable {

    val types: Set<TypeMirror>
        get() = typeSet

    /**
     * Checked against the Null mirror of this domain's own type map.
     */
    val isNullable: Boolean
        get() = typeMap.null_ in typeSet

    /**
     * Nullable itself, or holding a tuple with a nullable component.
     */
    val isNullableOrAnyComponentNullable: Boolean
        get() = isNullable || typeSet.any { type ->
            type is StructuralTypeMirror.Anonymous && type.fields.any { it.typeDomain.isNullableOrAnyComponentNullable }
        }

    operator fun contains(type: TypeMirror): Boolean = type in typeSet

    /**
     * The cast is unchecked and erased, so asking for the wrong descriptor class fails only where
     * the caller uses the result. There is at most one descriptor per nature, so the first match
     * is the only one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : TypeDescriptor> typeDescriptor(nature: PrimitiveTypeNature): T? =
        descriptors.firstOrNull { it.nature == nature } as T?

    /**
     * The descriptor of the nature of [type], if it is a primitive type and the domain has one.
     */
    fun typeDescriptor(type: TypeMirror): TypeDescriptor? =
        (type as? PrimitiveTypeMirror)?.let { typeDescriptor<TypeDescriptor>(it.nature) }

    fun decimalDescriptor(): DecimalTypeDescriptor? = typeDescriptor(PrimitiveTypeNature.Decimal)

    fun stringDescriptor(): StringTypeDescriptor? = typeDescriptor(PrimitiveTypeNature.String)

    fun binaryDescriptor(): BinaryTypeDescriptor? = typeDescriptor(PrimitiveTypeNature.Binary)

    /**
     * The same types with the descriptor of [descriptor]'s nature replaced by [descriptor].
     */
    fun with(descriptor: TypeDescriptor): TypeMirrorDomain =
        TypeMirrorDomain(typeMap, typeSet, descriptors.filter { it.nature != descriptor.nature } + descriptor)

    /**
     * Returns this when already nullable; otherwise it adds the Null mirror at the end of the type
     * order and keeps the descriptors.
     */
    fun makeNullable(): TypeMirrorDomain =
        if (isNullable) this else TypeMirrorDomain(typeMap, typeSet + typeMap.null_, descriptors)

    fun makeNonNullable(): TypeMirrorDomain =
        if (!isNullable) this else TypeMirrorDomain(typeMap, typeSet - typeMap.null_, descriptors)

    /**
     * Returns this when expansion changes nothing, so unchanged domains keep their identity.
     */
    fun expandAbstractTypesToCompound(typeMirrorRegistry: ITypeMirrorLookup): TypeMirrorDomain {
        val expanded = expandAbstractTypesToCompound(typeMirrorRegistry, typeSet)
        return if (expanded == typeSet) this else TypeMirrorDomain(typeMap, expanded, descriptors)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeMirrorDomain) return false
        // Descriptors compare as sets, so [a, b] equals [b, a]; the type map is not compared.
        return typeSet == other.typeSet && descriptors.toSet() == other.descriptors.toSet()
    }

    /**
     * Uses the same two parts as equals, so equal domains hash alike.
     */
    override fun hashCode(): Int = 31 * typeSet.hashCode() + descriptors.toSet().hashCode()

    /**
     * Types are joined with | in set order, and a primitive that has a descriptor is followed by
     * its short debug string in parentheses.
     */
    override fun toString(): String = typeSet.joinToString("|") { type ->
        val descriptor = (type as? PrimitiveTypeMirror)?.let { typeDescriptor<TypeDescriptor>(it.nature) }
        if (descriptor == null) type.toString() else "$type(${descriptor.toShortDebugString()})"
    }

    companion object {
        /**
         * A domain of the types, keeping only the descriptors of natures among them. A primitive
         * type with a descriptor class and no descriptor given is left without one.
         */
        @JvmStatic
        fun create(typeMap: PrimitiveTypeMap, types: Collection<TypeMirror>, descriptors: List<TypeDescriptor>): TypeMirrorDomain {
            // LinkedHashSet removes duplicate types and keeps first-seen order, which iteration
            // and toString follow.
            val typeSet = Collections.unmodifiableSet(LinkedHashSet(types))
            val natures = typeSet.filterIsInstance<PrimitiveTypeMirror>().map { it.nature }.toSet()
            // Descriptors for natures not among the types are dropped without error.
            val kept = descriptors.filter { it.nature in natures }
            // Two kept descriptors of one nature throw IllegalArgumentException.
            require(kept.map { it.nature }.toSet().size == kept.size) { "Two descriptors of one nature: $kept" }
            return TypeMirrorDomain(typeMap, typeSet, kept)
        }

        /**
         * Reuses the shared domain without descriptors only when the type equals its type map's
         * own mirror of that nature; any other type gets a new domain.
         */
        @JvmStatic
        fun create(typeMap: PrimitiveTypeMap, type: TypeMirror): TypeMirrorDomain =
            (type as? PrimitiveTypeMirror)
                ?.takeIf { typeMap.types[it.nature] == it }
                ?.let { typeMap.casualTypeMirrorDomains[it.nature] }
                ?: create(typeMap, listOf(type), emptyList())

        @JvmStatic
        fun create(typeMap: PrimitiveTypeMap, type: TypeMirror, typeDescriptor: TypeDescriptor?): TypeMirrorDomain =
            create(typeMap, listOf(type), listOfNotNull(typeDescriptor))

        @JvmStatic
        fun create(typeMap: PrimitiveTypeMap, isNullable: Boolean, type: TypeMirror): TypeMirrorDomain =
            create(typeMap, isNullable, type, null)

        /**
         * typeResolver serves as the type map here; when isNullable is true, Null goes after the
         * type.
         */
        @JvmStatic
        fun create(
            typeResolver: PrimitiveTypeMap,
            isNullable: Boolean,
            type: TypeMirror,
            typeDescriptor: TypeDescriptor?,
        ): TypeMirrorDomain =
            create(
                typeResolver,
                if (isNullable) listOf(type, typeResolver.null_) else listOf(type),
                listOfNotNull(typeDescriptor),
            )

        /**
         * The union of the domains: all their types, and per nature the merge of their
         * descriptors.
         */
        @JvmStatic
        fun simpleMerge(typeMap: PrimitiveTypeMap, domains: Collection<TypeMirrorDomain>): TypeMirrorDomain {
            // Types keep the order of first appearance, taking the domains in the given order.
            val types = LinkedHashSet<TypeMirror>()
            val descriptors = LinkedHashMap<PrimitiveTypeNature, TypeDescriptor>()
            for (domain in domains) {
                types.addAll(domain.typeSet)
                for (descriptor in domain.descriptors) {
                    // Descriptors of one nature merge left to right: d1, d2, d3 give
                    // d1.simpleMerge(d2).simpleMerge(d3), and a nature found in one domain only
                    // keeps its descriptor as it is.
                    descriptors.merge(descriptor.nature, descriptor) { a, b -> a.simpleMerge(b) }
                }
            }
            // Map keys are unique per nature, so the duplicate check in create always passes here.
            return create(typeMap, types, descriptors.values.toList())
        }

        @JvmStatic
        fun simpleMerge(typeMap: PrimitiveTypeMap, vararg domains: TypeMirrorDomain): TypeMirrorDomain =
            simpleMerge(typeMap, domains.asList())
    }
}
