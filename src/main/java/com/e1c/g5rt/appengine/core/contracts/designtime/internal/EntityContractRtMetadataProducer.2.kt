package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelMd
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo
import com.e1c.g5rt.types.IG5Type

@ProcessScope
class EntityContractRtMetadataProducer
constructor(private val accessControlRtMetadataProducer: IAccessControlRtMetadataProducer) :
    IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    // Declares the runtime metadata for one entity contract, keyed off its object project type and
    // that type's pack.
    override fun collectMetadata(descriptor: EntityContractDescriptor, services: ICollectTimeServices) {
        val itemType: EntityContractObjectG5ProjectType =
            services.typesForProjectElement().getByClass(EntityContractObjectG5ProjectType::class.java)
        val typePack: IEntityContractTypePack = itemType.getTypePack()

        val refType: EntityContractReferenceG5ProjectType = typePack.getReferenceType()

        // The adapter supplies the attribute descriptors used for the inner views and the project
        // element used for the main table name.
        val model: EntityContractProduceTimeAdapter = EntityContractProduceTimeAdapter(descriptor, typePack)

        val baseMultAttrsInnerViews: Collection<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData> =
            getBaseContractMultAttributesInnerViewData(itemType, services)
        // The inner view data combines this contract's own attribute descriptors with the
        // multi-valued attribute inner views of its base contracts. So the base data must be
        // gathered first. The result then feeds the self-attribute metadata, the index metadata
        // and the schema inner view loop below, so it must exist before any of them.
        val res: EntityIndexMetadataHelper.ContractInnerViewData = EntityIndexMetadataHelper.getInnerViewData(
            itemType.typePack, descriptor.namespace, descriptor.name, model.attributeDescriptors, baseMultAttrsInnerViews
        )
        collectSelfMultAttributesMetadata(itemType, res.selfMultAttributes, res.innerViewNames.values, services)

        EntityIndexMetadataHelper.collectMetadata(
            services, refType, descriptor.qNames, emptyMap(), res.innerViewNames
        )

        // Delayed-generation declarations only register a metadata path at this point; the
        // metadata itself is produced later.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            EntityContractProduceTimeModelMd.getPath(itemType as IG5Type).path
        )

        collectClientReferenceTypeInfo(descriptor, refType, services)

        collectReferenceBlueprintMetadata(descriptor, refType, services)
        collectReferenceStructureLayoutMetadata(refType, services)

        TabularSectionRtMetadataHelper.declareTabularSectionRowLayouts(typePack, services, true, false)
        TabularSectionRtMetadataHelper.createUiRowTypes(typePack, services)

        StorableStructuralTypeRtMetadataHelper.declareStorableStructuralTypeMetadata(
            typePack.permissionsComputeDataType, services, false, false
        )

        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
            itemType, services.metadataCollector(), false, false
        )
        // Structural type metadata is declared twice, once for the contract object type and once
        // for its item data type.
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
            itemType.typePack.itemDataType, services.metadataCollector(), false, false
        )

        services.metadataCollector().declareMetadataForDelayedGeneration(
            RuntimeEntityMetadata.MD_KEY.path.createChildPath(itemType as IG5Type)
        )
        services.metadataCollector().declareMetadataForDelayedGeneration(
            SchemaViewPaths.createSchemaViewPath(itemType as IG5Type).path
        )
        services.metadataCollector().declareMetadataForDelayedGeneration(
            IUITableInfoRtMetadata.pathForTable(EntityMetadataProducerHelper.getMainTableName(model.projectElement))
        )

        // One schema view per inner view of the contract
        res.innerViewNames.entries.forEach {
            // Only the map values are used, and each path is built from the inner view's own name;
            // a contract with no inner views declares nothing here.
            val innerViewData = it.value
            services.metadataCollector().declareMetadataForDelayedGeneration(
                SchemaViewPaths.createSchemaInnerViewPath(itemType as IG5Type, innerViewData.ownName)
            )
        }

        services.metadataCollector().declareMetadataForDelayedGeneration(
            IEntityOperationsParametersMetadata.getPath(typePack.entityType)
        )

        services.metadataCollector().declareMetadataForDelayedGeneration(
            IEntityOperationsParametersTypeInfo.entityPath(descriptor.qNames.en())
        )

        services.metadataCollector().declareMetadataForDelayedGeneration(
            IEntityDeletionModeMd.createChild(itemType as IEntityType).path
        )

        // The contract's access-control metadata is collected by the injected access-control
        // producer.
        accessControlRtMetadataProducer.collectEntityContractRlsMd(itemType, services)
    }
}
