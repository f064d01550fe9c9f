/*
 * Produces runtime metadata for a project element that takes part in data exchange. Besides the
 * element's exchange-plan membership record, it produces a change view schema, migration
 * parameters, view-dependent access metadata and change-view table index entries in English and
 * Russian. At collect time it only declares the element path, the change schema view path and the
 * two index paths for delayed generation. At produce time, a request for any of those paths runs
 * one full pass: it reads every exchange plan content record, keeps the plans that list this
 * element, and writes all the metadata. If no plan lists the element, the change view and index
 * paths are withdrawn from delayed generation, but the element record is still set with no plans.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.ViewDependantAccessMdProduceHelper
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.TableWithMetadataIndexMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.exchangeplan.common.DataChangeView
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ExchangePlanContentElementRtMetadataBuilder
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentElementRtMetadata
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentPlanRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.LangAlias
import javax.inject.Inject
import org.eclipse.emf.ecore.EObject

/**
 * Partial descriptors are never supported and no type generation info is returned, so this
 * producer adds only runtime metadata for whole project elements; the injected providers decide
 * support and build the change view.
 */
@ProcessScope
class ExchangePlanContentElementRtMetadataProducer @Inject constructor(
    private val exchangePlanContentElementDesigntimeProviders: ExchangePlanContentElementDesigntimeProviders
)
    : IProjectElementRtMetadataProducer<NativeProjectElementDescriptor, ProjectElementDescriptor, EObject> {

    override fun getKey(): String {
        return "ExchangePlanContentElementMdProducer"
    }

    override fun supports(elem: ProjectElementDescriptor, cmptMode: G5CompatibilityMode): Boolean {
        // Support depends only on the providers' data-exchange check; the compatibility mode is
        // ignored.
        return exchangePlanContentElementDesigntimeProviders.isElementSupportDataExchange(elem)
    }

    override fun supports(partial: PartialDescriptor<*>, cmptMode: G5CompatibilityMode): Boolean {
        return false
    }

    override fun produceTypesGenerationInfo(
        partial: PartialDescriptor<out EObject>?,
        services: ITypeGenServices?
    ): ITypeGenInfo? {
        return null
    }


    override fun collectMetadata(
        native: NativeProjectElementDescriptor,
        external: MutableList<ProjectElementDescriptor>,
        services: ICollectTimeServices
    ) {
        val metadataServices = services.metadataCollector()
        val elementPath = IExchangePlanContentElementRtMetadata.createElementPath(elementName(native))
        // The path is only declared here because its content depends on the exchange plan records,
        // which are read through the data provider at produce time.
        metadataServices.declareMetadataForDelayedGeneration(elementPath)
        // The change view paths are declared even if no plan will include the element;
        // produceChangeView removes them again in that case.
        collectChangeView(native, services)
    }

    private fun collectChangeView(
        native: NativeProjectElementDescriptor,
        services: ICollectTimeServices
    ) {
        val typesForProjectElement = services.typesForProjectElement()
        // findByQName's type pack is cast to IEntityTypePackBase, so a non-entity element fails
        // here with ClassCastException.
        val elementTypePack = elementTypePack(typesForProjectElement, elementName(native))
        val collector = services.metadataCollector()

        collector.declareMetadataForDelayedGeneration(createChangeSchemaViewPath(elementTypePack))

        val changeViewName = DataChangeView.createChangeViewName(native.qNames)
        // These are the same two paths that produceTableWithMdIndexMetadata writes later, and
        // produceMetadata compares against this same list.
        val changeViewPaths = getChangeViewIndexMdPaths(changeViewName)

        changeViewPaths.forEach {
            services.metadataCollector().declareMetadataForDelayedGeneration(it)
        }
    }

    override fun produceMetadata(
        path: RtMetadataPath,
        native: NativeProjectElementDescriptor,
        external: MutableList<ProjectElementDescriptor>,
        services: IProduceTimeServices
    ) {
        // The interface's default produceMetadata runs first, before this producer decides whether
        // the path is one of its own.
        super<IProjectElementRtMetadataProducer>.produceMetadata(path, native, external, services)
        val typesForProjectElement = services.typesForProjectElement()
        val elementTypePack = elementTypePack(typesForProjectElement, elementName(native))

        // The paths are rebuilt the same way as at collect time, so plain equality recognises each
        // path that was declared there.
        val isProducerForValidElement = (path == IExchangePlanContentElementRtMetadata.createElementPath(elementName(native))
                || path == createChangeSchemaViewPath(elementTypePack))

        val changeViewName = DataChangeView.createChangeViewName(native.qNames)
        val changeViewPaths = getChangeViewIndexMdPaths(changeViewName)

        // Any of the four declared paths triggers produceContent, which writes all of them at
        // once; nothing is cached, so each matching request repeats the whole pass.
        if (isProducerForValidElement || changeViewPaths.contains(path)) {
            produceContent(native, services)
        }
    }

    /**
     * planName is the last segment of a plan's metadata path, parsed back into a QName later;
     * isAutoRecordChanges is the flag the plan stores for this element.
     */
    private data class ExchangePlanContentElement(
        val planName: String,
        val isAutoRecordChanges: Boolean
    )

    private fun produceContent(
        native: NativeProjectElementDescriptor,
        services: IProduceTimeServices
    ) {
        val produceServices = services.dataProvider()
        /**
         * For each plan under ROOT_PATH, the element's default-language name is looked up in the
         * plan's elements map, and a null means the plan does not include the element. For
         * example, if plan A maps this element to true and plan B does not list it, the result is
         * [("A", true)]. A tree node without metadata throws at the !! operator.
         */
        val elementPlans = produceServices.getObjectsTree(
            IExchangePlanContentPlanRtMetadata.ROOT_PATH,
                IExchangePlanContentPlanRtMetadata::class.java)
            .map { Pair(it.path.lastSegment, it.metadata!!.elements()[elementName(native)]) }
            .filter { it.second != null }
            .map { ExchangePlanContentElement(it.first, it.second!!) }
            .toList()
        /**
         * Both steps use the same filtered list, so the element record and the change view agree
         * on which plans include the element.
         */
        produceContentMetadata(native, services, elementPlans)
        produceChangeView(native, services, elementPlans)
    }

    private fun produceContentMetadata(
        native: NativeProjectElementDescriptor,
        services: IProduceTimeServices,
        elementPlans: List<ExchangePlanContentElement>
    ) {
        // The builder is stored even when elementPlans is empty, so the element path always
        // receives a value, possibly with no plans.
        val contentMetadata = ExchangePlanContentElementRtMetadataBuilder.create()
        elementPlans.forEach {
            contentMetadata.addPlans(NamespaceUtils.parseQName(it.planName), it.isAutoRecordChanges)
        }
        val metadataServices = services.metadataCollector()
        val elementPath = IExchangePlanContentElementRtMetadata.createElementPath(elementName(native))
        metadataServices.setMetadata(elementPath, contentMetadata)
    }

    private fun elementName(
        native: NativeProjectElementDescriptor
    ): QName {
        // The default-language name is the key for the element path and for each plan's elements
        // map, so both lookups must use this same form.
        return native.qNames.inDefault()
    }
    /**
     * Находит тайп пак для типа элемента
     */
    private fun elementTypePack(
        typesContainer: TypesForProjectElement,
        elementName: QName
    ): IEntityTypePackBase {
        return typesContainer.findByQName(elementName).typePack as IEntityTypePackBase
    }

    private fun createChangeSchemaViewPath(elementTypePack: IEntityTypePackBase): RtMetadataPath {
        // The path depends only on the entity type, so it comes out identical at collect time and
        // produce time.
        return SchemaViewPaths.createSchemaViewPath(
            DataChangeView.createChangeViewMdKey(elementTypePack.entityType)
        )
    }

    private fun produceChangeView(
        native: NativeProjectElementDescriptor,
        services: IProduceTimeServices,
        elementPlans: List<ExchangePlanContentElement>
    ) {
        val typesForProjectElement = services.typesForProjectElement()
        val elementTypePack = elementTypePack(typesForProjectElement, elementName(native))
        val changeMdPath = createChangeSchemaViewPath(elementTypePack)

        val changeViewName = DataChangeView.createChangeViewName(native.qNames)

        // With no plans there is no change view; its schema path and both index paths are dropped
        // from delayed generation, and no migration or access metadata is written.
        if (elementPlans.isEmpty()) {
            services.metadataCollector().removeMetadataFromDelayedGeneration(changeMdPath)

            // remove TableIndexMetadata paths from collector
            val changeViewPaths = getChangeViewIndexMdPaths(changeViewName)
            changeViewPaths.forEach { path ->
                services.metadataCollector().removeMetadataFromDelayedGeneration(path)
            }
            return
        }

        // The node type set collects one reference type per plan: each plan name is resolved with
        // all-visible same-priority lookup and cast to a project type whose pack is an entity
        // pack. Two plans give two reference types.
        val nodeTypeSetBuilder = G5TypeSet.builder()
        elementPlans.forEach {
            val planManagerType = services.typeProvider()
                .findByQName(NamespaceUtils.parseQName(it.planName), INamespaceContext.allVisibleSamePriority())
                .type() as IG5ProjectType
            val planTypePack = planManagerType.typePack as IEntityTypePackBase
            nodeTypeSetBuilder.add(planTypePack.referenceType)
        }
        val nodeTypeSet = nodeTypeSetBuilder.build()

        // The entity's runtime metadata and its own schema view are read from the data provider as
        // input for building the change view.
        val runtimeEntityMetadata = services.dataProvider().getRtMetadata(
            RuntimeEntityMetadata.MD_KEY.path.createChildPath(elementTypePack.entityType),
            RuntimeEntityMetadata::class.java
        )
        val entityViewMd = services.dataProvider().getRtMetadata(
            SchemaViewPaths.createSchemaViewPath(elementTypePack.entityType).path,
            IViewMd::class.java
        )

        // The provider is chosen by the element's type pack, and it also supplies the data key
        // field name used in the migration parameters below.
        val designtimeProvider = exchangePlanContentElementDesigntimeProviders.getDesigntimeProvider(elementTypePack)
        val changeView = designtimeProvider.createChangeView(
            runtimeEntityMetadata,
            entityViewMd.viewMetadata,
            elementTypePack.entityName,
            native.visibilityScope,
            nodeTypeSet
        )

        // The change view is stored at the schema view path declared during collection.
        services.metadataCollector().setMetadata(changeMdPath, ViewMdHelpers.viewMd(changeView))

        // The view-level type id is the entity's uniqueId with "Changes" appended (e.g. "abc"
        // becomes "abcChanges"). Field parameters are keyed by English field names: the node field
        // gets its property id plus two markers, while the message number and data key fields get
        // only property ids.
        val configurationMigrationModelParameters = MigrationParametersMetadataBuilder.create()
            .setViewParameters(ParameterCollectionMetadataBuilder.create().addParameters(
                "configurationObjectTypeId", ParameterValueMetadata.parameterValue(elementTypePack.entityType.uniqueId + "Changes"))
            )
            .addFieldsParameters(ExchangePlanConstants.Fields.NODE_FIELD_NAME.en(), ParameterCollectionMetadataBuilder.create()
                .addParameters("propertyId", ParameterValueMetadata.parameterValue(ExchangePlanConstants.Fields.NODE_FIELD_ID))
                .addParameters("skipTypeNarrowing", ParameterValueMetadata.marker())
                .addParameters("dataChangesNode", ParameterValueMetadata.marker())
            )
            .addFieldsParameters(ExchangePlanConstants.Fields.MESSAGE_NUMBER_FIELD_NAME.en(), ParameterCollectionMetadataBuilder.create()
                .addParameters("propertyId", ParameterValueMetadata.parameterValue(ExchangePlanConstants.Fields.MESSAGE_NUMBER_FIELD_ID))
            )
            .addFieldsParameters(designtimeProvider.commonProvider.dataKeyFieldName.en(), ParameterCollectionMetadataBuilder.create()
                .addParameters("propertyId", ParameterValueMetadata.parameterValue(ExchangePlanConstants.Fields.DATA_KEY_FIELD_ID))
            )
            .build()

        // The migration parameters are keyed by the last segment of the change view path, which
        // ties them to that view.
        services.metadataCollector().setMetadata(
            ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(changeMdPath.lastSegment),
            configurationMigrationModelParameters
        )

        ViewDependantAccessMdProduceHelper.produceViewDependantAccessMd(services.metadataCollector(), changeView.qNames, elementTypePack.entityType, false)

        // index paths for the new view
        val changeViewMdKey = DataChangeView.createChangeViewMdKey(elementTypePack.entityType)
        // The key is rebuilt from the entity type, the same input that createChangeSchemaViewPath
        // uses for the change view path.
        produceTableWithMdIndexMetadata(services, elementTypePack.entityType, changeViewName, changeViewMdKey)
    }

    private fun produceTableWithMdIndexMetadata(
        services: IProduceTimeServices,
        type: IG5Type,
        tableName: QNames,
        viewMdKey: String
    ) {
        // One entry is written per language, English then Russian, matching the two paths in
        // getChangeViewIndexMdPaths.
        produceTableWithMdIndexMetadata(services, type, tableName, LangAlias.English, viewMdKey)
        produceTableWithMdIndexMetadata(services, type, tableName, LangAlias.Russian, viewMdKey)
    }

    private fun produceTableWithMdIndexMetadata(
        services: IProduceTimeServices,
        type: IG5Type,
        tableName: QNames,
        alias: LangAlias,
        viewMdKey: String
    ) {
        // The path uses the name in a single language, while the stored metadata keeps the full
        // multilingual name and the view key.
        val changeViewPath = ITableIndexMetadata.tableName(tableName.inLang(alias)).path
        val tableWithMdIndexMd = TableWithMetadataIndexMetadataBuilder.create()
            .setTableName(tableName)
            .setVisibilityScope(type.spec.visibilityScope)
            .setViewMdKey(viewMdKey)
            .build()

        services.metadataCollector().setMetadata(changeViewPath, tableWithMdIndexMd)
    }

    /**
     * Keep these aliases in step with produceTableWithMdIndexMetadata. Otherwise produceMetadata
     * would not recognise a written path, or the empty-plan branch would leave a declared path in
     * place.
     */
    private fun getChangeViewIndexMdPaths(changeViewName: QNames) = listOf(
        ITableIndexMetadata.tableName(changeViewName.inLang(LangAlias.English)).path,
        ITableIndexMetadata.tableName(changeViewName.inLang(LangAlias.Russian)).path
    )
}
