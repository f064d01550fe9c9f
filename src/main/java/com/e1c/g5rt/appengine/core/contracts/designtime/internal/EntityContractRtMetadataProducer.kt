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

/**
 * Contract producer.
 */
@ProcessScope
public class EntityContractRtMetadataProducer @Inject constructor(
    private val attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    private val fieldMetadataGenerator: FieldMetadataGenerator,
    private val accessControlRtMetadataProducer: IAccessControlRtMetadataProducer
) : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    private val CACHE_KEY = "CONTRACT_ATTRIBUTE_PRODUCE_TIME_MODELS"

    private class CacheEntry(val validationResult: DescriptorValidationResult)

    public override fun getKey(): String = "EntityContractMdProducer"

    public override fun getProjectElementKinds(): Set<Term> {
        return setOf(ContractsCommonConstants.ENTITY_CONTRACT_PROJECT_ELEMENT_KIND_TERM)
    }

    /**
     * Declares this contract's abstract types: data, object, write parameters, delete parameters
     * and reference, then a row type and a row-data type for each tabular part. Contract-only
     * tabular sections add two more each. For example, two own tabular parts plus one section that
     * only an implemented contract brings gives 5 + 2*2 + 2 = 11 types.
     */
    public override fun declareTypes(
        partial: PartialDescriptor<out EntityContractDescriptor>,
        services: IDeclareTypeServices
    ): Collection<DeclaredG5ProjectType> {
        val result = mutableListOf<DeclaredG5ProjectType>()
        // Every declared type, including the row types below, carries the same implementation
        // scope.
        val implScope = partial.descriptor.implementationScope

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

        // Only tabular parts are kept. prepareTabularSectionsTypeGenInfo makes the same call and
        // applies the same filter, so the row types declared here match the type-generation info.
        // Change both together.
        val tabularPartData = EntityIndexMetadataHelper.getInnerViewData(
            EntityContractObjectG5ProjectType.TYPE_CLASS,
            partial.id.toString(),
            partial.descriptor.namespace,
            partial.descriptor.name,
            partial.descriptor.properties,
            partial.descriptor.tabularParts
        ).values.filter { it.isTabularPart }

        // All row types are added before all row-data types, so the result lists both kinds in the
        // order of the tabular parts.
        tabularPartData.forEach {
            // The row type name is built from the English and Russian forms of the element name
            // and the tabular part name, passed separately.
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
        // Row data is declared for SERVER only with no second environment kind, the same as the
        // item data type above.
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


        // Seeded with the English names of the contract's own tabular parts. A section from an
        // implemented contract that has the same English name is then not declared a second time.
        val contractTSElements = mutableSetOf<String>()
        tabularPartData.forEach {
            contractTSElements.add(it.ownName.en())
        }

        // Tabular sections coming from implemented contracts that are not declared yet get their own row types
        partial.descriptor.typeOptions.objectOptions.contracts.forEach {
            // Declares the implemented contract's types in this element's context. Only the
            // tabular section row types in the result are used here.
            services.declareTypesForElement(partial, it) {
                ProjectModelUtils.getProjectElementName(it.name)
            }.forEach { p ->
                if (p.projectType == ProjectItemTabularSectionRowG5ProjectType::class.java) {
                    // The section name is read from the declared row type's qualified names.
                    val tabSecName = MddUtils.getTabularSectionName(p.qNames)
                    // The set's add returns false for a name already seen, either own or from an
                    // earlier contract. That skips only this declared type, because the label
                    // refers to the inner forEach, and the loop continues with the next one.
                    if (!contractTSElements.add(tabSecName.en())) {
                        return@forEach
                    }
                    // Unlike the own-part branch, the name is built from the full name terms
                    // rather than from separate English and Russian strings.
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

        return result
    }

    override fun produceTypesGenerationInfo(
        partial: PartialDescriptor<out EntityContractDescriptor>,
        services: ITypeGenServices
    ): ITypeGenInfo {
        // The row infos built here are always abstract and use the descriptor's implementation
        // scope, which matches the declarations in declareTypes.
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
     * Returns the type names of the contracts this contract implements, resolved against the
     * object type class for EVERYWHERE.
     */
    private fun getContractNames(partial: PartialDescriptor<out EntityContractDescriptor>, services: ITypeGenServices): List<String> {
        // Yields an empty list when the descriptor has no type options or no object options.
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
     * Builds one row type-generation info for each tabular part, with the name and id taken from
     * the inner view data.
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
    }

}
