/*
 * Produces the runtime metadata of an information register by overriding the hooks of
 * NonObjectEntityRtMetadataProducer: declared types, type-generation info, lock spaces, table
 * indices, migration parameters, access-control settings and validation. Periodicity, tested by
 * the companion isPeriodic, switches on most of the extras: a slice-last virtual view with its UI
 * table info, a dimensions lock space, period indices and period migration parameters. The
 * slice-last view path is declared for delayed generation in collectMetadata, recognized as main
 * in isMainMetadataPath and filled in createAndSaveSliceLastViewMetadata. All three build it from
 * getSliceLastViewMetadataMdKey, so they must stay in step. Leading dimensions add extra indices
 * and subordinate metadata keyed by object reference type.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper
import com.e1c.g5rt.appengine.core.entity.designtime.NonObjectEntityRtMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityViewMetadataUtil
import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.model.ResourceProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityUserInterfaceValidator
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterLeadingDimensionsSubordinatesMetadata
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadata
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadataBuilder
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.TypeGenInfoForInformationRegisterBuilder
import com.e1c.g5rt.appengine.informationregister.common.types.IInformationRegisterTypePack
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDimensionsPermissionsKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterPeriodMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterNextPeriodProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import org.eclipse.emf.ecore.EObject
import javax.inject.Inject

/**
 * Process-scoped producer created by injection; the three collaborators go straight to the base
 * class, and the inherited fieldMetadataGenerator is used again below when building the slice-last
 * view fields.
 */
