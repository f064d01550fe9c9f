/*
 * Builds view metadata and its fields through static factory functions that can be called from
 * Kotlin or Java. Helper functions produce small wrapper values, such as field lists, key fields,
 * reference and presentation names, indices and sort rules. A view builder then checks the name
 * and unpacks these wrappers into the metadata constructor. Fields are assembled from parameter
 * objects: field() gathers them into a FieldConstructorParameters lookup keyed by parameter class,
 * and typeDomain() turns the type, nullable and facet entries into a TypeDomain. Index column
 * names given as Terms are reduced to their en() strings.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.StringTypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyNonObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualObjectViewMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Lists
import com.google.common.base.Preconditions.checkArgument
import com.google.common.collect.ImmutableSet

/**
 * DSL builders for view metadata.
 */
public object ViewsMd {

    /**
     * Key fields are kept apart from ordinary fields so that nonObjectView can put them first and
     * record their en() names as the key.
     */
    @JvmStatic
    public fun keyFields(fields: List<FieldMetadata>): KeyFields = KeyFields(fields)

    @JvmStatic
    public fun keyFields(vararg fields: FieldMetadata): KeyFields = keyFields(listOf(*fields))

    /**
     * The list elements come first, then the varargs in call order.
     */
    @JvmStatic
    public fun keyFields(fields0: List<FieldMetadata>, vararg fields1: FieldMetadata): KeyFields =
            keyFields(G5Lists.concat(fields0, listOf(*fields1)))

    @JvmStatic
    public fun fields(fields: List<FieldMetadata>): Fields = Fields(fields)

    @JvmStatic
    public fun fields(fields0: List<FieldMetadata>, vararg fields1: FieldMetadata): Fields =
            fields(G5Lists.concat(fields0, listOf(*fields1)))

    @JvmStatic
    public fun fields(vararg fields: FieldMetadata): Fields = fields(listOf(*fields))

    @JvmStatic
    public fun referenceField(fieldName: String): ReferenceField = ReferenceField(fieldName)

    /**
     * Only the en() form of the term becomes the field name.
     */
    @JvmStatic
    public fun referenceField(term: Term): ReferenceField = referenceField(term.en())

    @JvmStatic
    public fun presentationField(fieldName: String): PresentationField = PresentationField(fieldName)

    @JvmStatic
    public fun presentationField(term: Term): PresentationField = presentationField(term.en())

    @JvmStatic
    @JvmOverloads
    public fun objectView(namespace: NamespaceTerm,
                   name: Term,
                   scope: VisibilityScope,
                   referenceField: ReferenceField,
                   presentationField: PresentationField,
                   fields: Fields,
                   indices: Indices = indices(),
                   sortFields: SortFields = defaultObjectViewSort()
    ): ObjectTableViewMetadata {
        // checkArgument throws IllegalArgumentException when either the en() or the ru() form of
        // the name is empty, so both forms must be filled.
        checkArgument(name.en().isNotEmpty())
        checkArgument(name.ru().isNotEmpty())

        // Reference and presentation fields reach the metadata only as the names held by their
        // wrappers.
        return ObjectTableViewMetadata(
                QNames.create(namespace, name), scope,
                fields.fields, indices.indices,
                referenceField.name, presentationField.name,
                sortFields.sortRules
        )
    }

    @JvmStatic
    @JvmOverloads
    public fun emptyObjectView(namespace: NamespaceTerm,
                        name: Term,
                        scope: VisibilityScope,
                        referenceField: ReferenceField,
                        presentationField: PresentationField,
                        fields: Fields,
                        sortFields: SortFields = defaultObjectViewSort()
    ): EmptyObjectViewMetadata {
        checkArgument(name.en().isNotEmpty())
        checkArgument(name.ru().isNotEmpty())

        return EmptyObjectViewMetadata(
                QNames.create(namespace, name), scope,
                fields.fields, referenceField.name, presentationField.name,
                sortFields.sortRules
        )
    }

    /**
     * Key fields are passed only as their en() names, and their metadata is not merged into the
     * field list as it is in nonObjectView.
     */
    @JvmStatic
    public fun emptyNonObjectView(namespace: NamespaceTerm,
                           name: Term,
                           scope: VisibilityScope,
                           fields: Fields,
                           keyFields: KeyFields
    ): EmptyNonObjectViewMetadata {
        checkArgument(name.en().isNotEmpty())
        checkArgument(name.ru().isNotEmpty())

        return EmptyNonObjectViewMetadata(
                QNames.create(namespace, name), scope,
                fields.fields,
                keyFields.fields.map { it.nameTerm.en() }
        )
    }

