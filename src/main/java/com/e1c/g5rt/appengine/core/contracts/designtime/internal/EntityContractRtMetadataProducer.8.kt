package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractCollectTimeModelCollectionAttributeMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractCollectTimeModelMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractCollectTimeModelMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelAttributeMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelCollectionAttributeMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelCollectionAttributeMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelParamMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelParamMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.ReferenceMapMetadataProduceHelper
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.ClientReferenceTypeInfoBuilder
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.PresentationUtils

/**
 * Produces runtime metadata for entity contracts.
 */
@ProcessScope
internal class EntityContractRtMetadataProducer : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    private fun collectReferenceBlueprintMetadata(
        entity: EntityContractDescriptor,
        refType: ReferenceType,
        services: ICollectTimeServices
    ) {
        // The identifier field carries a restrict-value facet over the empty UUID. The layout
        // built in collectReferenceStructureLayoutMetadata repeats the same facet, so the two must
        // be kept in sync.
        val idField = StructureFieldBlueprintMetadata(
            G5ObjectReferenceProjectType.IDENTIFIER_NAME,
            TypeDomain.create(UuidG5Type.INSTANCE, false, null),
            listOf(RestrictValueFacetRtMetadataBuilder.create()
                .setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID)
                .build()),
            null
        )
        // The blueprint has exactly one field, the identifier, and is keyed by the English
        // qualified name.
        val blueprintMetadata = StructuralTypeMirrorBlueprintMetadata(
            refType,
            listOf(idField),
            entity.qNames.en()
        )

        services.metadataCollector().setMetadata(
            StructuralTypeMirrorBlueprintPaths.createStructuralMirrorBlueprintPath(refType).path,
            StructuralTypeMirrorBlueprintMdHelpers.blueprintMd(blueprintMetadata)
        )
    }

    private fun collectReferenceStructureLayoutMetadata(
        refType: ReferenceType,
        services: ICollectTimeServices
    ) {
        // The identifier field is read-only and typed by the UUID type set. It is the only field
        // of the reference layout.
        val structureLayoutExRtMetadata: IStructureLayoutExRtMetadata = StructureLayoutExRtMetadataBuilder.create()
            .setType(refType)
            .addFieldsMd(
                FieldExRtMetadataBuilder.create()
                    .setNames(G5ObjectReferenceProjectType.IDENTIFIER_NAME)
                    .setTypes(UuidG5Type.typeSet())
                    .setReadOnly(true)
                    .addPrimaryFacets(
                        RestrictValueFacetRtMetadataBuilder.create()
                            .setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID)
                            .build() as IValueFacetRtMetadata
                    )
                    .build()
            ).build()
        StructuralTypeRtMetadataHelper
            .collectStructuralTypeMetadata(refType.qNames, structureLayoutExRtMetadata, services, false)
    }

    private fun getBaseContractMultAttributesInnerViewData(
        itemType: EntityContractObjectG5ProjectType,
        services: ICollectTimeServices
    ): Collection<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData> {
        val uniqueBaseMdAttrs = mutableSetOf<String>()
        val baseMultAttrs = mutableListOf<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) {
            val baseContractMd = services.dataProvider().getRtMetadata(
                it.elementQNames.en(),
                EntityContractCollectTimeModelMd.getPath(it)
            )
            baseContractMd.collectionProperties().forEach { attr ->
                if (uniqueBaseMdAttrs.add(attr.name.en())) {
                    baseMultAttrs.add(
                        EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData(
                            attr.name,
                            attr.id
                        )
                    )
                }
            }
        }
        return baseMultAttrs
    }

    /**
     * Mirrors the collect-time overload above. Only the data provider lookup differs, so changes
     * to the dedup logic must be made in both.
     */
    private fun getBaseContractMultAttributesInnerViewData(
        itemType: EntityContractObjectG5ProjectType,
        services: IProduceTimeServices
    ): Collection<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData> {
        val uniqueBaseMdAttrs = mutableSetOf<String>()
        val baseMultAttrs = mutableListOf<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) {
            // This reads the collect-time model of each base contract, so that metadata must
            // already have been collected for every base contract.
            val baseContractMd = services.dataProvider().getRtMetadata(
                EntityContractCollectTimeModelMd.getPath(it)
            )
            baseContractMd.collectionProperties().forEach { attr ->
                if (uniqueBaseMdAttrs.add(attr.name.en())) {
                    baseMultAttrs.add(
                        EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData(
                            attr.name,
                            attr.id
                        )
                    )
                }
            }
        }
        return baseMultAttrs
    }

    private fun collectSelfMultAttributesMetadata(
        itemType: EntityContractObjectG5ProjectType,
        selfMultAttributes: Set<String>,
        innerViewNames: Collection<EntityIndexMetadataHelper.InnerViewCollectTimeData>,
        services: ICollectTimeServices
    ) {
        // The result keeps the order of innerViewNames. A name in selfMultAttributes with no
        // matching inner view produces no entry.
        val selfMultAttrsMd = innerViewNames
            .asSequence()
            .filter { it.name.en() in selfMultAttributes }
            .map {
                EntityContractCollectTimeModelCollectionAttributeMdBuilder.create()
                    .setName(it.name)
                    .setId(it.id)
                    .build()
            }
            .toList()

        // The collect-time model written here holds only collection properties. Base contracts
        // read it back through getBaseContractMultAttributesInnerViewData.
        services.metadataCollector().setMetadata(
            EntityContractCollectTimeModelMd.getPath(itemType).path,
            EntityContractCollectTimeModelMdBuilder.create()
                .setCollectionProperties(MdCollectionsBuilder.wrapList(selfMultAttrsMd))
                .build()
        )
    }

    private fun collectClientReferenceTypeInfo(
        descriptor: EntityContractDescriptor,
        refType: EntityContractReferenceG5ProjectType,
        services: ICollectTimeServices
    ) {
        // The path is derived from the English qualified name, the same value set as the applied
        // object name below.
        val typeInfoPath = IClientReferenceTypeInfo.getClientReferenceMetadataPath(descriptor.qNames.en())

        // No object or list form is registered, and there are no create-on-basis sources. The
        // presentation is built from the English name.
        services.metadataCollector()
            .setMetadata(
                typeInfoPath,
                ClientReferenceTypeInfoBuilder.create()
                    .setType(refType)
                    .setAppliedObjectQName(descriptor.qNames.en())
                    .setObjectFormName(null)
                    .setListFormName(null)
                    .setCreateOnBasisSources(MdList.empty())
                    .setAppliedObjectPresentation(PresentationUtils.toPresentation(descriptor.name.en()))
                    .build()
            )
    }

    private fun produceBaseContractMetadata(
        descriptor: EntityContractDescriptor,
        result: DescriptorValidationResult
    ): EntityContractProduceTimeModelMd {
        val actionConverter = DeletionActionConverter(descriptor)
        // Attributes keep the order of attributeModels. getValue below cannot fail because the
        // filter already checked the key.
        val attrs = result.attributeModels
            .asSequence()
            .filter { result.userAttributes.containsKey(it.nameTerm.en()) }
            .map {
                EntityContractProduceTimeModelAttributeMdBuilder.create()
                    .setId(it.id)
                    .setName(it.nameTerm)
                    .setTypeSet(it.typeSet)
                    .setReadonly(it.readOnly)
                    .setFacetSet(result.userAttributes.getValue(it.nameTerm.en()))
                    .setPrimaryFacets(MdCollectionsBuilder.copyList(it.primaryFacets))
                    .setDefaultValue(it.defaultValue)
                    .setDeletionAction(actionConverter.convert(it.nameTerm.en()))
                    .build()
            }
            .toList()

        // Collection attributes that are not tabular sections carry a single item attribute
        val collectionAttrs = mutableListOf<EntityContractProduceTimeModelCollectionAttributeMd>()
        result.collectionAttributeModels.forEach { attrModel ->
            if (attrModel.isTabularPart) return@forEach
            // Only non-tabular collections present in userAttributes are emitted, and the map
            // value becomes the facet set. The first non-system attribute is taken as the single
            // item attribute; if every attribute is system, first() throws NoSuchElementException.
            result.userAttributes[attrModel.nameTerm.en()]?.let { isFacetSet ->
                val itemAttr = attrModel.attributes
                    .asSequence()
                    .filter { !it.isSystem }
                    .first()
                collectionAttrs.add(
                    EntityContractProduceTimeModelCollectionAttributeMdBuilder.create()
                        .setId(attrModel.id)
                        .setName(attrModel.nameTerm)
                        .setType(attrModel.collectionType)
                        .setProperties(
                            MdCollectionsBuilder.wrapList(
                                listOf(
                                    EntityContractProduceTimeModelAttributeMdBuilder.create()
                                        .setId(itemAttr.id)
                                        .setName(itemAttr.nameTerm)
                                        .setTypeSet(itemAttr.typeSet)
                                        .setReadonly(itemAttr.readOnly)
                                        .setFacetSet(isFacetSet)
                                        .setPrimaryFacets(MdCollectionsBuilder.copyList(itemAttr.primaryFacets))
                                        .setDefaultValue(itemAttr.defaultValue)
                                        .setDeletionAction(actionConverter.convert(attrModel.getNameTerm().en()))
                                        .build()
                                )
                            )
                        )
                        .build()
                )
            }
        }

        // Tabular attributes resolve deletion actions through the descriptor's tabular sections,
        // not its top-level properties.
        val tabAttrsActionConverter = TabSectionsDeletionActionConverter(descriptor)
        val tabularSections = mutableListOf<EntityContractProduceTimeModelCollectionAttributeMd>()
        result.collectionAttributeModels.forEach { section ->
            if (!section.isTabularPart) return@forEach
            // A tabular section missing from userSections is skipped entirely. A listed section
            // with no matching attributes is still emitted, with an empty property list.
            val userAttrs = result.userSections[section.nameTerm.en()] ?: return@forEach
            val attrsOfCollection = section.attributes
                .asSequence()
                .filter { userAttrs.containsKey(it.nameTerm.en()) }
                .map {
                    EntityContractProduceTimeModelAttributeMdBuilder.create()
                        .setId(it.id)
                        .setName(it.nameTerm)
                        .setTypeSet(it.typeSet)
                        .setReadonly(it.readOnly)
                        .setFacetSet(userAttrs.getValue(it.nameTerm.en()))
                        .setPrimaryFacets(MdCollectionsBuilder.copyList(it.primaryFacets))
                        .setDefaultValue(it.defaultValue)
                        .setDeletionAction(tabAttrsActionConverter.convert(section.nameTerm.en(), it.nameTerm.en()))
                        .build()
                }
                .toList()
            tabularSections.add(
                EntityContractProduceTimeModelCollectionAttributeMdBuilder.create()
                    .setId(section.id)
                    .setName(section.nameTerm)
                    .setType(section.collectionType)
                    .setProperties(
                        MdCollectionsBuilder.wrapList(
                            attrsOfCollection
                        )
                    )
                    .build()
            )
        }

        // Write and delete parameters keep the order of their models. Only name and type are
        // carried over.
        val writeParams = ArrayList<EntityContractProduceTimeModelParamMd>()
        result.writeParamModels.forEach { param ->
            val paramMd = EntityContractProduceTimeModelParamMdBuilder.create()
                .setName(param.name)
                .setTypeSet(param.type)
                .build()
            writeParams.add(paramMd)
        }

        val deleteParams = ArrayList<EntityContractProduceTimeModelParamMd>()
        result.deleteParamModels.forEach { param ->
            val paramMd = EntityContractProduceTimeModelParamMdBuilder.create()
                .setName(param.name)
                .setTypeSet(param.type)
                .build()
            deleteParams.add(paramMd)
        }

        // Plain attributes, non-tabular collections and tabular sections are stored in separate
        // lists of the produced model.
        return EntityContractProduceTimeModelMdBuilder.create()
            .setProperties(MdCollectionsBuilder.wrapList(attrs))
            .setCollectionProperties(MdCollectionsBuilder.wrapList(collectionAttrs))
            .setTabularSections(MdCollectionsBuilder.wrapList(tabularSections))
            .setWriteParams(MdCollectionsBuilder.wrapList(writeParams))
            .setDeleteParams(MdCollectionsBuilder.wrapList(deleteParams))
            .build()
    }

    private class DeletionActionConverter(descriptor: EntityContractDescriptor) {
        /**
         * With duplicate property names, associateBy keeps the last one.
         */
        private val deletionActions: Map<String, EntityContractPropertyDescriptor> = descriptor.properties
            .filter { it.name != null }
            .associateBy { it.name }

        /**
         * Throws IllegalStateException when no property of the descriptor has this name, so every
         * emitted attribute needs a named property in the descriptor. Properties with a null name
         * are never matched.
         */
        fun convert(name: String): ReferencedObjectDeletionAction {
            val descriptor = deletionActions[name]
                ?: throw IllegalStateException("Should have implementations without deletion mark")
            // The cast throws ClassCastException if the matched property does not implement
            // IReferenceIntegrityControl.
            return ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(descriptor as IReferenceIntegrityControl)
        }
    }

    private class TabSectionsDeletionActionConverter(descriptor: EntityContractDescriptor) {
        /**
         * Lookup is two-level, section name then attribute name. Sections and attributes with null
         * names are dropped, and for duplicate names the last one wins.
         */
        private val deletionActions: Map<String, Map<String, EntityContractPropertyDescriptor>> = descriptor.tabularSections
            .filter { it.name != null }
            .associate { section ->
                section.name to section.properties
                    .filter { it.name != null }
                    .associateBy { it.name }
            }

        /**
         * Throws IllegalStateException when either the section or the attribute within it is
         * missing.
         */
        fun convert(sectionName: String, name: String): ReferencedObjectDeletionAction {
            val descriptor = deletionActions[sectionName]?.get(name)
                ?: throw IllegalStateException("Should have implementations without deletion mark")
            return ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(descriptor as IReferenceIntegrityControl)
        }
    }
}
