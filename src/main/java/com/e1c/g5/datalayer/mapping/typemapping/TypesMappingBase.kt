/*
 * Implements the shared part of type mapping. It expands abstract references into their concrete
 * descendants, lays the resulting type set out in slots through one TypeLayouter made on first
 * use, and answers per-slot questions from that layout. Those questions cover essences, column
 * descriptors, nullability, slot shifts and structure field positions. Subclasses choose the
 * essences through the abstract methods, which the layouter reaches through this object. The
 * getDataEssences and getMappings helpers collect the mappings found for primitive types. A slot
 * index is meaningful only for the type set it was computed from.
 */
package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup

/**
 * Lays types out in slots of essences with a TypeLayouter. A subclass says which essences
 * primitive types take, which essences hold type ids and what their columns look like.
 */
abstract class TypesMappingBase(
    val typeMirrorRegistry: ITypeMirrorLookup,
    val valueDbConverterProvider: IValueDbConverterProvider,
) : ITypesMapping {

    /**
     * This reads through to the registry on every access instead of keeping its own copy.
     */
    override val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    /**
     * Made lazily on first use, after the subclass constructor has run, because the layouter is
     * handed this object. The false flag is passed as it stands.
     */
    private val typeLayouter: TypeLayouter by lazy { TypeLayouter(this, typeMirrorRegistry, false) }

    /**
     * The essences of a slot holding values of the given primitive types, type id included when
     * it is needed to tell them apart.
     */
    abstract fun getNonStructureEssences(types: Set<PrimitiveTypeMirror>): Set<IDbFieldEssence>

    /**
     * The column descriptor of a type id essence.
     */
    abstract fun getTypeIdPartEssenceDescription(essence: IDbFieldEssence): TypeDescriptor

    /**
     * Implementations add to the given mutable set instead of returning a new one.
     */
    abstract fun addTypeIdEssencesForStructure(
        primitiveTypes: Set<PrimitiveTypeMirror>,
        structuralTypes: Set<StructuralTypeMirror>,
        essences: MutableSet<IDbFieldEssence>,
    )

    /**
     * The essences the values of the types are stored in; types without a mapping take none.
     */
    protected fun getDataEssences(types: Set<PrimitiveTypeMirror>): MutableSet<IDbFieldEssence> =
        valueHelper.createSet().also { essences ->
            for (type in types) {
                // A type without a mapping adds nothing, and types that share an essence add it
                // once. The set may therefore be smaller than types, or empty.
                findMapping(type)?.let { essences.add(it.essence) }
            }
        }

    /**
     * The mappings of those of the types that have one.
     */
    protected fun getMappings(types: Set<PrimitiveTypeMirror>): List<TypeMapping> = types.mapNotNull { findMapping(it) }

    /**
     * An abstract reference is laid out as the compound of its descendants, as a structure field is; a
     * descendant the registry has no mirror of has no table and takes no part.
     */
    private fun expandAbstractTypes(types: Set<TypeMirror>): Set<TypeMirror> {
        // Returns the same set when there is nothing to expand, so the common case allocates
        // nothing.
        if (types.none { it is StructuralTypeMirror.Named.AbstractReference }) return types
        // Only one level is expanded. For example, a reference whose descendants are A (concrete),
        // B (abstract) and C (unknown to the registry) becomes just A, and a reference with none
        // left stays itself. LinkedHashSet keeps first-seen order and drops a type reached twice.
        return types.flatMapTo(LinkedHashSet()) { type ->
            if (type !is StructuralTypeMirror.Named.AbstractReference) listOf(type)
            else type.descendantTypeNames.mapNotNull { typeMirrorRegistry.findTypeMirror(it) }
                .filter { it !is StructuralTypeMirror.Named.AbstractReference }.ifEmpty { listOf(type) }
        }
    }

    /**
     * Gives one set per slot in layout order. Empty slots give an empty set, so list positions
     * match slot numbers.
     */
    override fun getEssences(types: Set<TypeMirror>): List<Set<IDbFieldEssence>> =
        typeLayouter.getTypeLayout(expandAbstractTypes(types), null).slots.map { slot ->
            when (slot) {
                is TypeSlot.NotEmpty -> slot.essences
                TypeSlot.Empty -> emptySet()
            }
        }

    /**
     * A slotIndex outside the layout's slots throws on the lookup.
     */
    override fun getEssenceTypeDescriptor(typeDomain: TypeMirrorDomain, slotIndex: Int, essence: IDbFieldEssence): TypeDescriptor? {
        val slot = typeLayouter.getTypeLayout(expandAbstractTypes(typeDomain.typeSet), typeDomain.typeDescriptors).slots[slotIndex]
        // Type-id essences are answered before the slot kind is checked, so they get a descriptor
        // in any slot. For example, TYPE (String nature) gets the subclass's descriptor, while
        // TYPE_X (Integer nature) gets null.
        if (essence.isTypeIdPart) {
            return if (essence.valueNature in DESCRIBED_NATURES) getTypeIdPartEssenceDescription(essence) else null
        }
        // Value essences have a descriptor only in data slots. Even there the result is null when
        // no type of the slot maps to this essence, because reduceOrNull sees nothing.
        if (slot !is TypeSlot.NotEmpty.Data) {
            return null
        }
        // The descriptor of the column is the merge of those of the slot's types stored in it: the
        // mapping's fixed one, or else the one the domain gives the type's nature.
        return slot.types.asSequence()
            .mapNotNull { type -> findMapping(type)?.takeIf { it.essence == essence }?.let { it.fixedDescriptor ?: slot.descriptors?.get(type.nature) } }
            .reduceOrNull { first, second -> first.simpleMerge(second) }
    }

    /**
     * A column may hold NULL when the field may: the other columns of a slot hold hollow values.
     */
    override fun isSlotNullable(typeDomain: TypeMirrorDomain, slotIndex: Int): Boolean = typeDomain.isNullable

    /**
     * Pairs the descriptor with the domain's nullability; the slot index affects only the
     * descriptor.
     */
    override fun getEssenceTypeDescriptorAndNullability(
        typeDomain: TypeMirrorDomain,
        slotIndex: Int,
        essence: IDbFieldEssence,
    ): DescriptorAndNullability =
        DescriptorAndNullability(getEssenceTypeDescriptor(typeDomain, slotIndex, essence), isSlotNullable(typeDomain, slotIndex))

    /**
     * This is passed to the layouter on the structure itself, without expanding abstract types.
     */
    override fun getSlotsShift(structureType: StructuralTypeMirror): Int = typeLayouter.getSlotsShift(structureType)

    /**
     * Undefined can be stored without a type column when the type's hollow value stands for it.
     */
    override fun canEncodeUndefinedWithoutType(type: TypeMirror): Boolean =
        type is PrimitiveTypeMirror && findMapping(type)?.useHollowValueAsUndefined == true

    /**
     * Both structure-field queries go straight to the layouter, without expanding abstract types.
     */
    override fun getFieldInfoBySlot(structuralType: StructuralTypeMirror): Map<Int, StructureFieldInfo> =
        typeLayouter.getFieldInfoBySlot(structuralType)

    override fun getStartSlotByStructureFieldIndex(structuralType: StructuralTypeMirror): List<Int> =
        typeLayouter.getStartSlotByStructureFieldIndex(structuralType)

    /**
     * The set is built once and shared by every instance.
     */
    private companion object {
        /**
         * The natures whose columns have a descriptor.
         */
        val DESCRIBED_NATURES = setOf(PrimitiveTypeNature.String, PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Binary)
    }
}
