/*
 * Validates the attributes an entity names for per-object permission computing and turns the
 * accepted ones into an index definition and a storable structure layout. checkUsedWithEnabledRls
 * decides from the RLS flags whether computing applies at all. validateAndProduceAttributesModels
 * resolves the listed names against non-system attribute models, or falls back to the default-RLS
 * list when none are given. Rejected names are reported through the diagnostics reporter and
 * processing carries on. validateAndProduceIndex checks that the chosen attributes fit one index,
 * and producePermissionsComputeDataLayout builds the fields, a single constructor and migration
 * parameters, then passes them to the storable structural type helper.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.mapping.g5specific.IndexValidationError
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidator
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureFieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FtsSettingsRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import org.eclipse.emf.ecore.EObject
import kotlin.jvm.JvmStatic

/**
 * Responsible for processing attributes used for compute rls permissions, i.e. validating and building indexes
 */
object PermissionComputeAttributesProcessor {
    /**
     * Index name given to every TableIndexData that validateAndProduceIndex returns, so every
     * entity's permissions compute data index carries the same name.
     */
    private val PRIVILEGES_COMPUTE_DATA_INDEX_NAME = Term.term("privCompData")

    /**
     * Parsed once and wrapped as value metadata; its only use is as the identifier field of the
     * reference value stored under migrationOnlyFieldDefaultValue in
     * producePermissionsComputeDataLayout.
     */
    private val FAKE_DEFAULT_REFERENCE_ID_MD: IValueRtMetadata =
        IValueRtMetadata.wrap(FastUUID.parseUUID("ffffffff-ffff-ffff-ffff-ffffffffffff"))

    /**
     * Responsible for validating rls attributes
     */
    @JvmStatic
    fun checkUsedWithEnabledRls(
        rlsEnabled: Boolean,
        permissionsComputeAttributes: List<AttributeName>,
        hasDefaultRls: Boolean,
        services: IProduceTimeServices
    ): Boolean {
        // Используются разрешения доступа по умолчанию, но атрибуты для расчета указаны
        if (rlsEnabled && permissionsComputeAttributes.isNotEmpty() && hasDefaultRls) {
            // The diagnostic is attached to the first listed attribute only, so one message is
            // produced however many attributes were listed; the false result tells the caller
            // computing is off even though rlsEnabled is true.
            services.diagnosticsReporter().addDiagnostics(
                permissionsComputeAttributes[0],
                IMessageList.messages.attributes_for_permissions_computing_assignment_with_standard_permisiions_is_prohibited()
            )
            // Считаем что расчет доступа не используется
            return false;
        }

        // Расчет доступа отключен, но атрибуты для расчета указаны
        if (!rlsEnabled && permissionsComputeAttributes.isNotEmpty()) {
            // No early return here: control falls through and returns rlsEnabled, which is false
            // on this path anyway.
            services.diagnosticsReporter().addDiagnostics(
                permissionsComputeAttributes[0],
                IMessageList.messages.attributes_for_permissions_computing_assignment_without_using_setting_compute_permissions_for_each_object_is_prohibited()
            )
        }
        // Outcomes: enabled with a non-empty list and default RLS gives false plus a diagnostic;
        // enabled otherwise gives true; disabled with a non-empty list gives false plus a
        // diagnostic; disabled with an empty list gives false silently.
        return rlsEnabled
    }