    @JvmStatic
    @JvmOverloads
    public fun virtualObjectView(namespace: NamespaceTerm,
                                 name: Term,
                                 scope: VisibilityScope,
                                 referenceField: ReferenceField,
                                 presentationField: PresentationField,
                                 fields: Fields,
                                 sortFields: SortFields = defaultObjectViewSort()
    ): VirtualObjectViewMetadata {
        checkArgument(name.en().isNotEmpty())
        checkArgument(name.ru().isNotEmpty())

        return VirtualObjectViewMetadata(
                QNames.create(namespace, name), scope, fields.fields, referenceField.name,
                presentationField.name, sortFields.sortRules, emptyList()
        )
    }

    /**
     * Converts namespace and name into QNames and delegates. Unlike the object-view builders, it
     * does not check the name forms for emptiness.
     */
    @JvmStatic
    @JvmOverloads
    public fun nonObjectView(namespace: NamespaceTerm,
                      name: Term,
                      scope: VisibilityScope,
                      keyFields: KeyFields,
                      fields: Fields,
                      indices: Indices = indices()
    ): TableViewMetadata {
        val qNames = QNames.create(namespace, name)
        return nonObjectView(qNames, scope, keyFields, fields, indices)
    }

    @JvmStatic
    @JvmOverloads
    public fun nonObjectView(qNames: QNames,
                      scope: VisibilityScope,
                      keyFields: KeyFields,
                      fields: Fields,
                      indices: Indices = indices()
    ): TableViewMetadata {
        // Rejects a view that has no key fields and no other fields; either list being non-empty
        // is enough.
        checkArgument(keyFields.fields.isNotEmpty() || fields.fields.isNotEmpty(), "Some fields should be filled")
        // Key fields go first. For example, keys [id] and fields [a, b] give fields [id, a, b] and
        // key names ["id"].
        return TableViewMetadata(qNames, scope, G5Lists.concat(keyFields.fields, fields.fields),
                keyFields.fields.map { it.nameTerm.en() }, indices.indices)
    }

    /**
     * Wraps the plain string with Term.term before building the parameter.
     */
    @JvmStatic
    public fun name(value: String): NameFieldConstructorParameter = name(Term.term(value))

    @JvmStatic
    public fun name(value: Term): NameFieldConstructorParameter = NameFieldConstructorParameter(value)

    @JvmStatic
    public fun type(typeSet: G5TypeSet): TypeFieldConstructorParameter = TypeFieldConstructorParameter(typeSet)

    @JvmStatic
    public fun type(vararg types: IG5Type): TypeFieldConstructorParameter =
            type(G5TypeSet.typeSet(*types))

    @JvmStatic
    public fun string(stringLength: Int): StringFacetFieldConstructorParameter =
            StringFacetFieldConstructorParameter(stringLength)

    /**
     * Shorthand for a whole-number facet, so number(10) equals number(10, 0).
     */
    @JvmStatic
    public fun number(integerPartLength: Int): NumberFacetFieldConstructorParameter =
            NumberFacetFieldConstructorParameter(integerPartLength, 0)

    @JvmStatic
    public fun number(integerPartLength: Int, fractionalPartLength: Int): NumberFacetFieldConstructorParameter =
            NumberFacetFieldConstructorParameter(integerPartLength, fractionalPartLength)

    @JvmStatic
    public fun bytes(value: Int): BytesFacetFieldConstructorParameter =
            BytesFacetFieldConstructorParameter(value)

    @JvmStatic
    public fun defaultValue(value: IValueRtMetadata): DefaultValueFieldConstructorParameter =
            DefaultValueFieldConstructorParameter(value)

    /**
     * Returns one shared instance on every call; its true value makes typeDomain add NullG5Type.
     */
    @JvmStatic
    public fun nullable(): NullableFieldConstructorParameter = NULLABLE_FIELD_CONSTRUCTOR_PARAMETER

    private val NULLABLE_FIELD_CONSTRUCTOR_PARAMETER = NullableFieldConstructorParameter(true)

    @JvmStatic
    public fun bool(): BooleanTypeFieldConstructorParameter = BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER

    @JvmStatic
    public fun instant(): InstantTypeFieldConstructorParameter = INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER

    @JvmStatic
    public fun uuid(): UUIDTypeFieldConstructorParameter = UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER

    /**
     * These are created once with no arguments and shared, so each call of bool(), instant() or
     * uuid() returns the same object.
     */
    private val BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER = BooleanTypeFieldConstructorParameter()
    private val INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER = InstantTypeFieldConstructorParameter()
    private val UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER = UUIDTypeFieldConstructorParameter()

