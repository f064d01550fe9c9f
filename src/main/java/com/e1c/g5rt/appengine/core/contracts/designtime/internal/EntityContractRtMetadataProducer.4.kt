package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelMd
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper.EntityOperationParameterModel
import com.e1c.g5rt.appengine.core.entity.designtime.ReferenceMapMetadataProduceHelper
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionsProduceTimeModelGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionsProduceTimeModelGenerator.IAttributeFeatures
import com.e1c.g5rt.appengine.core.entity.designtime.model.CollectionAttributeModelUtil
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ReferenceAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularContractAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator.AttributeModelInfo
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import org.eclipse.emf.ecore.EStructuralFeature
import java.util.UUID

@ProcessScope
class EntityContractRtMetadataProducer : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    /**
     * Contract property types come from the type-names feature. Contract properties have no
     * default-value or full-text-search feature, so both return null.
     */
    object EntityContractAttributeFeatures : IAttributeFeatures {

        override fun getTypeFeature(): EStructuralFeature = ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES

        override fun getDefaultValueFeature(): EStructuralFeature? = null

        override fun getUseInFtsFeature(): EStructuralFeature? = null
    }

    /**
     * Validation of the whole contract, including properties collected from base contracts.
     *
     *  @param descriptor contract descriptor.
     *  @param itemType contract entity.
     *  @param implTypes Implementation types
     *  @param modelProxy model
     *  @param services Produce time services
     *  @return Collected attribute, collection and parameter models.
     */
    private fun validateWithoutPresentationAndAdditionalPermissions(descriptor: EntityContractDescriptor,
                                                                    itemType: EntityContractObjectG5ProjectType,
                                                                    implTypes: Set<IEntityType>,
                                                                    modelProxy: EntityContractProduceTimeAdapter,
                                                                    services: IProduceTimeServices): DescriptorValidationResult {
        val attributeModels = ArrayList<EntityAttributeProduceTimeModel>()
        val collectionAttributeModels = ArrayList<EntityCollectionAttributeProduceTimeModel>()
        // User properties may not take the reference or presentation names.
        val reservedNames = listOf(EntityConstants.REFERENCE_ATTRIBUTE_NAME, EntityConstants.PRESENTATION_ATTRIBUTE_NAME)
        val validator = StorableAttributesValidator(reservedNames, services)
        // Base contract attributes are registered so own properties are checked against them. Not
        // every base attribute has to be redeclared here.
        validator.addStorableBaseAttributes(ContractsUtils.getEntityContractAttributes(itemType, descriptor.typeOptions.objectOptions.contracts, services))
            .setNoNeedValidateAllImplemented()
            .setCheckBaseAttributes()
        val propertiesToValidate = LinkedHashSet<EntityContractPropertyDescriptor>();
        for (property in modelProxy.getAttributeDescriptors()) {
            propertiesToValidate.add(property)
            validator.addAttribute(property, PropertyHint)
        }
        // Reference and presentation come first, so their names and ids seed the duplicate sets
        // below. The deletion mark is added only when the contract declares it implicitly.
        attributeModels.add(ReferenceAttributeProduceTimeModel(itemType, true, itemType.typePack.referenceType))
        attributeModels.add(FieldAliasPresentationAttributeProduceTimeModel(itemType, false, null))
        if (modelProxy.hasImplicitDeletionMark)
            attributeModels.add(DeletionMarkAttributeProduceTimeModel(itemType, standard = true, implicit = true))

        // English names are the key for every name comparison in this method.
        val allAttributesNames = ArrayList<String>(attributeModels.map { it.name.en() })
        val allAttributesIds = HashSet<UUID>(attributeModels.map { it.id })
        val validators = ArrayList<AttributeModelInfo>()
        // The name is computed only when such implementations exist. It is read only under that
        // same condition.
        val immediatelyDeletedImplName = if (modelProxy.hasImmediatelyDeletedImplementations)
            getImmediatelyDeletedImplName(implTypes, services) else ""

        val validPropertiesPrimaryFacets = LinkedHashMap<String, Boolean>()

        var results = validator.validate()
        for (result in results) {
            // Only properties declared on this contract record a primary-facet flag. Results for
            // base attributes registered through addStorableBaseAttributes are excluded. The map
            // is keyed by English name and keeps declaration order.
            if (propertiesToValidate.contains(result.attr)) {
                val attr = result.attr as EntityContractPropertyDescriptor
                validPropertiesPrimaryFacets.set(attr.nameTerm.en(), result.facets.isPrimarySet)
            }
            if (result.isMultiple) {

                // Array properties are reported as always read-only, so warn only when the
                // read-only flag was explicitly set on an array property.
                if ((result.attr as EntityContractPropertyDescriptor).isSetReadOnly) {
                    services.diagnosticsReporter().addWarning(
                        result.attr,
                        ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY,
                        IMessageList.getMessages().contract_array_property_is_always_read_only(),
                        "CNT-021")
                }

                collectionAttributeModels.add(CollectionAttributeModelUtil.createCollectionModelFromMultipleField(itemType, result))
                allAttributesNames.add(collectionAttributeModels.last().nameTerm.en())
                allAttributesIds.add(collectionAttributeModels.last().id)

            } else {
                val attr = result.attr as IReferenceIntegrityControl
                val runtimeActionOnReferencedObjectDeletion = ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(attr)
                // Prohibiting deletion cannot be honoured when some implementation is deleted
                // immediately, so warn and name that implementation.
                if (modelProxy.hasImmediatelyDeletedImplementations && runtimeActionOnReferencedObjectDeletion == ReferencedObjectDeletionAction.PROHIBIT_DELETION) {
                    services.diagnosticsReporter().addWarning(
                        result.attr,
                        ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
                        IMessageList.getMessages().implementation_0_can_create_broken_reference(immediatelyDeletedImplName),
                        "CNT-033")
                }

                // The property counts as overriding when its validation result carries matching
                // base contract attributes.
                val regularProperty = RegularContractAttributeProduceTimeModel(
                    itemType = itemType,
                    name = (result.attr as EntityContractPropertyDescriptor).nameTerm,
                    id = (result.attr as EntityContractPropertyDescriptor).id,
                    types = result.types,
                    primaryFacetDimentionSet = result.facets.primary,
                    isReadOnly = (result.attr as EntityContractPropertyDescriptor).isReadOnly,
                    isOverriding = result.contractAttrs.isNotEmpty(),
                    defaultValue = result.defaultValue
                )
                attributeModels.add(regularProperty)
                allAttributesNames.add(regularProperty.name.en())
                allAttributesIds.add(regularProperty.id)

                // Only own regular properties get a descriptor, so model validation can report
                // against it. Base contract models have no descriptor.
                validators.add(
                    AttributeModelInfo(
                        model = regularProperty,
                        descriptor = result.attr,
                        hint = ModelHint))
            }
        }

        // Base contract properties are merged in visiting order. A name already present, whether
        // declared here or by an earlier base contract, wins, so the first contract that supplies
        // a name is recorded as its owner.
        val basePropertyContractOwners = LinkedHashMap<String, String>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) {
            val baseContractRtMetadata = services.dataProvider()
                .getRtMetadata(EntityContractProduceTimeModelMd.getPath(it))
            for (prop in baseContractRtMetadata.properties()) {
                if (!allAttributesNames.contains(prop.name.en())) {
                    // The add doubles as the duplicate check. A base property whose id is already
                    // taken is skipped even when its name differs, and its name is then not
                    // recorded either.
                    if (allAttributesIds.add(prop.id)) {
                        attributeModels.add(RegularContractAttributeProduceTimeModel(
                            itemType = itemType,
                            name = prop.name,
                            id = prop.id,
                            types = prop.typeSet,
                            primaryFacetDimentionSet = prop.primaryFacets(),
                            isReadOnly = prop.isReadonly,
                            isOverriding = true, // All base attributes are overridden
                            defaultValue = prop.defaultValue()
                        ))

                        allAttributesNames.add(prop.name.en())

                        basePropertyContractOwners.put(
                            prop.name.en(),
                            it.qNames.getFullName(services.langAlias()))
                    }
                }
            }
            // Collection properties follow the same name-then-id rule and share the same name and
            // id sets as regular properties, so a collection cannot reuse a regular property's
            // name or id.
            for (prop in baseContractRtMetadata.collectionProperties()) {
                if (!allAttributesNames.contains(prop.name.en())) {
                    if (allAttributesIds.add(prop.id)) {
                        collectionAttributeModels.add(
                            CollectionAttributeModelUtil.createBaseContractCollectionModel(itemType, prop))

                        allAttributesNames.add(prop.name.en())

                        basePropertyContractOwners.put(
                            prop.name.en(),
                            it.qNames.getFullName(services.langAlias()))
                    }
                }
            }
        }

        // Validate models. If an invalid model found it removed from the list
        val attributeModelsValidator = EntityAttributeModelsValidator(
            attributeModels.filter { it.isStandard },
            validators,
            services)
        // Invalid models are dropped from both the models and the returned names. Their ids stay
        // in the id set, which is no longer read after this point. This must run before tabular
        // generation so the generator sees only the surviving models.
        for (result in attributeModelsValidator.validate()) {
            if (!result.valid) {
                attributeModels.remove(result.model)
                allAttributesNames.remove(result.model.name.en())
            }
        }

        // Validate tabular sections
        val tabularSectionsGen = TabularSectionsProduceTimeModelGenerator(
            services,
            EntityContractAttributeFeatures,
            descriptor.namespace)

        // Base contract tabular sections are always supplied, so sections inherited from base
        // contracts are validated alongside own ones.
        val validationResult = tabularSectionsGen.generate(
            reservedAttributeNames = StorableAttributesValidator.DEFAULT_FORBIDDEN_NAMES,
            entityType = itemType,
            validatedPropertyModels = attributeModels,
            validatedCollectionModels = collectionAttributeModels,
            basePropertyContractOwners = basePropertyContractOwners,
            tabularSections = modelProxy.getTabularPartDescriptors(),
            baseTabulars = ContractsUtils.getEntityContractTabularSections(itemType, descriptor.typeOptions.objectOptions.contracts, services),
            hasBaseTabulars = true,
            customValidation = tabularSectionsCallback(itemType, services)
        )

        // Section names are appended after the base merge. They therefore appear in the returned
        // names but take no part in filtering base properties.
        val tabularSectionsModels = validationResult.sections

        // Add tabular sections names to collection of all names
        allAttributesNames.addAll(tabularSectionsModels.map { it.nameTerm.en() })


        // One builder is shared by the write and delete validations.
        var paramsValidation = EntityOperationsParametersMetadataBuilder.create()
        // Validate write parameters
        val writeParamsModels = EntityOperationParametersMetadataHelper.validateParameters(
            paramsValidation,
            modelProxy.getWriteParameters(),
            ContractsUtils.getEntityContractWriteParams(itemType, descriptor.typeOptions.objectOptions.contracts, services),
            services,
            setOf(
                EntityConstants.DATA_LOADING_MODE_PROP_NAME,
                EntityConstants.DATA_EXCHANGE_PROP_NAME
            ),
            unchecked = false)

        // Own write parameters seed the set, so an own parameter overrides a base one with the
        // same name, and among bases the first visited wins.
        val allWriteParamName = writeParamsModels.map { it.name }.toMutableSet()

        // Validate delete parameters
        val deleteParamsModels = EntityOperationParametersMetadataHelper.validateParameters(
            paramsValidation,
            modelProxy.deleteParameters,
            ContractsUtils.getEntityContractDeleteParams(itemType, descriptor.typeOptions.objectOptions.contracts, services),
            services,
            setOf(
                EntityConstants.DATA_LOADING_MODE_PROP_NAME,
                EntityConstants.DATA_EXCHANGE_PROP_NAME
            ),
            unchecked = false)

        // Same precedence for delete parameters as for write parameters.
        val allDeleteParamName = deleteParamsModels.map { it.name }.toMutableSet()

        // Collect parameters from base entity contracts
        val baseEntityContractWriteParamsModels = ArrayList<EntityOperationParameterModel>()
        val baseEntityContractDeleteParamsModels = ArrayList<EntityOperationParameterModel>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) { baseContractType ->

            val baseContractRtMetadata = services.dataProvider()
                .getRtMetadata(EntityContractProduceTimeModelMd.getPath(baseContractType))

            for (wp in baseContractRtMetadata.writeParams())
            {
                // Base parameters are added as already validated from base metadata, not
                // re-checked against the builder.
                if (allWriteParamName.add(wp.name))
                    baseEntityContractWriteParamsModels.add(EntityOperationParameterModel(wp.name, wp.typeSet, true))
            }

            for (dp in baseContractRtMetadata.deleteParams())
            {
                if (allDeleteParamName.add(dp.name))
                    baseEntityContractDeleteParamsModels.add(EntityOperationParameterModel(dp.name, dp.typeSet, true))
            }
        }

        // Produce
        val resultAttributeModels = attributeModels
        // Collections come before tabular sections in the returned list.
        val resultNonSimpleAttributeModels = collectionAttributeModels + tabularSectionsModels
        // Permissions are left empty because additional permissions are not computed here.
        val resultPermissionsData = ProduceAttributeForPermissionsComputeResult(emptyMap(), emptyMap(), mapOf())
        val resultValidateWriteParams = writeParamsModels + baseEntityContractWriteParamsModels
        val resultValidateDeleteParams = deleteParamsModels + baseEntityContractDeleteParamsModels

        return DescriptorValidationResult(
            attributeModels = resultAttributeModels,
            collectionAndTabularModels = resultNonSimpleAttributeModels,
            permissions = resultPermissionsData,
            writeParamsModels = resultValidateWriteParams,
            deleteParamsModels = resultValidateDeleteParams,
            validPropertyPrimaryFacets = validPropertiesPrimaryFacets,
            validProperties = allAttributesNames,
            validTabularSectionNames = validationResult.validUserSections
        )
    }
}