    /**
     * Responsible for validating rls attributes. Also responsible for necessary attributes models building.
     *
     * @param [accessControl] an RLS settings element, permission compute attributes added to it and checked
     * @param [allAttributesModelsIncludeSys] all attribute models, including sys
     * @param [allCollectionAttributeModelsIncludeSys] all collection attribute models, including sys
     * @param [additionalValidator] an additional validator for additional object types allowed to use as permission compute attribute
     */
    @JvmStatic
    fun validateAndProduceAttributesModels(
        accessControl: EObject,
        permissionsComputeAttributes: List<AttributeName>,
        allAttributesModelsIncludeSys: List<EntityAttributeProduceTimeModel>,
        allCollectionAttributeModelsIncludeSys: List<EntityCollectionAttributeProduceTimeModel>,
        hasDefaultRls: Boolean,
        defaultRlsAttributesForPermissionsCompute: List<Term>?,
        services: IProduceTimeServices,
        additionalValidator: ((AttributeName, List<EntityAttributeProduceTimeModel>, IProduceTimeServices) -> Boolean)?,
    ): MutableList<EntityAttributeProduceTimeModel> {
        // Убираем системные атрибуты
        val allAttributesModels = allAttributesModelsIncludeSys.filter { !it.name.isSys }
        // Only the name terms of non-system collection attributes are kept, so a name that matches
        // only a system collection is not flagged as multi-valued by
        // checkIfAttributeIsMultipleFields.
        val allCollectionAttributeModelsNameTerms =
            allCollectionAttributeModelsIncludeSys.filter { !it.nameTerm.isSys }.map { it.nameTerm }
        // Парсим и проверяем атрибуты заданные для расчета доступа
        val attributeModelsForPermissionsCompute = ArrayList<EntityAttributeProduceTimeModel>()
        // A non-empty explicit list is validated name by name; an empty one switches to the
        // default-RLS branch below.
        if (permissionsComputeAttributes.isNotEmpty()) {
            // attributeWasFound works as a handled flag: once a stage sets it, the later stages
            // skip the name, and the not-found diagnostic is reported only when every stage left
            // it false.
            for (attributeName in permissionsComputeAttributes) {
                // существующий атрибут; если мультиатрибут, то ошибка
                var attributeWasFound =
                    checkIfAttributeIsMultipleFields(attributeName, allCollectionAttributeModelsNameTerms, services)
                // Дополнительные проверки для конкретной сущности
                if (!attributeWasFound) {
                    // The validator's result is inverted: a false answer marks the name as
                    // handled, so the lookup and not-found report are skipped, while true or a
                    // null validator leaves it to the ordinary lookup; the validator sees system
                    // attributes too.
                    attributeWasFound = additionalValidator?.invoke(attributeName, allAttributesModelsIncludeSys, services)?.not() ?: false
                }
                // Проверка атрибута на возможность использования
                if (!attributeWasFound) {
                    // The lookup covers non-system models only, so a system attribute name that
                    // the additional validator did not claim ends up reported as not found.
                    val attributeModel = allAttributesModels.find { it.name.hasValue(attributeName.name) }
                    if (attributeModel != null) {
                        // атрибут был найден
                        attributeWasFound = true
                        // Проверка на дубли
                        if (attributeModelsForPermissionsCompute.none { it.name.en() == attributeModel.name.en() }) {
                            // validateAttribute only reports problems, so the model is added even
                            // when it has illegal facets, and the returned list can include
                            // attributes that produced diagnostics.
                            validateAttribute(attributeName, attributeModel, services)
                            attributeModelsForPermissionsCompute.add(attributeModel)
                        } else {
                            services.diagnosticsReporter().addDiagnostics(
                                attributeName,
                                IMessageList.messages.duplicated_attribute_for_permissions_computing__0(attributeName.name)
                            )
                        }
                    }
                }
                // Если атрибут не был найден вообще, то ошибка
                if (!attributeWasFound) {
                    services.diagnosticsReporter().addDiagnostics(
                        attributeName,
                        IMessageList.messages.attribute_not_found(attributeName.name)
                    )
                }
            }
        } else {
            // Если в rls указан дефолтный фильтр, пытаемся использовать настройки по умолчанию
            when {
                hasDefaultRls -> {
                    // With default RLS and no explicit attributes, a missing or empty default list
                    // is treated as a configuration error and thrown rather than reported as a
                    // diagnostic.
                    if (defaultRlsAttributesForPermissionsCompute.isNullOrEmpty()) {
                        throw IllegalStateException("Отсутствует список реквизитов для расчета разрешений доступа по умолчанию")
                    }
                    // Returns the default attributes directly, skipping per-attribute validation;
                    // getNecessaryAttrsForDefaultRls throws if any default name has no matching
                    // model.
                    return getNecessaryAttrsForDefaultRls(
                        defaultRlsAttributesForPermissionsCompute,
                        allAttributesModels
                    )
                }

                else -> { // default log error
                    // Если в наборе нет атрибутов для расчета, и это не rls по умолчанию, то ошибка
                    services.diagnosticsReporter().addDiagnostics(
                        accessControl,
                        IMessageList.messages.no_attributes_found_for_permissions_for_objects_computing()
                    )
                }
            }
        }
        // The list can be empty, for example when every listed name failed or when neither
        // explicit nor default attributes exist; in those cases the diagnostics explain why.
        return attributeModelsForPermissionsCompute
    }

