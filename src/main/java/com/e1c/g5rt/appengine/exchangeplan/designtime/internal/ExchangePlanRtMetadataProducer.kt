/*
 * Produces design-time and runtime metadata for exchange plan project elements by overriding the
 * hooks of the generic object-entity producer. Type declaration and type-generation info cover the
 * node, reference, data, permission and parameter types, plus the DTO types of the embedded data
 * conversion, which is always given the plan's content element names as its destination. Attribute
 * hooks turn each attribute descriptor into a produce-time model and add the system attributes
 * (code, sent number, received number, this node) that were not declared. collectMetadata
 * registers the content plan path for delayed generation, and produceSecondaryMetadata builds that
 * plan when the same path is requested. Extension descriptors are rejected when the model adapter
 * is built and when metadata is collected.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.contracts.designtime.ObjectEntityContractSupport
import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsFieldRtMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldsLocalizableStringProvider
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel
import com.e1c.g5rt.appengine.core.entity.designtime.NameAttributeMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.ObjectEntityRtMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.CodeAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver
import com.e1c.g5rt.appengine.core.entity.designtime.validation.DefaultAttributeValidationHint
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata
import com.e1c.g5rt.appengine.dataconversion.designtime.IDataConversionDesigntimeService
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.MessageListLocalizableStringProvider
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ExchangePlanContentPlanRtMetadataBuilder
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentPlanRtMetadata
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.TypeGenInfoForExchangePlanBuilder
import com.e1c.g5rt.appengine.exchangeplan.common.scripting.ExchangePlanLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanDeleteParametersG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeDataG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.IExchangePlanTypePack
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.ReceivedNumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.SentNumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.ThisNodeAttributeProduceTimeModel
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ChangesAutoRegistration
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.SentNumberAttributeDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.G5Strings
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.collect.ImmutableMap
import javax.inject.Inject
import org.eclipse.emf.ecore.EObject

/**
 * One instance per process; the two designtime services are kept as properties because the content
 * and data conversion steps below call them, while the other dependencies go straight to the base
 * producer.
 */