@ProcessScope
class InformationRegisterRtMetadataProducer @Inject constructor(
    accessControlMetadataProducer: IAccessControlRtMetadataProducer,
    attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    fieldMetadataGenerator: FieldMetadataGenerator
) : NonObjectEntityRtMetadataProducer<InformationRegisterNativeDescriptor>(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator) {

    override fun getKey(): String = "InfRegMdProducer"

    /**
     * Restricts this producer to the information register project element kind.
     */
    override fun getProjectElementKinds(): Set<Term> = setOf(InformationRegisterConstants.PROJECT_ELEMENT_KIND_TERM)

    /**
     * The record project type serves as the entity class, so record-level metadata is keyed by
     * InformationRegisterRecordG5ProjectType.
     */
    override val entityClass: Class<out IEntityType> get() = InformationRegisterRecordG5ProjectType::class.java

    /**
     * Uses the same DIMENSIONS_TERM that getLockSpaceNames and createDimensionsLockSpace give to
     * the periodic dimensions lock space.
     */
    override val dimensionFieldsLockSpacePostfix: Term get() = InformationRegisterConstants.DIMENSIONS_TERM

    /**
     * Returns true just for periodic registers whose permissions-compute fields are all
     * dimensions. For example, a periodic register with fields [dimension A, resource R] returns
     * false when R is reached. A periodic register with an empty field list returns true, and a
     * non-periodic one returns false before the list is looked at.
     */
    override fun useDimensionFieldsLockSpaceInsteadOfPCDFieldsLockSpace(
        descriptor: InformationRegisterNativeDescriptor,
        permissionsComputeDataFields: List<EntityAttributeProduceTimeModel>
    ): Boolean {
        if (!isPeriodic(descriptor)) {
            return false
        }
        // The return inside forEach is a non-local return, so the first non-dimension field ends
        // the whole method with false.
        permissionsComputeDataFields.forEach {
            if (it !is DimensionProduceTimeModel) {
                return false
            }
        }
        return true
    }

    /**
     * Declares the twelve information-register type classes through the inherited
     * declareEntityTypes; services is not used here.
     */
    override fun declareTypes(
        partial: PartialDescriptor<out InformationRegisterNativeDescriptor>,
        services: IDeclareTypeServices
    ): MutableCollection<DeclaredG5ProjectType> {
        return declareEntityTypes(
            partial,
            InformationRegisterRecordG5ProjectType.TYPE_CLASS,
            InformationRegisterDataG5ProjectType.TYPE_CLASS,
            InformationRegisterRecordKeyG5ProjectType.TYPE_CLASS,
            InformationRegisterRecordSetG5ProjectType.TYPE_CLASS,
            InformationRegisterRecordSetDataG5ProjectType.TYPE_CLASS,
            InformationRegisterRecordSetFilterG5ProjectType.TYPE_CLASS,
            InformationRegisterRecordSetFilterDataG5ProjectType.TYPE_CLASS,
            InformationRegisterMainFilterKeyG5ProjectType.TYPE_CLASS,
            InformationRegisterG5ProjectType.TYPE_CLASS,
            InformationRegisterPermissionsComputeDataG5ProjectType.TYPE_CLASS,
            InformationRegisterDimensionsPermissionsKeyG5ProjectType.TYPE_CLASS,
            InformationRegisterWriteParametersG5ProjectType.TYPE_CLASS
        )
    }

    /**
     * Assembles the type-generation info. Record contract type names come from recordOptions as
     * type contracts, and manager contract names come from managerOptions as service contracts,
     * both resolved for the SERVER environment. The data-lock entries are built from
     * getLockSpaceNames, so a periodic register also carries the dimensions lock space.
     */
    override fun produceTypesGenerationInfo(
        partial: PartialDescriptor<out InformationRegisterNativeDescriptor>,
        services: ITypeGenServices
    ): ITypeGenInfo {
        // The cast reaches typeOptions, which the out-projected partial descriptor does not expose
        // as this concrete type.
        val descriptor = partial.descriptor as InformationRegisterNativeDescriptor
        val commonModuleBaseTypeNames = ContractsUtils.getContractNames(
            partial, TypeContractG5ProjectType::class.java,
            descriptor.typeOptions.recordOptions.contracts, EnvironmentKind.SERVER, services
        )
        val managerModuleBaseTypeNames = ContractsUtils.getContractNames(
            partial, ServiceContractG5ProjectType::class.java,
            descriptor.typeOptions.managerOptions.contracts, EnvironmentKind.SERVER, services
        )

        return TypeGenInfoForInformationRegisterBuilder.create()
            .setUuid(partial.id.toString())
            .setNamespace(partial.namespaceTerm)
            .setCfgObjName(partial.name.name)
            .setCfgObjectType(partial.elementType.en())
            .setScope(partial.visibilityScope)
            .setPeriodic(isPeriodic(partial.descriptor))
            .setRlsEnabled(isRlsEnabled(partial.descriptor))
            .setDataLockTypeGenInfo(MdCollectionsBuilder.wrapList(getLockSpaceNames(partial.descriptor).map {
                // Each lock space becomes one data-lock entry that carries its term as the name,
                // together with its id.
                DataLockTypeGenInfoBuilder.create().setName(it.term).setId(it.id).build()
            }))
            .addAllRecordContractTypeNames(commonModuleBaseTypeNames)
            .addAllManagerContractTypeNames(managerModuleBaseTypeNames)
            .build()
    }

    /**
     * Only periodic registers get an extra view: the slice-last table names mapped to the
     * slice-last view key. Non-periodic registers return an empty map.
     */
    override fun getAdditionalViewNames(recordType: IEntityType,
                                        descriptor: InformationRegisterNativeDescriptor): Map<QNames, String> {
        val views = mutableMapOf<QNames, String>()

        if (isPeriodic(descriptor)) {
            views.put(getSliceLastTableNames(descriptor), getSliceLastViewMetadataMdKey(recordType))
        }

        return views
    }

    /**
     * For periodic registers, declares two paths for delayed generation before delegating to the
     * base: the slice-last schema view and the UI table info under the English slice-last table
     * name. createAndSaveSliceLastViewMetadata and produceSliceLastViewUiTableInfo later set
     * metadata at these same paths.
     */
    override fun collectMetadata(descriptor: InformationRegisterNativeDescriptor, services: ICollectTimeServices) {
        val typesForProjectElement = services.typesForProjectElement()
        val mainTypePack = getTypePack(typesForProjectElement)
        val type = mainTypePack.entityType
        if (isPeriodic(descriptor)) {
            services.metadataCollector()
                .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(getSliceLastViewMetadataMdKey(type)))
            services.metadataCollector()
                .declareMetadataForDelayedGeneration(IUITableInfoRtMetadata.pathForTable(getSliceLastTableNames(descriptor).en()))
        }
        super.collectMetadata(descriptor, services)
    }

    /**
     * Registers the contract-implementation registry item for the manager type only; descriptor is
     * not read.
     */
    override fun generateContractsMetadata(descriptor: InformationRegisterNativeDescriptor, services: ICollectTimeServices) {
        val typesForProjectElement = services.typesForProjectElement()
        val mainTypePack = getTypePack(typesForProjectElement)
        val managerType = mainTypePack.managerType
        ContractsUtils.generateContractImplementationsRegistryItemMetadata(managerType, services)
    }

    /**
     * Copies the base lock-space names and, for periodic registers, appends the dimensions space
     * (DIMENSIONS_TERM with DIMENSIONS_LOCK_SPACE_ID) at the end. toMutableList makes a new list,
     * so the base result is not changed.
     */
    override fun getLockSpaceNames(descriptor: InformationRegisterNativeDescriptor): List<LockSpaceNameWithId> {
        val lockNames = super.getLockSpaceNames(descriptor).toMutableList()

        if (isPeriodic(descriptor)) {
            lockNames.add(LockSpaceNameWithId(InformationRegisterConstants.DIMENSIONS_TERM, InformationRegisterConstants.DIMENSIONS_LOCK_SPACE_ID))
        }

        return lockNames
    }

    /**
     * The cast requires the pack to be an IInformationRegisterTypePack; any other pack fails with
     * ClassCastException.
     */
    override fun createModelAdapter(descriptor: InformationRegisterNativeDescriptor, typePack: IEntityTypePack):
        InformationRegisterProduceTimeAdapter =
            InformationRegisterProduceTimeAdapter(descriptor, typePack as IInformationRegisterTypePack)

    override fun createAttributesValidator(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        services: IProduceTimeServices
    ): InformationRegisterAttributesValidator =
        InformationRegisterAttributesValidator(model, services)

    /**
     * A path is main if the base says so or, for a periodic register, if it equals the slice-last
     * schema view path built from the entity type. That is the same path declared in
     * collectMetadata.
     */
    override fun isMainMetadataPath(
        path: RtMetadataPath,
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>
    ): Boolean {
        val descriptor = model.projectElement
        val type = model.typePack.entityType
        return super.isMainMetadataPath(path, model) ||
                if (isPeriodic(descriptor)) {
                    path == SchemaViewPaths.createSchemaViewPath(getSliceLastViewMetadataMdKey(type))
                } else {
                    false
                }
    }

    /**
     * Base main metadata is produced first, and then the leading-dimension subordinate metadata is
     * saved from the same model.
     */
    override fun produceMainMetadata(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        super.produceMainMetadata(model, attributeModels, services)
        createAndSaveLeadingDimensionsSubordinatesMetadata(model, services)
    }

    /**
     * Drops the next-period models by type before delegating, so that attribute never gets
     * attribute metadata.
     */
    override fun getAttributesMetadata(attributeModels: List<EntityAttributeProduceTimeModel>): List<IAttributeMetadata> {
        return super.getAttributesMetadata(attributeModels.filter {
            it !is InformationRegisterNextPeriodProduceTimeModel
        })
    }

    /**
     * Periodic indices come first, then leading-dimension indices. For example, a periodic
     * register with dimensions [A, B], both leading, yields DimensionsPeriod, PeriodEndDimensions,
     * LeadingDimension.A and LeadingDimension.B in that order.
     */
    override fun getAdditionalIndices(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<TableIndexData> {
        val descriptor = model.projectElement

        val additionalIndices = mutableListOf<TableIndexData>()

        additionalIndices.addAll(getAdditionalPeriodicIndices(descriptor, attributeModels))
        additionalIndices.addAll(getAdditionalLeadingDimensionsIndices(descriptor, attributeModels))

        return additionalIndices
    }

    /**
     * Only the period fields receive extra attribute migration parameters; attributeModels is not
     * read.
     */
    override fun getAdditionalAttributeMigrationParameters(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): Map<Term, Map<String, ParameterValueMetadata>> {
        val descriptor = model.projectElement

        return getPeriodicAdditionalMigrationParameters(descriptor)
    }

    /**
     * Every register view, periodic or not, gets the informationRegister marker parameter.
     */
    override fun getAdditionalViewMigrationParameters(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): Map<String, ParameterValueMetadata> =
        mapOf(
            "informationRegister" to ParameterValueMetadata.marker()
        )

    /**
     * Base lock-space definitions, plus the dimensions space when createDimensionsLockSpace
     * returns one, which happens for periodic registers.
     */
    override fun getLockSpaceDefinitions(
        view: NonObjectTableViewMetadata,
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<LockSpaceDefinition> {
        val spaceDefinitions = super.getLockSpaceDefinitions(view, model, attributeModels).toMutableList()

        createDimensionsLockSpace(model, attributeModels)?.also {
            spaceDefinitions.add(it)
        }

        return spaceDefinitions
    }

    /**
     * Access keys are computed separately exactly when the register is periodic.
     */
    override fun shouldComputeAccessKeysSeparately(descriptor: InformationRegisterNativeDescriptor): Boolean =
        isPeriodic(descriptor)

    /**
     * A record key constructor is requested for every information register.
     */
    override fun shouldProduceRecordKeyConstructor(): Boolean = true

    /**
     * The only additional view is slice-last, and the callee returns without producing anything
     * for non-periodic registers.
     */
    override fun produceAdditionalViewMetadata(
        viewMdBundle: ViewMetadataBundle<NonObjectTableViewMetadata>,
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        createAndSaveSliceLastViewMetadata(viewMdBundle, model, attributeModels, services)
    }

    // The next-period attribute is excluded from the record attributes
    override fun getRecordAttributesFilter(): (Term) -> Boolean = { attrName ->
        super.getRecordAttributesFilter()(attrName) && attrName != EntityConstants.NEXT_PERIOD_ATTRIBUTE_NAME
    }

    /**
     * Dimensions and the period are key fields; resources, attributes, next period and any other
     * model are not. This split decides the key and non-key columns of the slice-last view.
     */
    override fun isKeyField(attr: EntityAttributeProduceTimeModel): Boolean =
        when (attr) {
            is DimensionProduceTimeModel -> true
            is InformationRegisterPeriodProduceTimeModel -> true
            else -> false
        }

    /**
     * Unlike isKeyField, each dimension or period counts only when its own useInMainFilter flag is
     * set.
     */
    override fun isMainFilterKeyField(attr: EntityAttributeProduceTimeModel): Boolean =
        when (attr) {
            is DimensionProduceTimeModel -> attr.useInMainFilter
            is InformationRegisterPeriodProduceTimeModel -> attr.useInMainFilter
            else -> false
        }

    /**
     * Adds a privilege only when its setting is explicitly set, so an unset READ or UPDATE is left
     * out and the map can be empty.
     */
    override fun getAccessControlSettings(descriptor: InformationRegisterNativeDescriptor): Map<IPrivilege, AccessControl> {
        val infregModel = getAccessControlDescriptor(descriptor)
        val result = mutableMapOf<IPrivilege, AccessControl>()
        if (infregModel.isSetRead) {
            result.put(EntityPrivilegeG5Enum.READ, infregModel.getRead())
        }
        if (infregModel.isSetUpdate) {
            result.put(EntityPrivilegeG5Enum.UPDATE, infregModel.getUpdate())
        }
        return result
    }

    /**
     * Returns the whole access-control object, while getAccessControlDescriptor returns only its
     * permissions part.
     */
    override fun getAccessControl(descriptor: InformationRegisterNativeDescriptor): EObject =
        descriptor.accessControl

    override fun getAccessControlDescriptor(descriptor: InformationRegisterNativeDescriptor): InformationRegisterAccessControlDescriptor =
        descriptor.accessControl.permissions

    /**
     * Validates the list descriptor and then the object descriptor, passing the namespace in the
     * default language to both.
     */
    override fun validateUserInterfaceDescr(
        descriptor: InformationRegisterNativeDescriptor,
        services: IProduceTimeServices
    ) {
        EntityUserInterfaceValidator.validateListDescr(
            descriptor.userInterface.listDescriptor,
            descriptor.namespace.inLang(LangAlias.DEFAULT),
            services
        )
        EntityUserInterfaceValidator.validateObjectDescr(
            descriptor.userInterface.entityDescriptor,
            descriptor.namespace.inLang(LangAlias.DEFAULT),
            services
        )
    }

    // Warns once about the first non-dimension attribute matching the permissions compute attribute
    override fun validatePermissionsComputeAttribute(
        permissionsComputeAttribute: AttributeName,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ): Boolean {
        // Attributes are matched by hasValue on the permissions-compute name. Dimension matches
        // are skipped and the search goes on, and the first resource or plain attribute match adds
        // one warning and stops. The method returns true in every case, so these findings are
        // warnings and never fail validation.
        for (it in attributeModels) {
            if (!it.name.hasValue(permissionsComputeAttribute.name)) {
                continue
            } else if (it is DimensionProduceTimeModel) {
                continue
            } else if (it is ResourceProduceTimeModel) {
                services.diagnosticsReporter().addWarning(
                    permissionsComputeAttribute,
                    IMessageList.messages.using_resources_for_information_register_permissions_compute_is_not_recommended_resource__0(
                        permissionsComputeAttribute.name
                    )
                )
                break
            } else {
                services.diagnosticsReporter().addWarning(
                    permissionsComputeAttribute,
                    IMessageList.messages.using_attributes_for_information_register_permissions_compute_is_not_recommended_attribute__0(
                        permissionsComputeAttribute.name
                    )
                )
                break
            }
        }
        return true
    }

    /**
     * Combines the register namespace with the slice-last term derived from the register name,
     * giving the table names used both for the extra view names and for the UI table path.
     */
    private fun getSliceLastTableNames(descriptor: InformationRegisterNativeDescriptor): QNames {
        return QNames.create(descriptor.namespace, InformationRegisterConstants.getSliceLastTerm(descriptor.name))
    }

    /**
     * Derives the slice-last inner view key from the entity type and the fixed SliceLast name; all
     * slice-last path lookups depend on this one key.
     */
    private fun getSliceLastViewMetadataMdKey(entityType: IEntityType): String {
        return SchemaViewPaths.createSchemaInnerViewMdKey(entityType, "SliceLast");
    }

    /**
     * Non-periodic registers get no extra indices. Periodic ones get DimensionsPeriod, with the
     * dimensions in model order followed by Period and the flag argument true, and
     * PeriodEndDimensions, with PeriodEnd followed by the dimensions and the flag argument false.
     * With dimensions [Org, Item] the field lists are [Org, Item, Period] and [PeriodEnd, Org,
     * Item].
     */
    private fun getAdditionalPeriodicIndices(
        descriptor: InformationRegisterNativeDescriptor,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<TableIndexData> =
        if (!isPeriodic(descriptor)) {
            emptyList()
        } else {
            val additionalPeriodicIndices = mutableListOf<TableIndexData>()
            // Only dimension models contribute fields, taken by English name in the order of
            // attributeModels.
            val fields = attributeModels.asSequence().filter { it is DimensionProduceTimeModel }.map { it.name.en() }.toMutableList()
            fields.add(EntityConstants.PERIOD_FIELD_NAME.en())
            additionalPeriodicIndices.add(
                TableIndexData(Term.term("DimensionsPeriod", "ИзмеренияПериод"), fields, emptyList(), true)
            )
            additionalPeriodicIndices.add(
                TableIndexData(Term.term("PeriodEndDimensions", "ПериодКонецИзмерения"),
                    mutableListOf<String>().apply {
                        this.add(EntityConstants.PERIOD_END_ATTRIBUTE_NAME.en())
                        addAll(attributeModels.asSequence().filter { it is DimensionProduceTimeModel }.map { it.name.en() }.toList())
                    }, emptyList(), false)
            )
            additionalPeriodicIndices
        }

    // Non-periodic registers skip the first dimension (already leading in the primary key);
    // periodic ones need an index only when there is more than one dimension
    private fun getAdditionalLeadingDimensionsIndices(
        descriptor: InformationRegisterNativeDescriptor,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<TableIndexData> {
        // Dimensions keep their model order, so dimensions[0] is the first declared dimension.
        val additionalLeadingDimensionsIndices = mutableListOf<TableIndexData>()

        val dimensions = attributeModels.filterIsInstance<DimensionProduceTimeModel>()

        // Non-periodic example: dimensions [A, B, C] with A and B leading give one index, for B,
        // because A is first. Periodic example: a lone dimension A gives none, while [A, B] with B
        // leading gives an index for B. dimensions[0] is safe here because a leading dimension
        // comes from that same list.
        dimensions.filter { it.leading }.forEach { leadingDimension ->
            if (!isPeriodic(descriptor) && leadingDimension != dimensions[0]) {
                additionalLeadingDimensionsIndices.add(getLeadingDimensionIndex(descriptor, attributeModels, leadingDimension))
            } else if (isPeriodic(descriptor) && dimensions.size > 1) {
                additionalLeadingDimensionsIndices.add(getLeadingDimensionIndex(descriptor, attributeModels, leadingDimension))
            }
        }

        return additionalLeadingDimensionsIndices
    }

    /**
     * Field order is the leading dimension, then Period if the register is periodic, then the
     * other dimensions in model order. For periodic dimensions [A, B, C] with B leading this gives
     * [B, Period, A, C]. The index name is a two-language term built from the dimension's English
     * and Russian names.
     */
    private fun getLeadingDimensionIndex(descriptor: InformationRegisterNativeDescriptor,
                                         attributeModels: List<EntityAttributeProduceTimeModel>,
                                         leadingDimension: EntityAttributeProduceTimeModel): TableIndexData {
        val fields = mutableListOf<String>(leadingDimension.name.en())

        if (isPeriodic(descriptor)) {
            fields.add(EntityConstants.PERIOD_FIELD_NAME.en())
        }

        fields.addAll(attributeModels.asSequence().filter { it is DimensionProduceTimeModel && it != leadingDimension }.map { it.name.en() }.toList())

        return TableIndexData(Term.term("LeadingDimension.${leadingDimension.name.en()}",
            "ВедущееИзмерение.${leadingDimension.name.ru()}"), fields, emptyList(), true)
    }

    /**
     * Periodic registers give Period a periodicity parameter, converted from the descriptor
     * periodicity, and give PeriodEnd a periodEnd marker. Non-periodic registers give an empty
     * map.
     */
    private fun getPeriodicAdditionalMigrationParameters(
        descriptor: InformationRegisterNativeDescriptor
    ): Map<Term, Map<String, ParameterValueMetadata>> =
        if (!isPeriodic(descriptor)) {
            emptyMap()
        } else {
            val periodicity = InformationRegisterPeriodMetadataGenerator.convertPeriodicity(descriptor.periodicity)
            mapOf(
                EntityConstants.PERIOD_FIELD_NAME to mapOf(
                    "periodicity" to ParameterValueMetadata.parameterValue(periodicity)
                ),
                EntityConstants.PERIOD_END_ATTRIBUTE_NAME to mapOf(
                    "periodEnd" to ParameterValueMetadata.marker()
                )
            )
        }

    /**
     * Returns null for non-periodic registers, so getLockSpaceDefinitions adds nothing. Otherwise
     * it builds a DIMENSIONS_TERM space on the register qNames with one field per dimension, each
     * with its name and type set, in model order.
     */
    private fun createDimensionsLockSpace(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): LockSpaceDefinition? {
        val descriptor = model.projectElement

        if (!isPeriodic(descriptor)) {
            return null
        }

        return LockSpaceDefinitionUtil.createSpace(
            descriptor.qNames,
            InformationRegisterConstants.DIMENSIONS_TERM, null, false,
            attributeModels
                .asSequence()
                .filterIsInstance<DimensionProduceTimeModel>()
                .map { LockSpaceDefinitionUtil.field(it.name, it.typeSet) }
                .toList()
        )
    }

    /**
     * Runs only for periodic registers. It builds the slice-last virtual view, stores it at the
     * path declared in collectMetadata, produces entity view metadata for it with no extra views,
     * stores slice-last metadata that links it to the main view and the period type, and finally
     * stores its UI table info.
     */
    private fun createAndSaveSliceLastViewMetadata(
        viewMdBundle: ViewMetadataBundle<NonObjectTableViewMetadata>,
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val descriptor = model.projectElement

        if (!isPeriodic(descriptor)) {
            return
        }

        // Key and non-key columns both come from attributeModels in their own order and are
        // generated the same way; isKeyField alone decides which side each model goes to.
        val keyFields = attributeModels.asSequence().filter {
            isKeyField(it)
        }.map {
            fieldMetadataGenerator.generate(attributeModels, it, false)
        }.toList()
        val nonKeyFields = attributeModels.asSequence().filter {
            !isKeyField(it)
        }.map {
            fieldMetadataGenerator.generate(attributeModels, it, false)
        }.toMutableList()
        // The !! requires the converted periodicity of a periodic register to carry a period type;
        // if it does not, a NullPointerException is thrown here.
        val periodType = InformationRegisterPeriodMetadataGenerator.convertPeriodicity(descriptor.periodicity).periodType!!

        val typePack = model.typePack
        val entityType = typePack.entityType

        // The view has one parameter, the period, typed as the period type united with Undefined
        // and defaulting to UNDEFINED, and it uses the record key attribute as its key attribute.
        val sliceLastViewMd = VirtualReferenceViewMetadata.create(descriptor.namespace, InformationRegisterConstants.getSliceLastTerm(descriptor.name), entityType.visibilityScope,
            keyFields, nonKeyFields,
            listOf(VirtualViewParamMetadata(InformationRegisterConstants.PERIOD_PARAMETER_TERM, TypeDomain.create(periodType.asTypeSet()
                .union(UndefinedG5Type.INSTANCE)), false, ScalarValueRtMetadata.UNDEFINED))
            , EntityConstants.RECORD_KEY_ATTRIBUTE_NAME.en())
        // The view metadata is stored at the slice-last path from getSliceLastViewMetadataMdKey,
        // which must match the delayed declaration made in collectMetadata.
        services.metadataCollector().setMetadata(
            SchemaViewPaths.createSchemaViewPath(getSliceLastViewMetadataMdKey(entityType)),
            ViewMdHelpers.viewMd(sliceLastViewMd)
        )

        EntityViewMetadataUtil.produceEntityViewMetadata(
            services, ViewMetadataBundle(
                sliceLastViewMd,
                emptyList()
            ), entityType
        )

        // Records the slice-last qNames, the English name of the main view from the bundle, and
        // the period type, so the slice can be tied back to its main table.
        val sliceLastViewMetadata = InformationRegisterSliceLastMetadataBuilder.create()
            .setQNames(sliceLastViewMd.qNames)
            .setMainViewName(viewMdBundle.mainView.qNames.en())
            .setPeriodType(periodType)
            .build()

        // Stored under the MD_KEY path, with a child named by the full English name of the
        // slice-last view.
        services.metadataCollector().setMetadata(
            InformationRegisterSliceLastMetadata.MD_KEY.path
                .createChildPath(sliceLastViewMetadata.qNames.fullNameEn),
            sliceLastViewMetadata
        )

        produceSliceLastViewUiTableInfo(sliceLastViewMd.qNames.en(), attributeModels, services)
    }

    /**
     * Builds the UI table info from all attribute models, key and non-key alike, in the services
     * language, and stores it at the table path declared in collectMetadata.
     */
    private fun produceSliceLastViewUiTableInfo(
        tableName: QName,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        services.metadataCollector().setMetadata(
            IUITableInfoRtMetadata.pathForTable(tableName),
            EntityMetadataProducerHelper.produceUITableInfo(attributeModels, services.langAlias())
        )
    }

    // Maps each object reference type used by leading dimensions to the names of those dimensions
    private fun createAndSaveLeadingDimensionsSubordinatesMetadata(
        model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
        services: IProduceTimeServices
    ) {
        // Reads dimensions from the descriptor, not from attribute models. Null typeNames count as
        // an empty set, and types other than object references are ignored. Example: leading Org
        // typed as reference X, and leading Partner typed as references X and Y, give X → [Org,
        // Partner] and Y → [Partner].
        val descriptor = model.projectElement
        // The cast requires the record set type in the pack to be an
        // InformationRegisterRecordSetG5ProjectType.
        val recordSetType = model.typePack.recordSetType as InformationRegisterRecordSetG5ProjectType

        val informationRegisterLeadingDimensionsSubordinatesMap = mutableMapOf<G5ObjectReferenceProjectType, MutableList<String>>()

        descriptor.dimensions.filter {
            it.leading
        }.forEach { dimension ->
            (dimension.typeNames ?: G5TypeSet.emptyTypeSet()).filterIsInstance<G5ObjectReferenceProjectType>().forEach { objectRef ->
                informationRegisterLeadingDimensionsSubordinatesMap
                    .getOrPut(objectRef) { mutableListOf() }
                    .add(dimension.name.en())
            }
        }

        // One subordinate metadata item is stored per reference type, at a path built from that
        // reference type and the register record set type. The !! on the path turns a null path
        // into a NullPointerException.
        informationRegisterLeadingDimensionsSubordinatesMap.keys.forEach { objectRef ->
            val dimensionsSubordinatesMetadata = InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder.create()
                .setSubordinates(MdCollectionsBuilder.wrapList(informationRegisterLeadingDimensionsSubordinatesMap[objectRef]!!))
                .build()
            val dimensionsSubordinatesMetadataPath = InformationRegisterLeadingDimensionsSubordinatesMetadata.createSubordinatesPath(
                objectRef, recordSetType
            )

            services.metadataCollector().setMetadata(dimensionsSubordinatesMetadataPath!!.path, dimensionsSubordinatesMetadata)
        }
    }

    companion object {
        /**
         * A register is periodic when periodicity is set and is not NON_PERIODIC, so a null
         * periodicity counts as non-periodic; nearly every periodic branch above depends on this
         * test.
         */
        fun isPeriodic(descriptor: InformationRegisterNativeDescriptor): Boolean =
            descriptor.periodicity != null && descriptor.periodicity != InformationRegisterPeriodicity.NON_PERIODIC
    }
}