    /**
     * Validates attributes indexes
     */
    @JvmStatic
    fun validateAndProduceIndex(
        descriptor: NativeProjectElementDescriptor,
        attributeModelsForPermissionsCompute: List<EntityAttributeProduceTimeModel>,
        permissionComputeAttributes: List<EObject>,
        modelsToFields: Map<EntityAttributeProduceTimeModel, FieldMetadata>,
        services: IProduceTimeServices
    ): TableIndexData? {
        // The registry comes from the descriptor's namespace context and translates each field's
        // type domain into the form IndexValidator checks.
        val typeMirrorRegistry = services.getTypeMirrorRegistry(services.getNsContext(descriptor))
        // associateWith keeps the list order in its map; every model must have an entry in
        // modelsToFields, otherwise the !! throws a NullPointerException.
        val indexKeyFields = attributeModelsForPermissionsCompute.associateWith {
            TypeDomainUtils.translateTypeDomain(
                typeMirrorRegistry,
                modelsToFields[it]!!.typeDomain
            )
        }
        val indexValidationResult =
            IndexValidator(services.typesMapping()).validateIndexFields(indexKeyFields)
        // Only the first error of each kind is used, and the size error is checked before the
        // columns error, so when both occur only the size violation is reported.
        val indexSizeError =
            indexValidationResult.errors.filterIsInstance<IndexValidationError.SizeError<*>>().firstOrNull()
        val indexColmmnsCountError =
            indexValidationResult.errors.filterIsInstance<IndexValidationError.ColumnsError<*>>().firstOrNull()
        if (indexSizeError != null) {
            // The diagnostic attaches to the first element of permissionComputeAttributes, so that
            // list must be non-empty whenever validation fails; returning null means no index is
            // produced.
            services.diagnosticsReporter().addDiagnostics(
                permissionComputeAttributes[0],
                IMessageList.messages.permissions_compute_data_index_total_size_violation(
                    indexSizeError.currentSize,
                    indexSizeError.maxSize
                )
            )
            return null
        }
        if (indexColmmnsCountError != null) {
            services.diagnosticsReporter().addDiagnostics(
                permissionComputeAttributes[0],
                IMessageList.messages.permissions_compute_data_index_quantity_violation(
                    indexColmmnsCountError.currentColumnsQuantity,
                    indexColmmnsCountError.maxColummnsQuantity
                )
            )
            return null
        }

        // Index columns are the models' English names in the given order, e.g. attributes Owner
        // then Region give the column list [Owner, Region].
        val indexData = TableIndexData(
            PRIVILEGES_COMPUTE_DATA_INDEX_NAME,
            attributeModelsForPermissionsCompute.map { it.name.en() },
            emptyList(),
            false
        )
        return indexData
    }