@ProcessScope
class ExchangePlanRtMetadataProducer @Inject constructor(
    accessControlMetadataProducer: IAccessControlRtMetadataProducer,
    attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    fieldMetadataGenerator: FieldMetadataGenerator,
    val exchangePlanDesigntimeService: IExchangePlanDesigntimeService,
    val dataConversionDesigntimeService: IDataConversionDesigntimeService
) : ObjectEntityRtMetadataProducer<ExchangePlanNativeDescriptor, ExchangePlanNativeDescriptor>(
    accessControlMetadataProducer,
    attributeMetadataGenerator,
    fieldMetadataGenerator,
    ObjectEntityContractSupport
) {

    /**
     * The entity class reported to the base producer is the exchange plan node type, not the plan
     * or reference type.
     */
    override val entityClass: Class<out IEntityType> get() = ExchangePlanNodeG5ProjectType::class.java

    /**
     * Only project elements of the exchange plan kind term are handled by this producer.
     */
    override fun getProjectElementKinds() = setOf(ExchangePlanConstants.PROJECT_ELEMENT_KIND_TERM)

    /**
     * Returns the union of the entity types and the data conversion DTO types, so a type present
     * in both is declared once.
     */
    override fun declareTypes(partial: PartialDescriptor<out ExchangePlanNativeDescriptor>, services: IDeclareTypeServices): Collection<DeclaredG5ProjectType> {
        val dataConversion = (partial.descriptor as ExchangePlanNativeDescriptor).dataConversion
        // Destination names come from the content elements; elements with no name are dropped here
        // and only reported later in produceContent.
        val destination = (partial.descriptor as ExchangePlanNativeDescriptor).content.mapNotNull {
            (it as ExchangePlanContentElementDescriptor).element
        }
        val dataConversionDtoTypes = dataConversionDesigntimeService
            .declareTypesForEmbeddedDataConversion(partial, services, dataConversion, destination.toList())

        // Seven type classes are declared for the entity: node, reference, node data, plan,
        // permission compute data, write parameters and delete parameters.
        return declareEntityTypes(partial,
            ExchangePlanNodeG5ProjectType.TYPE_CLASS,
            ExchangePlanReferenceG5ProjectType.TYPE_CLASS,
            ExchangePlanNodeDataG5ProjectType.TYPE_CLASS,
            ExchangePlanG5ProjectType.TYPE_CLASS,
            ExchangePlanPermissionsComputeDataG5ProjectType.TYPE_CLASS,
            ExchangePlanWriteParametersG5ProjectType.TYPE_CLASS,
            ExchangePlanDeleteParametersG5ProjectType.TYPE_CLASS
        ).union(dataConversionDtoTypes)
    }

    /**
     * Gathers contract type names for the object and the manager, the data conversion DTO names,
     * lock spaces and tabular sections into one type-generation info for the plan.
     */
    override fun produceTypesGenerationInfo(partial: PartialDescriptor<out ExchangePlanNativeDescriptor>, services: ITypeGenServices): ITypeGenInfo {
        val descr = partial.descriptor as ExchangePlanNativeDescriptor
        // Hint used when an object contract has a type outside the supported set; it gives the
        // message with the type's full name in the current language alias and the diagnostic code
        // below.
        val hint = object : BaseTypeValidator.Hint {
            override fun error(type: IQNamed): String {
                return com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.messages
                    .forbidden_contract_type_expected_type_or_entity_contact(
                        type.qNames.getFullName(services.langAlias())
                    )
            }

            override fun code() = "CNT-009"
        }
        // Object contracts may only be type contracts or entity object contracts; anything else is
        // reported through the hint.
        val supportedContracts = hashSetOf<Class<out IG5ProjectType>>(
            TypeContractG5ProjectType::class.java, EntityContractObjectG5ProjectType::class.java
        )
        // Object contract names are resolved for the server environment only.
        val objectBaseTypeNames = ContractsUtils.getContractNames(partial,
            supportedContracts,
            descr.typeOptions.objectOptions.contracts,
            EnvironmentKind.SERVER,
            hint, services)
        // Manager contracts are checked against the service contract type alone and also resolved
        // for the server environment.
        val managerBaseTypeNames = ContractsUtils.getContractNames(partial,
            ServiceContractG5ProjectType::class.java,
            descr.typeOptions.managerOptions.contracts,
            EnvironmentKind.SERVER,
            services
        )

        // Same content-to-destination mapping as in declareTypes, so declared DTO types and their
        // generation info stay aligned.
        val dataConversion = (partial.descriptor as ExchangePlanNativeDescriptor).dataConversion
        val destination = (partial.descriptor as ExchangePlanNativeDescriptor).content.mapNotNull {
            (it as ExchangePlanContentElementDescriptor).element
        }
        val dataConversionDtoTypeNames = dataConversionDesigntimeService
            .produceTypesGenerationInfoForEmbeddedDataConversion(partial, services, dataConversion, destination.toList())

        // The element id, namespace, name, element type in English and visibility scope identify
        // the generated types; the lock spaces come from getLockSpaceNamesWithId, each turned into
        // a named lock type with its id.
        return TypeGenInfoForExchangePlanBuilder.create()
            .setUuid(partial.id.toString())
            .setNamespace(partial.namespaceTerm)
            .setCfgObjName(partial.name.name)
            .setCfgObjectType(partial.elementType.en())
            .setScope(partial.visibilityScope)
            .setRlsEnabled(isRlsEnabled(partial.descriptor))
            .setDataLockTypeGenInfo(MdCollectionsBuilder.wrapList(
                getLockSpaceNamesWithId(partial.descriptor)
                    .map { DataLockTypeGenInfoBuilder.create().setName(it.term).setId(it.id).build() }))
            .setTabularSectionTypeGenInfo(prepareTabularSectionsTypeGenInfo(
                partial.descriptor,
                ExchangePlanNodeG5ProjectType.TYPE_CLASS))
            .addAllObjectContractTypeNames(objectBaseTypeNames)
            .addAllManagerContractTypeNames(managerBaseTypeNames)
            .addAllDataSchemaDtoNames(dataConversionDtoTypeNames)
            .build()
    }

    /**
     * Gives the two built-in lock spaces of an exchange plan: the reference and the code
     * autonumbering space, in that order.
     */
    protected override fun getStandardLockSpaceNamesWithId(native: ExchangePlanNativeDescriptor): MutableList<LockSpaceNameWithId> {
        val result: MutableList<LockSpaceNameWithId> = ArrayList()

        result.add(
            LockSpaceNameWithId(
                EntityConstants.REFERENCE_ATTRIBUTE_NAME,
                EntityConstants.REFERENCE_ATTRIBUTE_UUID
            )
        )

        // Автонумератор
        result.add(
            LockSpaceNameWithId(
                ExchangePlanConstants.CODE_LOCK_SPACE_TERM,
                CodeAttributeMetadata.CODE_ATTR_UUID
            )
        )
        // A fresh mutable list is returned on each call, so the caller may extend it without
        // affecting later calls.
        return result
    }

    /**
     * Throws IllegalArgumentException when any extension is passed; the type pack must be an
     * exchange plan type pack for the cast to succeed.
     */
    override fun createModelAdapter(nativeDescriptor: ExchangePlanNativeDescriptor, extensions: List<ExchangePlanNativeDescriptor>, typePack: IEntityTypePackBase): ObjectEntityModelAdapter<ExchangePlanNativeDescriptor> {
        Preconditions.checkArgument(extensions.isEmpty(), "External elements are not supported")
        return ExchangePlanProduceTimeAdapter(nativeDescriptor, typePack as IExchangePlanTypePack)
    }

    /**
     * Picks a produce-time model by the concrete attribute descriptor class; a null result means
     * the attribute yields no model, as the code attribute does when it comes from an extension.
     */
    override fun createAttributeProduceTimeModel(services: IProduceTimeServices, validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>, model: ObjectEntityModelAdapter<out ExchangePlanNativeDescriptor>): EntityAttributeProduceTimeModel? {
        // The owning plan descriptor is resolved from the attribute object itself; it is only used
        // by the code attribute branch.
        val projectElement: ExchangePlanDescriptorBase = ValidationUtils.getProjectElement(validationResult.attr as EObject) as ExchangePlanDescriptorBase
        val entityType = model.typePack.entityType
        return when (val attr = validationResult.attr) {
            is CodeAttributeDescriptor -> {
                // The code attribute is length-checked and may be rejected for extensions inside
                // this helper.
                codeAttributeProduceTimeModel(projectElement, services, validationResult, model)
            }

            is NameAttributeDescriptor -> {
                // Name attributes go through the shared name producer, which both validates and
                // builds the model.
                NameAttributeMetadataProducer.validateAndCreate(model, validationResult as StorableAttributesValidator.ValidationResult<NameAttributeDescriptor>, services)
            }

            is ExchangePlanRegularAttributeDescriptor -> {
                // Regular attributes must never be read-only here; a read-only one makes check
                // throw IllegalStateException.
                check(!attr.isReadOnly)
                // Regular attributes use the base producer's generic model path.
                regularAttributeProduceTimeModel(validationResult, model)
            }

            is SentNumberAttributeDescriptor -> {
                // System number and this-node attributes copy override, full-text search field,
                // presentation and required flag straight from the validation result.
                createSentNumberAttributeModel(entityType,
                    validationResult.isOverride,
                    validationResult.ftsField,
                    validationResult.presentation,
                    validationResult.required
                )
            }

            is ReceivedNumberAttributeDescriptor -> {
                createReceivedNumberAttributeModel(entityType,
                    validationResult.isOverride,
                    validationResult.ftsField,
                    validationResult.presentation,
                    validationResult.required
                )
            }

            is ThisNodeAttributeDescriptor -> {
                createThisNodeAttributeModel(entityType,
                    validationResult.isOverride,
                    validationResult.ftsField,
                    validationResult.presentation,
                    validationResult.required
                )
            }

            else -> error("Unknown attribute class in exchangeplan")
        }
    }

    /**
     * Only the code attribute gets a custom validation hint; other attribute kinds fall back to
     * default validation.
     */
    override val validationHints: Map<Class<out IStorableAttributeDescriptor>, StorableAttributesValidator.Hint>
        get() = mapOf(
            CodeAttributeDescriptor::class.java to CODE_ATTRIBUTE_HINT,
        )

    /**
     * No attribute is reported as autonumbered; the code lock space is added in
     * getStandardLockSpaceNamesWithId instead.
     */
    override fun getAutonumberedAttributeName(): Nothing? = null

    protected override fun createPresentationModel(
        services: IProduceTimeServices,
        native: ExchangePlanNativeDescriptor,
        validAttributes: List<IStorableAttributeDescriptor>,
        entityType: IEntityType,
        isOverride: Boolean
    ): FieldAliasPresentationAttributeProduceTimeModel {
        // Delegates to the companion function, which needs only the diagnostics reporter from the
        // services.
        return createPresentationAttributeProduceTimeModel(services.diagnosticsReporter(),
            native, validAttributes, entityType, isOverride)
    }

    /**
     * Called with the models built so far; adds default models for system attributes the plan does
     * not declare.
     */
    override fun appendImplicitSystemAttributes(
        attributeModels: MutableList<EntityAttributeProduceTimeModel>,
        modelProxy: ObjectEntityModelAdapter<out ExchangePlanNativeDescriptor>,
        services: IProduceTimeServices
    ) {
        val attributeDescriptors = modelProxy.attributeDescriptors
        val entityType = modelProxy.typePack.entityType
        // The companion version is shared with presentation lookup so both see the same implicit
        // attribute set.
        appendImplicitSystemAttributes(attributeModels, attributeDescriptors, entityType)
    }

    /**
     * Two marker parameters are added to generated views, one for the exchange plan and one for
     * the this-node version stamp.
     */
    override fun getAdditionalViewParameters(): Map<String, ParameterValueMetadata> {
        return mapOf(
            "exchangePlan" to ParameterValueMetadata.marker(),
            "thisNodeNoEmptyVersionStamp" to ParameterValueMetadata.marker())
    }

    /**
     * Builds the scripting model from the attribute name terms and the create-on-basis and
     * deletion-mark settings of the adapter.
     */
    protected override fun createLanguageModel(projectElementModel: ObjectEntityModelAdapter<out ExchangePlanNativeDescriptor>): ObjectEntityLanguageModel {
        // The cast holds because createModelAdapter always builds the adapter with an exchange
        // plan type pack.
        val pack = projectElementModel.typePack as IExchangePlanTypePack
        val collection = projectElementModel.attributeDescriptors.map { it.nameTerm }
        val createOnBasisSupported = projectElementModel.createOnBasisSupported
        val createOnBasisSources = projectElementModel.createOnBasisSources
        val useDeletionMark = projectElementModel.useDeletionMark
        return ExchangePlanLanguageModel(pack, collection,
            createOnBasisSupported, createOnBasisSources, useDeletionMark
        )
    }

    /**
     * Collect phase; the path declared here is what produceSecondaryMetadata later compares
     * against to build the content plan.
     */
    override fun collectMetadata(
        native: ExchangePlanNativeDescriptor,
        external: List<ExchangePlanNativeDescriptor>,
        services: ICollectTimeServices
    ) {
        // The base collection runs before the extension check, so it also runs when extensions are
        // passed and the check then throws.
        super.collectMetadata(native, external, services)
        Preconditions.checkArgument(external.isEmpty(), "External elements are not supported")
        val collector = services.metadataCollector()
        val name = native.qNames.inDefault()
        // The content plan is declared for delayed generation rather than built now, because
        // resolving content elements needs the produce-time resolver.
        collector.declareMetadataForDelayedGeneration(IExchangePlanContentPlanRtMetadata.createPlanPath(name))
        val dataConversion = native.dataConversion
        val destination = native.content.mapNotNull {
            (it as ExchangePlanContentElementDescriptor).element
        }
        // The embedded data conversion collects its own metadata using the plan's content element
        // names as destination.
        dataConversionDesigntimeService.collectMetadataForEmbeddedDataConversion(native, services, dataConversion, destination.toList())
    }

    /**
     * Handles every secondary path; the three checks below are independent, so one path may
     * trigger more than one of them.
     */
    override fun produceSecondaryMetadata(
        path: RtMetadataPath,
        native: ExchangePlanNativeDescriptor,
        external: List<ExchangePlanNativeDescriptor>,
        services: IProduceTimeServices
    ) {
        super.produceSecondaryMetadata(path, native, external, services)
        val name = native.qNames.inDefault()
        // The path is rebuilt from the default qualified name exactly as in collectMetadata, so
        // both must use the same name form.
        val isContentPath = path == IExchangePlanContentPlanRtMetadata.createPlanPath(name)
        if (isContentPath) {
            produceContent(path, native, services)
        }

        // Validation of the data conversion module runs only for the path the conversion service
        // identifies as its module validation path.
        if (dataConversionDesigntimeService.isDataConversionModuleValidationPath(native, path)) {
            dataConversionDesigntimeService.validateModule(native, services, native.dataConversion)
        }
        if (dataConversionDesigntimeService.isDataConversionPath(native, path)) {
            produceDataConversion(native, services)
        }
    }

    /**
     * Builds the content plan: each content element is validated, resolved to an entity index and
     * added once with its auto-registration flag; the plan is stored even when no element is
     * valid.
     */
    private fun produceContent(
        path: RtMetadataPath,
        base: ExchangePlanNativeDescriptorBase,
        services: IProduceTimeServices
    ) {
        // Subsystem context for the plan's English namespace lets the resolver find entities
        // visible from this plan.
        val subsystemsContext = services.getSubsystemsContext(base.namespace.en(), base)
        val entityResolver = EntityProduceTimeResolver(subsystemsContext, services)

        // LinkedHashSet keeps first-seen order and detects repeated entities by the add result.
        val elements: MutableSet<IEntityIndexMetadata> = LinkedHashSet()

        val builder = ExchangePlanContentPlanRtMetadataBuilder.create()
        // Each content item is cast to the content element descriptor; a bad entry is reported and
        // skipped, so one error does not stop the rest.
        for (contentElementDescriptor in (base.content as List<ExchangePlanContentElementDescriptor>)) {
            val elementName = contentElementDescriptor.element
            // A missing element reference is reported as a missing required property on the
            // element feature.
            if (elementName == null) {
                val feature = ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__ELEMENT
                services.diagnosticsReporter().addDiagnostics(
                    contentElementDescriptor,
                    feature,
                    IMessageList.Messages.no_required_properties_values(
                        ProjectModelUtils.getPropertyPresentation(feature, services.yamlModel(), services.langAlias())
                    )
                )
                continue
            }
            // A present reference with a null or empty name is reported under its own diagnostic
            // code and skipped.
            if (Strings.isNullOrEmpty(elementName.name)) {
                services.diagnosticsReporter().addDiagnostics(
                    elementName,
                    com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages.element_name_must_not_be_empty(),
                    "PDC-008"
                )
                continue
            }
            // Unresolvable names are skipped without a diagnostic from this method.
            val elementIndex = entityResolver.resolveMd(elementName.name, elementName, null)
                ?: continue
            // Only entity type packs whose element kind supports data exchange may be part of the
            // content; others are reported as an unsupported kind.
            if (elementIndex.referenceType.typePack is IEntityTypePack
                && exchangePlanDesigntimeService.commonService.isElementKindSupportDataExchange(elementIndex.referenceType.typePack)
            ) {
                // Example: content A, B, A adds A and B to the plan and reports the second A as a
                // duplicate.
                if (!elements.add(elementIndex)) {
                    services.diagnosticsReporter()
                        .addDiagnostics(elementName,
                            com.e1c.g5rt.appengine.exchangeplan.designtime.IMessageList.messages
                                .element_duplicate_in_exchange_plan_content(elementName.name),
                            "EP-002")
                } else {
                    // Auto-registration is true only for ENABLED; any other value is stored as
                    // false.
                    builder.addElements(elementIndex.entityName().inDefault(),
                        contentElementDescriptor.autoRegistration == ChangesAutoRegistration.ENABLED
                    )
                }
            } else {
                services.diagnosticsReporter().addDiagnostics(
                    elementName,
                    com.e1c.g5rt.appengine.exchangeplan.designtime.IMessageList.messages.unsupported_element_kind(),
                    "EP-001")
            }
        }

        // The finished plan is set on the same path that was declared for delayed generation.
        services.metadataCollector().setMetadata(path, builder.build())
    }

    /**
     * Produces the embedded data conversion metadata, again with the content element names as
     * destination.
     */
    private fun produceDataConversion(
        base: ExchangePlanNativeDescriptorBase,
        services: IProduceTimeServices
    ) {
        val dataConversion = base.dataConversion
        val destination = base.content.mapNotNull {
            (it as ExchangePlanContentElementDescriptor).element
        }
        dataConversionDesigntimeService.produceMetadataForEmbeddedDataConversion(base, services, dataConversion, destination.toList())
    }

    /**
     * Only privileges explicitly set on the descriptor enter the map; for example, if only read is
     * set the result holds just READ.
     */
    override fun getAccessControlSettings(descriptor: ExchangePlanNativeDescriptor): Map<IPrivilege, AccessControl> {
        val accessControlDescriptor = getAccessControlDescriptor(descriptor)
        val builder = ImmutableMap.builder<IPrivilege, AccessControl>()
        // Each privilege is put at most once, so the immutable map builder never sees a duplicate
        // key.
        if (accessControlDescriptor.isSetCreate) {
            builder.put(EntityPrivilegeG5Enum.CREATE, accessControlDescriptor.create)
        }
        if (accessControlDescriptor.isSetRead) {
            builder.put(EntityPrivilegeG5Enum.READ, accessControlDescriptor.read)
        }
        if (accessControlDescriptor.isSetUpdate) {
            builder.put(EntityPrivilegeG5Enum.UPDATE, accessControlDescriptor.update)
        }
        if (accessControlDescriptor.isSetDelete) {
            builder.put(EntityPrivilegeG5Enum.DELETE, accessControlDescriptor.delete)
        }
        return builder.build()
    }

    /**
     * Returns the whole access control object, while getAccessControlDescriptor returns only its
     * permissions part.
     */
    override fun getAccessControl(descriptor: ExchangePlanNativeDescriptor): EObject {
        return descriptor.accessControl
    }

    override fun getAccessControlDescriptor(descriptor: ExchangePlanNativeDescriptor): ExchangePlanAccessControlDescriptor {
        return descriptor.accessControl.permissions
    }

    override fun getTabularSectionDescriptors(native: ExchangePlanNativeDescriptor): List<ITabularSectionDescriptor> {
        return native.tabularParts
    }

    protected override fun getAttributeDescriptors(native: ExchangePlanNativeDescriptor): List<IStorableAttributeDescriptor> {
        return native.attributes
    }

    protected override fun getUserInterface(descriptor: ExchangePlanNativeDescriptor): ObjectEntityInterfaceDescriptor {
        return descriptor.userInterface
    }

    /**
     * Fixed key under which this producer is identified.
     */
    override fun getKey(): String {
        return "ExchangePlanMdProducer"
    }

    private companion object {
        /**
         * The only non-null argument points at the code attribute's use-in-full-text-search
         * feature.
         */
        private val CODE_ATTRIBUTE_HINT = DefaultAttributeValidationHint(
            null,
            null,
            ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
            null
        )

        /**
         * Wraps the code model constructor with the exchange plan code field type and a fresh
         * empty list, so the explicit and implicit code attributes are built alike.
         */
        private fun createCodeAttributeProduceTimeModel(
            entityType: IEntityType, codeAttrLength: Int, isOverride: Boolean,
            ftsField: IFtsFieldRtMetadata?, presentation: IValueRtMetadata?,
            required: Boolean
        ): CodeAttributeProduceTimeModel {
            return CodeAttributeProduceTimeModel(entityType, ExchangePlanConstants.CODE_FIELD_TYPE, codeAttrLength,
                true, isOverride, ArrayList(), ftsField, null, presentation, required
            )
        }

        /**
         * Returns null when the plan comes from an extension, after reporting that the code
         * attribute is forbidden there, so no code model is produced for it.
         */
        private fun codeAttributeProduceTimeModel(
            exchangePlanPart: ExchangePlanDescriptorBase,
            services: IProduceTimeServices,
            validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
            model: ObjectEntityModelAdapter<out ExchangePlanNativeDescriptorBase>
        ): CodeAttributeProduceTimeModel? {
            if (exchangePlanPart is IExternalElement) {
                services.diagnosticsReporter().addDiagnostics(
                    validationResult.attr as EObject,
                    com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.messages
                        .forbidden_attribute_in_extension(codeInAlias(services))
                )
                return null
            }
            // Past the extension check the plan must be the native descriptor, otherwise require
            // throws IllegalArgumentException.
            require(exchangePlanPart is ExchangePlanNativeDescriptor)
            val codeValidationResult = validationResult
            val codeAttr = codeValidationResult.attr as CodeAttributeDescriptor
            // Allowed code length is 0 to 50 inclusive.
            val maxCodeLength = 50
            // Out-of-range lengths are reported and then written back to the descriptor as 50; for
            // example, both 60 and -1 become 50.
            if (codeAttr.length !in 0..maxCodeLength) {
                services.diagnosticsReporter().addDiagnostics(codeAttr,
                    ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH,
                    com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.messages
                        .attribute_length_is_out_of_bounds(
                            codeInAlias(services), maxCodeLength
                        )
                )
                codeAttr.length = maxCodeLength
            }
            // Without a presentation from validation, the standard code field presentation is
            // used.
            val presentation = validationResult.presentation
                ?: EntityFieldsLocalizableStringProvider.Metadata.CODE_FIELD_PRESENTATION
            val entityType = model.typePack.entityType
            return createCodeAttributeProduceTimeModel(entityType, codeAttr.length,
                codeValidationResult.isOverride, codeValidationResult.ftsField,
                presentation, validationResult.required
            )
        }

        /**
         * Chooses the field that presents a plan: the declared presentation name, otherwise the
         * Name attribute; a string type is expected, and problems are reported while a model is
         * still returned.
         */
        private fun createPresentationAttributeProduceTimeModel(
            diagnosticsReporter: ProjectElementDiagnosticsReporter,
            exchangePlan: ExchangePlanNativeDescriptorBase, attributes: List<IAttributeDescriptor>,
            entityType: IEntityType, isOverride: Boolean
        ): FieldAliasPresentationAttributeProduceTimeModel {
            val presentation = exchangePlan.presentation?.name
            // Without a configured presentation, a Name attribute among the valid attributes is
            // used by its English name; otherwise a warning is added and the model has no field.
            if (G5Strings.isNullOrEmpty(presentation)) {
                val hasName = attributes.any { it.nameTerm == ProjectConstants.NAME_PROPERTY_NAME }
                if (hasName) {
                    return FieldAliasPresentationAttributeProduceTimeModel(
                        entityType, isOverride, ProjectConstants.NAME_PROPERTY_NAME.en())
                }
                diagnosticsReporter.addWarning(exchangePlan,
                    ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
                    com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.messages
                        .presentation_field_has_no_value())
                return FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, null)
            }
            // Explicit valid attributes are matched first by name term; implicit system attributes
            // are tried only if none match.
            val destination = attributes
                .filter { it.nameTerm.hasValue(presentation) }
                .map { Pair(it.typeNames, it.nameTerm) }
            val fieldInfo = destination.firstOrNull()
                ?: implicitAttributeForPresentation(exchangePlan.attributes, entityType, presentation!!)
            if (fieldInfo == null) {
                // The not-found error is skipped when the plan declares such an attribute, since
                // one that failed validation is absent from the valid list.
                val hasPresentationAttr = exchangePlan.attributes.any { it.nameTerm.hasValue(presentation) }
                if (!hasPresentationAttr) {
                    diagnosticsReporter.addDiagnostics(exchangePlan,
                        ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
                        com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.messages.presentation_field_not_found(presentation!!))
                }
                return FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, null)
            }
            // A field whose type set is not exactly the single string type is reported, yet it is
            // still used as the presentation.
            if (fieldInfo.first.singleOrNull() != StringG5Type.INSTANCE) {
                diagnosticsReporter.addDiagnostics(exchangePlan,
                    ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
                    com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.messages
                        .presentation_field_not_string_type(presentation!!))
            }
            return FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, fieldInfo.second.en())
        }

        /**
         * Builds the implicit system attributes missing from the given descriptors into a
         * throwaway list and returns the type set and name of the first one matching the
         * presentation, or null.
         */
        private fun implicitAttributeForPresentation(
            attributeDescriptors: List<IAttributeDescriptor>,
            entityType: IEntityType, presentation: String
        ): Pair<G5TypeSet, Term>? {
            val implicitAttributes: MutableList<EntityAttributeProduceTimeModel> = ArrayList()
            // Passing all declared attributes means a declared system attribute is not duplicated
            // as an implicit candidate.
            appendImplicitSystemAttributes(implicitAttributes, attributeDescriptors, entityType)
            val destination = implicitAttributes
                .filter { it.name.hasValue(presentation) }
                .map { Pair(it.typeSet, it.name) }
            return destination.firstOrNull()
        }

        private fun appendImplicitSystemAttributes(
            attributeModels: MutableList<EntityAttributeProduceTimeModel>,
            attributeDescriptors: List<IAttributeDescriptor>,
            entityType: IEntityType
        ) {
            // Each of the four system attributes is added only when no descriptor has its name
            // term; for example, declaring only the code attribute appends sent number, received
            // number and this node.
            if (attributeDescriptors.none { CodeAttributeMetadata.CODE_ATTR_NAME == it.nameTerm }) {
                val term = CodeAttributeMetadata.CODE_ATTR_NAME
                // The implicit code attribute uses length 9, no override, a default full-text
                // field named after the attribute, the standard presentation and not required.
                attributeModels.add(
                    createCodeAttributeProduceTimeModel(entityType, 9, false,
                        createDefaultFtsField(term),
                        EntityFieldsLocalizableStringProvider.Metadata.CODE_FIELD_PRESENTATION, false))
            }
            if (attributeDescriptors.none { ExchangePlanConstants.Fields.SENT_NUMBER_FIELD_NAME == it.nameTerm }) {
                attributeModels.add(
                    createSentNumberAttributeModel(entityType, false,
                        createDefaultFtsField(ExchangePlanConstants.Fields.SENT_NUMBER_FIELD_NAME),
                        MessageListLocalizableStringProvider.Metadata.SENT_NUMBER_FIELD_PRESENTATION, false))
            }
            if (attributeDescriptors.none { ExchangePlanConstants.Fields.RECEIVED_NUMBER_FIELD_NAME == it.nameTerm }) {
                attributeModels.add(
                    createReceivedNumberAttributeModel(entityType, false,
                        createDefaultFtsField(ExchangePlanConstants.Fields.RECEIVED_NUMBER_FIELD_NAME),
                        MessageListLocalizableStringProvider.Metadata.RECIEVED_NUMBER__FIELD_PRESENTATION, false))
            }
            if (attributeDescriptors.none { ExchangePlanConstants.Fields.THIS_NODE_FIELD_NAME == it.nameTerm }) {
                attributeModels.add(
                    createThisNodeAttributeModel(entityType, false,
                        createDefaultFtsField(ExchangePlanConstants.Fields.THIS_NODE_FIELD_NAME),
                        MessageListLocalizableStringProvider.Metadata.THIS_NODE_PRESENTATION, false))
            }
        }

        /**
         * Full-text search metadata that sets only the field name, used for all implicit system
         * attributes.
         */
        private fun createDefaultFtsField(attr: Term): IFtsFieldRtMetadata {
            return FtsFieldRtMetadataBuilder.create().setFieldName(attr).build()
        }

        /**
         * Factory for the sent number model; the field values are passed through unchanged.
         */
        private fun createSentNumberAttributeModel(
            entityType: IEntityType, isOverride: Boolean,
            ftsField: IFtsFieldRtMetadata?, presentation: IValueRtMetadata?,
            required: Boolean
        ): SentNumberAttributeProduceTimeModel {
            return SentNumberAttributeProduceTimeModel(entityType,
                isOverride, ftsField, presentation, required
            )
        }

        /**
         * Factory for the received number model, with the same argument order as the sent number
         * factory.
         */
        private fun createReceivedNumberAttributeModel(
            entityType: IEntityType, isOverride: Boolean,
            ftsField: IFtsFieldRtMetadata?, presentation: IValueRtMetadata?,
            required: Boolean
        ): ReceivedNumberAttributeProduceTimeModel {
            return ReceivedNumberAttributeProduceTimeModel(entityType,
                isOverride, ftsField, presentation, required
            )
        }

        /**
         * Factory for the this-node model, used by both explicit and implicit this-node
         * attributes.
         */
        private fun createThisNodeAttributeModel(
            entityType: IEntityType, isOverride: Boolean,
            ftsField: IFtsFieldRtMetadata?, presentation: IValueRtMetadata?,
            required: Boolean
        ): ThisNodeAttributeProduceTimeModel {
            return ThisNodeAttributeProduceTimeModel(entityType, isOverride, ftsField, presentation, required)
        }

        /**
         * Code attribute name in the current language alias, inserted into messages about the code
         * attribute.
         */
        private fun codeInAlias(services: IProduceTimeServices): String {
            return CodeAttributeMetadata.CODE_ATTR_NAME.inLang(services.langAlias())
        }
    }
}
