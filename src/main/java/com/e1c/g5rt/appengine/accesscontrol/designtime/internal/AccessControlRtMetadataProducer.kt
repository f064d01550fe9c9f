package com.e1c.g5rt.appengine.accesscontrol.designtime.internal

import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettingsBuilder
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.AccessControlInfo
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.designtime.view.PlainAliasViewUtil
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.entity.common.AccessControlCommonFunctions
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadataBuilder
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IRtMetadataBaseCollector
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5TypeSetSource
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject

/**
 * Produces access control runtime metadata: access descriptors views, RLS keys views, lock spaces,
 * access settings and their migration parameters.
 */
@ProcessScope
internal class AccessControlRtMetadataProducer @Inject constructor(
    private val infoProvider: IAccessControlInfoProvider
) : IAccessControlRtMetadataProducer {

    /**
     * Collect-time step. Access settings and the lock space are always written, while the
     * descriptors view and its migration parameters are written only in mixed mode.
     */
    override fun collectMetadata(info: AccessControlInfo, services: ICollectTimeServices) {
        val targetType = info.targetType
        val defaultValue = info.defaultValue
        // Access descriptors are needed when either the default or any explicit privilege setting
        // is COMPUTED or COMPUTED_FOR_EACH_OBJECT.
        val mixedAccessDescriptorsMode =
            needAccessDescriptors(defaultValue) || info.accessControlSettings.values.any(::needAccessDescriptors)
        // The view is built even when no privilege needs access descriptors, because the lock
        // space created further down is always derived from it.
        val adView = buildAccessDescriptorsView(info, services)
        if (mixedAccessDescriptorsMode) {
            val adViewPath = AccessControlCommonFunctions.getAccessDescriptorsViewMdPath(targetType)
            services.metadataCollector().setMetadata(adViewPath, ViewMdHelpers.viewMd(adView))

            // Параметры миграции для системного поля данных вычисления прав
            val fieldParameters = mutableMapOf<String, ParameterCollectionMetadata>()
            // This parameter set is keyed by the English name of the permissions data column.
            fieldParameters[AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en()] =
                ParameterCollectionMetadataBuilder.create()
                    .addParameters(
                        "systemFieldName",
                        ParameterValueMetadata.parameterValue(MdCollectionsBuilder.copySet(MdSet.singleton("permissionsData")))
                    )
                    .addParameters(
                        "permissionsComputeDataField",
                        ParameterValueMetadata.marker()
                    )
                    .build()

            // Entity types also mark the view for clearing when permissions fields change, and
            // name the entity main view. Other targets add nothing.
            val additionalViewMigrationParameters = if (targetType is IEntityType) {
                mapOf(
                    "relatedToEntityTableShouldBeClearedIfPermissionsFieldsChanged" to ParameterValueMetadata.marker(),
                    "entityMainView" to
                            ParameterValueMetadata.parameterValue(targetType.typePack.entityViewName)
                )
            } else {
                emptyMap()
            }

            val migrationParameters = createViewIdParameterForMigration(
                targetType,
                "AccessDescr",
                additionalViewMigrationParameters,
                fieldParameters
            )

            // Migration parameters are keyed by the last segment of the access descriptors view
            // path.
            services.metadataCollector()
                .setMetadata(
                    ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(adViewPath.lastSegment),
                    migrationParameters
                )
        }

        createAccessDescriptorsLockSpace(services.metadataCollector(), info.elementName, adView)

        services.metadataCollector().setMetadata(
            AccessSettings.getPath(targetType),
            processAccessSetting(info, services)
        )

        if (targetType is IEntityType) {
            // Only entity types get EntityAccessControlMetadata. It is declared here and set later
            // at produce time.
            services.metadataCollector().declareMetadataForDelayedGeneration(EntityAccessControlMetadata.getPath(targetType).path)
        }
    }

    private fun buildAccessDescriptorsView(
        info: AccessControlInfo,
        services: ICollectTimeServices
    ): TableViewMetadata {
        val targetType = info.targetType
        val privileges: List<IPrivilege> =
            infoProvider.getPrivileges(targetType, services.compatibilityMode())

        // Without a compute data type, the column accepts only Undefined. Otherwise it accepts
        // that type or Undefined.
        val permissionsComputeDataIdType = if (info.entityPermissionsComputeDataType == null)
            UndefinedG5Type.asTypeSet()
        else
            G5TypeSet.typeSet(
                info.entityPermissionsComputeDataType as IG5TypeSetSource,
                UndefinedG5Type as IG5TypeSetSource
            )

        // The key is the permissions data column plus a 32-byte descriptor id. Each privilege adds
        // one boolean column named by the English form of its name term, so the column set follows
        // getPrivileges for the current compatibility mode.
        return ViewsMd.nonObjectView(
            AccessControlCommonFunctions.getAccessDescriptorsViewNames(targetType),
            VisibilityScope.GLOBAL,
            ViewsMd.keyFields(
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME),
                    ViewsMd.type(permissionsComputeDataIdType)
                ),
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.ACCESS_DESCRIPTOR_ID_COLUMN_NAME),
                    ViewsMd.bytes(32)
                )
            ),
            ViewsMd.fields(
                privileges.map { privilege: IPrivilege ->
                    ViewsMd.field(
                        ViewsMd.name(Term.sysTerm(privilege.nameTerm.en())),
                        ViewsMd.bool()
                    )
                },
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME),
                    ViewsMd.bytes(0)
                ),
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME),
                    ViewsMd.string(0)
                ),
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME),
                    ViewsMd.string(0)
                ),
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME),
                    ViewsMd.string(0)
                )
            )
        )
    }

    private fun createAccessDescriptorsLockSpace(
        rtMetadataCollector: IRtMetadataBaseCollector,
        elementName: QNames,
        view: ViewMetadata
    ) {
        val rtObjectLockSpaceMd: LockSpaceDefinition = LockSpaceDefinitionUtil.createSpace(
            elementName,
            AccessControlCommonConstants.ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX,
            view,
            false
        )
        rtMetadataCollector.setMetadata(
            LockSpaceDefinition.MD_KEY.path.createChildPath(rtObjectLockSpaceMd.name().en().fullName),
            rtObjectLockSpaceMd
        )
    }

    private fun processAccessSetting(
        info: AccessControlInfo,
        services: ICollectTimeServices
    ): AccessSettings {
        val builder = AccessSettingsBuilder.create()
        val privileges = infoProvider.getPrivileges(info.targetType, services.compatibilityMode())

        // Запишем настройки для всех официальных привилегий
        for (privilege in privileges) {
            // Берём настройку или дефолтную ступень если не переопределили
            val mechanismValue = info.accessControlSettings[privilege] ?: info.defaultValue
            builder.addSettingsForPrivilege(privilege.id, mechanismValue.toSettingValue())
        }

        // Пишем настройки привилегий, не входящих в официальный список
        for ((privilege, mechanismValue) in info.accessControlSettings) {
            if (privilege in privileges) continue
            builder.addSettingsForPrivilege(privilege.id, mechanismValue.toSettingValue())
        }

        // These three values are copied from info as they are.
        builder.setHasDefaultPrivileges(info.hasStandardPermissions())
        builder.setComputePermissionsForTypeHandlerNameTerm(info.computePermissionsForTypeHandlerNameTerm)
        builder.setMechanismPrivilegeComputeForDescription(info.mechanismPrivilegeComputeForDescription)

        return builder.build()
    }

    /**
     * The when is exhaustive over AccessControl, so adding a value there stops this from compiling
     * until it is mapped.
     */
    private fun AccessControl.toSettingValue() = when (this) {
        AccessControl.PERMIT_ADMINS -> AccessSettings.AccessSettingValue.ADMINS
        AccessControl.PERMIT_AUTHENTICATED -> AccessSettings.AccessSettingValue.AUTHENTICATED
        AccessControl.PERMIT_EVERYONE -> AccessSettings.AccessSettingValue.EVERYONE
        AccessControl.PERMISSIONS_COMPUTED -> AccessSettings.AccessSettingValue.COMPUTED
        AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT -> AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT
    }

    override fun produceDefaultEntityAccessControlMetadata(
        rtMetadataCollector: IProduceTimeServices.IRtMetadataCollector,
        mainView: ObjectTableViewMetadata,
        entityType: IEntityType,
        permissionsComputeDataType: IG5ProjectType?,
        permissionsComputeDataFieldsLockSpacePostfix: Term
    ) {
        var permissionsKeyAttributeName = EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en()
        // When the entity is its own permissions compute data type, the RLS key is the main view's
        // reference field instead of the standard permissions attribute.
        if (entityType == permissionsComputeDataType) {
            permissionsKeyAttributeName = mainView.referenceField.nameTerm.en()
        }

        // The single handler has no privilege and is not a key-compute handler.
        val handlersMetadata = listOf(
            createHandlerMetadata(
                null, permissionsComputeDataType, false,
                AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_FOR_OBJECTS_NAME_TERM,
                AccessControlCommonConstants.COMPUTE_ACCESS_OBJECTS_PARAM
            )
        )
        val rlsMetadata = ViewOperation.READ to createRlsMetadata(
            permissionsKeyAttributeName, entityType, ViewOperation.READ
        )

        val entityAccessControlMetadata = createEntityAccessControlMetadata(
            handlersMetadata,
            mapOf(rlsMetadata),
            permissionsComputeDataFieldsLockSpacePostfix
        )

        rtMetadataCollector.setMetadata(
            EntityAccessControlMetadata.getPath(entityType).path,
            entityAccessControlMetadata
        )
    }

    override fun produceDefaultNonObjectEntityAccessControlMetadata(
        rtMetadataCollector: IProduceTimeServices.IRtMetadataCollector,
        recordType: IEntityType,
        isComputeAccessKeysSeparately: Boolean,
        permissionsComputeDataFieldsLockSpacePostfix: Term
    ) {
        val packBase: INonObjectEntityTypePack = (recordType.typePack as INonObjectEntityTypePack)
        // With separate key computation, READ uses the dimensions permissions key type and UPDATE
        // uses the permissions compute data type, and both are key-compute handlers. Without RLS
        // the pack has neither type, and the handlers have no access object type.
        val handlersMetadata = if (isComputeAccessKeysSeparately) {
            listOf(
                createHandlerMetadata(
                    EntityPrivilegeG5Enum.READ, packBase.dimensionsPermissionsKeyType as IG5ProjectType?, true,
                    AccessControlCommonConstants.COMPUTE_ACCESS_KEYS_FOR_READ_NAME_TERM,
                    AccessControlCommonConstants.COMPUTE_ACCESS_KEYS_PARAM
                ),
                createHandlerMetadata(
                    EntityPrivilegeG5Enum.UPDATE, packBase.permissionsComputeDataType as IG5ProjectType?, true,
                    AccessControlCommonConstants.COMPUTE_ACCESS_KEYS_FOR_UPDATE_NAME_TERM,
                    AccessControlCommonConstants.COMPUTE_ACCESS_RECORDS_PARAM
                )
            )
        } else {
            listOf(
                createHandlerMetadata(
                    null, packBase.permissionsComputeDataType as IG5ProjectType?, false,
                    AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_FOR_OBJECTS_NAME_TERM,
                    AccessControlCommonConstants.COMPUTE_ACCESS_RECORDS_PARAM
                )
            )
        }
        // RLS entries for READ and UPDATE are written regardless of isComputeAccessKeysSeparately.
        val rlsMetadata = mapOf(
            ViewOperation.READ to createRlsMetadata(
                EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en(), recordType, ViewOperation.READ
            ),
            ViewOperation.UPDATE to createRlsMetadata(
                EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en(), recordType, ViewOperation.UPDATE
            )
        )
        val entityAccessControlMetadata = createEntityAccessControlMetadata(
            handlersMetadata, rlsMetadata, permissionsComputeDataFieldsLockSpacePostfix
        )
        rtMetadataCollector.setMetadata(
            EntityAccessControlMetadata.getPath(recordType).path, entityAccessControlMetadata
        )
    }

    override fun produceRLSViewsMetadata(services: IProduceTimeServices, targetType: IEntityType) {
        val accessSettings = services.dataProvider()
            .getRtMetadata(AccessSettings.getPath(targetType), AccessSettings::class.java)
        // Both reads expect the settings and the entity access control metadata for this type to
        // be already present.
        val entityAccessControlMetadataBase =
            services.dataProvider().getRtMetadata(EntityAccessControlMetadata.getPath(targetType))

        for (operation in entityAccessControlMetadataBase.rlsMetadata().keys) {
            // Ищем настройку первой привилегии, дающей доступ к операции; для вычисляемых
            // для каждого объекта прав создаём представление ключей RLS
            var accessControlSetting: AccessSettings.AccessSettingValue? = null
            // The first privilege in settingsForPrivilege iteration order whose standard privilege
            // grants this operation decides the setting, so reordering the settings can change the
            // result. If no privilege grants the operation, the setting stays null and no view is
            // produced.
            for ((key, value) in accessSettings.settingsForPrivilege()) {
                val stdPrivilegeTarget = infoProvider
                    .findStdPrivilege(targetType, key, services.compatibilityMode())
                val grantedViewOperations =
                    infoProvider.getGrantedViewOperations(targetType, stdPrivilegeTarget)
                if (grantedViewOperations.contains(operation)) {
                    // Настройка привилегии найдена
                    accessControlSetting = value
                    break
                }
            }

            // Only per-object computed permissions get an RLS keys view. ADMINS, AUTHENTICATED,
            // EVERYONE and COMPUTED produce nothing here.
            if (accessControlSetting == AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
                produceRLSKeysView(services, targetType, operation)
            }
        }
    }

    private fun produceRLSKeysView(
        services: IProduceTimeServices,
        targetType: IEntityType,
        operation: ViewOperation
    ) {
        val entityViewName = targetType.typePack.entityViewName
        // A null typeToBorrow always yields a stored, non-virtual view with migration parameters
        // tied to the entity main view.
        produceRLSKeysView(
            services,
            targetType,
            operation,
            null,
            mapOf(
                "relatedToEntityTableShouldBeClearedIfPermissionsFieldsChanged" to ParameterValueMetadata.marker(),
                "entityMainView" to ParameterValueMetadata.parameterValue(entityViewName)
            ),
            emptyMap()
        )
    }

    private fun produceRLSKeysView(
        services: IProduceTimeServices,
        targetType: IEntityType,
        operation: ViewOperation,
        typeToBorrow: IG5ProjectType?,
        additionalMigrationParameters: Map<String, ParameterValueMetadata>,
        additionalFieldParameters: Map<String, ParameterCollectionMetadata>
    ): ViewMetadata {
        val fieldParameters = mutableMapOf<String, ParameterCollectionMetadata>()
        // buildRLSKeysView may put the contract implementation type entry into fieldParameters, so
        // the map has to exist before the call. The permissions data entry is added only
        // afterwards.
        val rlsKeysView = buildRLSKeysView(targetType, operation, typeToBorrow != null, fieldParameters)

        // Параметры миграции для системного поля данных вычисления прав
        fieldParameters[AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en()] =
            ParameterCollectionMetadataBuilder.create()
                .addParameters(
                    "systemFieldName",
                    ParameterValueMetadata.parameterValue(MdCollectionsBuilder.copySet(MdSet.singleton("permissionsData")))
                )
                .addParameters(
                    "permissionsComputeDataField",
                    ParameterValueMetadata.marker()
                )
                .addParameters(
                    "skipTypeNarrowing",
                    ParameterValueMetadata.marker()
                )
                .build()

        val schemaViewPath = SchemaViewPaths.createSchemaViewPath(rlsKeysView.qNames.fullNameEn)
        services.metadataCollector().uncheckedSetMetadata(
            schemaViewPath,
            ViewMdHelpers.viewMd(rlsKeysView)
        )

        // With a borrowed type on a non-contract target, the virtual view becomes a plain alias of
        // the borrowed type's RLS keys view, and no migration parameters are written. Contract
        // targets always get their own migration parameters, even when their view is virtual.
        if (typeToBorrow != null && targetType !is EntityContractObjectG5ProjectType) {
            val mainViewName = AccessControlCommonFunctions
                .getRLSKeysViewNames(typeToBorrow, operation).en()
            PlainAliasViewUtil.producePlainAliasViewMd(
                services.metadataCollector(), rlsKeysView, mainViewName
            )
        } else {
            val migrationParameters = createViewIdParameterForMigration(
                targetType,
                "RLS" + AccessControlCommonFunctions.getOperationSuffix(operation),
                additionalMigrationParameters,
                additionalFieldParameters + fieldParameters
            )

            services.metadataCollector()
                .setMetadata(
                    ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(
                        schemaViewPath.lastSegment
                    ),
                    migrationParameters
                )
        }

        return rlsKeysView
    }

    /**
     * Объявляет отложенную генерацию метаданных RLS контракта и пространства блокировок дескрипторов доступа
     */
    override fun collectEntityContractRlsMd(
        itemType: EntityContractObjectG5ProjectType,
        services: ICollectTimeServices
    ) {
        services.metadataCollector()
            .declareMetadataForDelayedGeneration(IEntityContractRlsMd.path(itemType))

        // The path is built from the element QNames and the access descriptors postfix, the same
        // way produceEntityContractRlsMd builds it when withdrawing it.
        services.metadataCollector()
            .declareMetadataForDelayedGeneration(
                LockSpaceDefinition.MD_KEY.path
                    .createChildPath(
                        LockSpaceDefinitionUtil.createSpaceName(
                            itemType.elementQNames,
                            AccessControlCommonConstants.ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX
                        )
                            .en().fullName
                    )
            )
    }

    /**
     * Создаёт метаданные RLS контракта сущности. Если стратегия контракта не KEY_PREDICATE,
     * пространство блокировок дескрипторов доступа снимается с отложенной генерации;
     * иначе создаются представление ключей RLS и пространство блокировок.
     */
    override fun produceEntityContractRlsMd(
        services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem,
        itemType: EntityContractObjectG5ProjectType,
        implTypes: Set<IEntityType>,
        implAttrsToAdditionalAttrsForPermissions: Map<String, String>
    ) {
        // Implementation types whose access control metadata has no READ RLS entry are dropped, so
        // the map may be empty or smaller than implTypes.
        val rlsKeysViewNames = implTypes.asSequence()
            .map {
                val implMd = services.dataProvider().getRtMetadata(EntityAccessControlMetadata.getPath(it))
                Pair(
                    it,
                    implMd.rlsMetadata()[ViewOperation.READ]?.rlsViewName()
                )
            }
            .filter { it.second != null }
            .map { Pair(it.first, it.second!!) }
            .associate { it }
        val additionalMigrationParameters = EntityContractRlsMdProducer.produceEntityContractRlsMetadata(
            services,
            itemType,
            rlsKeysViewNames,
            implAttrsToAdditionalAttrsForPermissions
        )
        val rlsMd = services.dataProvider().getRtMetadata(IEntityContractRlsMd.path(itemType), IEntityContractRlsMd::class.java)
        val supportedByKeyPredicatePermissions = rlsMd.contractStrategy() == IEntityContractRlsMd.EntityContractRlsStrategy.KEY_PREDICATE

        if (!supportedByKeyPredicatePermissions) {
            // For other strategies, the lock space declared in collectEntityContractRlsMd is
            // withdrawn from delayed generation, and no RLS keys view is built. The name here must
            // be formed from the same QNames and postfix as that declaration.
            services.metadataCollector().removeMetadataFromDelayedGeneration(
                LockSpaceDefinition.MD_KEY.path.createChildPath(
                    LockSpaceDefinitionUtil.createSpaceName(
                        itemType.elementQNames, AccessControlCommonConstants.ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX
                    ).en().fullName
                )
            )
            return
        }

        // Exactly one implementation type is borrowed. With zero or several implementations,
        // singleOrNull gives null, and the contract gets its own stored view with an index.
        val view: ViewMetadata = produceRLSKeysView(
            services, itemType, ViewOperation.READ, implTypes.singleOrNull(),
            additionalMigrationParameters.view, additionalMigrationParameters.fields
        )

        createAccessDescriptorsLockSpace(services.metadataCollector(), itemType.elementQNames, view)
    }

    //region Common methods
    private fun createViewIdParameterForMigration(
        targetType: IG5ProjectType,
        viewKind: String,
        additionalViewMigrationParameters: Map<String, ParameterValueMetadata>,
        additionalFieldMigrationParameters: Map<String, ParameterCollectionMetadata>
    ): MigrationParametersMetadata {
        // The view id joins the type's unique id and the view kind. For example, unique id "T"
        // with kind "AccessDescr" gives "TAccessDescr", and with an RLS kind it gives "T" + "RLS"
        // + the operation suffix.
        val viewParameters = ParameterCollectionMetadataBuilder.create()
            .addParameters(
                "configurationObjectTypeId",
                ParameterValueMetadata.parameterValue(targetType.uniqueId + viewKind)
            )
        // Caller-supplied view parameters are added after configurationObjectTypeId.
        for ((key, value) in additionalViewMigrationParameters) {
            viewParameters.addParameters(key, value)
        }
        val migrationParametersMetadataBuilder = MigrationParametersMetadataBuilder.create()
            .setViewParameters(viewParameters.build())
        if (additionalFieldMigrationParameters.isNotEmpty()) {
            for ((key, value) in additionalFieldMigrationParameters) {
                migrationParametersMetadataBuilder.addFieldsParameters(key, value)
            }
        }
        return migrationParametersMetadataBuilder.build()
    }

    private fun buildRLSKeysView(
        targetType: IEntityType,
        operation: ViewOperation,
        virtual: Boolean,
        fieldParameters: MutableMap<String, ParameterCollectionMetadata>
    ): ViewMetadata {
        val viewName = AccessControlCommonFunctions
            .getRLSKeysViewNames(targetType, operation)
        val viewFields = arrayListOf(
            ViewsMd.field(
                ViewsMd.name(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME),
                ViewsMd.type(G5TypeSet.typeSetUndef(targetType.getTypePack().permissionsComputeDataType))
            ),
            ViewsMd.field(
                ViewsMd.name(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME),
                ViewsMd.bytes(32)
            )
        )

        // The RLS condition index always covers the key hash. Contracts also index the
        // implementation type.
        val rlsConditionIndexFields = arrayListOf(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME)
        if (targetType is EntityContractObjectG5ProjectType) {
            viewFields.add(
                ViewsMd.field(
                    ViewsMd.name(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME),
                    ViewsMd.type(G5TypeSet.typeSetUndef(G5Types.TYPE_OBJ_UNDEF))
                )
            )
            rlsConditionIndexFields.add(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME)
            // The implementation type field is exempt from type delete checks and type narrowing.
            fieldParameters[AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en()] =
                ParameterCollectionMetadataBuilder.create()
                    .addParameters("skipTypeDeleteCheck", ParameterValueMetadata.marker())
                    .addParameters("skipTypeNarrowing", ParameterValueMetadata.marker())
                    .build()
        }

        val keyFields = ViewsMd.keyFields(viewFields)
        // A virtual view carries only the key fields, with no other fields and no index.
        return if (virtual) {
            VirtualViewMetadata.create(
                viewName.namespace, viewName.name, VisibilityScope.GLOBAL, keyFields.fields,
                emptyList(), emptyList()
            )
        } else {
            ViewsMd.nonObjectView(
                viewName.namespace, viewName.name, VisibilityScope.GLOBAL, keyFields, ViewsMd.fields(),
                ViewsMd.indices(
                    ViewsMd.index(
                        Term.term("RLSConditionIndx"),
                        rlsConditionIndexFields
                    ),
                )
            )
        }
    }

    /**
     * True only for the two computed modes.
     */
    private fun needAccessDescriptors(accessControl: AccessControl) = when (accessControl) {
        AccessControl.PERMISSIONS_COMPUTED,
        AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT -> true
        else -> false
    }

    private fun createHandlerMetadata(
        privilege: EntityPrivilegeG5Enum?,
        accessObjectType: IG5ProjectType?,
        isKeyCompute: Boolean,
        handlerTerm: Term,
        parameterTerm: Term
    ): EntityAccessControlMetadata.HandlerMetadata {
        return EntityAccessControlMetadataBuilder.HandlerMetadataBuilder.create()
            .setPrivilege(privilege as IPrivilege?)
            .setAccessObjectType(accessObjectType)
            .setKeyCompute(isKeyCompute)
            .setComputeHandlerTerm(handlerTerm)
            .setComputeHandlerParamTerm(parameterTerm)
            .build()
    }

    private fun createRlsMetadata(
        rlsKeyField: String,
        entityType: IEntityType,
        viewOperation: ViewOperation
    ): EntityAccessControlMetadata.RlsMetadata {
        return EntityAccessControlMetadataBuilder.RlsMetadataBuilder.create()
            .setRlsKeyField(rlsKeyField)
            .setRlsViewName(
                AccessControlCommonFunctions.getRLSKeysViewName(
                    entityType,
                    viewOperation
                )
            )
            .build()
    }

    private fun createEntityAccessControlMetadata(
        handlersMetadata: List<EntityAccessControlMetadata.HandlerMetadata>,
        rlsMetadata: Map<ViewOperation, EntityAccessControlMetadata.RlsMetadata>,
        permissionsComputeDataFieldsLockSpacePostfix: Term
    ): EntityAccessControlMetadata {
        return EntityAccessControlMetadataBuilder.create()
            .setHandlersMetadata(MdCollectionsBuilder.wrapList(handlersMetadata))
            .setRlsMetadata(MdCollectionsBuilder.wrapMap(rlsMetadata))
            .setPermissionsComputeDataFieldsLockSpacePostfix(permissionsComputeDataFieldsLockSpacePostfix)
            .build()
    }
    //endregion
}
