package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.designtime.view.PlainAliasViewUtil
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper
import com.e1c.g5rt.appengine.core.entity.designtime.MigrationParametersMetadataBundle
import com.e1c.g5rt.appengine.core.entity.designtime.ReferenceMapMetadataProduceHelper
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityModelAdapterBase
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.view.ObjectViewTemplate
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term

@ProcessScope
class EntityContractRtMetadataProducer(
    private val fieldMetadataGenerator: FieldMetadataGenerator
) : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    /**
     * Indexes tabular parts by name, then their attributes by name. Unnamed parts and attributes
     * are skipped, and on a duplicate name the last one wins.
     */
    private inner class TabSectionsDeletionActionConverter(descriptor: EntityContractDescriptor) {
        private val deletionActions = descriptor.tabularParts
            .filter { it.name != null }.associate { it.name to it.attributes.filter { it.name != null }.associateBy { it.name } }

        /**
         * Throws IllegalStateException when the section or attribute is unknown, or when no
         * runtime action comes back for it.
         */
        fun convert(sectionName: String, attrName: String): ReferencedObjectDeletionAction =
            deletionActions[sectionName]?.get(attrName)
                ?.let { ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(it) }
                ?: throw IllegalStateException("Should have implementations without deletion mark")
    }

    @Suppress("UNCHECKED_CAST")
    private fun produceViewMetadata( //NOSONAR: S107
        descriptor: EntityContractDescriptor,
        itemType: EntityContractObjectG5ProjectType,
        implTypes: Set<IEntityType>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        collectionAttributeModels: List<EntityCollectionAttributeProduceTimeModel>,
        modelProxy: EntityContractProduceTimeAdapter,
        entityMd: RuntimeEntityMetadata?,
        createOnly: Boolean,
        additionalAttrToContractImplAndField: Map<Term, LinkedHashMap<IEntityType, String>>?,
        services: IProduceTimeServices
    ): ViewMetadataBundle<*> {
        // A full (non-create-only) run posts view and alias metadata, so it needs the entity
        // metadata; throws IllegalArgumentException when it is null.
        if (!createOnly) requireNotNull(entityMd)

        val viewTemplate: ObjectViewTemplate = ObjectViewTemplate.create(services, fieldMetadataGenerator, modelProxy)
        viewTemplate.attributes.addAll(attributeModels)
        viewTemplate.collectionAttributes.addAll(collectionAttributeModels)
        val viewBundle: ViewMetadataBundle<*>
        var migrationMetadata: MigrationParametersMetadataBundle? = null

        // The view shape depends on how many implementations the contract has. None gives an empty
        // view. One gives a virtual view aliased onto that implementation's views. Several give a
        // full view that also carries permission-compute parameters.
        when (implTypes.size) {
            0 -> viewBundle = viewTemplate.buildEmpty()
            1 -> {
                val implType = implTypes.single()
                viewBundle = viewTemplate.buildVirtual()
                if (!createOnly) {
                    // The unchecked cast is what the @Suppress on this method covers.
                    val innerViews = viewBundle.innerViews as List<InnerViewMetadata>
                    val contractImplViewName = implType.typePack.entityViewName
                    PlainAliasViewUtil.producePlainAliasViewMd(
                            services.metadataCollector(), viewBundle.mainView, contractImplViewName)
                    for (iv in innerViews) {
                        // Each inner view alias lives in the implementation's namespace and is
                        // named "<implementation view>.<inner view>". For example, "Orders" with
                        // inner view "Items" gives "Orders.Items".
                        val ivName = QName.create(contractImplViewName.namespace, "${contractImplViewName.name}.${iv.ownName.en()}")
                        PlainAliasViewUtil.producePlainAliasViewMd(services.metadataCollector(), iv, ivName)
                    }
                }
            }
            else -> {
                viewBundle = viewTemplate.build()
                // Migration metadata is only built here, so in the zero- and one-implementation
                // cases it stays null when passed on below.
                if (!createOnly && entityMd != null) {
                    // With several implementations, every permission field needs its
                    // implementation-to-field mapping.
                    requireNotNull(additionalAttrToContractImplAndField)
                    // additional info for fields to compute permissions for contract
                    val fieldsToComputePermissions = services.layoutProvider()
                            .getLayoutExMetadata(itemType.typePack.permissionsComputeDataType).fields()
                    // A LinkedHashMap keeps the layout's field order. If two fields share a name,
                    // the later field's order wins.
                    val contractFieldsForPermissionsComputeNamesToOrder =
                            LinkedHashMap<Term, Long>(fieldsToComputePermissions.size)
                    fieldsToComputePermissions.forEach {
                        contractFieldsForPermissionsComputeNamesToOrder[it.names()] = it.order()
                    }
                    val additionalViewParams = mapOf(
                            "contractOwnTable" to ParameterValueMetadata.marker(),
                            "contractImplementations" to ParameterValueMetadataBuilder.create()
                                    .setValue(MdCollectionsBuilder.copySet(implTypes)).build(),
                            "contractPermissionsComputeDataType"
                                    to ParameterValueMetadata.parameterValue(itemType.typePack.permissionsComputeDataType),
                            "contractFieldsForAccessPermissionsComputeNamesToOrder"
                                    to ParameterValueMetadata.parameterValue(
                                    MdCollectionsBuilder.wrapMap(contractFieldsForPermissionsComputeNamesToOrder)))
                    // Each permission field gets a marker plus its own map from implementation
                    // type to field name.
                    val additionalFieldParameters = HashMap<Term, HashMap<String, ParameterValueMetadata>>(
                            contractFieldsForPermissionsComputeNamesToOrder.size)
                    for (attrNameTerm in contractFieldsForPermissionsComputeNamesToOrder.keys) {
                        additionalFieldParameters[attrNameTerm] = HashMap()
                        additionalFieldParameters[attrNameTerm]!!["additionalContractAttrForPermissionsCompute"] =
                                ParameterValueMetadata.marker()
                        additionalFieldParameters[attrNameTerm]!!["contractFieldForAccessPermissionsComputeImpls"] =
                                ParameterValueMetadata.parameterValue(
                                        MdCollectionsBuilder.wrapMap(
                                                additionalAttrToContractImplAndField[attrNameTerm]))
                    }
                    migrationMetadata = EntityMetadataProducerHelper.generateMigrationParametersMetadata(
                            entityMd,
                            viewBundle,
                            IFtsSettingsRtMetadata.empty(),
                            itemType,
                            additionalFieldParameters,
                            additionalViewParams
                    )
                }
            }
        }

        if (!createOnly) {
            // and now post details about view to itself
            val viewData =
                    EntityIndexMetadataHelper.getInnerViewData(itemType.typePack, descriptor.namespace, descriptor.name,
                            modelProxy.attributeDescriptors, collectionAttributeModels)
            // Runs for every implementation count, so the view always registers its inner view
            // names, even for empty and virtual views.
            EntityMetadataProducerHelper.addViewMetadata(
                    itemType, viewBundle, migrationMetadata, viewData.values.map { it.ownName }, services)
        }

        return viewBundle
    }

    /** Produce-time model adapter over an entity contract descriptor; also tracks deletion modes of its implementations. */
    private class EntityContractProduceTimeAdapter(
            element: EntityContractDescriptor,
            private val typePackField: IEntityTypePackBase
    ) : EntityModelAdapterBase<EntityContractDescriptor>(element) {
        /**
         * These flags only ever change from false to true. Both are true when implementations mix
         * deletion modes.
         */
        private var hasImmediateDeletionImpls = false
        private var hasDeletionMarkedImpls = false

        override val typePack: IEntityTypePackBase get() = typePackField
        override val attributeDescriptors: List<EntityContractPropertyDescriptor>
            get() = projectElement.properties
        override val tabularPartDescriptors: List<EntityContractTabularSectionDescriptor>
            get() = projectElement.tabularParts
        /**
         * Contracts declare no indexes and are never used in full-text search.
         */
        override val indexDescriptors: List<IndexDescriptor> get() = emptyList()
        override val useInFullTextSearch: Boolean get() = false

        val writeParameters: List<EntityOperationParameter>?
            get() = optionsOrNull(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__WRITE_PARAMETERS)

        val deleteParameters: List<EntityOperationParameter>?
            get() = optionsOrNull(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__DELETE_PARAMETERS)

        /**
         * Results accumulate across calls. An empty set leaves both flags false. Call this before
         * reading hasImplicitDeletionMark or hasImmediatelyDeletedImplementations, since both stay
         * false until then.
         */
        fun determineDeletionMarkUsage(implTypes: Set<IEntityType>, services: IProduceTimeServices) {
            implTypes.forEach {
                val md = services.dataProvider().getRtMetadata(IEntityDeletionModeMd.createChild(it))
                hasDeletionMarkedImpls = hasDeletionMarkedImpls || md.useDeletionMark()
                hasImmediateDeletionImpls = hasImmediateDeletionImpls || !md.useDeletionMark()
            }
        }

        /**
         * An implicit deletion mark applies only when the contract does not declare one itself and
         * at least one implementation uses deletion marks.
         */
        val hasImplicitDeletionMark: Boolean
            get() = !hasExplicitDeletionMark && hasDeletionMarkedImpls

        /**
         * Matches properties by their English name against the standard deletion-mark attribute
         * name.
         */
        val hasExplicitDeletionMark: Boolean
            get() = attributeDescriptors.any { EntityConstants.DELETION_MARK_ATTRIBUTE_NAME.hasValue(it.nameTerm.en()) }

        val hasImmediatelyDeletedImplementations: Boolean
            get() = hasImmediateDeletionImpls
    }
}
