/*
 * Produces runtime metadata for entity contract project elements in three stages: declaring
 * abstract types, building type-generation info, and collecting and then producing metadata.
 * declareTypes and produceTypesGenerationInfo derive the contract's object, data, reference,
 * write/delete-parameter and tabular-row types from the descriptor and the contracts it
 * implements. collectMetadata publishes collect-time data and declares paths for delayed
 * generation; produceMetadata later fills those paths on request. For each request,
 * produceMetadata either publishes the contract's own produce-time model, which derived contracts
 * read back, or runs full validation and emits entity, view, layout, RLS and operation-parameter
 * metadata together. Validation results are cached per item type, so repeated requests during one
 * produce phase validate once. The contract's presentation is built by merging the presentation
 * expressions of all implementing entities into one expression.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.TypeGenInfoForEntityContractBuilder
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractDataG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractDeleteParametersG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowDataG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor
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
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper
import com.e1c.g5rt.appengine.core.entity.designtime.MigrationParametersMetadataBundle
import com.e1c.g5rt.appengine.core.entity.designtime.ReferenceMapMetadataProduceHelper
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityModelAdapterBase
import com.e1c.g5rt.appengine.core.entity.designtime.view.ObjectViewTemplate
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5.datalayer.types.TypeDomain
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
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.ClientReferenceTypeInfoBuilder
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.PresentationUtils
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityDeletionModeMdBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.EntityCollectionAttributeProduceHelper
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.PermissionComputeAttributesProcessor
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionRtMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityOperationsParametersTypeInfoBuilder
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper.EntityOperationParameterModel
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionsProduceTimeModelGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionsProduceTimeModelGenerator.IAttributeFeatures
import com.e1c.g5rt.appengine.core.entity.designtime.model.CollectionAttributeModelUtil
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ReferenceAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularContractAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator.AttributeModelInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import org.eclipse.emf.ecore.EStructuralFeature
import java.util.UUID
import com.e1c.g5rt.appengine.core.contracts.common.EntityContractRlsUtils
import com.e1c.g5rt.appengine.core.entity.designtime.model.IPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.facades.ExpressionValidator
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.lang.functions.GetTypeFunctionExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.ExpressionPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeRegistry
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.types.utils.INamespaceContext
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneOffset
import java.io.StringReader
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.g5rt.text.getG5RtTextGeneratorFactory
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.entity.designtime.EntityStructureLayoutUtils
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.facets.LimitsControl
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Contract producer.
 */
