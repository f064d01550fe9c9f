/*
 * Maps G5 primitive type natures to database field mappings and decides which field essences a
 * value column needs. The constructor rejects any lookup whose type map is not G5_TYPE_MAP. The
 * useNumberTypeId flag picks both the Type-nature mapping and the essence description, so one
 * instance uses numeric or text type ids throughout. getNonStructureEssences starts from the data
 * essences of the given types and adds the type essence only when needTypeField finds the values
 * could not be told apart otherwise. Structures always get the type essence.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceDescription
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceValueHelper
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssenceDescription
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssenceValueHelper
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.TypeUtils
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5BooleanTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5BytesTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5DurationTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5InstantTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5LocalDateTimeTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5LocalDateTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5LocalTimeTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5NumberTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5StringTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5TypeNumberIdTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5TypeStringIdTypeMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5UuidTypeMapping
import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.mapping.typemapping.TypesMappingBase
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.SimpleTypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.g5.G5_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup

import java.util.EnumMap

class G5TypesMapping(
	typeMirrorRegistry: ITypeMirrorLookup,
	val useNumberTypeId: Boolean
) : TypesMappingBase(typeMirrorRegistry = typeMirrorRegistry,
					 valueDbConverterProvider = FixedG5ValueDbConverters) {

	companion object {
		/**
		 * Ignores its lookup argument and always hands back the shared STANDALONE instance, so
		 * every caller of this creator gets the same object.
		 */
		@JvmField
		val STANDALONE_CREATOR: (ITypeMirrorLookup) -> G5TypesMapping = { _ -> STANDALONE }
		/**
		 * Built over G5_TYPE_MAP with numeric type ids, so it passes the init check below.
		 */
		@JvmField
		val STANDALONE = G5TypesMapping(
			SimpleTypeMirrorLookup(
				G5_TYPE_MAP,
				"G5S",
				PrimitiveG5TypeMirrorRegistry,
				emptyList()
			), useNumberTypeId = true
		)
	}

	/**
	 * Any other type map fails here with IllegalArgumentException.
	 */
	init {
		require(typeMirrorRegistry.typeMap == G5_TYPE_MAP) {
			"Expected G5_TYPE_MAP but got ${typeMirrorRegistry.typeMap}"
		}
	}

	/**
	 * Built after useNumberTypeId is set, so the Type entry follows that flag. Any nature missing
	 * from this map makes findMapping return null.
	 */
	private val primitiveMappings: EnumMap<PrimitiveTypeNature, TypeMapping> = EnumMap(
		mapOf(
			PrimitiveTypeNature.Boolean to g5BooleanTypeMapping,
			PrimitiveTypeNature.Decimal to g5NumberTypeMapping,
			PrimitiveTypeNature.Duration to g5DurationTypeMapping,
			PrimitiveTypeNature.LocalDate to g5LocalDateTypeMapping,
			PrimitiveTypeNature.LocalTime to g5LocalTimeTypeMapping,
			PrimitiveTypeNature.LocalDateTime to g5LocalDateTimeTypeMapping,
			PrimitiveTypeNature.Instant to g5InstantTypeMapping,
			PrimitiveTypeNature.String to g5StringTypeMapping,
			PrimitiveTypeNature.Binary to g5BytesTypeMapping,
			PrimitiveTypeNature.Uuid to g5UuidTypeMapping,
			PrimitiveTypeNature.Type to (if (useNumberTypeId) g5TypeNumberIdTypeMapping else g5TypeStringIdTypeMapping)
		)
	)

	override fun findMapping(nature: PrimitiveTypeNature): TypeMapping? = primitiveMappings[nature]

	override val essenceDescription: IDbFieldEssenceDescription =
		if (useNumberTypeId) G5DbFieldEssenceDescription.NUMBER_TYPE_ID
		else G5DbFieldEssenceDescription.TEXT_TYPE_ID

	override val valueHelper: IDbFieldEssenceValueHelper<*> = G5DbFieldEssenceValueHelper

	/**
	 * resultEssences is the mutable set from getDataEssences, so the type essence is added to it
	 * in place.
	 */
	override fun getNonStructureEssences(types: Set<PrimitiveTypeMirror>): Set<IDbFieldEssence> {
		// always add value types for each type
		val resultEssences = getDataEssences(types)

		// We need type field if we have at least two value types (not special types)
		if (needTypeField(types))
			resultEssences.add(essenceDescription.typeEssence)

		return resultEssences
	}

	/**
	 * Examples: {null, String} has one non-null type, so false; {String, Decimal} gives true;
	 * {undefined, String} has two non-null types and undefined, so it is false only when the
	 * single mapping reports useHollowValueAsUndefined; {undefined, String, Decimal} gives true.
	 */
	private fun needTypeField(types: Set<PrimitiveTypeMirror>): Boolean {
		// We have only special types -- we need type field
		if (types.all { it.isSpecialType })
			return true

		// A lazy sequence, so the take(2) and take(3) checks below stop reading once they have
		// enough elements.
		val notNullTypes = types.asSequence().filter { it != typeMap.null_ }
		// We have zero or one non-null types -- we don't need type field
		if (notNullTypes.take(2).count() < 2)
			return false

		val hasUndefinedType = types.contains(typeMap.undefined)
		// If we don't have undefined value, we have at least 2 types and need type field
		if (!hasUndefinedType)
			return true

		// We have undefined type and at least two non-null types

		// With at least three non-null types we need type field, otherwise only if
		// the single mapping doesn't use its hollow value as undefined
		return notNullTypes.take(3).count() == 3 || getMappings(types).singleOrNull()?.useHollowValueAsUndefined != true
	}

	override fun getTypeIdPartEssenceDescription(essence: IDbFieldEssence): TypeDescriptor {
		// Valid only for the type essence with text type ids. Numeric-id instances or other
		// essences fail with IllegalArgumentException.
		require(essence == essenceDescription.typeEssence && !useNumberTypeId)
		// The type-id part is a limited-length string capped at TypeUtils.MAX_FULL_TYPE_ID_LENGTH.
		return StringTypeDescriptor.create(Length.Limited.create(TypeUtils.MAX_FULL_TYPE_ID_LENGTH, false))
	}

	override fun addTypeIdEssencesForStructure(
		primitiveTypes: Set<PrimitiveTypeMirror>,
		structuralTypes: Set<StructuralTypeMirror>,
		essences: MutableSet<IDbFieldEssence>
	) {
		// Unlike the non-structure path, no check is made here: the type essence is added whatever
		// the two type sets hold.
		essences.add(essenceDescription.typeEssence)
	}
}