    @JvmStatic
    public fun field(parameters: List<FieldConstructorParameter<*>>): FieldMetadata {
        val parametersMap = FieldConstructorParameters(parameters)

        // nameTerm is dereferenced with !! below, so a null name value throws
        // NullPointerException.
        val nameTerm = parametersMap.get(NameFieldConstructorParameter::class.java).value

        // A null expression value counts as an empty string, which selects the table-field branch.
        val expression= parametersMap.get(ExpressionFieldConstructorParameter::class.java).value ?: ""

        // A non-empty expression gives an ExpressionFieldMetadata, which gets no default value.
        // Otherwise a TableFieldMetadata receives the default-value parameter's value.
        return if (expression.isNotEmpty()){
            ExpressionFieldMetadata(nameTerm!!,
                    typeDomain(parametersMap),
                    expression)
        } else {
            TableFieldMetadata(nameTerm!!,
                    typeDomain(parametersMap),
                    parametersMap.get(DefaultValueFieldConstructorParameter::class.java).value)
        }

    }

    /**
     * Public, so callers that hold a FieldConstructorParameters can compute a type domain without
     * building a field.
     */
    @JvmStatic
    public fun typeDomain(parametersMap: FieldConstructorParameters): TypeDomain {
        // ImmutableSet drops duplicate types and keeps first-insertion order, so the declared
        // types come before NullG5Type.
        val types = ImmutableSet.builder<IG5Type>()

        // The type parameter must yield a non-null value, or !! throws NullPointerException.
        types.addAll(parametersMap.get(TypeFieldConstructorParameter::class.java).value!!)

        // The nullable flag is also dereferenced with !!, so the lookup must return a non-null
        // Boolean.
        if (parametersMap.get(NullableFieldConstructorParameter::class.java).value!!) {
            types.add(NullG5Type.INSTANCE)
        }

        // Qualifiers are appended in the fixed order string, number, bytes, whatever order the
        // parameters were passed in.
        val qualifiers = mutableListOf<ITypeQualifier>()
        parametersMap.get(StringFacetFieldConstructorParameter::class.java).value?.let {
            qualifiers.add(StringTypeQualifier.create(it))
        }
        // The number facet is guarded by containsKey rather than a null check, and its value is
        // then dereferenced with !!.
        if (parametersMap.containsKey(NumberFacetFieldConstructorParameter::class.java)) {
            val numberParameters = parametersMap.get(NumberFacetFieldConstructorParameter::class.java)

            qualifiers.add(NumberTypeQualifier(numberParameters.value!!.integerPartLength,
                    numberParameters.value.fractionalPartLength))
        }
        // The bytes length goes into BytesTypeQualifier with its second argument fixed at false.
        parametersMap.get(BytesFacetFieldConstructorParameter::class.java).value?.let {
            qualifiers.add(BytesTypeQualifier(it, false))
        }

        return TypeDomain(types.build(), qualifiers)
    }

    @JvmStatic
    public fun field(vararg parameters: FieldConstructorParameter<*>): FieldMetadata = field(listOf(*parameters))


    /**
     * Passes false as the last argument; uniqueIndex passes true for the same inputs.
     */
    @JvmStatic
    @JvmOverloads
    public fun index(nameTerm: Term, names: List<String>, includedNames: List<String> = emptyList()): TableIndexData
            = TableIndexData(nameTerm, names, includedNames, false)

    @JvmStatic
    @JvmOverloads
    @JvmName("indexTerms")
    public fun index(nameTerm: Term, names: List<Term>, includedNames: List<Term> = emptyList()): TableIndexData
            = index(nameTerm, names.map { it.en() }, includedNames.map { it.en() })

    @JvmStatic
    @JvmOverloads
    public fun uniqueIndex(nameTerm: Term, names: List<String>, includedNames: List<String> = emptyList()): TableIndexData
            = TableIndexData(nameTerm, names, includedNames, true)

    /**
     * For the same erasure reason, Java callers use uniqueIndexTerms.
     */
    @JvmStatic
    @JvmOverloads
    @JvmName("uniqueIndexTerms")
    public fun uniqueIndex(nameTerm: Term, names: List<Term>, includedNames: List<Term> = emptyList()): TableIndexData
            = uniqueIndex(nameTerm, names.map { it.en() }, includedNames.map { it.en() })


    @JvmStatic
    public fun indices(indices: List<TableIndexData>): Indices = Indices(indices)

    @JvmStatic
    public fun indices(vararg indices: TableIndexData): Indices = indices(indices.toList())

    /**
     * An empty rule list maps to the shared SortFields.UNORDERED, so an explicit empty sort equals
     * the default.
     */
    @JvmStatic
    public fun sortFields(rules: List<SortRuleData>): SortFields =
            if (rules.isEmpty()) SortFields.UNORDERED else SortFields(rules)

    @JvmStatic
    public fun defaultObjectViewSort(): SortFields = SortFields.UNORDERED
}
