package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityDeletionModeMdBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.EntityCollectionAttributeProduceHelper
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.PermissionComputeAttributesProcessor
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionRtMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityOperationsParametersTypeInfoBuilder
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo

@ProcessScope
class EntityContractRtMetadataProducer(
    private val attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    private val accessControlRtMetadataProducer: IAccessControlRtMetadataProducer,
) : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    /**
     * The fully qualified class name keeps this producer's cache separate from caches other
     * producers obtain from the same services.
     */
    private val CACHE_KEY: String = EntityContractRtMetadataProducer::class.java.name

    override fun produceMetadata(
        path: RtMetadataPath,
        descriptor: EntityContractDescriptor,
        services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem,
    ) {
        val typesForProjectElement = services.typesForProjectElement()
        val itemType = typesForProjectElement.getByClass(EntityContractObjectG5ProjectType::class.java)
        // This is computed up front because it is one of the conditions that decide whether the
        // full attribute validation is needed.
        val isMdForPermissionsComputeByDataType =
            StorableStructuralTypeRtMetadataHelper.isStorableStructuralTypeMetadata(
                itemType.typePack.permissionsComputeDataType,
                path,
            )

        val modelProxy = EntityContractProduceTimeAdapter(descriptor, itemType.typePack)
        val dataProvider = services.dataProvider()
        // These are the implementation types registered for the contract under its English object
        // type name. Only entity types are kept, and the set collapses duplicates.
        val impls: Set<IEntityType> = dataProvider
            .getChildObjects(
                IContractImplsRegistryItemRtMetadata.contractPath(
                    ProjectTypesHelper.objectTypeName(descriptor.getQNames()).en()
                ), IContractImplsRegistryItemRtMetadata::class.java
            )
            .asSequence()
            .map { it.implType }
            .filterIsInstance<IEntityType>()
            .toSet()
        // This must run before the deletion-mark flags are read when `entityMd` is built. It is
        // passed the full implementation set collected just above.
        modelProxy.determineDeletionMarkUsage(impls, services)

        val baseMultAttrs = getBaseContractMultAttributesInnerViewData(itemType, services)

        val requireEntityAttrs =
            EntityMetadataProducerHelper.isViewMdPath(
                path,
                descriptor,
                itemType.typePack,
                modelProxy,
                baseMultAttrs) ||
            StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(itemType, path) ||
            StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(
                itemType.typePack.itemDataType,
                path
            ) ||
            RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(itemType) == path ||
            IEntityContractRlsMd.path(itemType) == path ||
            IEntityOperationsParametersMetadata.getPath(
                itemType.typePack.entityType
            ) == path ||
            path.beginsWith(LockSpaceDefinition.MD_KEY.getPath()) ||
            TabularSectionRtMetadataHelper.isTabularSectionRowStructuralTypeMetadataPath(itemType.typePack, path) ||
            isMdForPermissionsComputeByDataType ||
            IUITableInfoRtMetadata.isUITableInfoPath(path)
        // The full validation below runs only for the paths listed above. Any other path is either
        // the produce-time model path or produces nothing at all.
        if (!requireEntityAttrs) {
            // Only the contract's own produce-time model path gets the reduced, cached validation.
            // Every other non-attribute path returns without emitting metadata.
            if (EntityContractProduceTimeModelMd.getPath(itemType).getPath() == path) {
                // Инструменты проверки чтобы не генерировать по рекурсии много раз одно и тоже
                val result = validateWithoutPresentationAndAdditionalPermissionsCached(
                    descriptor,
                    itemType,
                    impls,
                    modelProxy,
                    services
                )
                services
                    .metadataCollector()
                    .setMetadata(
                        EntityContractProduceTimeModelMd.getPath(itemType).getPath(),
                        produceBaseContractMetadata(descriptor, result))
            }

            return
        }

        // This validation includes presentation and additional permissions and is not cached. It
        // is repeated for every path that needs entity attributes.
        val result = validateWithPresentationAndAdditionalPermissions(
            descriptor, itemType, impls, modelProxy, services
        )
        // Only the additional-permissions attribute models feed the permissions-compute data
        // layout. The other attribute models are ignored there.
        val attributeModelsForPermissionsCompute =
            result.attributeModels
                .filterIsInstance<EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel>()
        PermissionComputeAttributesProcessor.producePermissionsComputeDataLayout(
            itemType.typePack.permissionsComputeDataType,
            attributeModelsForPermissionsCompute,
            services,
            null
        )
        TabularSectionRtMetadataHelper.produceTabularSectionRowLayouts(
            itemType,
            result.collectionAttributeModels,
            false,
            services)

        // The permissions-compute attribute is dropped both from the properties and, by its
        // English name, from the list of all property names, so the two stay consistent.
        val entityMd = RuntimeEntityMetadataBuilder.create()
            .addAllProperties(
                result.attributeModels
                    .filter { v ->
                        // в рантайм мета данных не нужен атрибут для расчета прав
                        v.name != EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME
                    }
                    .map { v -> attributeMetadataGenerator.generate(v) }
            )
            .setCollectionProperties(
                MdCollectionsBuilder.wrapList(
                    result.collectionAttributeModels
                        .map {
                            EntityCollectionAttributeProduceHelper
                                .createRtEntityCollectionAttributeMd(it)
                        }
                )
            )
            .setAllPropertyNames(
                MdCollectionsBuilder.wrapList(
                    result.allAttributeNames
                        .filter { v -> v != EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en() })
            )
            .setUseInFullTextSearch(false)
            .setUseDeletionMark(
                modelProxy.hasImplicitDeletionMark || modelProxy.hasExplicitDeletionMark)
            .build()
        val entityMdPath = RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(itemType)
        services
            .metadataCollector()
            .setMetadata(entityMdPath, entityMd)

        // The deletion mode reuses `useDeletionMark` from the metadata just built. It is true when
        // the contract has either an implicit or an explicit deletion mark.
        services
            .metadataCollector()
            .setMetadata(
                IEntityDeletionModeMd.createChild(itemType).path,
                EntityDeletionModeMdBuilder.create()
                    .setEntityType(itemType)
                    .setUseDeletionMark(entityMd.useDeletionMark())
                    .build()
                )

        produceViewMetadata(
            descriptor,
            itemType,
            impls,
            result.attributeModels,
            result.collectionAttributeModels,
            modelProxy,
            entityMd,
            false,
            result.produceAdditionalAttrsForPermissionsInfo.additionalAttrToContractImplAndField,
            services
            )

        produceObjectLayout(
            itemType,
            result.attributeModels,
            result.collectionAttributeModels,
            result.allAttributeNames,
            services)

        produceDataLayout(
            itemType.typePack.dataType,
            result.attributeModels,
            result.collectionAttributeModels,
            result.allAttributeNames,
            services)

        produceRlsMd(
            services,
            itemType,
            impls,
            result.produceAdditionalAttrsForPermissionsInfo.implAttrsToAdditionalAttrsForPermissions
            )
        createEntityOperationsParameters(modelProxy, result, services)
        EntityMetadataProducerHelper.produceMainTableUIInfo(
            EntityMetadataProducerHelper.getMainTableName(modelProxy.projectElement),
            result.attributeModels,
            services)
    }

    private fun createEntityOperationsParameters(
        modelProxy: EntityContractProduceTimeAdapter,
        validationResult: DescriptorValidationResult,
        services: IProduceTimeServices
    ) {
        val operationsParametersMetadataBuilder = EntityOperationsParametersMetadataBuilder.create()
        // Write and delete parameters are registered on one builder, so both operations end up in
        // a single operations-parameters metadata item for the entity type.
        EntityOperationParametersMetadataHelper.addOperation(
            operationsParametersMetadataBuilder,
            IEntityOperationsParametersMetadata.EntityOperationKind.WRITE,
            validationResult.writeParamModels,
            false,
            false
        )
        EntityOperationParametersMetadataHelper.addOperation(
            operationsParametersMetadataBuilder,
            IEntityOperationsParametersMetadata.EntityOperationKind.DELETE,
            validationResult.deleteParamModels,
            false,
            false
        )
        services.metadataCollector().setMetadata(
            IEntityOperationsParametersMetadata.getPath(modelProxy.typePack.entityType),
            operationsParametersMetadataBuilder.build()
        )
        // The write and delete parameter type names are taken from the contract type pack, which
        // is why the general type pack is cast here.
        val typePack = modelProxy.typePack as IEntityContractTypePack
        val typeInfo = EntityOperationsParametersTypeInfoBuilder.create()
            .setCfgObjectName(typePack.entityType.qNames.name)
            .setEntityType(typePack.entityType)
        typeInfo.setWriteParamsName(typePack.writeParametersType.qNames.name)
        typeInfo.setDeleteParamsName(typePack.deleteParametersType.qNames.name)
        // The type info is stored under the English entity name, while the operations metadata
        // above is stored under the entity type's path.
        services.metadataCollector().setMetadata(
            IEntityOperationsParametersTypeInfo.entityPath(typePack.entityName.en()),
            typeInfo.build(),
        )
    }

    private fun produceRlsMd(
        services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem,
        itemType: EntityContractObjectG5ProjectType,
        implTypes: Set<IEntityType>,
        implAttrsToAdditionalAttrsForPermissions: Map<String, String>,
    ) {
        accessControlRtMetadataProducer.produceEntityContractRlsMd(
            services,
            itemType,
            implTypes,
            implAttrsToAdditionalAttrsForPermissions,
        )
    }

    private fun validateWithoutPresentationAndAdditionalPermissionsCached(
        descriptor: EntityContractDescriptor,
        itemType: EntityContractObjectG5ProjectType,
        implTypes: Set<IEntityType>,
        modelProxy: EntityContractProduceTimeAdapter,
        services: IProduceTimeServices
    ): DescriptorValidationResult {
        // The cache is shared per producer class and keyed by the contract's item type, so the
        // cheaper validation runs at most once per item type for the life of that cache.
        val cache = services.getCache(javaClass, CACHE_KEY) as MutableMap<Any, Any>
        // On a hit the stored result is returned before the loop detector is entered, so repeated
        // requests for the same type do not register a new visit.
        cache[itemType]?.let { return (it as CacheEntry).validationResult }
        // The loop check wraps the validation, and `use` closes it even if validation throws. A
        // throwing validation leaves the cache untouched, so the next request validates again.
        val validate =
            services.typesLoopDetector().checkNoLoopProducedType(itemType).use {
                validateWithoutPresentationAndAdditionalPermissions(
                        descriptor,
                        itemType,
                        implTypes,
                        modelProxy,
                        services
                        )
            }
        // Only a completed validation is stored. Each entry holds a single result per item type,
        // regardless of which descriptor produced it.
        cache[itemType] = CacheEntry(validate)
        return validate
    }

    /**
     * Values are wrapped so that a cache shared with other keys can be cast back to this
     * producer's own entry type.
     */
    private class CacheEntry(val validationResult: DescriptorValidationResult)
}
