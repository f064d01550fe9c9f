/*
 * TypeDomain describes a value's allowed set of runtime types, together with per-kind qualifiers
 * keyed by QualifiedType. Nullability is expressed only by whether NullG5Type is in the set. The
 * companion factories first offer single-type requests to WellKnownTypeDomains.find, which can
 * return a shared instance, and construct a new domain only when it returns null. List-based
 * construction validates qualifiers through prepareQualifiersMap, while the private constructor
 * takes a ready map as is. simpleMerge unions several domains, and the top-level helpers render a
 * domain as a name-sorted debug string.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.google.common.collect.ImmutableSet
import java.util.EnumMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.utils.common.LangAlias

/**
 * The private constructor stores the map unchecked, so only callers that already hold a valid map
 * use it, such as makeNullable, makeNonNullable, UNKNOWN and the map-based create.
 */
class TypeDomain private constructor(
    types: Set<IG5Type>,
    qualifiers: Map<QualifiedType, ITypeQualifier>
) {
    /**
     * This may include NullG5Type; use getTypesWithoutNull when only value types matter.
     */
    val typesSet = types
    val qualifiers = qualifiers

    val types: Sequence<IG5Type> get() = typesSet.asSequence()

    fun getTypesProbablyNull(): Set<IG5Type>{
        return typesSet
    }

    fun getTypesWithoutNull(): Set<IG5Type>{
        // minus builds a new set, so the domain's own set is left as it was.
        return typesSet.minus(NullG5Type.INSTANCE)
    }

    /**
     * Construction fails with IllegalArgumentException when two qualifiers share a kind, or when a
     * type in the set has a kind but no matching qualifier.
     */
    constructor(
        typesSet: Set<IG5Type>,
        qualifiers: Collection<ITypeQualifier> = emptyList()
    ) : this(typesSet, prepareQualifiersMap(typesSet, qualifiers))

    /**
     * getValue throws NoSuchElementException when there is no string qualifier, so check
     * hasStringLimit or the type set first.
     */
    fun stringQualifier(): StringTypeQualifier = qualifiers.getValue(QualifiedType.String) as StringTypeQualifier

    fun hasStringLimit(): Boolean {
        val qualifier = qualifiers[QualifiedType.String] ?: return false
        // A length of zero reports no limit, the same as a missing qualifier.
        return (qualifier as StringTypeQualifier).length > 0
    }

    fun bytesQualifier(): BytesTypeQualifier = qualifiers.getValue(QualifiedType.Bytes) as BytesTypeQualifier

    fun hasBytesLimit(): Boolean {
        val qualifier = qualifiers[QualifiedType.Bytes] ?: return false
        return (qualifier as BytesTypeQualifier).length > 0
    }

    fun numberQualifier(): NumberTypeQualifier = qualifiers.getValue(QualifiedType.Number) as NumberTypeQualifier

    fun isNullable(): Boolean {
        return typesSet.contains(NullG5Type.INSTANCE)
    }

    fun makeNullable(): TypeDomain{
        if(isNullable()){
            return this
        }

        // Qualifiers are kept unchanged, and the private constructor skips both validation and the
        // shared-instance lookup.
        return TypeDomain(typesSet.plus(NullG5Type.INSTANCE), qualifiers)
    }

    fun makeNonNullable(): TypeDomain{
        if(isNullable()){
            // Removing null from a domain that holds only null leaves an empty type set, which
            // simpleMerge treats as unknown.
            return TypeDomain(typesSet.minus(NullG5Type.INSTANCE), qualifiers)
        }

        return this
    }

    companion object {
        @JvmField
        val UNKNOWN: TypeDomain = TypeDomain(setOf(), mapOf())

        @JvmStatic
        fun bool(nullable: Boolean): TypeDomain {
            return create(BooleanG5Type.INSTANCE, nullable)
        }

        @JvmStatic
        fun nullType(): TypeDomain {
            return create(NullG5Type.INSTANCE)
        }

        @JvmStatic
        fun string(stringTypeQualifier: StringTypeQualifier): TypeDomain {
            return create(StringG5Type.INSTANCE, false, stringTypeQualifier)
        }

        @JvmStatic
        @JvmOverloads
        fun string(length: Int, caseSensitive: Boolean = false): TypeDomain {
            return string(StringTypeQualifier.create(length, caseSensitive))
        }

        @JvmStatic
        fun number(numberTypeQualifier: NumberTypeQualifier): TypeDomain {
            return create(NumberG5Type.INSTANCE, false, numberTypeQualifier)
        }

        @JvmStatic
        fun number(integerPartLength: Int, fractionalPartLength: Int): TypeDomain {
            return number(NumberTypeQualifier(integerPartLength, fractionalPartLength))
        }

        @JvmStatic
        fun bytes(bytesTypeQualifier: BytesTypeQualifier): TypeDomain {
            return create(BytesG5Type.INSTANCE, false, bytesTypeQualifier)
        }

        @JvmStatic
        fun bytes(length: Int, fixed: Boolean): TypeDomain {
            return bytes(BytesTypeQualifier(length, fixed))
        }

        @JvmStatic
        fun type(): TypeDomain{ return create(G5Types.TYPE_OBJ_UNDEF) }

        @JvmStatic
        fun intLike(): TypeDomain {
            // This is a number with 9 integer digits and no fractional digits; longLike below uses
            // 18.
            return number(9,0)
        }

        @JvmStatic
        fun longLike(): TypeDomain {
            return number(18,0)
        }

        @JvmStatic
        fun dateTime(): TypeDomain{
            return create(DateTimeG5Type.INSTANCE)
        }

        @JvmStatic
        fun date(): TypeDomain{
            return create(DateG5Type.INSTANCE)
        }

        @JvmStatic
        fun time(): TypeDomain{
            return create(TimeG5Type.INSTANCE)
        }

        @JvmStatic
        @JvmOverloads
        fun create(types: Set<IG5Type>, qualifiers: Collection<ITypeQualifier> = emptyList()): TypeDomain {

            // A single-type set is looked up as non-nullable with its only qualifier; singleOrNull
            // passes null when there are zero qualifiers or several.
            if (types.isEmpty()) {
                throw IllegalArgumentException("Empty types not supported")
            }

            if (types.size == 1) {
                val wk = WellKnownTypeDomains.find(types.single(), false, qualifiers.singleOrNull())
                if (wk != null) {
                    return wk
                }
            }

            // The result goes through the validating constructor, so a bad qualifier list still
            // throws here.
            return TypeDomain(types, qualifiers)
        }

        @JvmStatic
        fun create(types: Set<IG5Type>, qualifiers: Map<QualifiedType, ITypeQualifier>): TypeDomain {

            if (types.isEmpty()) {
                throw IllegalArgumentException("Empty types not supported")
            }

            if (types.size == 1) {
                val wk = WellKnownTypeDomains.find(types.single(), false, qualifiers.values.singleOrNull())
                if (wk != null) {
                    return wk
                }
            }

            return TypeDomain(types, qualifiers)
        }

        @JvmStatic
        @JvmOverloads
        fun create(type: IG5Type, nullable: Boolean = false, qualifier: ITypeQualifier? = null): TypeDomain {
            // The lookup includes the nullable flag; a nullable miss builds a two-element set of
            // the type plus NullG5Type.
            val wk = WellKnownTypeDomains.find(type, nullable, qualifier)
            if (wk != null) {
                return wk
            }

            // TODO: filter qualifiers?
            // TODO: Does nullable create should create and support qualifier?
            val qualifiers = qualifier?.let { listOf(it) } ?: emptyList()

            return if (nullable) TypeDomain(ImmutableSet.of(type, NullG5Type.INSTANCE), qualifiers)
                                else TypeDomain(setOf(type), qualifiers)
        }

        /**
         * This bypasses the shared-instance lookup but still validates qualifiers through the
         * secondary constructor.
         */
        internal fun createUnconditionally(typesSet: Set<IG5Type>, qualifiers: Collection<ITypeQualifier> = emptyList()): TypeDomain{
            if (typesSet.isEmpty()) {
                throw IllegalArgumentException("Empty types not supported")
            }

            return TypeDomain(typesSet, qualifiers)
        }

        @JvmStatic
        fun simpleMerge(vararg typeDomains: TypeDomain): TypeDomain{
            return simpleMerge(typeDomains.asList())
        }

        @JvmStatic
        fun simpleMerge(typeDomains: Collection<TypeDomain>): TypeDomain{
            // A single input is returned as it is, even when its type set is empty.
            val s = typeDomains.singleOrNull()
            if(  s != null ){
                return s
            }

            // Any empty input makes the whole merge UNKNOWN. An empty collection passes both
            // checks, reaches create with an empty set and throws.
            if ( typeDomains.any{it.typesSet.isEmpty()} ){
                return UNKNOWN
            }

            val newTypesSet = HashSet<IG5Type>()
            val newQualifiers = EnumMap<QualifiedType, ITypeQualifier>(QualifiedType::class.java)

            typeDomains.forEach {
                newTypesSet.addAll(it.typesSet)
                // Qualifiers of the same kind are folded pairwise in input order through
                // ITypeQualifier.simpleMerge. Merging string(10) with number(5,2) yields {String,
                // Number}, each type keeping its own qualifier.
                it.qualifiers.forEach { entry ->
                    newQualifiers[entry.key] = newQualifiers[entry.key]?.simpleMerge(entry.value) ?: entry.value
                }
            }

            return create(newTypesSet,newQualifiers)
        }
    }

    /**
     * Equality uses only the type set and the qualifier map, so a shared well-known instance
     * equals a newly built domain with the same content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TypeDomain

        if (typesSet != other.typesSet) return false
        if (qualifiers != other.qualifiers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typesSet.hashCode()
        result = 31 * result + qualifiers.hashCode()

        return result
    }

    override fun toString(): String {
        return "{${toShortDebugString()}}"
    }

    fun toShortDebugString(): String {
        return typesToShortString(types, qualifiers)
    }
}

/**
 * Each kind takes at most one qualifier whose class matches it, and qualifiers that match no kind
 * are dropped. Each type whose kind QualifiedType.find reports must then have an entry in the map.
 */
private fun prepareQualifiersMap(
	typesSet: Set<IG5Type>,
	qualifiers: Collection<ITypeQualifier>,
): Map<QualifiedType, ITypeQualifier> {
	val map = EnumMap<QualifiedType, ITypeQualifier>(QualifiedType::class.java)
	for (qt in QualifiedType.values()) {
		val trait = qualifiers.filter { qt.typeQualifierClass.isInstance(it) }
		require(trait.size <= 1) { "Duplicate qualifiers for ${qt.type}" }
		if (trait.isNotEmpty()) {
			map[qt] = trait.single()
		}
	}
	for (type in typesSet) {
		val qt = QualifiedType.find(type) ?: continue
		require(map.containsKey(qt)) { "No qualifier or extra qualifiers for $type" }
	}
	// An empty result is returned as emptyMap() rather than the EnumMap.
	return if (map.isEmpty()) emptyMap() else map
}

/**
 * Types are sorted by IG5Type.BY_NAME_COMPARATOR and joined with joinToString's default ", "
 * separator. A qualified type gets its qualifier's debug text in parentheses.
 */
fun typesToShortString(types: Sequence<IG5Type>, qualifiers: Map<QualifiedType, ITypeQualifier>?): String =
	types.sortedWith(IG5Type.BY_NAME_COMPARATOR).joinToString { type ->
		typeToString(types, type, qualifiers)
	}

private fun typeToString(
	types: Sequence<IG5Type>,
	type: IG5Type,
	qualifiers: Map<QualifiedType, ITypeQualifier>?,
): String {
	val name = typeName(types, type)
	// A type with no kind, or with no entry for its kind, is printed by name alone.
	val qualifier = qualifiers?.get(QualifiedType.find(type))
	return if (qualifier != null) {
		name + "(" + qualifier.toShortDebugString() + ")"
	} else {
		name
	}
}

private fun typeName(types: Sequence<IG5Type>, type: IG5Type): String {

	// Generic types are printed by their signature and never take part in the short-name conflict
	// check.
	if (type is G5GenType) {
		return type.getSignature(LangAlias.DEFAULT)
	}

	// Any type that is not generic is cast to G5SimpleType, so another kind of IG5Type would throw
	// ClassCastException here.
	type as G5SimpleType
	val name = type.qNames.getName(LangAlias.DEFAULT)
	// Another type with the same short name forces the full name
	val mayBeConflict = types.filter { it.spec.qNames.getName(LangAlias.DEFAULT) == name }
		.any { it != type }
	// If two types in the domain share a short default-language name, each is printed with its
	// full name so the output stays unambiguous.
	return if (mayBeConflict) type.qNames.fullNameInDefault else name
}