    /**
     * Produces structure layout for technical storable structural type used to compute permissions for rls
     *
     * @param [permissionsComputeDataType] a technical storable structural type used to compute permissions for rls
     * @param [attrs] attributes that will be included in permissions compute data
     * @param [services] produce time services
     * @param [viewName] the qname of the view that keeps rls permissions data, may be null
     */
    @JvmStatic
    fun producePermissionsComputeDataLayout(
        permissionsComputeDataType: G5EntityPermissionsComputeDataProjectType,
        attrs: Collection<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices,
        viewName: QNames?
    ) {
        // The builder is bound to the compute data type before the loop adds one field per
        // attribute.
        val layoutBuilder = StorableStructureLayoutExRtMetadataBuilder.create()
            .setType(permissionsComputeDataType)
        // One constructor argument per attribute, each pointing at the field with the same
        // position, so constructor parameter order matches field order.
        val constructorArgs = ArrayList<IConstructorArgRtMetadata>(attrs.size)
        val additionalFieldMigrationParameters: MutableMap<Term, MutableMap<String, ParameterValueMetadata>> = mutableMapOf()
        for ((index, attr) in attrs.withIndex()) {
            constructorArgs.add(
                ConstructorArgRtMetadataBuilder.create()
                    .setFieldIndex(index)
                    .setUseFieldInitAsDefaultValue(false)
                    .build()
            )
            // Each field copies id, names and types from the attribute, takes copies of both facet
            // lists, and marks an initial value only when the attribute has a default value.
            val fieldMd = StorableStructureFieldExRtMetadataBuilder.create()
                .setId(attr.id)
                .setNames(attr.name)
                .setTypes(attr.typeSet)
                .setPrimaryFacets(MdCollectionsBuilder.copyList(attr.primaryFacets))
                .setSecondaryFacets(MdCollectionsBuilder.copyList(attr.secondaryFacets))
                .setReadOnly(false)
                .setHasInitialValue(attr.defaultValue != null)
                .setInitValue(attr.defaultValue)
                .build()

            // Only the attribute carrying the reference attribute id receives an extra migration
            // parameter; the others add nothing to additionalFieldMigrationParameters.
            if (attr.id == EntityConstants.REFERENCE_ATTRIBUTE_UUID) {
                // checkNotNull throws IllegalStateException when the type set is empty or has more
                // than one type, and require throws IllegalArgumentException when that single type
                // is not a reference type.
                val referenceType = checkNotNull(attr.typeSet.singleOrNull()) { "Expected single reference type, but got ${attr.typeSet}" }

                require(referenceType is IReferenceType) { "Expected reference type, but got $referenceType" }
                // The reference type is cast to IG5StructuralType so a structural value can be
                // built whose identifier field holds the shared placeholder identifier.
                val fakeDefaultReference: StructuralValueRtMetadata = StructuralValueRtMetadata.builder()
                    .setType(referenceType as IG5StructuralType)
                    .setFieldValue(
                        G5ObjectReferenceProjectType.IDENTIFIER_NAME,
                        FAKE_DEFAULT_REFERENCE_ID_MD
                    )
                    .build()
                // Parameters are grouped per attribute name term; getOrPut creates that
                // attribute's inner map the first time and reuses it afterwards.
                additionalFieldMigrationParameters.getOrPut(attr.name, { mutableMapOf() })["migrationOnlyFieldDefaultValue"] =
                    ParameterValueMetadataBuilder.create().setValue(fakeDefaultReference).build()
            }
            // Fields are added in iteration order, which keeps them aligned with the constructor
            // argument indexes set above.
            layoutBuilder.addFieldsMd(fieldMd)
        }

        // Only attributes that define an FTS field contribute here, so the list may be empty.
        val ftsFields = attrs.mapNotNull { it.ftsField }

        val permissionsComputeDataFtsSettings = FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
            permissionsComputeDataType, false, ftsFields, services
        )

        // A single constructor taking every attribute in field order is registered on the layout.
        layoutBuilder.addCtorsMd(
            ConstructorRtMetadataBuilder.create()
                .setArgs(MdCollectionsBuilder.wrapList(constructorArgs))
                .build()
        )

