package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.g5rt.text.getG5RtTextGeneratorFactory
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd
import com.e1c.g5rt.appengine.core.entity.designtime.EntityStructureLayoutUtils
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionsProduceTimeModelGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityModelAdapterBase
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.facets.LimitsControl
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject
import org.eclipse.emf.ecore.EStructuralFeature

// Produces runtime metadata for entity contracts.
@ProcessScope
public class EntityContractRtMetadataProducer @Inject() internal constructor(
    private val projectElement: EntityContractDescriptor,
    private val contractsProvider: IEntityContractsProvider,
    private val baseTypesProvider: IEntityBaseTypeProvider,
    private val expressionsDependenciesAnalyzer: IExpressionsDependenciesAnalyzer,
    private val issueFactory: IIssueFactory,
    private val entityR18nResolver: IEntityR18nResolver
) : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    private class EntityContractProduceTimeAdapter : EntityModelAdapterBase<EntityContractDescriptor>() {

        /**
         * Returns null when the feature is unset, telling "not set" apart from an empty list. The
         * cast is unchecked.
         */
        private fun optionsOrNull(feature: EStructuralFeature): List<EntityOperationParameter>? =
            if (projectElement.eIsSet(feature)) {
                projectElement.eGet(feature) as List<EntityOperationParameter>
            } else {
                null
            }

        override fun isUseDeletionMark(): Boolean =
            projectElement.isUseDeletionMark()

        override fun getQName(): QualifiedName? =
            projectElement.getQName()

        override fun isRestrictDeleteByContractList(): Boolean =
            projectElement.isRestrictDeleteByContractList()

        /**
         * Always empty for a contract.
         */
        override fun getInfoRegisterData(): Map<String, IRtMetadata> =
            emptyMap()

        /**
         * The object type id is the contract's type id.
         */
        override fun getObjectTypeId(): Term? =
            projectElement.getContractTypeId()

        /**
         * The individual name comes from the plural item names.
         */
        override fun getIndividualName(): String? =
            BilingualCaption.toString(projectElement.getItemNamesPlural())

        override fun getItemNameGender(): Gender? =
            projectElement.getItemNameGender()

        override fun getItemDescription(): String? =
            projectElement.getItemDescription()

        override fun getObjectModuleCode(): String? =
            projectElement.getObjectModule()

        override fun getOperations(): List<EntityOperationsListElement> =
            projectElement.getOperations()

        override fun getTypeShortId(): Short? =
            projectElement.getItemShortId()

        override fun getBaseTypePath(): String? =
            projectElement.getBaseItemTypePath()

        override fun getAttributes(): List<EntityContractPropertyDescriptor> =
            projectElement.getProperties()

        override fun getTabularSections(): List<EntityContractTabularSectionDescriptor> =
            projectElement.getTabularSections()

        /**
         * Always empty for a contract.
         */
        override fun getReadOnlyAttributes(): List<EntityAttributeDescriptor> =
            emptyList()

        override fun getApiClientNameRu(): String? =
            projectElement.getApiClientNameRu()

        override fun getApiClientNameEn(): String? =
            projectElement.getApiClientNameEn()

        override fun getApiManagerNameRu(): String? =
            projectElement.getApiManagerNameRu()

        override fun getApiManagerNameEn(): String? =
            projectElement.getApiManagerNameEn()

        override fun getInterfaces(): List<NamePresentationAdapter> =
            projectElement.getInterfaces()
    }

    private class ExpressionInfo(
        public val expression: IExpression,
        public val typeDomain: TypeDomain,
        referenceTypes: List<IReferenceType>
    ) {
        /**
         * Sorting by toString() gives a stable order, so the same set of types always yields the
         * same sequence whatever order they arrived in.
         */
        public val referenceTypes: List<IReferenceType> = referenceTypes.sortedBy { it.toString() }

        init {
            // Throws IllegalArgumentException on an empty list, so every ExpressionInfo has at
            // least one reference type.
            require(referenceTypes.isNotEmpty())
        }
    }

    private class AdditionalPermissionAttrData() {
        private val typeSetBuilder: G5TypeSet.G5TypeSetBuilder = G5TypeSet.builder()
        private val primaryFacets: ArrayList<IValueFacetRtMetadata> = ArrayList<IValueFacetRtMetadata>()
        private val secondaryFacets: ArrayList<IValueFacetRtMetadata> = ArrayList<IValueFacetRtMetadata>()
        private val addedFacetData: AddedFacetData = AddedFacetData()

        public fun addTypes(types: Collection<IG5Type>) {
            typeSetBuilder.addAll(types)
        }

        /**
         * Number facets collapse into one flag and string facets into their greatest max length;
         * all other facets are kept as given, in order. Example: string facets of length 50, 200
         * and 100 leave one string facet of length 200.
         */
        public fun addPrimaryFacets(facets: Iterable<IValueFacetRtMetadata>) {
            for (primaryFacet: IValueFacetRtMetadata in facets) {
                when {
                    (primaryFacet is INumberValueFacetRtMetadata) -> {
                        addedFacetData.isNumberFacetUsed = true
                        continue
                    }
                    (primaryFacet is IStringValueFacetRtMetadata) -> {
                        // Strict comparison, so equal lengths change nothing. Any length,
                        // including 0, beats the starting -1.
                        if (primaryFacet.maxLength() > addedFacetData.stringFacetMaxLength) {
                            addedFacetData.stringFacetMaxLength = primaryFacet.maxLength()
                            continue
                        }
                        continue
                    }
                    else -> {
                        primaryFacets.add(primaryFacet)
                    }
                }
            }
        }

        public fun addSecondaryFacets(facets: Iterable<IValueFacetRtMetadata>) {
            secondaryFacets.addAll(facets)
        }

        public fun getTypeSet(): G5TypeSet {
            val set: G5TypeSet = typeSetBuilder.build()
            return set
        }

        /**
         * A seen number facet becomes the shared
         * EntityConstants.PERMISSIONS_COMPUTE_ATTR_NUMBER_FACET rather than any of the originals.
         * The merged string facet is multiline, with CORRECT length control.
         */
        public fun getPrimaryFacets(): List<IValueFacetRtMetadata> {
            val primaryFacets: MutableList<IValueFacetRtMetadata> = primaryFacets
            if (addedFacetData.isNumberFacetUsed) {
                primaryFacets.add(EntityConstants.PERMISSIONS_COMPUTE_ATTR_NUMBER_FACET)
            }
            // -1 means no string facet was added, so no string facet is emitted.
            if (addedFacetData.stringFacetMaxLength != -1) {
                primaryFacets.add(
                    StringValueFacetRtMetadataBuilder.create().setMaxLength(addedFacetData.stringFacetMaxLength)
                        .setLengthControl(LimitsControl.CORRECT)
                        .setMultiline(true)
                )
            }
            return primaryFacets
        }

        public fun getSecondaryFacets(): List<IValueFacetRtMetadata> =
            secondaryFacets

        /**
         * Running summary of the number and string facets merged by addPrimaryFacets.
         */
        class AddedFacetData() {
            public var isNumberFacetUsed: Boolean = false
            /**
             * -1 marks "no string facet seen yet"; real max lengths are compared against it.
             */
            public var stringFacetMaxLength: Int = -1
        }
    }

    /**
     * The inner maps are LinkedHashMap, so implementation types keep their insertion order.
     */
    private class ProduceAttributeForPermissionsComputeResult(
        public val additionalAttrToContractImplAndField: Map<Term, LinkedHashMap<IEntityType, String>>,
        public val implAttrsToAdditionalAttrsForPermissions: Map<String, String>,
        public val attrsForPermissionsToProduceInfo: Map<String, AdditionalPermissionAttrData>
    )

    /**
     * The attribute type comes from the property's type names. A contract property has no
     * default-value or full-text-search feature, so both are null.
     */
    public object EntityContractAttributeFeatures : TabularSectionsProduceTimeModelGenerator.IAttributeFeatures {
        override val typeFeature: EStructuralFeature
            get() = ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES

        override val defaultValueFeature: EStructuralFeature?
            get() = null

        override val useInFtsFeature: EStructuralFeature?
            get() = null
    }

    public companion object {
        // Removes the default table alias from the field references of the expression.
        private fun stripDefaultTableAlias(expression: IExpression) {
            for (node: IQueryNode in nodeSequence(expression)) {
                if (node is FieldExpression) {
                    // Only field references with exactly this default alias are cleared; fields
                    // with any other alias keep it.
                    if (node.tableAlias == "DD2520459A154A04AFA5B51E6152A6F6") {
                        node.tableAlias = null
                    }
                }
            }
        }

        private fun getExpressionTextWithStrippedAlias(expression: IExpression, langAlias: LangAlias): String {
            // Works on a deep copy, so the caller's expression keeps its table alias after the
            // text is built.
            val resultExpression: IExpression =
                expression.deepCopyRaw(false) as IExpression
            stripDefaultTableAlias(resultExpression)
            return getNodeText(resultExpression, getG5RtTextGeneratorFactory(), langAlias)
        }

        private fun produceObjectLayout(
            itemType: EntityContractObjectG5ProjectType,
            attributeModels: List<EntityAttributeProduceTimeModel>,
            collectionAttributes: List<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String?>,
            services: IProduceTimeServices
        ) {
            // The object layout drops attributes matched by REDUNDANT_DATA_ATTRIBUTE_FILTER; the
            // data layout below keeps them all.
            val layoutMd: IStructureLayoutExRtMetadata = EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
                itemType,
                attributeModels,
                collectionAttributes,
                allAttributeNames,
                EntityStructureLayoutUtils.REDUNDANT_DATA_ATTRIBUTE_FILTER
            )
            StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(itemType, layoutMd, services, false)
            // Client structural type info is keyed by the English qualified name; the data layout
            // registers none.
            services.metadataCollector().setMetadata(
                IClientStructuralTypeInfo.structurePathPath(itemType.getQNames().en()),
                ClientStructuralTypeInfoBuilder.create().setStructuralType(itemType).build()
            )
        }

        private fun produceDataLayout(
            dataType: IG5EntityDataProjectType,
            attrs: Collection<EntityAttributeProduceTimeModel>,
            collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String?>,
            services: IProduceTimeServices
        ) {
            StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
                dataType,
                EntityStructureLayoutUtils.createDataLayoutFromAttrsProduceTimeModel(dataType, attrs, collectionAttrs, allAttributeNames),
                services,
                false
            )
        }

        private fun getImmediatelyDeletedImplName(
            implTypes: Set<IEntityType>,
            services: IProduceTimeServices
        ): String {
            // Takes the first implementation whose deletion-mode metadata has no deletion mark.
            // With several such types, the pick follows the set's iteration order.
            val type: IEntityType = implTypes.firstOrNull(
                fun(implType: IEntityType): Boolean {
                    val md: IEntityDeletionModeMd =
                        services.dataProvider().getRtMetadata(IEntityDeletionModeMd.createChild(implType))
                    return !md.useDeletionMark()
                }
            ) ?: throw IllegalStateException("Should have implementations without deletion mark")
            // Returns the type's presentation from services, not its raw name.
            return services.typePres(type)
        }

        /**
         * Validation messages for contract properties. The type and item-restriction features
         * point each issue at the right field of the property.
         */
        private object PropertyHint : StorableAttributesValidator.Hint(
            ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES,
            null,
            null,
            ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ITEM_RESTRICTIONS
        ) {
            override fun attrNameIsNotUnique(attrName: String): String =
                IMessageList.getMessages().name_of__attr_0__not_unique(attrName)

            override fun attrNameIsNotUniqueIgnoreCase(attrName: String, conflicts: String): String =
                IMessageList.getMessages().name_of_attr_is_not_unique_ignore_case(attrName, conflicts)

            override fun attrNameIsForbidden(attrName: String): String =
                IMessageList.getMessages().forbidden_attr_name(attrName)

            override fun attrIdIsNotUnique(attrName: String): String =
                IMessageList.getMessages().uuid_of_attr__0__not_unique(attrName)

            override fun canNotSetItemFacetsForNonArrayAttr(attrName: String): String =
                IMessageList.getMessages().cannot_set_item_facet_for_non_array_attribute__0(attrName)

            override fun canNotSetStringFacetForNonStringAttr(attrName: String): String =
                IMessageList.getMessages().cannot_set_string_facet_for_nonstring_attribute__0(attrName)

            override fun canNotSetNumberFacetForNonNumberAttribute(attrName: String): String =
                IMessageList.getMessages().cannot_set_number_facet_for_nonnumber_attribute__0(attrName)

            override fun attrTypeNotCompatibleWithContractAttrType(
                attrName: String,
                attrType: String,
                contractName: String,
                contractAttrType: String
            ): String =
                IMessageList.getMessages().attr_type_is_not_compatible_with_contract_attr_type(
                    attrName,
                    attrType,
                    contractName,
                    contractAttrType
                )

            override fun attrReadonlyFlagIsForbidden(attrName: String, contractName: String): String =
                IMessageList.getMessages().prop_read_only_flag_is_forbidden(attrName, contractName)
        }

        /**
         * Messages for properties whose id or name clashes with a standard attribute; the clashing
         * standard attribute name is included where the validator provides it.
         */
        private object ModelHint : EntityAttributeModelsValidator.Hint() {
            override fun attrIdIsNotUnique(attrName: String, stdAttrName: String): String =
                IMessageList.getMessages().uuid_of_prop__0__equals_std_attr(attrName, stdAttrName)

            override fun attrNameIsNotUnique(attrName: String): String =
                IMessageList.getMessages().name_of_prop__0__equals_std_attr(attrName)

            override fun attrNameIsNotUniqueIgnoreCase(attrName: String, stdAttrName: String): String =
                IMessageList.getMessages().name_of_prop_is_not_unique_ignore_case_std_attr(attrName, stdAttrName)
        }
    }
}
