/*
 * Builds view definitions through static factories callable from Java: object views with reference
 * and presentation fields, and non-object views keyed by key fields. Fields are assembled from
 * loose parameter objects that FieldConstructorParameters indexes by their class. field() then
 * picks an expression-backed or table-backed field, and typeDomain() folds the type, nullable and
 * facet parameters into one TypeDomain. Wrapper types such as Fields, KeyFields, Indices and
 * SortFields keep the similar list arguments of objectView and nonObjectView from being swapped.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.StringTypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.ObjectTableView
import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Lists
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableSet

object Views {
  /**
   * These parameters carry no per-call data, so one instance of each is built once and handed out
   * by nullable(), bool(), instant() and uuid() on every call.
   */
  private val NULLABLE_FIELD_CONSTRUCTOR_PARAMETER = NullableFieldConstructorParameter(true)
  private val BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER = BooleanTypeFieldConstructorParameter()
  private val INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER = InstantTypeFieldConstructorParameter()
  private val UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER = UUIDTypeFieldConstructorParameter()

  @JvmStatic
  fun keyFields(fields: List<FieldData>): KeyFields {
    return KeyFields(fields)
  }

  @JvmStatic
  fun keyFields(vararg fields: FieldData): KeyFields {
    return keyFields(listOf(*fields))
  }

  @JvmStatic
  fun keyFields(fields0: List<FieldData>, vararg fields1: FieldData): KeyFields {
    // The list and the varargs are merged into one list, so keyFields(listOf(a), b) gives the same
    // result as keyFields(a, b) would.
    val fields = G5Lists.concat(fields0, listOf(*fields1))
    return keyFields(fields)
  }

  @JvmStatic
  fun fields(fields: List<FieldData>): Fields {
    return Fields(fields)
  }

  @JvmStatic
  fun fields(fields0: List<FieldData>, vararg fields1: FieldData): Fields {
    val fields = G5Lists.concat(fields0, listOf(*fields1))
    return Fields(fields)
  }

  @JvmStatic
  fun fields(vararg fields: FieldData): Fields {
    return fields(listOf(*fields))
  }

  @JvmStatic
  fun referenceField(fieldName: String): ReferenceField {
    return ReferenceField(fieldName)
  }

  @JvmStatic
  fun presentationField(fieldName: String): PresentationField {
    return PresentationField(fieldName)
  }

  /**
   * Java callers get overloads that fall back to an empty index set and to SortFields.UNORDERED.
   */
  @JvmStatic
  @JvmOverloads
  fun objectView(
    namespace: NamespaceTerm,
    name: Term,
    referenceField: ReferenceField,
    presentationField: PresentationField,
    fields: Fields,
    indices: Indices = indices(),
    sortFields: SortFields = defaultObjectViewSort()
  ): IObjectView {
    // Both the English and the Russian name must be non-empty; a null form fails with a
    // NullPointerException from !! instead of the IllegalArgumentException from checkArgument.
    Preconditions.checkArgument(name.en()!!.length > 0)
    Preconditions.checkArgument(name.ru()!!.length > 0)
    // Object views are always registered with GLOBAL visibility and refer to the reference and
    // presentation fields by name only.
    return ObjectTableView(
      QNames.create(namespace, name),
      VisibilityScope.GLOBAL,
      fields.fields,
      referenceField.fieldName,
      presentationField.fieldName,
      indices.indices,
      sortFields.sortRules
    )
  }

  @JvmStatic
  @JvmOverloads
  fun nonObjectView(
    namespace: NamespaceTerm,
    name: Term,
    keyFields: KeyFields,
    fields: Fields,
    indices: Indices = indices()
  ): ITableView {
    // Either list alone may be empty, but not both.
    Preconditions.checkArgument(!keyFields.fields.isEmpty() || !fields.fields.isEmpty(), "Some fields should be filled")
    // Key fields come first in the combined field list, and the key is described by the English
    // names of the key fields.
    return TableView(
      QNames.create(namespace, name),
      VisibilityScope.GLOBAL,
      G5Lists.concat(keyFields.fields, fields.fields),
      keyFields.fields.map { it.nameTerm.en() },
      indices.indices,
      false
    )
  }

  @JvmStatic
  fun name(nameTerm: Term): NameFieldConstructorParameter {
    return NameFieldConstructorParameter(nameTerm)
  }

  /**
   * The plain string is wrapped with Term.term before being stored.
   */
  @JvmStatic
  fun name(name: String): NameFieldConstructorParameter {
    return NameFieldConstructorParameter(Term.term(name))
  }

  @JvmStatic
  fun type(typeSet: G5TypeSet): TypeFieldConstructorParameter {
    return TypeFieldConstructorParameter(typeSet)
  }

  @JvmStatic
  fun type(vararg types: IG5Type): TypeFieldConstructorParameter {
    return TypeFieldConstructorParameter(G5TypeSet.typeSet(*types))
  }

  /**
   * Case sensitivity defaults to false, so string(50) is the same as string(50, false).
   */
  @JvmStatic
  @JvmOverloads
  fun string(
    stringLength: Int,
    caseSensitive: Boolean = false
  ): StringFacetFieldConstructorParameter {
    return StringFacetFieldConstructorParameter(stringLength, caseSensitive)
  }

  /**
   * The fractional length is fixed at 0, so number(10) equals number(10, 0).
   */
  @JvmStatic
  fun number(integerPartLength: Int): NumberFacetFieldConstructorParameter {
    return NumberFacetFieldConstructorParameter(integerPartLength, 0)
  }

  @JvmStatic
  fun number(
    integerPartLength: Int,
    fractionalPartLength: Int
  ): NumberFacetFieldConstructorParameter {
    return NumberFacetFieldConstructorParameter(integerPartLength, fractionalPartLength)
  }

  @JvmStatic
  fun bytes(value: Int): BytesFacetFieldConstructorParameter {
    return BytesFacetFieldConstructorParameter(value)
  }

  @JvmStatic
  fun defaultValue(value: Any?): DefaultValueFieldConstructorParameter {
    return DefaultValueFieldConstructorParameter(value)
  }

  @JvmStatic
  fun nullable(): NullableFieldConstructorParameter {
    return NULLABLE_FIELD_CONSTRUCTOR_PARAMETER
  }

  @JvmStatic
  fun bool(): BooleanTypeFieldConstructorParameter {
    return BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER
  }

  @JvmStatic
  fun instant(): InstantTypeFieldConstructorParameter {
    return INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER
  }

  @JvmStatic
  fun uuid(): UUIDTypeFieldConstructorParameter {
    return UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER
  }

  /**
   * The name is required and is read with !!, so a null name value fails with a
   * NullPointerException. A null expression is treated as an empty one. A non-empty expression
   * yields an ExpressionFieldData and the default value is not used. Otherwise a TableFieldData is
   * built that carries the default value.
   */
  @JvmStatic
  fun field(parameters: List<FieldConstructorParameter<*>>): FieldData {
    val parametersMap = FieldConstructorParameters(parameters)
    val nameTerm = parametersMap[NameFieldConstructorParameter::class.java].value
    val expression = parametersMap[ExpressionFieldConstructorParameter::class.java].value ?: ""
    return if (expression.isNotEmpty()) ExpressionFieldData(nameTerm!!, typeDomain(parametersMap), expression) else TableFieldData(
      nameTerm!!, typeDomain(parametersMap), parametersMap[DefaultValueFieldConstructorParameter::class.java]
        .value
    )
  }

  /**
   * The type value and the nullable value are both read with !!, so each must resolve to a
   * non-null value. For example, type(T) together with nullable() yields the types {T,
   * NullG5Type}.
   */
  @JvmStatic
  fun typeDomain(parametersMap: FieldConstructorParameters): TypeDomain {
    val types = ImmutableSet.builder<IG5Type>()
    types.addAll(parametersMap[TypeFieldConstructorParameter::class.java].value!!)
    if (parametersMap[NullableFieldConstructorParameter::class.java].value!!) {
      types.add(NullG5Type.INSTANCE)
    }
    val qualifiers: MutableList<ITypeQualifier> = ArrayList<ITypeQualifier>()
    // The string and number facets are detected with containsKey. The bytes facet is instead
    // detected by a null check on its value.
    if (parametersMap.containsKey(StringFacetFieldConstructorParameter::class.java)) {
      val stringFacet =
        parametersMap[StringFacetFieldConstructorParameter::class.java].value as TableFieldStringFacet?
      qualifiers.add(StringTypeQualifier.create(stringFacet!!.length, stringFacet.caseSensitive))
    }
    if (parametersMap.containsKey(NumberFacetFieldConstructorParameter::class.java)) {
      val numberParameters =
        parametersMap[NumberFacetFieldConstructorParameter::class.java]
      qualifiers.add(
        NumberTypeQualifier(
          numberParameters.value!!.integerPartLength,
          numberParameters.value.fractionalPartLength
        )
      )
    }
    // A non-null byte length adds a BytesTypeQualifier, whose second argument is always false
    // here.
    val bytesLength: Int? = parametersMap[BytesFacetFieldConstructorParameter::class.java].value
    if (bytesLength != null) {
      qualifiers.add(BytesTypeQualifier(bytesLength, false))
    }
    return TypeDomain(types.build(), qualifiers)
  }

  @JvmStatic
  fun field(vararg parameters: FieldConstructorParameter<*>): FieldData {
    return field(listOf(*parameters))
  }

  @JvmStatic
  @JvmOverloads
  fun index(
    name: Term,
    names: List<String>,
    includedNames: List<String> = emptyList()
  ): TableIndexData {
    // Only the last flag differs from uniqueIndex(). The included names default to an empty list.
    return TableIndexData(name, names, includedNames, false)
  }

  @JvmStatic
  @JvmOverloads
  fun uniqueIndex(
    name: Term,
    names: List<String>,
    includedNames: List<String> = emptyList()
  ): TableIndexData {
    return TableIndexData(name, names, includedNames, true)
  }

  @JvmStatic
  fun indices(indices: List<TableIndexData>): Indices {
    return Indices(indices)
  }

  @JvmStatic
  fun indices(vararg indices: TableIndexData): Indices {
    return indices(listOf(*indices))
  }

  @JvmStatic
  fun sortFields(rules: List<SortRuleData>): SortFields {
    // An empty rule list maps to the shared UNORDERED value, so sortFields(emptyList()) returns
    // the same object as defaultObjectViewSort().
    return if (rules.isEmpty()) SortFields.UNORDERED else SortFields(rules)
  }

  @JvmStatic
  fun defaultObjectViewSort(): SortFields {
    return SortFields.UNORDERED
  }
}
