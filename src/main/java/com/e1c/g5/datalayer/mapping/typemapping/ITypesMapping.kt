package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceDescription
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceValueHelper
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain

/**
 * Primitive types to lib essences mapping interface
 */
interface ITypesMapping {

  /**
   * Type mapping factory
   */
  val essenceDescription: IDbFieldEssenceDescription

  /**
   * Value helper
   */
  val valueHelper: IDbFieldEssenceValueHelper<*>

  /**
   * Source type map
   */
   val typeMap: PrimitiveTypeMap

  /**
   * Finds mapping for the [nature]
   * @return mapping for the [nature] if found, otherwise returns `null`
   */
  fun findMapping(nature: PrimitiveTypeNature): TypeMapping?

  /**
   * Gets mapping for the [nature]
   * @return type mapping for the [nature]
   * @throws IllegalArgumentException if mapping not defined
   */
  fun getMapping(nature: PrimitiveTypeNature): TypeMapping {
    // requireNotNull throws IllegalArgumentException, and the message lambda is evaluated only
    // when no mapping exists.
    return requireNotNull(findMapping(nature)) {
      "Mapping for nature '$nature' not fond"
    }
  }

  /**
   * Finds mapping for the [type]
   * @return [TypeMapping] for the [type] if found, otherwise returns `null`
   */
  fun findMapping(type: PrimitiveTypeMirror): TypeMapping? {
    // Lookup goes by nature alone, so every mirror with the same nature gets the same mapping.
    // Overriding findMapping(nature) therefore changes this overload and both getMapping overloads
    // too.
    return findMapping(type.nature)
  }

  /**
   * Gets db type mapping for the [type]
   * @return mapping for the [type]
   * @throws IllegalArgumentException if mapping not defined
   */
  fun getMapping(type: PrimitiveTypeMirror): TypeMapping {
    // Unlike the nature-based overload, this names the type through its en() qualified name. The
    // name is built only on failure, so successful lookups never touch qNames.
    return requireNotNull(findMapping(type)) {
      "Mapping for type '${type.qNames.en().fullName}' not found"
    }
  }

  /**
   * Builds types essences
   *
   * _NOTE:_ For container types the parameters is sequence of
   * the first slot types always:
   *
   * | Type       | Containing item types    |
   * |------------|--------------------------|
   * | __Primitives:__
   * | Int        | Int                      |
   * | Boolean    | Boolean                  |
   * | String     | String                   |
   * | Date       | Date                     |
   * | DateTime   | DateTime                 |
   * | UUID       | UUID                     |
   * | Bytes      | Bytes                    |
   * | __Reference:__
   * | Reference(UUID) | UUID                |
   * | Reference(Int)  | Int or UUID         |
   * | __Container:__
   * | Array(<S>) | Int, <S>                 |
   * | Map(<K>,<V>)| Int, (<K>,<V>)          |
   *
   * @param types types
   * @return list of types essence forming slot layout
   */
  fun getEssences(types: Set<TypeMirror>): List<Set<IDbFieldEssence>>

  /**
   * Builds essences for the [typeDomain]
   * @see [getEssences]
   */
  fun getEssences(typeDomain: TypeMirrorDomain): List<Set<IDbFieldEssence>> {
    // The layout depends only on the domain's type set. Two domains with equal type sets therefore
    // yield the same list of slot essence sets.
    return getEssences(typeDomain.typeSet)
  }

  /**
   * Gets essence type descriptor element
   * @param typeDomain type domain
   * @param slotIndex slot's index within domain types layout
   * @param essence input essence
   * @return sub type descriptor based on layout [slotIndex]-th slot,
   * or `null`, if the [essence] has no type descriptor
   */
  fun getEssenceTypeDescriptor(typeDomain: TypeMirrorDomain, slotIndex: Int, essence: IDbFieldEssence): TypeDescriptor?

  /**
   * Is slot order is nullable
   * @param typeDomain type domain
   * @param slotIndex slot's index within domain types layout
   */
  fun isSlotNullable(typeDomain: TypeMirrorDomain, slotIndex: Int): Boolean

  /**
   * Gets essence type descriptor element and its nullability
   * @param typeDomain type domain
   * @param slotIndex slot's index within domain types layout
   * @param essence input essence
   * @return sub type descriptor based on layout [slotIndex]-th slot,
   * or `null`, if the [essence] has no type descriptor
   */
  fun getEssenceTypeDescriptorAndNullability(
    typeDomain: TypeMirrorDomain,
    slotIndex: Int,
    essence: IDbFieldEssence
  ): DescriptorAndNullability

  /**
   * Get type slots shift
   *
   * @param structureType the type by which shift should be chosen
   * @return slot shift
   */
  fun getSlotsShift(structureType: StructuralTypeMirror): Int

  /**
   * Can encode `undefined` value without type specification
   *
   * @param type the input field type
   * @return `true` if no type required, `false` otherwise
   */
  fun canEncodeUndefinedWithoutType(type: TypeMirror): Boolean

  /**
   * Provides flat-to-structured mapping info by slot index for the structural type
   * that own key's type is reference [StructuralTypeMirror.Value.Reference.ByIndex]
   *
   * @param structuralType a structural type
   * @return a map where the key represents a slot index, and value
   * is [StructureFieldInfo]
   * (to find in this map a value expects passed in the mapping iteration the first break condition)
   */
  fun getFieldInfoBySlot(structuralType: StructuralTypeMirror): Map<Int, StructureFieldInfo>

  /**
   * Provides flat-to-structured mapping info by each field or item of the structural type.
   * For each item should be provided, regardless, is it a [StructuralTypeMirror.Value.Container] or
   * a [StructuralTypeMirror.Composite]
   *
   * @param structuralType a structural type
   * @return a list where each index is a field index or item index, and a value is a slot index
   */
  fun getStartSlotByStructureFieldIndex(structuralType: StructuralTypeMirror): List<Int>
}
