package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.EntityContractRlsUtils
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.IPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.utils.common.Term

@ProcessScope
class EntityContractRtMetadataProducer :
    IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {
    
    /**
     * Extends the base validation result. Presentation models are rebuilt from the view, then one
     * attribute per additional permission is added, then a single permission-compute-data
     * attribute. Names are appended to allAttributeNames in that same order.
     */
    private fun validateWithPresentationAndAdditionalPermissions(
        projElem: EntityContractDescriptor,
        contractType: EntityContractObjectG5ProjectType,
        modifyingImplsTypes: Set<IEntityType>,
        contractProxy: EntityContractProduceTimeAdapter,
        services: IProduceTimeServices,
    ): DescriptorValidationResult {
        val searchDataAndValidationResult = validateWithoutPresentationAndAdditionalPermissionsCached(projElem, contractType, modifyingImplsTypes, contractProxy, services)
        val attrsModelsList = ArrayList<EntityAttributeProduceTimeModel>()
        for (models in searchDataAndValidationResult.attributeModels) {
            if (models is IPresentationAttributeProduceTimeModel) {
                // The view is built from the full base attribute and collection lists, not just
                // the current model.
                val view = this.produceViewMetadata(projElem, contractType, modifyingImplsTypes, searchDataAndValidationResult.attributeModels, searchDataAndValidationResult.collectionAttributeModels, contractProxy, null, true, null, services)
                val presentModel = this.createPresentationProduceTimeModel(projElem, modifyingImplsTypes, contractType, view.mainView, services)
                attrsModelsList.add(presentModel)
            } else {
                // Non-presentation models keep their original position in the list.
                attrsModelsList.add(models)
            }
        }
        val produceAdditionalPermissionsAttrsInfo = this.produceAdditionalPermissionsAttrsInfo(modifyingImplsTypes, services)
        val validatedAllAttributes = ArrayList<String>()
        for (attrNameForDataAccess in produceAdditionalPermissionsAttrsInfo.attrsForPermissionsToProduceInfo.entries) {
            val term = Term.term(attrNameForDataAccess.key)
            val attrId = EntityContractRlsUtils.ID_CACHE_FOR_ADDITIONAL_PERMISSIONS_COMPUTE_ATTRS.get(term)
            val additionalPresentAttr = EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel(
                contractType,
                term,
                attrId,
                attrNameForDataAccess.value.typeSet,
                attrNameForDataAccess.value.primaryFacets,
                attrNameForDataAccess.value.secondaryFacets
            )
            attrsModelsList.add(additionalPresentAttr)
            validatedAllAttributes.add(additionalPresentAttr.name.en())
        }
        // This attribute references every additional attribute name, or only the placeholder when
        // none were produced.
        val permissionDataAttr = PermissionComputeDataAttributeProduceTimeModel(contractType, contractType.typePack.permissionsComputeDataType, produceAdditionalPermissionsAttrsInfo.attrsForPermissionsToProduceInfo.keys.toList())
        attrsModelsList.add(permissionDataAttr)
        validatedAllAttributes.add(EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en())
        return DescriptorValidationResult(
            attrsModelsList,
            searchDataAndValidationResult.collectionAttributeModels,
            produceAdditionalPermissionsAttrsInfo,
            searchDataAndValidationResult.writeParamModels,
            searchDataAndValidationResult.deleteParamModels,
            searchDataAndValidationResult.allAttributeNames + validatedAllAttributes,
            searchDataAndValidationResult.userAttributes,
            searchDataAndValidationResult.userSections
        )
    }

    /**
     * Merges the permissions-compute fields of all RLS-enabled implementations into numbered
     * contract attributes. It returns three maps: attribute to implementation fields,
     * implementation field key to attribute name, and attribute name to merged type and facet
     * data.
     */
    private fun produceAdditionalPermissionsAttrsInfo(
        implTypes: Set<IEntityType>,
        services: IProduceTimeServices,
    ): ProduceAttributeForPermissionsComputeResult {
        val additionalAttrToContractImplAndField = HashMap<Term, MutableMap<IEntityType, String>>()
        val implAttrsToAdditionalAttrsForPermissions = HashMap<String, String>()
        val attrsForPermissionsToProduceInfo = HashMap<String, AdditionalPermissionAttrData>()
        // Highest attribute number created so far. The number of additional attributes equals the
        // largest permissions field count among RLS-enabled implementations. For example,
        // implementations with 3 and 2 fields yield 3 attributes.
        var additionalAttrMaxNumber = 0
        for (implType in implTypes) {
            // Implementations without RLS contribute no fields and no attribute numbers.
            if (implType.isRlsEnabled) {
                val implRuntimeMetadata = services.dataProvider().getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(implType))
                val implRuntimeMetadataProperties = implRuntimeMetadata.properties()
                var additionalAttrNumber = 1
                val permissionsComputeDataType = services.layoutProvider().getLayoutExMetadata(implType.typePack.permissionsComputeDataType as IG5StructuralType) as IStorableStructureLayoutExRtMetadata
                // Sorting by English name fixes each field's number, so the mapping does not
                // depend on field declaration order. For example, fields "b", "a" get numbers 1
                // and 2 as "a" then "b".
                val attrsSorted = permissionsComputeDataType.fieldsMd().sortedBy { it.names().en() }
                for (implPermissionsAttr in attrsSorted) {
                    val additionalAttrName = EntityContractRlsUtils.generateAdditionalAttrPermissionsName(additionalAttrNumber.toString())
                    val additionalAttrNameTerm = Term.term(additionalAttrName)
                    // The n-th permissions field of any implementation maps to the n-th additional attribute
                    if (additionalAttrNumber > additionalAttrMaxNumber) {
                        attrsForPermissionsToProduceInfo.put(additionalAttrName, AdditionalPermissionAttrData())
                        // Each new attribute starts with Undefined in its type set, so the set
                        // covers implementations that have fewer permissions fields and supply
                        // nothing for it.
                        attrsForPermissionsToProduceInfo[additionalAttrName]!!.addTypes(UndefinedG5Type.typeSet())
                        additionalAttrMaxNumber = additionalAttrNumber
                        // A LinkedHashMap keeps implementations in the order they were visited for
                        // this attribute.
                        additionalAttrToContractImplAndField.put(additionalAttrNameTerm, LinkedHashMap())
                    }
                    val implAttrKey = EntityContractRlsUtils.convertImplPermissionsComputeAttrNameToKey(
                        implType,
                        implPermissionsAttr.names()
                    )
                    implAttrsToAdditionalAttrsForPermissions.put(implAttrKey, additionalAttrName)
                    additionalAttrToContractImplAndField[additionalAttrNameTerm]!!.put(implType, implPermissionsAttr.names().en())
                    // Facets and field types are merged only from the first runtime property whose
                    // name matches the field's English name. Without a match the field still maps
                    // to the attribute but adds no types or facets.
                    for (attr in implRuntimeMetadataProperties) {
                        if (attr.nameTerm.hasValue(implPermissionsAttr.names().en())) {
                            attrsForPermissionsToProduceInfo[additionalAttrName]!!.addPrimaryFacets(attr.primaryFacets())
                            attrsForPermissionsToProduceInfo[additionalAttrName]!!.addSecondaryFacets(attr.secondaryFacets())
                            attrsForPermissionsToProduceInfo[additionalAttrName]!!.addTypes(implPermissionsAttr.types())
                            break
                        }
                    }
                    additionalAttrNumber++
                }
            }
        }
        // Without any additional attributes, a single placeholder attribute is produced
        if (attrsForPermissionsToProduceInfo.isEmpty()) {
            // The placeholder keeps the key list handed to the permission-compute-data attribute
            // non-empty, and it has no implementation fields mapped to it.
            attrsForPermissionsToProduceInfo.put(EntityContractRlsUtils.FAKE_CONTRACT_ATTRIBUTE_FOR_PERMISSIONS_NAME_TERM.en(), AdditionalPermissionAttrData())
            attrsForPermissionsToProduceInfo[EntityContractRlsUtils.FAKE_CONTRACT_ATTRIBUTE_FOR_PERMISSIONS_NAME_TERM.en()]!!.addTypes(UndefinedG5Type.typeSet())
            implAttrsToAdditionalAttrsForPermissions.put(EntityContractRlsUtils.convertImplPermissionsComputeAttrNameToKey(EntityContractRlsUtils.FAKE_IMPL_ATTRIBUTE_FOR_PERMISSIONS_NAME_KEY_TERM, EntityContractRlsUtils.FAKE_CONTRACT_ATTRIBUTE_FOR_PERMISSIONS_NAME_TERM), EntityContractRlsUtils.FAKE_CONTRACT_ATTRIBUTE_FOR_PERMISSIONS_NAME_TERM.en())
            additionalAttrToContractImplAndField.put(EntityContractRlsUtils.FAKE_CONTRACT_ATTRIBUTE_FOR_PERMISSIONS_NAME_TERM, LinkedHashMap())
        }
        return ProduceAttributeForPermissionsComputeResult(
            additionalAttrToContractImplAndField,
            implAttrsToAdditionalAttrsForPermissions,
            attrsForPermissionsToProduceInfo
        )
    }

    /**
     * Attribute models plus the permission mapping and parameter models needed to produce contract
     * metadata.
     */
    private data class DescriptorValidationResult(
        val attributeModels: List<EntityAttributeProduceTimeModel>,
        val collectionAttributeModels: List<EntityCollectionAttributeProduceTimeModel>,
        val produceAdditionalAttrsForPermissionsInfo: ProduceAttributeForPermissionsComputeResult,
        val writeParamModels: List<EntityOperationParametersMetadataHelper.EntityOperationParameterModel>,
        val deleteParamModels: List<EntityOperationParametersMetadataHelper.EntityOperationParameterModel>,
        val allAttributeNames: List<String>,
        val userAttributes: Map<String, Boolean>,
        val userSections: Map<String, Map<String, Boolean>>
    )

}
