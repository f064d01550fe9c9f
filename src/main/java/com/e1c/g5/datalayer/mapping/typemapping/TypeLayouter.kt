/*
 * Computes the flat slot layout of a set of type mirrors. Slot 0 gathers the essences of the
 * primitive types held directly, plus any type id essences. Each further index merges the same
 * index of every structural type's layout. A structure's layout is built recursively by laying out
 * each field's expanded type domain and concatenating the results, and the first field may start
 * with empty shift slots. Layouts of a few fixed single-field shapes, and the innate info of each
 * single primitive, are computed lazily once and reused unless caching is disabled. The same
 * per-field layouts also yield maps between field indexes and flat slot indexes.
 */
package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror.Named.AbstractReference
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.RestrictedValue
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField
import com.e1c.g5.datalayer.typemirrors.StructuralTypeFieldData
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.expandAbstractTypesToCompound
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import java.util.EnumMap

/**
 * Checks that there is no types except objects(structs)
 * abstracts types. But only abstracts with one type
 * may be used.
 */
fun requireNoAbstractTypes(types: Collection<TypeMirror>) {
  // True when at least one type is an abstract reference that names descendant types; an abstract
  // reference with no descendants passes.
  val hasAbstractWithImplementation =  types
    .any { it is AbstractReference && it.descendantTypeNames.isNotEmpty()}

  require(!hasAbstractWithImplementation) {
    "Abstract types with implementations not expected, but got ${types.filterIsInstance<AbstractReference>()}"
  }
}

/**
 * Single-type form of requireNoAbstractTypes; getSlotsShift calls it before laying out the first
 * field.
 */
fun requireNoAbstractType(type: TypeMirror) {
  require(
    type !is AbstractReference
      || type.descendantTypeNames.isEmpty()
  ) {
    "Abstract types with implementations not expected, but got $type"
  }
}

/**
 * typesMapping supplies the type map, the essences and the sets they are collected in;
 * disableCache turns off both lazy caches, so every layout and innate info is computed on each
 * call.
 */