        // Nothing is returned; the built layout, view name in English or null, FTS settings and
        // migration parameters are handed to the helper together with services.
        StorableStructuralTypeRtMetadataHelper.produceStorableStructuralTypeMetadata(
            permissionsComputeDataType,
            layoutBuilder.build(),
            viewName?.en(),
            permissionsComputeDataFtsSettings,
            additionalFieldMigrationParameters,
            services,
            false
        )
    }

    /**
     * Responsible for checking if attribute is multiple fields
     */
    @JvmStatic
    fun checkIfAttributeIsMultipleFields(
        permissionsComputeAttributes: AttributeName,
        allCollectionAttributeModelsNameTerms: List<Term>,
        services: IProduceTimeServices
    ): Boolean {
        // Linear scan that stops at the first collection whose name term matches.
        for (collectionNameTerm in allCollectionAttributeModelsNameTerms) {
            if (collectionNameTerm.hasValue(permissionsComputeAttributes.name)) {
                // Returning true tells validateAndProduceAttributesModels the name is handled with
                // an error, so it skips the remaining checks and the not-found report.
                services.diagnosticsReporter().addDiagnostics(
                    permissionsComputeAttributes,
                    IMessageList.messages.multiple_attribute_are_illegal_in_permissions_computing_attribute__0(
                        permissionsComputeAttributes.name
                    )
                )
                return true
            }
        }
        return false
    }

    /**
     * Responsible for validating attribute, produces error causing if attribute is not valid
     */
    @JvmStatic
    fun validateAttribute(
        attributeName: AttributeName,
        attributeModel: EntityAttributeProduceTimeModel,
        services: IProduceTimeServices,
    ) {
        // Every storable structural type in the attribute's type set is checked field by field,
        // recursing into nested structures.
        for (type in attributeModel.typeSet) {
            if (type is IG5StorableStructuralType) {
                checkUserStructureForIllegalFacet(
                    attributeName,
                    type,
                    attributeName.name,
                    services
                )
            }
        }
        // Only a string facet with maxLength 0 is flagged; when there is no string facet maxLength
        // is null and nothing is reported.
        if (attributeModel.typeSet.contains(StringG5Type.INSTANCE)) {
            val maxLength = attributeModel.stringFacet()?.maxLength()
            when (maxLength) {
                0 -> {
                    services.diagnosticsReporter().addDiagnostics(
                        attributeName,
                        IMessageList.messages.strings_with_unlimited_length_are_illegal_in_permissions_computing_attribute__0(
                            attributeName.name
                        )
                    )
                }
            }
        }

        if (attributeModel.typeSet.contains(NumberG5Type.INSTANCE)) {
            if (attributeModel.numberFacet() != null) {
                // Both limits are checked independently, so one attribute can get two diagnostics:
                // integer part 21 is reported while 20 passes, fractional part 11 is reported
                // while 10 passes.
                val numberFacet = attributeModel.numberFacet()!!
                if (numberFacet.integerPartLength() > 20) {
                    services.diagnosticsReporter().addDiagnostics(
                        attributeName,
                        IMessageList.messages.numbers_with_integer_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1(
                            20,
                            attributeName.name
                        )
                    )
                }
                if (numberFacet.fractionalPartLength() > 10) {
                    services.diagnosticsReporter().addDiagnostics(
                        attributeName,
                        IMessageList.messages.numbers_with_fractional_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1(
                            10,
                            attributeName.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Resolves each default term to a model in list order, throwing if any is missing; the error
     * text uses the term's ru() form.
     */
    @JvmStatic
    private fun getNecessaryAttrsForDefaultRls(
        defaultRlsAttributesForPermissionsCompute: List<Term>,
        allAttributesModels: List<EntityAttributeProduceTimeModel>
    ): MutableList<EntityAttributeProduceTimeModel> {
        val necessaryAttrs = mutableListOf<EntityAttributeProduceTimeModel>()
        for (attrName in defaultRlsAttributesForPermissionsCompute) {
            findAttrModelByName(allAttributesModels, attrName)?.also {
                necessaryAttrs += it
            } ?: throw IllegalStateException("Нет реквизита ${attrName.ru()} при использовании настроек разрешений доступа по умолчанию")
        }
        return necessaryAttrs
    }

    /**
     * Matches on the term's English form, returning the first model whose name has that value, or
     * null.
     */
    @JvmStatic
    private fun findAttrModelByName(
        allAttributesModels: List<EntityAttributeProduceTimeModel>,
        attrNameTerm: Term,
    ): EntityAttributeProduceTimeModel? =
        allAttributesModels.firstOrNull {
            it.name.hasValue(attrNameTerm.en())
        }

    /**
     * Walks nested structure fields depth-first, extending a dotted path per level, e.g. attribute
     * Delivery with field Address whose type has field Zip yields Delivery.Address.Zip; the layout
     * cast throws if the metadata is of another kind.
     */
    @JvmStatic
    private fun checkUserStructureForIllegalFacet(
        attributeNameInYaml: AttributeName,
        storableStructureType: IG5StorableStructuralType,
        attributeName: String,
        services: IProduceTimeServices
    ) {
        val layoutExMetadata = services.layoutProvider().getLayoutExMetadata(storableStructureType)
        val fieldsMd: MdList<IStorableStructureFieldExRtMetadata> =
            (layoutExMetadata as IStorableStructureLayoutExRtMetadata).fieldsMd()
        for (fieldMd in fieldsMd) {
            // Field names come from the language alias in services, so the paths in diagnostics
            // use that language.
            val fieldName = fieldMd.names().inLang(services.langAlias())
            val fullFieldName = "${attributeName}.${fieldName}"
            for (type in fieldMd.types()) {
                if (type is IG5StorableStructuralType) {
                    checkUserStructureForIllegalFacet(
                        attributeNameInYaml,
                        type,
                        fullFieldName,
                        services
                    )
                }
            }

            // Primary and secondary facets go through the same rules; the structure name passed is
            // the presentation of the structure that owns this field, not the top-level one.
            checkFacetSetForIllegalFacet(
                attributeNameInYaml,
                fieldMd.primaryFacets(),
                fullFieldName,
                fieldName,
                services.typePres(storableStructureType),
                services
            )
            checkFacetSetForIllegalFacet(
                attributeNameInYaml,
                fieldMd.secondaryFacets(),
                fullFieldName,
                fieldName,
                services.typePres(storableStructureType),
                services
            )
        }
    }

    /**
     * Applies the same rules as validateAttribute to one facet list, but the diagnostics name the
     * dotted path, the field and the owning structure while staying attached to the listed
     * attribute.
     */
    @JvmStatic
    private fun checkFacetSetForIllegalFacet(
        attributeNameInYaml: AttributeName,
        facets: MdList<IValueFacetRtMetadata>,
        attributeName: String,
        fieldName: String,
        structureFullName: String,
        services: IProduceTimeServices,
    ) {
        for (facet in facets) {
            // A string facet with maxLength 0 is reported; any other length passes.
            if (facet is IStringValueFacetRtMetadata) {
                val maxLength = facet.maxLength()
                when (maxLength) {
                    0 -> {
                        services.diagnosticsReporter().addDiagnostics(
                            attributeNameInYaml,
                            IMessageList.messages.strings_with_unlimited_length_are_illegal_in_permissions_computing_attribute__0__field__1__structure__2(
                                attributeName,
                                fieldName,
                                structureFullName
                            )
                        )
                    }
                }
            }

            // Number facets are checked against both limits separately, so a facet with integer
            // part 25 and fractional part 12 produces two diagnostics.
            if (facet is INumberValueFacetRtMetadata) {
                if (facet.integerPartLength() > 20) {
                    services.diagnosticsReporter().addDiagnostics(
                        attributeNameInYaml,
                        IMessageList.messages.numbers_with_integer_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1__field__2__structure__3(
                            20,
                            attributeName,
                            fieldName,
                            structureFullName,
                        )
                    )
                }
                if (facet.fractionalPartLength() > 10) {
                    services.diagnosticsReporter().addDiagnostics(
                        attributeNameInYaml,
                        IMessageList.messages.numbers_with_fractional_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1__field__2__structure__3(
                            10,
                            attributeName,
                            fieldName,
                            structureFullName,
                        )
                    )
                }
            }
        }
    }
}
