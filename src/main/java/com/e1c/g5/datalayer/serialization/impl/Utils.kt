/*
 * Holds the type-code tables and constants the serializer shares, plus getMainTypeMirror, which
 * decides when a value can be written without a type code. The two primitive tables are inverse
 * views of one numbering, codes 0 to 13, so a nature's list index must equal its map value.
 */
package com.e1c.g5.datalayer.serialization.impl

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import java.util.EnumMap

internal const val NANOS_PER_MILLISECOND = 1_000_000

/**
 * Sits above the highest primitive code, 13, so structural codes cannot collide with primitive
 * ones.
 */
internal const val FIRST_STRUCTURAL_TYPE_CODE = 100

internal val PRIMITIVE_TYPE_MIRROR_CODES: Map<PrimitiveTypeNature, Int> = EnumMap(mapOf(
		PrimitiveTypeNature.Null to 0,
		PrimitiveTypeNature.Undefined to 1,
		PrimitiveTypeNature.Boolean to 2,
		PrimitiveTypeNature.Decimal to 3,
		PrimitiveTypeNature.LocalDateTime to 4,
		PrimitiveTypeNature.Instant to 5,
		PrimitiveTypeNature.String to 6,
		PrimitiveTypeNature.Binary to 7,
		PrimitiveTypeNature.Type to 8,
		PrimitiveTypeNature.Uuid to 9,
		PrimitiveTypeNature.V8ReferenceId to 10,
		PrimitiveTypeNature.LocalDate to 11,
		PrimitiveTypeNature.LocalTime to 12,
		PrimitiveTypeNature.Duration to 13
))

/**
 * The list index is the code, so any nature added here must sit at the same position as its code
 * in the map above.
 */
internal val PRIMITIVE_TYPE_MIRRORS_BY_CODE: List<PrimitiveTypeNature> = listOf(
		PrimitiveTypeNature.Null,
		PrimitiveTypeNature.Undefined,
		PrimitiveTypeNature.Boolean,
		PrimitiveTypeNature.Decimal,
		PrimitiveTypeNature.LocalDateTime,
		PrimitiveTypeNature.Instant,
		PrimitiveTypeNature.String,
		PrimitiveTypeNature.Binary,
		PrimitiveTypeNature.Type,
		PrimitiveTypeNature.Uuid,
		PrimitiveTypeNature.V8ReferenceId,
		PrimitiveTypeNature.LocalDate,
		PrimitiveTypeNature.LocalTime,
		PrimitiveTypeNature.Duration
)

/**
 * A single-type domain returns that type; more than two types, or any domain with null, returns
 * null; two types where one is undefined returns the other. E.g. {Decimal, Undefined} gives
 * Decimal, and {Decimal, String} gives null.
 */
internal fun getMainTypeMirror(typeMirrorRegistry: ITypeMirrorLookup, typeDomain: TypeMirrorDomain): TypeMirror? {
	val dealiasedDomain = typeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
	// if typeDomain contains only one type, it is the main type and type codes are skipped
	if (dealiasedDomain.typeSet.size == 1) {
		val mainTypeMirror = dealiasedDomain.typeSet.single()
		return mainTypeMirror
	}
	if (dealiasedDomain.typeSet.size > 2) {
		return null // too much
	}
	val typeMap = typeMirrorRegistry.typeMap
	if (dealiasedDomain.contains(typeMap.null_)) {
		// domains containing null always store the type code
		return null
	}
	// The undefined mirror is consulted only when the map registers the Undefined nature.
	if (typeMap.types.containsKey(PrimitiveTypeNature.Undefined) &&
			dealiasedDomain.contains(typeMap.undefined)) {
		// two types, one of them is undefined: the other one is the main type
		val otherType = dealiasedDomain.types.filter {
			it != typeMap.undefined
		}.single()
		return otherType
	}
	return null
}