@ProcessScope
public class EntityContractRtMetadataProducer @Inject constructor(
    private val attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    private val fieldMetadataGenerator: FieldMetadataGenerator,
    private val accessControlRtMetadataProducer: IAccessControlRtMetadataProducer
) : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    /**
     * Key under which validateWithoutPresentationAndAdditionalPermissionsCached stores its results
     * in the cache that services.getCache returns for this class. Entries are keyed by the
     * contract's item type, so each contract is validated at most once per cache lifetime.
     */
    private val CACHE_KEY = "CONTRACT_ATTRIBUTE_PRODUCE_TIME_MODELS"

    /**
     * Wraps a validation result so the untyped cache map holds a value of a type private to this
     * producer; a cache hit is cast back to this class before its result is returned.
     */
    private class CacheEntry(val validationResult: DescriptorValidationResult)

    /**
     * Fixed key that identifies this producer among the other metadata producers.
     */
    public override fun getKey(): String = "EntityContractMdProducer"

    /**
     * Only elements of the entity contract kind are routed to this producer.
     */
    public override fun getProjectElementKinds(): Set<Term> {
        return setOf(ContractsCommonConstants.ENTITY_CONTRACT_PROJECT_ELEMENT_KIND_TERM)
    }

    /**
     * Declares every type as abstract, with the descriptor's implementation scope. There are five
     * fixed types (data, object, write parameters, delete parameters, reference), then a row type
     * and a row-data type for each own tabular section, then the same pair for each section that
     * comes only from implemented contracts. For example, two own sections and one extra inherited
     * section give 5 + 4 + 2 = 11 declarations.
     */
    public override fun declareTypes(
        partial: PartialDescriptor<out EntityContractDescriptor>,
        services: IDeclareTypeServices
    ): Collection<DeclaredG5ProjectType> {
        val result = mutableListOf<DeclaredG5ProjectType>()
        // The same implementation scope goes on every declared type, so all of the contract's
        // types share one scope.
        val implScope = partial.descriptor.implementationScope

        // The data type is declared for the server environment only, with no second environment
        // kind, unlike the object type below.
        result.add(
            DeclaredG5ProjectType.createAbstract(
                partial.namespaceTerm,
                ProjectTypesHelper.itemDataTypeName(partial.name.name),
                partial.visibilityScope,
                EnvironmentKind.SERVER,
                null,
                implScope,
                EntityContractDataG5ProjectType.TYPE_CLASS
            )
        )

        // The object type is available everywhere, with SERVER passed as the second environment
        // kind. This is the type later looked up by class in produceMetadata and collectMetadata.
        result.add(
            DeclaredG5ProjectType.createAbstract(
                partial.namespaceTerm,
                ProjectTypesHelper.objectTypeName(partial.name.name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                EnvironmentKind.SERVER,
                implScope,
                EntityContractObjectG5ProjectType.TYPE_CLASS
            )
        )

        // Write-parameters type, available everywhere, named through WriteParametersType from the
        // contract's name.
        result.add(
            DeclaredG5ProjectType.createAbstract(
                partial.namespaceTerm,
                WriteParametersType.createTypeName(partial.name.name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                null,
                implScope,
                EntityContractWriteParametersG5ProjectType.TYPE_CLASS
            )
        )

        // Delete-parameters type, named the same way through G5EntityDeleteParametersProjectType.
        result.add(
            DeclaredG5ProjectType.createAbstract(
                partial.namespaceTerm,
                G5EntityDeleteParametersProjectType.createTypeName(partial.name.name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                null,
                implScope,
                EntityContractDeleteParametersG5ProjectType.TYPE_CLASS
            )
        )

        // Reference type for the contract, named through the object-reference naming helper of
        // IReferenceType.
        result.add(
            DeclaredG5ProjectType.createAbstract(
                partial.namespaceTerm,
                IReferenceType.createObjectReferenceTypeName(partial.name.name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                null,
                implScope,
                EntityContractReferenceG5ProjectType.TYPE_CLASS
            )
        )

        // Builds inner-view data from the descriptor's properties and tabular parts, then keeps
        // only entries flagged isTabularPart. Any other inner views get no row types here.
        val tabularPartData = EntityIndexMetadataHelper.getInnerViewData(
            EntityContractObjectG5ProjectType.TYPE_CLASS,
            partial.id.toString(),
            partial.descriptor.namespace,
            partial.descriptor.name,
            partial.descriptor.properties,
            partial.descriptor.tabularParts
        ).values.filter { it.isTabularPart }

        // First pass: one row type per own section. The name combines the English and Russian
        // names of both the contract and the section, so both language forms of the row type name
        // are fixed here.
        tabularPartData.forEach {
            result.add(
                DeclaredG5ProjectType.createAbstract(
                    partial.namespaceTerm,
                    ProjectTypesHelper.tabularPartRowTypeName(
                        partial.name.en().name,
                        partial.name.ru().name,
                        it.ownName.en(),
                        it.ownName.ru()
                    ),
                    partial.visibilityScope,
                    EnvironmentKind.EVERYWHERE,
                    EnvironmentKind.SERVER,
                    implScope,
                    ProjectItemTabularSectionRowG5ProjectType.TYPE_CLASS
                )
            )
        }
        // Second pass: the matching row-data type for each section, declared for the server only.
        // All row types are added before all row-data types, so the result list is ordered by kind
        // rather than by section.
        tabularPartData.forEach {
            result.add(
                DeclaredG5ProjectType.createAbstract(
                    partial.namespaceTerm,
                    ProjectTypesHelper.tabularPartRowDataTypeName(
                        partial.name.en().name,
                        partial.name.ru().name,
                        it.ownName.en(),
                        it.ownName.ru()
                    ),
                    partial.visibilityScope,
                    EnvironmentKind.SERVER,
                    null,
                    implScope,
                    ProjectItemTabularSectionRowDataG5ProjectType.TYPE_CLASS
                )
            )
        }


        // Seeded with the English names of the contract's own sections, so the loop over
        // implemented contracts below does not declare a second pair of types for a section the
        // contract already declares itself.
        val contractTSElements = mutableSetOf<String>()
        tabularPartData.forEach {
            contractTSElements.add(it.ownName.en())
        }

        // Tabular sections coming from implemented contracts that are not declared yet get their own row types
        partial.descriptor.typeOptions.objectOptions.contracts.forEach {
            // Asks the services for the types each implemented contract declares. Only row types
            // of tabular sections are inspected. From each one, a new row type and row-data type
            // are declared under this contract's name.
            services.declareTypesForElement(partial, it) {
                ProjectModelUtils.getProjectElementName(it.name)
            }.forEach { p ->
                if (p.projectType == ProjectItemTabularSectionRowG5ProjectType::class.java) {
                    // Recovers the section name from the row type's qualified names, so the new
                    // types get the same section name under this contract.
                    val tabSecName = MddUtils.getTabularSectionName(p.qNames)
                    // add returns false when the English name is already present, whether from an
                    // own section or from a contract visited earlier. Example: own section Goods,
                    // and contract A declares Goods and Services; only Services gets new types.
                    // The labelled return skips just this declared type, not the whole contract.
                    if (!contractTSElements.add(tabSecName.en())) {
                        return@forEach
                    }
                    // Uses the overload that takes the contract name and the section name terms
                    // directly, rather than separate English and Russian strings as in the
                    // own-section loops above.
                    result.add(
                        DeclaredG5ProjectType.createAbstract(
                            partial.namespaceTerm,
                            ProjectTypesHelper.tabularPartRowTypeName(partial.name.name, tabSecName),
                            partial.visibilityScope,
                            EnvironmentKind.EVERYWHERE,
                            EnvironmentKind.SERVER,
                            implScope,
                            ProjectItemTabularSectionRowG5ProjectType.TYPE_CLASS
                        )
                    )
                    // Row-data counterpart, server only, matching the own-section row-data
                    // declarations.
                    result.add(
                        DeclaredG5ProjectType.createAbstract(
                            partial.namespaceTerm,
                            ProjectTypesHelper.tabularPartRowDataTypeName(partial.name.name, tabSecName),
                            partial.visibilityScope,
                            EnvironmentKind.SERVER,
                            null,
                            implScope,
                            ProjectItemTabularSectionRowDataG5ProjectType.TYPE_CLASS
                        )
                    )
                }
            }

        }

        // The list may hold duplicates only if different own sections share an English name;
        // inherited sections are deduplicated above.
        return result
    }

    /**
     * Fills the type-generation info from the partial descriptor. Row infos come from
     * prepareTabularSectionsTypeGenInfo and the implemented contract type names come from
     * getContractNames, so both stay consistent with the declarations made in declareTypes.
     */
    override fun produceTypesGenerationInfo(
        partial: PartialDescriptor<out EntityContractDescriptor>,
        services: ITypeGenServices
    ): ITypeGenInfo {
        return TypeGenInfoForEntityContractBuilder.create()
            .setUuid(partial.id.toString())
            .setNamespace(partial.namespaceTerm)
            .setCfgObjName(partial.name.name)
            .setCfgObjectType(partial.elementType.en())
            .setScope(partial.visibilityScope)
            .setImplementationScope(partial.descriptor.implementationScope)
            .setTabularSectionTypeGenInfo(prepareTabularSectionsTypeGenInfo(partial.descriptor))
            .addAllContractTypeNames(getContractNames(partial, services))
            .build()
    }

    /**
     * Returns no contract names when the descriptor has no type options or no object options.
     * Otherwise it resolves the listed contracts against the object type, for the EVERYWHERE
     * environment and the descriptor's implementation scope.
     */
    private fun getContractNames(partial: PartialDescriptor<out EntityContractDescriptor>, services: ITypeGenServices): List<String> {
        return if (partial.descriptor.typeOptions == null || partial.descriptor.typeOptions.objectOptions == null) {
            listOf()
        } else ContractsUtils.getContractNames(
            partial,
            EntityContractObjectG5ProjectType::class.java,
            partial.descriptor.typeOptions.objectOptions.contracts,
            EnvironmentKind.EVERYWHERE,
            partial.descriptor.implementationScope,
            services
        )
    }

    /**
     * Applies the same inner-view filter as declareTypes, so there is exactly one row info per own
     * tabular section. Each info is marked abstract and carries the descriptor's implementation
     * scope. Sections inherited from implemented contracts are not included here.
     */
    private fun prepareTabularSectionsTypeGenInfo(
        descriptor: EntityContractDescriptor
    ): MdList<TabularSectionRowTypeGenInfo> {
        return MdCollectionsBuilder.wrapList(
            EntityIndexMetadataHelper.getInnerViewData(
                EntityContractObjectG5ProjectType.TYPE_CLASS,
                descriptor.id.toString(),
                descriptor.namespace,
                descriptor.name,
                descriptor.properties,
                descriptor.tabularParts
            ).values.filter { innerView -> innerView.isTabularPart }
                .map { innerView ->
                    TabularSectionRowTypeGenInfoBuilder.create()
                        .setName(innerView.ownName)
                        .setId(innerView.id)
                        .setAbstractType(true)
                        .setImplementationScope(descriptor.implementationScope)
                        .build()
                }
        )
    }

    companion object {
        private const val EXPRESSION_VALIDATION_TABLE_ALIAS = "DD2520459A154A04AFA5B51E6152A6F6"

        // Removes the default table alias from the field references of the expression.
        private fun stripDefaultTableAlias(expression: IExpression) {
            // Walks every node of the expression tree and mutates it in place. Only field
            // references qualified by the fixed validation alias lose their qualifier; fields with
            // any other alias, or with none, are left as they are.
            for (node: IQueryNode in nodeSequence(expression)) {
                if (node is FieldExpression) {
                    if (node.tableAlias == "DD2520459A154A04AFA5B51E6152A6F6") {
                        node.tableAlias = null
                    }
                }
            }
        }

        /**
         * Deep-copies the expression before stripping, so the caller's expression keeps its alias
         * and can still be validated or reused. The copy is then rendered with the runtime text
         * generator in the requested language.
         */
        private fun getExpressionTextWithStrippedAlias(expression: IExpression, langAlias: LangAlias): String {
            val resultExpression: IExpression =
                expression.deepCopyRaw(false) as IExpression
            stripDefaultTableAlias(resultExpression)
            return resultExpression.getNodeText(g5RtTextGeneratorFactory, langAlias)
        }

        /**
         * Builds the object layout from the attribute and collection models, dropping redundant
         * data attributes through the layout filter. It produces the structural type metadata and
         * then publishes client structural info keyed by the type's English qualified names.
         */
        private fun produceObjectLayout(
            itemType: EntityContractObjectG5ProjectType,
            attributeModels: List<EntityAttributeProduceTimeModel>,
            collectionAttributes: List<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String>,
            services: IProduceTimeServices
        ) {
            val layoutMd: IStructureLayoutExRtMetadata = EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
                itemType,
                attributeModels,
                collectionAttributes,
                allAttributeNames,
                EntityStructureLayoutUtils.REDUNDANT_DATA_ATTRIBUTE_FILTER
            )
            StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(itemType, layoutMd, services, false)
            services.metadataCollector().setMetadata(
                IClientStructuralTypeInfo.structurePathPath(itemType.getQNames().en()),
                ClientStructuralTypeInfoBuilder.create().setStructuralType(itemType).build()
            )
        }

        /**
         * Same as produceObjectLayout but for the data type, without the redundant-attribute
         * filter and without client structural info.
         */
        private fun produceDataLayout(
            dataType: IG5EntityDataProjectType,
            attrs: Collection<EntityAttributeProduceTimeModel>,
            collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String>,
            services: IProduceTimeServices
        ) {
            StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
                dataType,
                EntityStructureLayoutUtils.createDataLayoutFromAttrsProduceTimeModel(dataType, attrs, collectionAttrs, allAttributeNames),
                services,
                false
            )
        }

        /**
         * Returns the presentation of the first implementation whose deletion-mode metadata does
         * not use a deletion mark. It is only called when the adapter has already found such an
         * implementation in the same metadata, so the exception should not be reached. Which
         * implementation counts as first depends on the set's iteration order.
         */
        private fun getImmediatelyDeletedImplName(
            implTypes: Set<IEntityType>,
            services: IProduceTimeServices
        ): String {
            val type: IEntityType = implTypes.firstOrNull(
                fun(implType: IEntityType): Boolean {
                    val md: IEntityDeletionModeMd =
                        services.dataProvider().getRtMetadata(IEntityDeletionModeMd.createChild(implType))
                    return !md.useDeletionMark()
                }
            ) ?: throw IllegalStateException("Should have implementations without deletion mark")
            return services.typePres(type)
        }

        /**
         * Supplies localized messages to StorableAttributesValidator for contract properties. The
         * features passed in tell the validator where on the property descriptor to attach
         * type-name and item-restriction diagnostics.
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

            /**
             * Message used when a property sets a read-only flag that the named contract does not
             * allow for that property.
             */
            override fun attrReadonlyFlagIsForbidden(attrName: String, contractName: String): String =
                IMessageList.getMessages().prop_read_only_flag_is_forbidden(attrName, contractName)
        }

        /**
         * Messages for conflicts between a user property and the standard attribute models
         * (reference, presentation, deletion mark) checked by EntityAttributeModelsValidator:
         * matching id, matching name, or names differing only in case.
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



    /**
     * Indexes the descriptor's tabular parts by section name and then by attribute name, skipping
     * unnamed sections and attributes. It converts a section attribute's model-level deletion
     * action into the runtime action.
     */
    internal inner class TabSectionsDeletionActionConverter(descriptor: EntityContractDescriptor) {
        private val deletionActions = descriptor.tabularParts
            .filter { it.name != null }.associate { it.name to it.attributes.filter { it.name != null }.associateBy { it.name } }

        /**
         * Throws IllegalStateException when the section or the attribute is not in the descriptor.
         * Callers only pass names taken from validated user sections, which come from this
         * descriptor.
         */
        fun convert(sectionName: String, attrName: String): ReferencedObjectDeletionAction =
            deletionActions[sectionName]?.get(attrName)
                ?.let { ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(it) }
                ?: throw IllegalStateException("Should have implementations without deletion mark")
    }


    /**
     * Builds the contract's view bundle. Its shape depends on how many entities implement the
     * contract: none gives an empty view, one gives a virtual view aliased to that implementation,
     * several give a full view with migration parameters. With createOnly set, nothing is
     * published and entityMd may be null; this mode is used while building the presentation
     * expression.
     */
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
        // entityMd is needed to post the view metadata, so it is required whenever this call
        // publishes anything.
        if (!createOnly) requireNotNull(entityMd)

        // The template takes the full attribute and collection models, including standard ones
        // such as reference and presentation, so the view has a field for each.
        val viewTemplate: ObjectViewTemplate = ObjectViewTemplate.create(services, fieldMetadataGenerator, modelProxy)
        viewTemplate.attributes.addAll(attributeModels)
        viewTemplate.collectionAttributes.addAll(collectionAttributeModels)
        val viewBundle: ViewMetadataBundle<*>
        var migrationMetadata: MigrationParametersMetadataBundle? = null

        when (implTypes.size) {
            // No implementations: the view has no source rows, and no alias views or migration
            // metadata are produced.
            0 -> viewBundle = viewTemplate.buildEmpty()
            // Exactly one implementation: the contract view is virtual. Its main view and each
            // inner view are published as plain alias views of that implementation's views, so
            // reading the contract reads the implementation directly.
            1 -> {
                val implType = implTypes.single()
                viewBundle = viewTemplate.buildVirtual()
                if (!createOnly) {
                    val innerViews = viewBundle.innerViews as List<InnerViewMetadata>
                    val contractImplViewName = implType.typePack.entityViewName
                    PlainAliasViewUtil.producePlainAliasViewMd(
                            services.metadataCollector(), viewBundle.mainView, contractImplViewName)
                    for (iv in innerViews) {
                        // Inner view alias name is the implementation view name followed by a dot
                        // and the inner view's English name. For example, implementation view
                        // ns.Goods and inner view Rows give ns.Goods.Rows.
                        val ivName = QName.create(contractImplViewName.namespace, "${contractImplViewName.name}.${iv.ownName.en()}")
                        PlainAliasViewUtil.producePlainAliasViewMd(services.metadataCollector(), iv, ivName)
                    }
                }
            }
            else -> {
                // Two or more implementations: a full view is built, and migration parameters
                // describe how its rows come from the implementations, including the extra fields
                // used for permission computation.
                viewBundle = viewTemplate.build()
                if (!createOnly && entityMd != null) {
                    // The implementation-to-field map comes from the full validation result. It is
                    // needed to fill the per-field parameters below and is absent only in
                    // create-only calls.
                    requireNotNull(additionalAttrToContractImplAndField)
                    // additional info for fields to compute permissions for contract
                    val fieldsToComputePermissions = services.layoutProvider()
                            .getLayoutExMetadata(itemType.typePack.permissionsComputeDataType).fields()
                    val contractFieldsForPermissionsComputeNamesToOrder =
                            LinkedHashMap<Term, Int>(fieldsToComputePermissions.size)
                    fieldsToComputePermissions.forEach {
                        contractFieldsForPermissionsComputeNamesToOrder[it.names()] = it.order()
                    }
                    // View-level parameters: a marker for the contract's own table, the set of
                    // implementations, the permissions-compute data type, and the
                    // field-name-to-order map built above.
                    val additionalViewParams = mapOf(
                            "contractOwnTable" to ParameterValueMetadata.marker(),
                            "contractImplementations" to ParameterValueMetadataBuilder.create()
                                    .setValue(MdCollectionsBuilder.copySet(implTypes)).build(),
                            "contractPermissionsComputeDataType"
                                    to ParameterValueMetadata.parameterValue(itemType.typePack.permissionsComputeDataType),
                            "contractFieldsForAccessPermissionsComputeNamesToOrder"
                                    to ParameterValueMetadata.parameterValue(
                                    MdCollectionsBuilder.wrapMap(contractFieldsForPermissionsComputeNamesToOrder)))
                    // For each permissions-compute field there is a marker and a map from
                    // implementation type to the implementation's field name. The map is taken
                    // from additionalAttrToContractImplAndField under the same name term.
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
                    // Migration metadata exists only in this branch; in the other cases it stays
                    // null when passed to addViewMetadata.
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

        // Publishes the view description together with the names of all inner views. These are
        // computed from the contract's own property descriptors and the collection models, so
        // inherited collections and tabular sections are included.
        if (!createOnly) {
            // and now post details about view to itself
            val viewData =
                    EntityIndexMetadataHelper.getInnerViewData(itemType.typePack, descriptor.namespace, descriptor.name,
                            modelProxy.attributeDescriptors, collectionAttributeModels)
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
         * Both flags start false and are only ever raised by determineDeletionMarkUsage. Until
         * that call, the implicit-mark and immediate-deletion properties read false, so
         * produceMetadata calls it before validating.
         */
        private var hasImmediateDeletionImpls = false
        private var hasDeletionMarkedImpls = false

        /**
         * Exposes the type pack given at construction; createEntityOperationsParameters casts it
         * to the contract type pack.
         */
        override val typePack: IEntityTypePackBase get() = typePackField
        override val attributeDescriptors: List<EntityContractPropertyDescriptor>
            get() = projectElement.properties
        override val tabularPartDescriptors: List<EntityContractTabularSectionDescriptor>
            get() = projectElement.tabularParts
        /**
         * Contracts declare no indexes and never take part in full-text search.
         */
        override val indexDescriptors: List<IndexDescriptor> get() = emptyList()
        override val useInFullTextSearch: Boolean get() = false

        /**
         * Write parameters come from the descriptor's options feature and are null when that
         * option is not set.
         */
        val writeParameters: List<EntityOperationParameter>?
            get() = optionsOrNull(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__WRITE_PARAMETERS)

        val deleteParameters: List<EntityOperationParameter>?
            get() = optionsOrNull(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__DELETE_PARAMETERS)

        /**
         * Reads each implementation's deletion-mode metadata and ORs it into the two flags. For
         * example, A uses a deletion mark and B deletes immediately, so both flags become true.
         * Repeated calls only accumulate.
         */
        fun determineDeletionMarkUsage(implTypes: Set<IEntityType>, services: IProduceTimeServices) {
            implTypes.forEach {
                val md = services.dataProvider().getRtMetadata(IEntityDeletionModeMd.createChild(it))
                hasDeletionMarkedImpls = hasDeletionMarkedImpls || md.useDeletionMark()
                hasImmediateDeletionImpls = hasImmediateDeletionImpls || !md.useDeletionMark()
            }
        }

        /**
         * The deletion mark is implicit when the contract does not declare it as a property and at
         * least one implementation uses deletion marks. Validation then adds a hidden
         * deletion-mark attribute.
         */
        val hasImplicitDeletionMark: Boolean
            get() = !hasExplicitDeletionMark && hasDeletionMarkedImpls

        /**
         * True when any own property's English name matches the standard deletion-mark attribute
         * name.
         */
        val hasExplicitDeletionMark: Boolean
            get() = attributeDescriptors.any { EntityConstants.DELETION_MARK_ATTRIBUTE_NAME.hasValue(it.nameTerm.en()) }

        val hasImmediatelyDeletedImplementations: Boolean
            get() = hasImmediateDeletionImpls
    }


    /**
     * Publishes the mirror blueprint for the reference type at collect time. It has a single
     * identifier field of UUID type with a restrict-value facet built from the empty UUID, and it
     * names the contract's English qualified names.
     */
    private fun collectReferenceBlueprintMetadata(
        entity: EntityContractDescriptor,
        refType: ReferenceType,
        services: ICollectTimeServices
    ) {
        val idField = StructureFieldBlueprintMetadata(
            G5ObjectReferenceProjectType.IDENTIFIER_NAME,
            TypeDomain.create(UuidG5Type.INSTANCE, false, null),
            listOf(RestrictValueFacetRtMetadataBuilder.create()
                .setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID)
                .build()),
            null
        )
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


    /**
     * Collects the structure layout of the reference type with one read-only identifier field of
     * UUID type. It carries the same empty-UUID restrict facet as the blueprint, so the layout and
     * the mirror blueprint describe the same field.
     */
    private fun collectReferenceStructureLayoutMetadata(
        refType: ReferenceType,
        services: ICollectTimeServices
    ) {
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


    /**
     * Collect-time variant: visits every base contract and reads the collect-time model each base
     * published through collectSelfMultAttributesMetadata. Multiple-value properties are
     * deduplicated by English name. If two bases both declare Tags, only the first visited base's
     * name and id are kept.
     */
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
     * Produce-time twin of the collect-time overload, with the same deduplication. It reads the
     * base models through the produce-time data provider, which takes only the path.
     */
    private fun getBaseContractMultAttributesInnerViewData(
        itemType: EntityContractObjectG5ProjectType,
        services: IProduceTimeServices
    ): Collection<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData> {
        val uniqueBaseMdAttrs = mutableSetOf<String>()
        val baseMultAttrs = mutableListOf<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) {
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


    /**
     * Publishes this contract's collect-time model holding only its own multiple-value properties:
     * those whose inner-view English name is in selfMultAttributes. Derived contracts read exactly
     * this model when gathering base collections, so inherited collections are not republished
     * here.
     */
    private fun collectSelfMultAttributesMetadata(
        itemType: EntityContractObjectG5ProjectType,
        selfMultAttributes: Set<String>,
        innerViewNames: Collection<EntityIndexMetadataHelper.InnerViewCollectTimeData>,
        services: ICollectTimeServices
    ) {
        val selfMultAttrsMd = innerViewNames
            .asSequence()
            .filter { it.ownName.en() in selfMultAttributes }
            .map {
                EntityContractCollectTimeModelCollectionAttributeMdBuilder.create()
                    .setName(it.ownName)
                    .setId(it.id)
                    .build()
            }
            .toList()

        services.metadataCollector().setMetadata(
            EntityContractCollectTimeModelMd.getPath(itemType).path,
            EntityContractCollectTimeModelMdBuilder.create()
                .setCollectionProperties(MdCollectionsBuilder.wrapList(selfMultAttrsMd))
                .build()
        )
    }


    /**
     * Client reference info for the contract: the reference type, the contract's English qualified
     * name, no object or list form, no create-on-basis sources, and a presentation made from the
     * contract's English name.
     */
    private fun collectClientReferenceTypeInfo(
        descriptor: EntityContractDescriptor,
        refType: EntityContractReferenceG5ProjectType,
        services: ICollectTimeServices
    ) {
        val typeInfoPath = IClientReferenceTypeInfo.getClientReferenceMetadataPath(descriptor.qNames.en())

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


    /**
     * Builds the produce-time model that derived contracts read during their own validation. Only
     * the contract's own valid properties and sections (those listed in userAttributes and
     * userSections) are published, while write and delete parameters include those inherited from
     * bases. Each entry records whether its primary facets were set explicitly.
     */
    private fun produceBaseContractMetadata(
        descriptor: EntityContractDescriptor,
        result: DescriptorValidationResult
    ): EntityContractProduceTimeModelMd {
        // Looks up deletion actions by property name in the descriptor. Only names from
        // userAttributes are converted here, and these come from the descriptor's own properties.
        val actionConverter = DeletionActionConverter(descriptor)
        val attrs = result.attributeModels
            .asSequence()
            .filter { result.userAttributes.containsKey(it.name.en()) }
            .map {
                EntityContractProduceTimeModelAttributeMdBuilder.create()
                    .setId(it.id)
                    .setName(it.name)
                    .setTypeSet(it.typeSet)
                    .setReadonly(it.readOnly)
                    .setFacetSet(result.userAttributes.getValue(it.name.en()))
                    .setPrimaryFacets(MdCollectionsBuilder.copyList(it.primaryFacets))
                    .setDefaultValue(it.defaultValue)
                    .setDeletionAction(actionConverter.convert(it.name.en()))
                    .build()
            }
            .toList()

        // Collection attributes that are not tabular sections carry a single item attribute
        val collectionAttrs = mutableListOf<EntityContractProduceTimeModelCollectionAttributeMd>()
        // Non-tabular collections come from multiple-value properties. Only those registered as
        // user attributes are published, with their single non-system item attribute; first()
        // throws if a collection has no such attribute. The deletion action is read from the
        // owning property, not from the item.
        result.collectionAttributeModels.forEach { attrModel ->
            if (attrModel.isTabularPart) return@forEach
            // Collections inherited from base contracts are not in userAttributes, so they are
            // skipped and their owners keep publishing them.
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
                                        .setDeletionAction(actionConverter.convert(attrModel.nameTerm.en()))
                                        .build()
                                )
                            )
                        )
                        .build()
                )
            }
        }

        // Tabular sections are published only when they are in userSections, which holds the
        // sections that passed validation. Within a section, only attributes listed in that
        // section's user map are kept, each with its own deletion action and facet flag.
        val tabAttrsActionConverter = TabSectionsDeletionActionConverter(descriptor)
        val tabularSections = mutableListOf<EntityContractProduceTimeModelCollectionAttributeMd>()
        result.collectionAttributeModels.forEach { section ->
            if (!section.isTabularPart) return@forEach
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

        // Write parameters are taken from the validation result as they are, so the published list
        // includes both own and inherited parameters, each with its name and type set.
        val writeParams = ArrayList<EntityContractProduceTimeModelParamMd>()
        result.writeParamModels.forEach { param ->
            val paramMd = EntityContractProduceTimeModelParamMdBuilder.create()
                .setName(param.name)
                .setTypeSet(param.type)
                .build()
            writeParams.add(paramMd)
        }

        // Delete parameters are handled the same way as write parameters.
        val deleteParams = ArrayList<EntityContractProduceTimeModelParamMd>()
        result.deleteParamModels.forEach { param ->
            val paramMd = EntityContractProduceTimeModelParamMdBuilder.create()
                .setName(param.name)
                .setTypeSet(param.type)
                .build()
            deleteParams.add(paramMd)
        }

        return EntityContractProduceTimeModelMdBuilder.create()
            .setProperties(MdCollectionsBuilder.wrapList(attrs))
            .setCollectionProperties(MdCollectionsBuilder.wrapList(collectionAttrs))
            .setTabularSections(MdCollectionsBuilder.wrapList(tabularSections))
            .setWriteParams(MdCollectionsBuilder.wrapList(writeParams))
            .setDeleteParams(MdCollectionsBuilder.wrapList(deleteParams))
            .build()
    }


    /**
     * Indexes the contract's properties by name, skipping unnamed ones. It converts a property's
     * model-level deletion action into the runtime action. Unknown names throw
     * IllegalStateException.
     */
    internal class DeletionActionConverter(descriptor: EntityContractDescriptor) {
        private val deletionActions: Map<String, EntityContractPropertyDescriptor> = descriptor.properties
            .filter { it.name != null }
            .associateBy { it.name }

        fun convert(name: String): ReferencedObjectDeletionAction {
            val descriptor = deletionActions[name]
                ?: throw IllegalStateException("Should have implementations without deletion mark")
            // Assumes every contract property descriptor also implements
            // IReferenceIntegrityControl, which the validation loop also relies on.
            return ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(descriptor as IReferenceIntegrityControl)
        }
    }


    /**
     * Handles one requested path. If the path is the contract's own produce-time model, only that
     * model is published. If it is any path in the requireEntityAttrs list, one full validation is
     * run and every dependent piece is published in one pass. Any other path publishes nothing.
     */
    override fun produceMetadata(
        path: RtMetadataPath,
        descriptor: EntityContractDescriptor,
        services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem,
    ) {
        val typesForProjectElement = services.typesForProjectElement()
        val itemType = typesForProjectElement.getByClass(EntityContractObjectG5ProjectType::class.java)
        // Checks whether the request targets the storable structural metadata of the
        // permissions-compute data type, one of the paths that need full validation.
        val isMdForPermissionsComputeByDataType =
            StorableStructuralTypeRtMetadataHelper.isStorableStructuralTypeMetadata(
                itemType.typePack.permissionsComputeDataType,
                path,
            )

        // Implementations are the child entries of the contract's registry path, keyed by the
        // English name of the object type. Only entries whose type is an entity type are kept, and
        // they are collected into a set.
        val modelProxy = EntityContractProduceTimeAdapter(descriptor, itemType.typePack)
        val dataProvider = services.dataProvider()
        val impls: Set<IEntityType> = dataProvider
            .getChildObjects(
                IContractImplsRegistryItemRtMetadata.contractPath(
                    ProjectTypesHelper.objectTypeName(descriptor.getQNames()).en()
                ), IContractImplsRegistryItemRtMetadata::class.java
            )
            .asSequence()
            .map { it.metadata.type() }
            .filterIsInstance<IEntityType>()
            .toSet()
        // Must run before validation: the hidden deletion-mark attribute, the immediate-deletion
        // warnings and the entity's useDeletionMark flag all read the flags it sets.
        modelProxy.determineDeletionMarkUsage(impls, services)

        // Collections inherited from bases add inner views to the contract, so they are needed to
        // recognize inner-view paths in the check below.
        val baseMultAttrs = getBaseContractMultAttributesInnerViewData(itemType, services)

        // Paths that need full validation: the view paths, the structural metadata of the object
        // and item-data types, the runtime entity metadata, RLS, operation parameters, lock
        // spaces, tabular row types, permissions-compute data, and UI table info.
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
        // Only the produce-time model path is handled without full validation. It needs no
        // presentation or permission attributes, so it avoids reading the implementations' views
        // and RLS metadata.
        if (!requireEntityAttrs) {
            if (EntityContractProduceTimeModelMd.getPath(itemType).getPath() == path) {
                // Инструменты проверки чтобы не генерировать по рекурсии много раз одно и тоже
                val result = validateWithoutPresentationAndAdditionalPermissionsCached(
                    descriptor,
                    itemType,
                    impls,
                    modelProxy,
                    services
                )
                // Publishes the model from the cached light validation. If full validation runs
                // later for the same contract, it starts from this same cached result.
                services
                    .metadataCollector()
                    .setMetadata(
                        EntityContractProduceTimeModelMd.getPath(itemType).getPath(),
                        produceBaseContractMetadata(descriptor, result))
            }

            // Any other path that does not need entity attributes is not produced by this
            // producer.
            return
        }

        // Full validation adds the merged presentation and the permission-compute attributes on
        // top of the cached base result.
        val result = validateWithPresentationAndAdditionalPermissions(
            descriptor, itemType, impls, modelProxy, services
        )
        // Only the additional permission attributes go into the permissions-compute data layout;
        // the compute-data attribute itself is excluded.
        val attributeModelsForPermissionsCompute =
            result.attributeModels
                .filterIsInstance<EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel>()
        PermissionComputeAttributesProcessor.producePermissionsComputeDataLayout(
            itemType.typePack.permissionsComputeDataType,
            attributeModelsForPermissionsCompute,
            services,
            null
        )
        // Row layouts for every collection model, including tabular sections inherited from base
        // contracts.
        TabularSectionRtMetadataHelper.produceTabularSectionRowLayouts(
            itemType,
            result.collectionAttributeModels,
            false,
            services)

        // The deletion-mark flag is true when the mark is declared explicitly or added implicitly.
        // The property names exclude the permissions-compute data attribute, to match the filtered
        // properties.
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
        // This is the same path checked in requireEntityAttrs, so requesting it triggers this
        // whole block.
        val entityMdPath = RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(itemType)
        services
            .metadataCollector()
            .setMetadata(entityMdPath, entityMd)

        // The contract's deletion mode mirrors the flag just computed for the entity metadata, so
        // both always agree.
        services
            .metadataCollector()
            .setMetadata(
                IEntityDeletionModeMd.createChild(itemType).path,
                EntityDeletionModeMdBuilder.create()
                    .setEntityType(itemType)
                    .setUseDeletionMark(entityMd.useDeletionMark())
                    .build()
                )

        // Publishing call: createOnly is false and entityMd is set, so alias views or migration
        // metadata and the view description are all emitted.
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

        // The object and data layouts are built from the same full attribute list, including the
        // presentation and permission attributes added by full validation.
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

        // Passes the mapping from implementation permission fields to contract attributes, so RLS
        // on the contract can use the implementations' permission data.
        produceRlsMd(
            services,
            itemType,
            impls,
            result.produceAdditionalAttrsForPermissionsInfo.implAttrsToAdditionalAttrsForPermissions
            )
        // Operation parameters are produced from the validated write and delete parameter models,
        // including inherited ones.
        createEntityOperationsParameters(modelProxy, result, services)
        // UI info for the contract's main table, built from the full attribute list.
        EntityMetadataProducerHelper.produceMainTableUIInfo(
            EntityMetadataProducerHelper.getMainTableName(modelProxy.projectElement),
            result.attributeModels,
            services)
    }


    /**
     * Registers the WRITE and DELETE operations with their validated parameter models. It then
     * publishes the client type info, which names the entity type and the write- and
     * delete-parameter types by their simple names.
     */
    private fun createEntityOperationsParameters(
        modelProxy: EntityContractProduceTimeAdapter,
        validationResult: DescriptorValidationResult,
        services: IProduceTimeServices
    ) {
        val operationsParametersMetadataBuilder = EntityOperationsParametersMetadataBuilder.create()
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
        // The cast holds for adapters built in this class, since they are always created with the
        // contract's type pack.
        val typePack = modelProxy.typePack as IEntityContractTypePack
        val typeInfo = EntityOperationsParametersTypeInfoBuilder.create()
            .setCfgObjectName(typePack.entityType.qNames.name)
            .setEntityType(typePack.entityType)
        typeInfo.setWriteParamsName(typePack.writeParametersType.qNames.name)
        typeInfo.setDeleteParamsName(typePack.deleteParametersType.qNames.name)
        services.metadataCollector().setMetadata(
            IEntityOperationsParametersTypeInfo.entityPath(typePack.entityName.en()),
            typeInfo.build(),
        )
    }


    /**
     * Delegates to the access-control producer, passing the implementations and the mapping from
     * implementation permission attribute keys to contract additional attributes.
     */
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


    /**
     * Returns the cached result when the item type was already validated. Otherwise validation
     * runs inside the loop detector's scope for the item type (closed by use afterwards), and the
     * result is stored. Both the light and the full paths of produceMetadata reach validation only
     * through this method.
     */
    private fun validateWithoutPresentationAndAdditionalPermissionsCached(
        descriptor: EntityContractDescriptor,
        itemType: EntityContractObjectG5ProjectType,
        implTypes: Set<IEntityType>,
        modelProxy: EntityContractProduceTimeAdapter,
        services: IProduceTimeServices
    ): DescriptorValidationResult {
        // The cache is shared per producer class under CACHE_KEY, and its entries are assumed to
        // be CacheEntry values.
        val cache = services.getCache(javaClass, CACHE_KEY) as MutableMap<Any, Any>
        cache[itemType]?.let { return (it as CacheEntry).validationResult }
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
        cache[itemType] = CacheEntry(validate)
        return validate
    }



    /**
     * Runs before production. It publishes collect-time data (own collections, inner views, client
     * reference info, the reference blueprint and layout), declares the structural and row types,
     * and declares for delayed generation the paths that produceMetadata recognizes.
     */
    override fun collectMetadata(descriptor: EntityContractDescriptor, services: ICollectTimeServices) {
        val itemType: EntityContractObjectG5ProjectType =
            services.typesForProjectElement().getByClass(EntityContractObjectG5ProjectType::class.java)
        // The typed type pack supplies the reference, permissions-compute and entity types used
        // throughout collection.
        val typePack: IEntityContractTypePack = itemType.getTypePack()

        val refType: EntityContractReferenceG5ProjectType = typePack.getReferenceType()

        val model: EntityContractProduceTimeAdapter = EntityContractProduceTimeAdapter(descriptor, typePack)

        // Base-contract collections are read first because they add inner views that must be
        // registered alongside the contract's own.
        val baseMultAttrsInnerViews: Collection<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData> =
            getBaseContractMultAttributesInnerViewData(itemType, services)
        val res: EntityIndexMetadataHelper.ContractInnerViewData = EntityIndexMetadataHelper.getInnerViewData(
            itemType.typePack, descriptor.namespace, descriptor.name, model.attributeDescriptors, baseMultAttrsInnerViews
        )
        // Publishes the contract's own multiple-value properties for derived contracts to read
        // through getBaseContractMultAttributesInnerViewData.
        collectSelfMultAttributesMetadata(itemType, res.selfMultAttributes, res.innerViewNames.values, services)

        EntityIndexMetadataHelper.collectMetadata(
            services, refType, descriptor.qNames, emptyMap(), res.innerViewNames
        )

        // Declares the produce-time model path that produceMetadata publishes from the light
        // validation.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            EntityContractProduceTimeModelMd.getPath(itemType as IG5Type).path
        )

        collectClientReferenceTypeInfo(descriptor, refType, services)

        collectReferenceBlueprintMetadata(descriptor, refType, services)
        collectReferenceStructureLayoutMetadata(refType, services)

        // Declares layouts for the tabular row types and creates their UI row types.
        TabularSectionRtMetadataHelper.declareTabularSectionRowLayouts(typePack, services, true, false)
        TabularSectionRtMetadataHelper.createUiRowTypes(typePack, services)

        StorableStructuralTypeRtMetadataHelper.declareStorableStructuralTypeMetadata(
            typePack.permissionsComputeDataType, services, false, false
        )

        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
            itemType, services.metadataCollector(), false, false
        )
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
            itemType.typePack.itemDataType, services.metadataCollector(), false, false
        )

        // These delayed paths match the checks in produceMetadata, so each request for one of them
        // leads back to the full production pass.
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
            // One schema view path per inner view, covering own and inherited collections and
            // tabular sections.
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

        // RLS metadata for the contract is collected by the access-control producer.
        accessControlRtMetadataProducer.collectEntityContractRlsMd(itemType, services)
    }


    /**
     * Feature set that the tabular-section generator uses for contract attributes: only the type
     * feature is mapped. Contract properties have no default-value or full-text-search feature.
     */
    object EntityContractAttributeFeatures : IAttributeFeatures {

        override val typeFeature: EStructuralFeature get() = ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES

        override val defaultValueFeature: EStructuralFeature? get() = null

        override val useInFtsFeature: EStructuralFeature? get() = null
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
        // Models are accumulated in a fixed order: standard attributes, then own properties, then
        // properties inherited from base contracts. Names and ids are tracked alongside so that
        // inherited entries never duplicate own ones.
        val attributeModels = ArrayList<EntityAttributeProduceTimeModel>()
        val collectionAttributeModels = ArrayList<EntityCollectionAttributeProduceTimeModel>()
        // Own properties may not take the reference or presentation attribute names.
        val reservedNames = listOf(EntityConstants.REFERENCE_ATTRIBUTE_NAME, EntityConstants.PRESENTATION_ATTRIBUTE_NAME)
        // The validator knows the attributes of the implemented contracts, so own properties can
        // override them. It does not require every contract attribute to be implemented, and it
        // still checks the base attributes.
        val validator = StorableAttributesValidator<EntityContractPropertyDescriptor>(reservedNames, services)
        validator.addStorableBaseAttributes(ContractsUtils.getEntityContractAttributes(itemType, descriptor.typeOptions.objectOptions.contracts, services))
            .setNoNeedValidateAllImplemented()
            .setCheckBaseAttributes()
        // Remembers the own descriptors in insertion order, so validator results for own
        // properties can be told apart from results for base-contract attributes.
        val propertiesToValidate = LinkedHashSet<EntityContractPropertyDescriptor>();
        for (property in modelProxy.attributeDescriptors) {
            propertiesToValidate.add(property)
            validator.addAttribute(property, PropertyHint)
        }
        // Standard models come first: the reference and a field-alias presentation, plus a hidden
        // deletion mark when implementations use marks and the contract declares none.
        attributeModels.add(ReferenceAttributeProduceTimeModel(itemType, true, itemType.typePack.referenceType))
        attributeModels.add(FieldAliasPresentationAttributeProduceTimeModel(itemType, false, null))
        if (modelProxy.hasImplicitDeletionMark)
            attributeModels.add(DeletionMarkAttributeProduceTimeModel(itemType, isOverride = false, isHidden = true))

        // Seeded with the standard models so that base-contract attributes with the same name or
        // id are skipped below.
        val allAttributesNames = ArrayList<String>(attributeModels.map { it.name.en() })
        val allAttributesIds = HashSet<UUID>(attributeModels.map { it.id })
        val validators = ArrayList<AttributeModelInfo>()
        // Resolved only when needed, because it throws when no implementation deletes immediately;
        // otherwise the empty string stands in for it in the warning below, which cannot fire in
        // that case.
        val immediatelyDeletedImplName = if (modelProxy.hasImmediatelyDeletedImplementations)
            getImmediatelyDeletedImplName(implTypes, services) else ""

        // English name of each own property mapped to whether its primary facets were set. This
        // becomes userAttributes, which decides what produceBaseContractMetadata publishes.
        val validPropertiesPrimaryFacets = LinkedHashMap<String, Boolean>()

        var results = validator.validate()
        for (result in results) {
            if (propertiesToValidate.contains(result.attr)) {
                val attr = result.attr as EntityContractPropertyDescriptor
                validPropertiesPrimaryFacets.set(attr.nameTerm.en(), result.facets.isPrimarySet)
            }
            // Multiple-value properties become collection models. A read-only flag on them only
            // raises the CNT-021 warning, since contract array properties are always read-only.
            if (result.isMultiple) {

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
                // Single-value properties: if any implementation deletes immediately while this
                // property prohibits deletion of the referenced object, warning CNT-033 names that
                // implementation.
                val attr = result.attr as IReferenceIntegrityControl
                val runtimeActionOnReferencedObjectDeletion = ReferenceMapMetadataProduceHelper.runtimeActionFromModelAction(attr)
                if (modelProxy.hasImmediatelyDeletedImplementations && runtimeActionOnReferencedObjectDeletion == ReferencedObjectDeletionAction.PROHIBIT_DELETION) {
                    services.diagnosticsReporter().addWarning(
                        result.attr,
                        ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
                        IMessageList.getMessages().implementation_0_can_create_broken_reference(immediatelyDeletedImplName),
                        "CNT-033")
                }

                // A property counts as overriding when the validator matched it to attributes of
                // implemented contracts.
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

                // Each regular own property is queued for checking against the standard attributes
                // with ModelHint messages.
                validators.add(
                    AttributeModelInfo(
                        model = regularProperty,
                        attr = result.attr,
                        hint = ModelHint))
            }
        }

        // Adds properties and collections from base contracts. An entry is added only if its
        // English name is new and its id is also new; the owner's full name is recorded for the
        // tabular-section generator. Example: own Price and base Price are skipped by name; base
        // Cost with an id already used is skipped silently.
        val basePropertyContractOwners = LinkedHashMap<String, String>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) {
            val baseContractRtMetadata = services.dataProvider()
                .getRtMetadata(EntityContractProduceTimeModelMd.getPath(it))
            for (prop in baseContractRtMetadata.properties()) {
                if (!allAttributesNames.contains(prop.name.en())) {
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
            // Same rule for base collection properties, which become base-contract collection
            // models.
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
        // Removes invalid models together with their names. Their ids stay in the id set, which is
        // not used after this point.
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

        // Tabular sections are generated from own and base-contract sections, checked against the
        // default forbidden names and the names already taken, and built as abstract. The remover
        // passed in handles sections that fail validation.
        val validationResult = tabularSectionsGen.generate(
            forbiddenNames = StorableAttributesValidator.DEFAULT_FORBIDDEN_NAMES,
            entityType = itemType,
            attributes = attributeModels,
            collectionAttributes = collectionAttributeModels,
            baseAttributeContracts = basePropertyContractOwners,
            sections = modelProxy.tabularPartDescriptors,
            baseSections = ContractsUtils.getEntityContractTabularSections(itemType, descriptor.typeOptions.objectOptions.contracts, services),
            isAbstract = true,
            onValidationError = BadSectionRemover(itemType, services)
        )

        // Section names join the name list, so entity metadata and layouts see every top-level
        // member.
        val tabularSectionsModels = validationResult.sections

        // Add tabular sections names to collection of all names
        allAttributesNames.addAll(tabularSectionsModels.map { it.nameTerm.en() })


        // The same builder is passed to both parameter validations.
        var paramsValidation = EntityOperationsParametersMetadataBuilder.create()
        // Validate write parameters
        val writeParamsModels = EntityOperationParametersMetadataHelper.validateParameters(
            paramsValidation,
            modelProxy.writeParameters,
            ContractsUtils.getEntityContractWriteParams(itemType, descriptor.typeOptions.objectOptions.contracts, services),
            services,
            setOf(
                EntityConstants.DATA_LOADING_MODE_PROP_NAME,
                EntityConstants.DATA_EXCHANGE_PROP_NAME
            ),
            checkAllImplemented = false)

        // Names of own parameters; base parameters with the same name are skipped below, and the
        // first base to supply a name wins.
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
            checkAllImplemented = false)

        val allDeleteParamName = deleteParamsModels.map { it.name }.toMutableSet()

        // Collect parameters from base entity contracts
        val baseEntityContractWriteParamsModels = ArrayList<EntityOperationParameterModel>()
        val baseEntityContractDeleteParamsModels = ArrayList<EntityOperationParameterModel>()
        ContractsUtils.visitEntityContractBaseContracts(itemType) { baseContractType ->

            val baseContractRtMetadata = services.dataProvider()
                .getRtMetadata(EntityContractProduceTimeModelMd.getPath(baseContractType))

            // Write parameters inherited from base contracts, marked with true in their model.
            for (wp in baseContractRtMetadata.writeParams())
            {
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
        // Plain collection models come before tabular-section models in the combined list.
        val resultNonSimpleAttributeModels = collectionAttributeModels + tabularSectionsModels
        // The light validation carries no permission-compute data; only full validation fills it.
        val resultPermissionsData = ProduceAttributeForPermissionsComputeResult(emptyMap(), emptyMap(), mapOf())
        val resultValidateWriteParams = writeParamsModels + baseEntityContractWriteParamsModels
        val resultValidateDeleteParams = deleteParamsModels + baseEntityContractDeleteParamsModels

        return DescriptorValidationResult(
            attributeModels = resultAttributeModels,
            collectionAttributeModels = resultNonSimpleAttributeModels,
            produceAdditionalAttrsForPermissionsInfo = resultPermissionsData,
            writeParamModels = resultValidateWriteParams,
            deleteParamModels = resultValidateDeleteParams,
            userAttributes = validPropertiesPrimaryFacets,
            allAttributeNames = allAttributesNames,
            userSections = validationResult.validUserSections
        )
    }

    
    private fun validateWithPresentationAndAdditionalPermissions(
        projElem: EntityContractDescriptor,
        contractType: EntityContractObjectG5ProjectType,
        modifyingImplsTypes: Set<IEntityType>,
        contractProxy: EntityContractProduceTimeAdapter,
        services: IProduceTimeServices,
    ): DescriptorValidationResult {
        // Starts from the cached light result and swaps each presentation model for a merged
        // expression model. Building that model needs a create-only view of the contract, so the
        // view is built only when a presentation model is found.
        val searchDataAndValidationResult = validateWithoutPresentationAndAdditionalPermissionsCached(projElem, contractType, modifyingImplsTypes, contractProxy, services)
        val attrsModelsList = ArrayList<EntityAttributeProduceTimeModel>()
        for (models in searchDataAndValidationResult.attributeModels) {
            if (models is IPresentationAttributeProduceTimeModel) {
                val view = this.produceViewMetadata(projElem, contractType, modifyingImplsTypes, searchDataAndValidationResult.attributeModels, searchDataAndValidationResult.collectionAttributeModels, contractProxy, null, true, null, services)
                val presentModel = this.createPresentationProduceTimeModel(projElem, modifyingImplsTypes, contractType, view.mainView, services)
                attrsModelsList.add(presentModel)
            } else {
                attrsModelsList.add(models)
            }
        }
        // Adds one attribute per additional permissions slot. Ids come from the shared id cache
        // keyed by name term, so the same name always gets the same id.
        val produceAdditionalPermissionsAttrsInfo = this.produceAdditionalPermissionsAttrsInfo(modifyingImplsTypes, services)
        val validatedAllAttributes = ArrayList<String>()
        for (attrNameForDataAccess in produceAdditionalPermissionsAttrsInfo.attrsForPermissionsToProduceInfo.entries) {
            val term = Term.term(attrNameForDataAccess.key)
            val attrId = EntityContractRlsUtils.ID_CACHE_FOR_ADDITIONAL_PERMISSIONS_COMPUTE_ATTRS.get(term)
            val additionalPresentAttr = EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel(
                contractType,
                term,
                attrId,
                attrNameForDataAccess.value.getTypeSet(),
                attrNameForDataAccess.value.getPrimaryFacets(),
                attrNameForDataAccess.value.getSecondaryFacets()
            )
            attrsModelsList.add(additionalPresentAttr)
            validatedAllAttributes.add(additionalPresentAttr.name.en())
        }
        // The permissions-compute data attribute lists every additional attribute name and is
        // appended last. Its name is added to the attribute names, although entity metadata later
        // filters it out.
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
     * Maps the permissions-compute fields of RLS-enabled implementations to numbered contract
     * attributes by position, after sorting each implementation's fields by English name. Example:
     * A has fields b and a, and B has x. Slot 1 takes A.a and B.x, slot 2 takes A.b, and two slots
     * are created.
     */
    private fun produceAdditionalPermissionsAttrsInfo(
        implTypes: Set<IEntityType>,
        services: IProduceTimeServices,
    ): ProduceAttributeForPermissionsComputeResult {
        val additionalAttrToContractImplAndField = HashMap<Term, LinkedHashMap<IEntityType, String>>()
        val implAttrsToAdditionalAttrsForPermissions = HashMap<String, String>()
        val attrsForPermissionsToProduceInfo = HashMap<String, AdditionalPermissionAttrData>()
        var additionalAttrMaxNumber = 0
        for (implType in implTypes) {
            if (implType.isRlsEnabled) {
                val implRuntimeMetadata = services.dataProvider().getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(implType))
                val implRuntimeMetadataProperties = implRuntimeMetadata.properties()
                // Numbering restarts at 1 for every implementation, while the maximum tracks how
                // many slots exist so far.
                var additionalAttrNumber = 1
                // Assumes the layout of an implementation's permissions-compute type is storable.
                val permissionsComputeDataType = services.layoutProvider().getLayoutExMetadata(implType.typePack.permissionsComputeDataType as IG5StructuralType) as IStorableStructureLayoutExRtMetadata
                val attrsSorted = permissionsComputeDataType.fieldsMd().sortedBy { it.names().en() }
                for (implPermissionsAttr in attrsSorted) {
                    val additionalAttrName = EntityContractRlsUtils.generateAdditionalAttrPermissionsName(additionalAttrNumber.toString())
                    val additionalAttrNameTerm = Term.term(additionalAttrName)
                    // The n-th permissions field of any implementation maps to the n-th additional attribute
                    if (additionalAttrNumber > additionalAttrMaxNumber) {
                        attrsForPermissionsToProduceInfo.put(additionalAttrName, AdditionalPermissionAttrData())
                        // Each new slot starts with the undefined type, so its type set always
                        // admits undefined, for example when an implementation has fewer fields
                        // than the slot count.
                        attrsForPermissionsToProduceInfo[additionalAttrName]!!.addTypes(UndefinedG5Type.typeSet())
                        additionalAttrMaxNumber = additionalAttrNumber
                        additionalAttrToContractImplAndField.put(additionalAttrNameTerm, LinkedHashMap())
                    }
                    val implAttrKey = EntityContractRlsUtils.convertImplPermissionsComputeAttrNameToKey(
                        implType,
                        implPermissionsAttr.names()
                    )
                    implAttrsToAdditionalAttrsForPermissions.put(implAttrKey, additionalAttrName)
                    additionalAttrToContractImplAndField[additionalAttrNameTerm]!!.put(implType, implPermissionsAttr.names().en())
                    // Facets and extra types come from the implementation's runtime property with
                    // the same name. If no property matches, the slot gains no facets from this
                    // field.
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
            // Without any RLS fields, a single placeholder attribute of undefined type is created,
            // with a placeholder key mapping and an empty implementation map. Later steps
            // therefore always see at least one attribute.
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
     * Result of validation. userAttributes maps an own property name to whether its primary facets
     * were set, and userSections maps a section name to its attribute names with the same flag.
     */
    internal data class DescriptorValidationResult(
        val attributeModels: List<EntityAttributeProduceTimeModel>,
        val collectionAttributeModels: List<EntityCollectionAttributeProduceTimeModel>,
        val produceAdditionalAttrsForPermissionsInfo: ProduceAttributeForPermissionsComputeResult,
        val writeParamModels: List<EntityOperationParametersMetadataHelper.EntityOperationParameterModel>,
        val deleteParamModels: List<EntityOperationParametersMetadataHelper.EntityOperationParameterModel>,
        val allAttributeNames: List<String>,
        val userAttributes: Map<String, Boolean>,
        val userSections: Map<String, Map<String, Boolean>>
    )



    /**
     * Генерит PresentationAttributeProduceTimeModel для конкретного итемка.
     * По сути AST выражения итемка продолжает жить в реализациях, а тут выражения
     * реализаций нужно слить в одно выражение и вернуть продукт тайм модель.
     */
    private fun createPresentationProduceTimeModel(
        descriptor: EntityContractDescriptor,
        implTypes: Set<IEntityType>,
        itemType: EntityContractObjectG5ProjectType,
        ownViewMetadata: ViewMetadata,
        services: IProduceTimeServices
    ): EntityAttributeProduceTimeModel {
        /**
         * With no implementations there is nothing to merge, so the plain field-alias presentation
         * is used.
         */
        if (implTypes.isEmpty()) {
            return FieldAliasPresentationAttributeProduceTimeModel(itemType, false, null)
        }

        /* Дедуплицируем выражения: по тексту выражения представления собираем
         * ссылочные типы реализаций, в которых это выражение используется.
         */
        val expressionTextForTypes = HashMap<String, MutableList<ReferenceType>>(implTypes.size)
        /**
         * Fails with IllegalStateException when an implementation's presentation field is not
         * expression-based. Implementations sharing the same expression text are grouped under it,
         * for example A and C both using Name.
         */
        for (entityType in implTypes) {
            val implView = services.viewProvider().getView(entityType.typePack.entityViewName) as IObjectView
            check(implView.presentationField is IExpressionField) {
                "Expected ${implView.qNames.en()}.${implView.presentationField} to be IExpressionField, " +
                    "but was ${implView.presentationField.javaClass}"
            }
            val implExtViewMd = (implView.presentationField as IExpressionField).expressionText

            if (implExtViewMd !in expressionTextForTypes) {
                expressionTextForTypes[implExtViewMd] = ArrayList()
            }
            expressionTextForTypes[implExtViewMd]!!.add(entityType.typePack.referenceType)
        }

        /**
         * Instantiates the contract's own view from metadata. The compound provider checks it
         * first, so expressions can be validated against the contract before its view metadata is
         * published.
         */
        val ownView = ViewMdUtil.createView(ownViewMetadata, IValueFactory.ScalarValueFactory.INSTANCE) as IObjectView

        val viewProvider = CompoundViewProvider.create(
            listOf(SimpleViewProvider(listOf(ownView)), services.viewProvider()),
            true
        )
        /**
         * The validation stack resolves types from all visible namespaces at the same priority and
         * mirrors them through the produce-time blueprint and descendant providers.
         */
        val typeRegistry =
            ProduceTimeTypeRegistry(services.typeProvider(), INamespaceContext.allVisibleSamePriority())
        val typeMirrorRegistry = LazyG5TypeMirrorRegistry(
            services.blueprintProvider(),
            services.descendantTypeProvider(),
            typeRegistry
        )
        val baseValueConverter = G5BaseValueConverter.create(
            IStructureLayoutExProvider.DUMMY,
            typeMirrorRegistry,
            services.structuralValueFactoryProvider(),
            langAlias = services.langAlias()
        )
        /**
         * A single validator is reused for every expression and for the final CASE expression.
         */
        val expressionValidator = ExpressionValidator(
            TreeSqlParserFactory,
            viewProvider,
            typeMirrorRegistry,
            baseValueConverter,
            services.langAlias(),
            DayOfWeek.MONDAY,
            ZoneOffset.UTC,
            SystemNamespaceContext
        )

        /**
         * Fitted expressions keep the same type when moved onto the contract view. Not-fitted ones
         * fall back to reading each implementation's own presentation through the reference.
         */
        val fittedExpressions = ArrayList<ExpressionInfo>()
        val notFittedExpressions = ArrayList<ExpressionInfo>()

        /**
         * Validation stops at the first implementation view the text compiles against. If none
         * accepts it, the labelled return drops the group, and those implementations get no CASE
         * alternative.
         */
        expressionTextForTypes.forEach outer@{ (implExtViewMd, implTypeEntids) ->
            /* Validate the expression against the view of each implementation type lazily
             * and take the first one that succeeds.
             */
            val (fitImplViewName, fitResult) = implTypeEntids.asSequence()
                .map { rte ->
                    rte.typePack.entityViewName to expressionValidator.validate(
                        implExtViewMd,
                        listOf(
                            NamedFromListItem(rte.typePack.entityViewName, "DD2520459A154A04AFA5B51E6152A6F6")
                        )
                    )
                }
                .filter { (_, validationResult) ->
                    validationResult is ExpressionValidator.ValidationResult.Success
                }
                .firstOrNull()
                ?: return@outer

            // Smart cast only; the filter above passes only successful results.
            fitResult as ExpressionValidator.ValidationResult.Success
            val fitImplView = viewProvider.getView(fitImplViewName)

            val unknownFields = mutableSetOf<IField>()

            // Rewrites each field qualified by the validation alias to the contract field with the
            // same English name, or else the same Russian name. Fields with neither match are
            // collected. The expression is changed in place.
            fitResult.expression.nodeSequence().filterIsInstance<FieldExpression>().forEach { fieldExpression ->
                if (fieldExpression.tableAlias != "DD2520459A154A04AFA5B51E6152A6F6") {
                    return@forEach
                }

                val implField = fitImplView.getField(fieldExpression.field)

                when {
                    ownView.findField(implField.nameTerm.en()) != null ->
                        fieldExpression.field = implField.nameTerm.en()

                    ownView.findField(implField.nameTerm.ru()) != null ->
                        fieldExpression.field = implField.nameTerm.ru()

                    else -> unknownFields.add(implField)
                }
            }

            // Unmatched fields produce a warning listing the implementations and field names, and
            // the group falls through to the not-fitted list.
            if (unknownFields.isNotEmpty()) {
                services.diagnosticsReporter().addWarning(
                    descriptor,
                    IMessageList.messages.ineffective_contract_presentation_field_not_found(
                        implTypeEntids.joinToString { rte ->
                            rte.typePack.entityName.en().fullName
                        },
                        unknownFields.joinToString { field ->
                            field.nameTerm.en()
                        }
                    )
                )
            } else {
                // All fields are renamed to the own view names, so validate against the own view
                val fitOwnResult = expressionValidator.validate(
                    fitResult.expression,
                    listOf(
                        NamedFromListItem(ownView.qNames.en(), "DD2520459A154A04AFA5B51E6152A6F6")
                    )
                )

                when (fitOwnResult) {
                    is ExpressionValidator.ValidationResult.Error -> error(
                        "Error validating presentation expression '$implExtViewMd' for own contract " +
                            "view '${ownView.qNames.en()}':\n${fitOwnResult.message}"
                    )

                    is ExpressionValidator.ValidationResult.Success -> {
                        if (fitResult.typeDomain.typesSet == fitOwnResult.typeDomain.typesSet) {
                            fittedExpressions.add(ExpressionInfo(fitOwnResult.expression, fitOwnResult.typeDomain, implTypeEntids))
                            return@outer
                        }
                    }
                }
            }

            // Alternatives for these groups read the implementation presentation through the
            // reference, so only their reference types are used. The type domain merges the
            // reference field domains of the implementation views.
            notFittedExpressions.add(
                ExpressionInfo(
                    fitResult.expression,
                    TypeDomain.simpleMerge(
                        implTypeEntids.map { rte ->
                            services.viewProvider().getView(rte)
                                .referenceField
                                .typeDomain
                        }
                    ),
                    implTypeEntids
                )
            )
        }
        when {
            // Every group was dropped during validation, so the field alias is used.
            notFittedExpressions.isEmpty() && fittedExpressions.isEmpty() -> {
                /* Since there no any presentation definitions for contract items types, go with simple field alias */
                return FieldAliasPresentationAttributeProduceTimeModel(itemType, false, null)
            }

            // One fitted group and nothing else: its expression is used directly, without a CASE.
            // The string length comes from the validated type domain.
            notFittedExpressions.isEmpty() && fittedExpressions.size == 1 -> {
                /* Works fine for all items types */
                val expressionInfo = fittedExpressions.single()
                return ExpressionPresentationAttributeProduceTimeModel(
                    itemType,
                    false,
                    expressionInfo.typeDomain.stringQualifier().length,
                    getExpressionTextWithStrippedAlias(expressionInfo.expression, services.langAlias())
                )
            }

            else -> {
                /* Build a CASE expression over the reference types */

                fittedExpressions.sortBy { it.key }

                // Sorting by the first reference type's names keeps the order of the alternatives
                // stable between runs, whatever the hash-map iteration order.
                notFittedExpressions.sortBy { it.key }

                // The alternatives below branch on the runtime type of this reference field of the
                // contract view.
                val refFieldName = ownView.referenceField.nameTerm.en()

                /* Create cases */
                val alternatives = ArrayList<CaseExpression.Alternative>()

                // One alternative per fitted group: when the reference's type is in the group's
                // types, the group's expression is used.
                fittedExpressions.forEach { expressionInfo ->
                    alternatives += CaseExpression.Alternative(
                        InListExpression(
                            GetTypeFunctionExpression(
                                FieldExpression(null, refFieldName),
                                true,
                                services.langAlias()
                            ),
                            expressionInfo.referenceTypes.asSequence().map {
                                ConstantExpression.Description.host(it) as IExpression
                            }.toMutableList(),
                            false,
                            false
                        ),
                        expressionInfo.expression
                    )
                }

                // One alternative per implementation type of a not-fitted group: when the
                // reference's type equals it, the implementation's presentation is read through
                // the reference, guarded by a null check that carries the corrupted-database error
                // text.
                notFittedExpressions.forEach { expressionInfo ->
                    expressionInfo.referenceTypes.forEach { implTypeEnid ->
                        val predicate = CompareExpression(
                            CompareOperator.EQ,
                            GetTypeFunctionExpression(
                                FieldExpression(null, refFieldName),
                                true,
                                services.langAlias()
                            ),
                            ConstantExpression.Description.host(implTypeEnid),
                            true
                        )
                        val presentationAttribute = AttributeExpression(
                            FieldExpression(null, refFieldName),
                            ownView.presentationField.nameTerm.en()
                        )
                        val outsideCondition = IsNullExpression(
                            presentationAttribute.deepCopyRaw(false) as AttributeExpression,
                            true
                        )

                        val errorText = "Corrupted database - reference found in contract \"${
                            itemType.typePack.entityName
                        }\" table, but not found in implementation \"${
                            (implTypeEnid as ReferenceType).typePack.entityName
                        }\" table"

                        alternatives += CaseExpression.Alternative(
                            predicate,
                            GuardedValueFunctionExpression(
                                outsideCondition,
                                errorText,
                                false,
                                presentationAttribute
                            )
                        )
                    }
                }

                // A CASE with no operand and no ELSE. Stripping the alias in place makes fitted
                // expressions refer to the contract view's fields without a qualifier.
                val resultExpression = CaseExpression(null, alternatives, null).apply {
                    stripDefaultTableAlias(this)
                }

                // The text is rendered before validation so error messages and the final model use
                // the same string.
                val resultExpressionText = resultExpression.getNodeText(g5RtTextGeneratorFactory, services.langAlias())

                /* Validate */
                return when (val validationResult = expressionValidator.validate(
                    resultExpression,
                    listOf(
                        NamedFromListItem(ownView.qNames.en(), "DD2520459A154A04AFA5B51E6152A6F6")
                    )
                )) {
                    is ExpressionValidator.ValidationResult.Error -> error(
                        "Error validating presentation expression '$resultExpressionText'" +
                            " for '${ownView.qNames.en()}':\n${validationResult.message}"
                    )

                    is ExpressionValidator.ValidationResult.Success -> {
                        val typeDomain = validationResult.typeDomain
                        // The merged presentation must have exactly the string type. Any other
                        // type set stops production with an IllegalStateException.
                        check(typeDomain.types.singleOrNull() == StringG5Type.INSTANCE) {
                            "Expected presentation expression '$resultExpressionText' typeDomain" +
                                " to be String, but got ${typeDomain.typesSet}"
                        }

                        ExpressionPresentationAttributeProduceTimeModel(
                            itemType, false, typeDomain.stringQualifier().length, resultExpressionText
                        )
                    }
                }
            }
        }
    }


    /**
     * Holds one expression group for the CASE. Reference types are sorted by their string form, so
     * key and alternative order are stable between runs. An empty list fails the require check.
     */
    internal class ExpressionInfo(
        public val expression: IExpression,
        public val typeDomain: TypeDomain,
        referenceTypes: List<IReferenceType>
    ) {
        public val referenceTypes: List<IReferenceType> = referenceTypes.sortedBy { it.toString() }

        /** The first reference type's names, which order the alternatives of the CASE expression. */
        public val key: com.e1c.g5rt.types.utils.QNames get() = this.referenceTypes.first().spec.qNames

        init {
            require(referenceTypes.isNotEmpty())
        }
    }


    /**
     * Accumulates the union of types and facets of every implementation field mapped to one
     * additional permissions attribute.
     */
    internal class AdditionalPermissionAttrData() {
        private val typeSetBuilder: G5TypeSet.G5TypeSetBuilder = G5TypeSet.builder()
        private val primaryFacets: ArrayList<IValueFacetRtMetadata> = ArrayList<IValueFacetRtMetadata>()
        private val secondaryFacets: ArrayList<IValueFacetRtMetadata> = ArrayList<IValueFacetRtMetadata>()
        private val addedFacetData: AddedFacetData = AddedFacetData()

        public fun addTypes(types: Collection<IG5Type>) {
            typeSetBuilder.addAll(types)
        }

        /**
         * Number facets collapse into one flag and string facets into the largest maximum length;
         * any other facet is kept as given. Example: string lengths 50, 100 and 30 leave 100.
         */
        public fun addPrimaryFacets(facets: Iterable<IValueFacetRtMetadata>) {
            for (primaryFacet: IValueFacetRtMetadata in facets) {
                when {
                    (primaryFacet is INumberValueFacetRtMetadata) -> {
                        addedFacetData.isNumberFacetUsed = true
                        continue
                    }
                    (primaryFacet is IStringValueFacetRtMetadata) -> {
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

        /**
         * Secondary facets are appended as given, with no merging.
         */
        public fun addSecondaryFacets(facets: Iterable<IValueFacetRtMetadata>) {
            secondaryFacets.addAll(facets)
        }

        public fun getTypeSet(): G5TypeSet {
            val set: G5TypeSet = typeSetBuilder.build()
            return set
        }

        /**
         * Returns the kept facets plus synthesized ones: a fixed number facet when any number
         * facet was seen, and a multiline string facet with corrected length control at the
         * largest recorded length.
         */
        public fun getPrimaryFacets(): List<IValueFacetRtMetadata> {
            val primaryFacets: MutableList<IValueFacetRtMetadata> = primaryFacets
            if (addedFacetData.isNumberFacetUsed) {
                primaryFacets.add(EntityConstants.PERMISSIONS_COMPUTE_ATTR_NUMBER_FACET)
            }
            // -1 means no string facet was seen, so no string facet is added.
            if (addedFacetData.stringFacetMaxLength != -1) {
                primaryFacets.add(
                    StringValueFacetRtMetadataBuilder.create().setMaxLength(addedFacetData.stringFacetMaxLength)
                        .setLengthControl(LimitsControl.CORRECT)
                        .setMultiline(true)
                        .build()
                )
            }
            return primaryFacets
        }

        public fun getSecondaryFacets(): List<IValueFacetRtMetadata> =
            secondaryFacets

        /**
         * Mutable summary of the collapsed facets; the string length starts at the -1 sentinel.
         */
        class AddedFacetData() {
            public var isNumberFacetUsed: Boolean = false
            public var stringFacetMaxLength: Int = -1
        }
    }


    /**
     * Three views of the same slot mapping: a slot's name term to each implementation's field
     * name, an implementation field key to a slot name, and a slot name to its accumulated types
     * and facets.
     */
    internal class ProduceAttributeForPermissionsComputeResult(
        public val additionalAttrToContractImplAndField: Map<Term, LinkedHashMap<IEntityType, String>>,
        public val implAttrsToAdditionalAttrsForPermissions: Map<String, String>,
        public val attrsForPermissionsToProduceInfo: Map<String, AdditionalPermissionAttrData>
    )

}