open class TypeLayouter(
    private val typesMapping: TypesMappingBase,
    protected val typeMirrorRegistry: ITypeMirrorLookup,
    private val disableCache: Boolean,
) {

    private val typeMap: PrimitiveTypeMap
        get() = typesMapping.typeMap

    /**
     * Innate info for each single primitive type of the type map, read when a set holds exactly
     * one primitive and no structure; PUBLICATION lets concurrent first readers each compute it,
     * and the first value published is kept.
     */
    private val singlePrimitiveFieldStructureInnateInfo: Map<PrimitiveTypeNature, InnateInfo> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Left empty when caching is off; getInnateInfo checks disableCache first and never reads
        // it then.
        if (disableCache) {
            mapOf()
        } else {
            EnumMap(
                typeMap.types
                    .mapValues { getInnateInfoInt(setOf(it.value), setOf()) }
            )
        }
    }

    // Precomputed layouts for frequently used single-field structures
    private val commodityTypeLayouts: Map<CommodityStructureType, TypeLayout> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // With caching off, findCommodityTypeLayout returns before this map is touched.
        if (disableCache) {
            mapOf()
        } else {
            // findCommodityTypeLayout matches on the field shape only, so any structure with the
            // same single field gets these precomputed layouts.
            val uuidMirror = typeMap.uuid
            // A single UUID field carrying the empty-UUID restriction, the exact shape
            // findCommodityTypeLayout requires for REFERENCE_LIKE.
            val referenceLikeTypeMirror = StructuralTypeMirror.Named.Plain(
                typeMirrorRegistry.typeSystemId,
                QNames.inStdNoCache("ReferenceLike"),
                null,
                null,
                "ReferenceLikeTypeId",
                listOf(
                    StructuralTypeFieldData(
                        Term.term("IdLikeField"),
                        TypeMirrorDomain.create(typeMap, uuidMirror),
                        listOf(REFERENCE_ID_UUID_RESTRICTION),
                    ),
                ),
                VisibilityScope.GLOBAL,
            )
            // A single string field with an unlimited length descriptor, matched for
            // SINGLE_UNLIMITED_STRING.
            val unlimitedStringTypeMirror = StructuralTypeMirror.Named.Plain(
                typeMirrorRegistry.typeSystemId,
                QNames.inStdNoCache("UnlimitedString"),
                null,
                null,
                "UnlimitedStringTypeId",
                listOf(
                    StructuralTypeFieldData(
                        Term.term("ValueField"),
                        TypeMirrorDomain.create(
                            typeMap,
                            typeMap.string,
                            StringTypeDescriptor.create(Length.Unlimited),
                        ),
                        listOf(),
                    ),
                ),
                VisibilityScope.GLOBAL,
            )
            // Each layout is computed with an empty but non-null descriptor map, so the nested
            // field slots keep their descriptors.
            EnumMap(
                mapOf(
                    CommodityStructureType.REFERENCE_LIKE to getTypeLayoutBypassCache(referenceLikeTypeMirror),
                    CommodityStructureType.SINGLE_UNLIMITED_STRING to getTypeLayoutBypassCache(unlimitedStringTypeMirror),
                    CommodityStructureType.ENUM1 to getTypeLayoutBypassCache(createEnumLikeTypeMirror(1)),
                    CommodityStructureType.ENUM2 to getTypeLayoutBypassCache(createEnumLikeTypeMirror(2)),
                    CommodityStructureType.ENUM3 to getTypeLayoutBypassCache(createEnumLikeTypeMirror(3)),
                ),
            )
        }
    }

    /**
     * Builds a one-field structure whose field is a decimal with [digits] integer digits and no
     * fractional part; for example, digits = 2 gives the shape matched for ENUM2.
     */
    private fun createEnumLikeTypeMirror(digits: Int): StructuralTypeMirror {
        return StructuralTypeMirror.Named.Plain(
            typeMirrorRegistry.typeSystemId,
            QNames.inStdNoCache("EnumLike$digits"),
            null,
            null,
            "EnumLike${digits}TypeId",
            listOf(
                StructuralTypeFieldData(
                    Term.term("ShiftedIndex"),
                    TypeMirrorDomain.create(
                        typeMap,
                        typeMap.decimal,
                        DecimalTypeDescriptor.create(digits, 0),
                    ),
                    listOf(),
                )
            ),
            VisibilityScope.GLOBAL,
        )
    }

    /**
     * Lays out one structure without consulting commodityTypeLayouts; going through getTypeLayout
     * here would read that map from inside its own initializer.
     */
    private fun getTypeLayoutBypassCache(type: StructuralTypeMirror): TypeLayout {
        return TypeLayout(getTypeLayoutInt(setOf(type), mapOf(), false))
    }

    /**
     * Entry point. It rejects abstract references with descendants, returns a precomputed layout
     * for a recognised single-field structure, and otherwise computes the slots with
     * isFirstStructureField false, so no leading shift slots are added at the top level.
     */
    open fun getTypeLayout(types: Set<TypeMirror>, descriptors: Map<PrimitiveTypeNature, TypeDescriptor>?): TypeLayout {
        requireNoAbstractTypes(types)
        val commodityTypeLayout = findCommodityTypeLayout(types)
        if (commodityTypeLayout != null) {
            return commodityTypeLayout
        }

        return TypeLayout(getTypeLayoutInt(types, descriptors, false))
    }

    /**
     * Returns null unless the set is exactly one structure with one field whose domain holds one
     * primitive type; it then picks a cached layout by that type's nature.
     */
    private fun findCommodityTypeLayout(types: Set<TypeMirror>): TypeLayout? {
        if (disableCache) {
            return null
        }
        if (types.size != 1) {
            return null
        }
        val structuralType = types.single() as? StructuralTypeMirror ?: return null
        val field = structuralType.fields.singleOrNull() ?: return null
        val type = field.typeDomain.types.singleOrNull() as? PrimitiveTypeMirror ?: return null
        // Null when the field has no RestrictedValue or has more than one.
        val restriction = field.restrictions.filterIsInstance<RestrictedValue>().singleOrNull()
        return when (type.nature) {
            PrimitiveTypeNature.Uuid -> {
                // A UUID field qualifies only with the same empty-UUID restriction the
                // reference-like mirror was built with.
                if (restriction != REFERENCE_ID_UUID_RESTRICTION) {
                    return null
                }
                commodityTypeLayouts.getValue(CommodityStructureType.REFERENCE_LIKE)
            }
            PrimitiveTypeNature.Decimal -> {
                if (restriction != null) {
                    return null
                }
                val decimalDescriptor = field.typeDomain.decimalDescriptor()!!
                if (decimalDescriptor.fractionalPartLength != 0) {
                    return null
                }
                // For example, decimal(2, 0) reuses ENUM2, while decimal(2, 1) and decimal(4, 0)
                // return null and get a full computation.
                when (decimalDescriptor.integerPartLength) {
                    1 -> commodityTypeLayouts.getValue(CommodityStructureType.ENUM1)
                    2 -> commodityTypeLayouts.getValue(CommodityStructureType.ENUM2)
                    3 -> commodityTypeLayouts.getValue(CommodityStructureType.ENUM3)
                    else -> null
                }
            }
            PrimitiveTypeNature.String -> {
                if (restriction != null) {
                    return null
                }
                val stringDescriptor = field.typeDomain.stringDescriptor()!!
                // Only an unlimited string length reuses the cached layout; a bounded length is
                // laid out normally.
                if (!stringDescriptor.isUnlimited) {
                    return null
                }
                commodityTypeLayouts.getValue(CommodityStructureType.SINGLE_UNLIMITED_STRING)
            }
            else -> null
        }
    }

    /**
     * Lays out field 0 as a first field, so any shift shows as a leading Empty slot. The result is
     * 1 when slot 0 is Empty or TypeOnly and 0 when it is Data. A structure without fields fails
     * at fields[0].
     */
    fun getSlotsShift(structureType: StructuralTypeMirror): Int {
        requireNoAbstractType(structureType)
        val slots = getStructureFieldLayout(structureType.fields[0], 0, false)
        val slotsShift =
            if (slots[0] is TypeSlot.Empty || slots[0] is TypeSlot.NotEmpty.TypeOnly) 1 else 0
        return slotsShift
    }

    /**
     * Classifies the set in one pass that stops once both kinds are seen. No primitives gives an
     * empty set, all primitives returns the input set itself through an unchecked cast, and a mix
     * gives a filtered copy.
     */
    private fun getPrimitiveTypes(types: Set<TypeMirror>): Set<PrimitiveTypeMirror> {
        var primitiveTypeFound = false
        var otherTypeFound = false
        for (type in types) {
            if (type is PrimitiveTypeMirror) {
                primitiveTypeFound = true
            } else {
                otherTypeFound = true
            }
            if (primitiveTypeFound && otherTypeFound) {
                break
            }
        }
        if (!primitiveTypeFound) {
            return setOf()
        }
        if (!otherTypeFound) {
            return types as Set<PrimitiveTypeMirror>
        }
        return types.asSequence().filterIsInstance<PrimitiveTypeMirror>().toSet()
    }

    /**
     * Same three-way split as getPrimitiveTypes, applied to structural types.
     */
    private fun getStructuralTypes(types: Set<TypeMirror>): Set<StructuralTypeMirror> {
        var structuralTypeFound = false
        var otherTypeFound = false
        for (type in types) {
            if (type is StructuralTypeMirror) {
                structuralTypeFound = true
            } else {
                otherTypeFound = true
            }
            if (structuralTypeFound && otherTypeFound) {
                break
            }
        }
        if (!structuralTypeFound) {
            return setOf()
        }
        if (!otherTypeFound) {
            return types as Set<StructuralTypeMirror>
        }
        return types.asSequence().filterIsInstance<StructuralTypeMirror>().toSet()
    }

    private fun getInnateInfo(
        primitiveTypes: Set<PrimitiveTypeMirror>,
        structuralTypes: Set<StructuralTypeMirror>
    ): InnateInfo {
        // A set with neither kind, whether empty or made only of other mirrors, cannot be laid
        // out.
        if (primitiveTypes.isEmpty() && structuralTypes.isEmpty()) {
            throw IllegalArgumentException("Empty type sets and unknown types not supported")
        }
        // The cache is keyed by nature alone, so only structure-free sets can use it.
        if (disableCache || structuralTypes.isNotEmpty()) {
            return getInnateInfoInt(primitiveTypes, structuralTypes)
        }
        // Several primitives are computed directly; exactly one primitive is looked up by its
        // nature.
        val singlePrimitiveType = primitiveTypes.singleOrNull() ?: return getInnateInfoInt(primitiveTypes, structuralTypes)
        return singlePrimitiveFieldStructureInnateInfo.getValue(singlePrimitiveType.nature)
    }

    private fun getInnateInfoInt(
        primitiveTypes: Set<PrimitiveTypeMirror>,
        structuralTypes: Set<StructuralTypeMirror>
    ): InnateInfo {
        // With structures present, the primitives go into slot 0 only if at least one is not
        // flagged isSpecialType; otherwise innateTypes is null and slot 0 gets no primitive
        // essences.
        val innateTypes =
            if (structuralTypes.isEmpty()) {
                primitiveTypes
            } else if (primitiveTypes.any { !it.isSpecialType }) {
                primitiveTypes
            } else {
                null
            }

        val innateTypeEssences =
            innateTypes?.let {
                // A null result from getNonStructureEssences is treated as no essences.
                typesMapping.getNonStructureEssences(innateTypes) ?: typesMapping.valueHelper.createSet()
            } ?: typesMapping.valueHelper.createSet()
        val needAddTypeId = needAddTypeIdForStructures(structuralTypes, primitiveTypes)
        // The shift is 1 when a type id is added or when any innate essence is a type id part, so
        // a first field whose slot 0 is like that starts with one Empty slot in its structure's
        // layout.
        val structureSlotsShift = if (needAddTypeId) {
            1
        } else {
            if (innateTypeEssences.any { it.isTypeIdPart }) 1 else 0
        }
        // types still receives null_ and undefined from getResultInnateTypes even when innateTypes
        // is null.
        return InnateInfo(
            needAddTypeId,
            structureSlotsShift,
            getResultInnateTypes(innateTypes, primitiveTypes),
            innateTypeEssences,
        )
    }

    /**
     * Joins the innate types with null_ and, if the type map defines Undefined, with undefined,
     * each added only if present in primitiveTypes; the LinkedHashSet keeps insertion order.
     */
    private fun getResultInnateTypes(
        innateTypes: Set<PrimitiveTypeMirror>?,
        primitiveTypes: Set<PrimitiveTypeMirror>
    ): Set<PrimitiveTypeMirror> {
        val resultInnateTypes = LinkedHashSet<PrimitiveTypeMirror>()
        if (innateTypes != null) {
            resultInnateTypes.addAll(innateTypes)
        }
        if (typeMap.null_ in primitiveTypes) {
            resultInnateTypes.add(typeMap.null_)
        }
        if (
            (PrimitiveTypeNature.Undefined in typeMap.types) &&
            (typeMap.undefined in primitiveTypes)
        ) {
            resultInnateTypes.add(typeMap.undefined)
        }
        return resultInnateTypes
    }

    /**
     * Decides whether slot 0 also carries type id essences. The answer is false without structures
     * and true for two or more. One structure gives true if all its fields are nullable, which
     * includes having no fields, and false with no primitives. Otherwise it is true only if some
     * primitive is neither null_ nor an undefined the mapping encodes without a type. For example,
     * a structure with a required field plus {null_} gives false, and plus {Int} gives true.
     */
    private fun needAddTypeIdForStructures(
        structuralTypes: Set<StructuralTypeMirror>,
        primitiveTypes: Set<PrimitiveTypeMirror>
    ) =
        if (structuralTypes.isEmpty()) {
            false
        } else {
            val singleStructuralType = structuralTypes.singleOrNull()
            if (singleStructuralType == null) {
                true
            } else {
                if (singleStructuralType.fields.all { it.typeDomain.isNullable }) {
                    true
                } else if (primitiveTypes.isEmpty()) {
                    false
                } else {
                    val acceptUndefinedWithoutType = typesMapping.canEncodeUndefinedWithoutType(singleStructuralType)
                    primitiveTypes.any {
                        val canBeNull = it == typeMap.null_
                        !canBeNull && !(acceptUndefinedWithoutType && it == typeMap.undefined)
                    }
                }
            }
        }

    /**
     * Slot 0 unites the innate primitive types, all of [descriptors], the innate essences and any
     * type id essences. Then, at each index, every structure layout long enough contributes its
     * Data slot's types, descriptors and essences; its Empty and TypeOnly slots add nothing.
     */
    private fun getTypeLayoutInt(
        types: Set<TypeMirror>,
        descriptors: Map<PrimitiveTypeNature, TypeDescriptor>?,
        isFirstStructureField: Boolean
    ): List<TypeSlot> {
        val primitiveTypes = this.getPrimitiveTypes(types)
        val structuralTypes = this.getStructuralTypes(types)
        val innateInfo = getInnateInfo(primitiveTypes, structuralTypes)
        val slots = mutableListOf<TypeSlot>()

        if (isFirstStructureField) {
            repeat(innateInfo.structureSlotsShift) {
                slots += TypeSlot.Empty
            }
        }

        // Nested fields carry descriptors only when this call was given a descriptor map.
        val structureTypeLayouts = structuralTypes.map { this.getStructureTypeLayout(it, descriptors != null) }

        // Without structural types there is still the single innate slot
        val lastStructureSlotIndex = structureTypeLayouts.maxByOrNull { it.slots.lastIndex }?.slots?.lastIndex ?: 0

        // Structure layouts of sizes 2 and 3 give indexes 0 to 2, so three slots.
        for (structureSlotIndex in 0..lastStructureSlotIndex) {
            val slotPrimitiveTypes = LinkedHashSet<PrimitiveTypeMirror>()
            // A per-slot EnumMap is made only when descriptors were passed, so a null map leaves
            // every slot's descriptors null.
            val slotDescriptors: MutableMap<PrimitiveTypeNature, TypeDescriptor>? =
                descriptors?.let { EnumMap(PrimitiveTypeNature::class.java) }
            val slotEssences = typesMapping.valueHelper.createSet()
            if (structureSlotIndex == 0) {
                // getInnateInfoInt never leaves types null, so this always runs and slot 0
                // receives every passed descriptor, not only those of its own types.
                innateInfo.types?.let {
                    slotPrimitiveTypes.addAll(it)
                    if (descriptors != null && slotDescriptors != null) {
                        slotDescriptors.putAll(descriptors)
                    }
                }
                slotEssences.addAll(innateInfo.essences)
                // Type id essences go into slot 0 only, after the innate essences.
                if (innateInfo.needAddTypeId) {
                    this.typesMapping.addTypeIdEssencesForStructure(
                        primitiveTypes,
                        structuralTypes,
                        slotEssences,
                    )
                }
            }
            for (structureTypeLayout in structureTypeLayouts) {
                // A shorter structure layout has nothing at this index.
                if (structureSlotIndex > structureTypeLayout.slots.lastIndex) {
                    continue
                }
                val structureSlot = structureTypeLayout.slots[structureSlotIndex]
                if (structureSlot is TypeSlot.NotEmpty.Data) {
                    slotPrimitiveTypes.addAll(structureSlot.types)
                    structureSlot.descriptors?.let { structureFieldDescriptors ->
                        if (slotDescriptors != null) {
                            for ((qualifiedType, qualifier) in structureFieldDescriptors) {
                                // Descriptors of the same nature from several structures are
                                // combined with simpleMerge; the first one seen is stored as is.
                                slotDescriptors[qualifiedType] =
                                    slotDescriptors[qualifiedType]?.simpleMerge(qualifier) ?: qualifier
                            }
                        }
                    }
                    slotEssences.addAll(structureSlot.essences)
                }
            }

            // No essences is allowed only with no types or just null_, which gives Empty; essences
            // without types give TypeOnly, and essences with types give Data.
            val resultSlot = if (slotEssences.isEmpty()) {
                if (slotPrimitiveTypes.isEmpty() || slotPrimitiveTypes.single() == typeMap.null_) {
                    TypeSlot.Empty
                } else {
                    throw IllegalStateException("Expected slotTypes to be empty or NULL only, but got $slotPrimitiveTypes")
                }
            } else {
                if (slotPrimitiveTypes.isEmpty()) {
                    TypeSlot.NotEmpty.TypeOnly(slotEssences)
                } else {
                    TypeSlot.NotEmpty.Data(
                        slotPrimitiveTypes,
                        slotDescriptors,
                        slotEssences,
                    )
                }
            }
            slots.add(resultSlot)
        }
        return slots
    }

    /**
     * Concatenates the field layouts in field order; only field 0 is laid out as a first field and
     * may start with shift slots.
     */
    private fun getStructureTypeLayout(structure: StructuralTypeMirror, useDescriptors: Boolean): TypeLayout {
        return TypeLayout(
            structure.fields.asSequence()
                .mapIndexed { index, field -> getStructureFieldLayout(field, index, useDescriptors) }
                .flatten()
                .toList()
        )
    }

    /**
     * Abstract types in the field domain are first expanded through the registry; descriptors come
     * from the domain's typeDescriptors only when requested.
     */
    private fun getStructureFieldLayout(
        field: StructuralTypeField,
        fieldIndex: Int,
        useDescriptors: Boolean,
    ) = getTypeLayoutInt(
        expandAbstractTypesToCompound(typeMirrorRegistry, field.typeDomain.typeSet),
        if (useDescriptors) field.typeDomain.typeDescriptors else null,
        fieldIndex == 0,
    )

    /**
     * Maps each flat slot index that holds Data to its field index and inner slot. Field 0's shift
     * slots count toward the outer index but are subtracted from innerSlot. For example, field 0
     * laid out as [Empty, Data] and field 1 as [Data] give {1: (0, 0), 2: (1, 0)}.
     */
    fun getFieldInfoBySlot(structuralType: StructuralTypeMirror): Map<Int, StructureFieldInfo> {
        val slotSequence = LinkedHashMap<Int, StructureFieldInfo>()
        // Starts at -1 so the first increment yields 0; every slot advances it, Data or not.
        var slotIndex = -1
        for ((structureIndex, field) in structuralType.fields.withIndex()) {
            // The shift is recomputed from field 0's expanded types; later fields never get
            // leading shift slots.
            val innerSlotShift = if (structureIndex == 0) {
                val expandedTypeDomain = field.typeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
                val primitiveTypes = getPrimitiveTypes(expandedTypeDomain.typeSet)
                val structuralTypes = getStructuralTypes(expandedTypeDomain.typeSet)
                val innateInfo = getInnateInfo(primitiveTypes, structuralTypes)
                innateInfo.structureSlotsShift
            } else {
                0
            }
            val fieldTypeLayout = getStructureFieldLayout(field, structureIndex, false)
            for ((innerSlot, slot) in fieldTypeLayout.withIndex()) {
                slotIndex += 1
                val outerSlot = slotIndex
                if (slot !is TypeSlot.NotEmpty.Data) {
                    continue
                }
                // A Data slot at inner index 0 while a shift is expected contradicts the layout,
                // because the shift slots come first.
                if (innerSlotShift != 0 && innerSlot <= 0) {
                    throw IllegalStateException(
                        "Expected no innerSlotShift for non empty first slots, " +
                            "but got for $slot (of $structuralType field $field)"
                    )
                }
                slotSequence[outerSlot] = StructureFieldInfo(structureIndex, innerSlot - innerSlotShift)
            }
        }
        return slotSequence
    }

    /**
     * Returns, for each field index, the flat index of the field's first slot, stepping past field
     * 0's shift when its layout starts with a non-Data slot. For example, field 0 as [Empty, Data]
     * and field 1 as [Data, Data] give [1, 2].
     */
    fun getStartSlotByStructureFieldIndex(structuralType: StructuralTypeMirror): List<Int> {
        val slotSequence = LinkedHashMap<Int, Int>()
        var slotIndex = 0
        for ((structureIndex, field) in structuralType.fields.withIndex()) {
            val innerSlotShift = if (structureIndex == 0) {
                val expandedTypeDomain = field.typeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
                val primitiveTypes = getPrimitiveTypes(expandedTypeDomain.typeSet)
                val structuralTypes = getStructuralTypes(expandedTypeDomain.typeSet)
                val innateInfo = getInnateInfo(primitiveTypes, structuralTypes)
                innateInfo.structureSlotsShift
            } else {
                0
            }
            val fieldTypeLayout = getStructureFieldLayout(field, structureIndex, false)
            val outerSlot = if (fieldTypeLayout[0] is TypeSlot.NotEmpty.Data) {
                slotIndex
            } else {
                slotIndex + innerSlotShift
            }
            // Advances by the whole field layout, shift slots included.
            slotIndex += fieldTypeLayout.size
            slotSequence[structureIndex] = outerSlot
        }
        // Keys were inserted in field order, so sorting keeps that order; the slow check confirms
        // they are exactly 0 until the field count.
        val resultSequence = slotSequence.asSequence().sortedBy { it.key }
        if (DO_SLOW_CHECK) {
            val indexes = resultSequence.map { it.key }.toList()
            val expectedIndexes = (0 until structuralType.fields.size).toList()
            if (indexes != expectedIndexes) {
                throw IllegalStateException("Expected indexes to be $expectedIndexes but got $indexes")
            }
        }
        return resultSequence.map { it.value }.toList()
    }


    /**
     * Fixed single-field shapes whose layouts commodityTypeLayouts precomputes; ENUM1 to ENUM3 are
     * decimals with one to three integer digits and no fraction.
     */
    private enum class CommodityStructureType {
        REFERENCE_LIKE,
        SINGLE_UNLIMITED_STRING,
        ENUM1,
        ENUM2,
        ENUM3,
    }

    /**
     * What slot 0 holds for a type set: whether type id essences are added, how many Empty slots a
     * first structure field starts with, which primitive types are kept there and their essences.
     */
    private class InnateInfo(
        val needAddTypeId: Boolean,
        val structureSlotsShift: Int,
        val types: Set<PrimitiveTypeMirror>?,
        val essences: Set<IDbFieldEssence>,
    )

    companion object {
        /**
         * Empty-UUID value restriction that marks the reference-like shape, used both to build
         * that shape and to recognise it.
         */
        private val REFERENCE_ID_UUID_RESTRICTION = RestrictedValue(UuidG5Type.EMPTY_UUID)
    }
}
