/*
 * Builds design-time runtime metadata for entity types and stores it in the metadata collector of
 * the given services. It covers items-owner entries for owner attributes, schema view and inner
 * view metadata, migration parameter collections, and UI type and table field descriptions. It
 * also checks an attribute's string or number length against a base contract attribute and reports
 * diagnostics with CNT codes. generateMigrationParametersMetadata builds a
 * MigrationParametersMetadataBundle from entity metadata, a view bundle and full-text-search
 * settings; getNumericMinMaxRestrictionsForMigration can supply extra per-attribute parameters for
 * it; addViewMetadata then writes the view and migration metadata together. isViewMdPath and
 * isPathFoBadOwner classify existing metadata paths, and the object keeps no mutable state beyond
 * its constant legacy names.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwner
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwnerBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityViewMetadataUtil
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityModelAdapterBase
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UIFieldInfoRtMetadataBuilder
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITableInfoRtMetadataBuilder
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITypeInfoRtMetadataBuilder
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.PresentationUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import kotlin.jvm.JvmStatic

import org.eclipse.emf.ecore.EObject
import org.eclipse.emf.ecore.EStructuralFeature

object EntityMetadataProducerHelper {
    /**
     * Legacy system field names added as "systemFieldName" migration parameters for numbering
     * properties; only their en() form is used below.
     */
    private val LEGACY_PREFIX_PROPERTY_NAME: Term = Term.sysTerm("Prefix")
    private val LEGACY_POSTFIX_PROPERTY_NAME: Term = Term.sysTerm("Postfix")
    private val LEGACY_COUNTER_PROPERTY_NAME: Term = Term.sysTerm("Counter")
    private val LEGACY_NUMBER_PROPERTY_NAME: Term = Term.sysTerm("Number")

    /**
     * Unpacks the entity type and the attribute's type set from the owner attribute model and
     * delegates to the overload below.
     */
    @JvmStatic
    fun prepareMetadataForOwnerAttribute(services: IProduceTimeServices, ownerAttribute: OwnerAttributeProduceTimeModel) {
        prepareMetadataForOwnerAttribute(services, ownerAttribute.entityType, ownerAttribute.typeSet)
    }

    /**
     * Writes one empty ItemsOwner metadata per owner type in the set, at the owner type's
     * items-owner key path with a child segment for this entity type. For example, a type set
     * {Undefined, A, B} yields two entries, under A's key and under B's key; an empty set writes
     * nothing.
     */
    @JvmStatic
    fun prepareMetadataForOwnerAttribute(services: IProduceTimeServices, type: IEntityType, attributeTypes: G5TypeSet) {
        for (newOwnerType in attributeTypes) {
            // Undefined is not an owner type, so it gets no items-owner key.
            if (newOwnerType == UndefinedG5Type.INSTANCE) {
                continue
            }
            // The owner type's unique id selects the items-owner key, and the entity type becomes
            // the child segment under it.
            val path: RtMetadataPath = ItemsOwner.getMdKeyByOwnerTypeId(newOwnerType.spec.uniqueId).path.createChildPath(type as com.e1c.g5rt.types.IG5Type)
            services.metadataCollector().setMetadata(path, ItemsOwnerBuilder.create().build() as IRtMetadata)
        }
    }

    // True when the path is an items-owner path whose owner type is not referenced by any owner attribute.
    @JvmStatic
    fun isPathFoBadOwner(path: RtMetadataPath, attrs: List<IAttributeDescriptor>): Boolean {
        // A null owner type id means the path is not an items-owner path, so such paths are never
        // reported as bad.
        val ownerTypeId: String = ItemsOwner.getOwnerTypeId(path) ?: return false
        for (param in attrs) {
            // Only owner attribute descriptors can reference an owner type; all other attributes
            // are ignored.
            if (param !is IOwnerAttributeDescriptor) {
                continue
            }
            // A null type set is treated as empty, so that attribute matches no owner type.
            val typeNames: G5TypeSet = param.typeNames ?: G5TypeSet.emptyTypeSet()
            // One owner attribute whose type set contains the path's owner type id is enough to
            // keep the path, so the result is false.
            if (StreamSupport.stream(typeNames).anyMatch { t -> t.spec.uniqueId == ownerTypeId }) {
                return false
            }
        }
        // Also reached when attrs holds no owner attributes at all, so every items-owner path then
        // counts as bad.
        return true
    }

    /**
     * Writes the main view and every inner view of the bundle, withdraws declared inner views that
     * the bundle lacks from delayed generation, and writes migration parameters when a bundle is
     * given. Finally it hands over to EntityViewMetadataUtil.
     */
    @JvmStatic
    fun addViewMetadata(
        type: IEntityType,
        viewBundle: ViewMetadataBundle<*>,
        migrationMetadataBundle: MigrationParametersMetadataBundle?,
        declaredInnerViewNames: List<Term>,
        services: IProduceTimeServices,
    ) {
        // The main view goes under the entity type's schema view path.
        services.metadataCollector().setMetadata(SchemaViewPaths.createSchemaViewPath(type as com.e1c.g5rt.types.IG5Type).path, ViewMdHelpers.viewMd(viewBundle.mainView) as IRtMetadata)
        for (innerView in viewBundle.innerViews) {
            services.metadataCollector().setMetadata(
                SchemaViewPaths.createSchemaInnerViewPath(type as com.e1c.g5rt.types.IG5Type, innerView.ownName),
                ViewMdHelpers.viewMd(innerView as ViewMetadata) as IRtMetadata,
            )
        }
        // Declared inner view names with no matching view in the bundle are removed from delayed
        // generation; for example, declared [A, B] with only A in the bundle removes B alone.
        for (innerViewName in declaredInnerViewNames) {
            if (viewBundle.innerViews.any { it.ownName == innerViewName }) {
                continue
            }
            services.metadataCollector().removeMetadataFromDelayedGeneration(SchemaViewPaths.createSchemaInnerViewPath(type as com.e1c.g5rt.types.IG5Type, innerViewName))
        }
        // Without a migration bundle, only the view metadata is written.
        if (migrationMetadataBundle != null) {
            services.metadataCollector().setMetadata(
                ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(type as com.e1c.g5rt.types.IG5Type),
                migrationMetadataBundle.main.build() as IRtMetadata,
            )
            // Each inner migration builder is stored under the inner migration path for its inner
            // view own name.
            for ((ownName, innerParameters) in migrationMetadataBundle.inner) {
                services.metadataCollector().setMetadata(
                    ConfigurationMigrationModelPaths.createConfigurationMigrationInnerModelParametersPath(type as com.e1c.g5rt.types.IG5Type, ownName),
                    innerParameters.build() as IRtMetadata,
                )
            }
        }
        // Runs last, after all collector entries above have been set.
        EntityViewMetadataUtil.produceEntityViewMetadata(services, viewBundle, type)
    }

    /**
     * Keeps only attributes whose number facet has a min or a max and maps attribute name to those
     * bounds. For example, "Qty" with min 0 and no max gives {Qty: {numberAttrMinValue: 0}}. The
     * `!!` cannot fail because the filter already required a number facet. With duplicate names,
     * associate keeps the last one.
     */
    @JvmStatic
    fun getNumericMinMaxRestrictionsForMigration(attributeModels: List<EntityAttributeProduceTimeModel>): Map<Term, Map<String, ParameterValueMetadata>> {
        return attributeModels.asSequence()
            .filter { hasMinMaxRestrictions(it) }
            .associate { it.name to minMaxMigrationParams(it.numberFacet()!!) }
    }

    /**
     * Builds one parameter collection per entity property that has a table field in the main view,
     * then the view-level parameters, then a separate builder per collection property for its
     * inner view. Returns them as a bundle with the inner builders keyed by own name.
     */
    @JvmStatic
    fun generateMigrationParametersMetadata(
        entityMd: RuntimeEntityMetadata,
        viewMdBundle: ViewMetadataBundle<*>,
        ftsSettingsMd: IFtsSettingsRtMetadata,
        mainType: IEntityType,
        additionalAttributeParameters: Map<Term, Map<String, ParameterValueMetadata>> = emptyMap(),
        additionalViewParameters: Map<String, ParameterValueMetadata> = emptyMap(),
        additionalInnerViewParameters: Map<String, ParameterValueMetadata> = emptyMap(),
    ): MigrationParametersMetadataBundle {
        // The names of fields included in full-text search; each property's nameTerm is tested
        // against this set below.
        val includedInFtsFieldNames = ftsSettingsMd.fields().map { it.fieldName() }.toSet()
        val migrationMetadata = MigrationParametersMetadataBuilder.create()

        for (attributeMetadata in entityMd.properties()) {
            // Fields are looked up by English name; a property without a TableFieldMetadata field
            // in the main view gets no migration entry.
            val field = viewMdBundle.mainView.getField(attributeMetadata.nameTerm.en())
            if (field !is TableFieldMetadata) {
                continue
            }
            val migrationParameters = ParameterCollectionMetadataBuilder.create()

            // Because this is else-if, the reference attribute gets skipTypeNarrowing but never
            // propertyFromContract, even when it overrides.
            if (EntityConstants.REFERENCE_ATTRIBUTE_NAME == field.nameTerm) {
                migrationParameters.addParameters("skipTypeNarrowing")
            }
            else if (attributeMetadata.isOverride) {
                migrationParameters.addParameters("propertyFromContract")
            }

            // Owner attributes also get the ownerField marker, independent of the flags above.
            if (attributeMetadata is OwnerAttributeMetadata) {
                migrationParameters.addParameters("ownerField", ParameterValueMetadata.marker())
            }

            // At most one branch applies per property id: prefix and postfix each get one legacy
            // name, counter gets two (Number and Counter), and the name property gets its en and
            // ru forms.
            if (attributeMetadata.id == NumberingConstants.PREFIX_PROPERTY_ID) {
                addSystemFieldNames(migrationParameters, LEGACY_PREFIX_PROPERTY_NAME.en())
            }
            else if (attributeMetadata.id == NumberingConstants.POSTFIX_PROPERTY_ID) {
                addSystemFieldNames(migrationParameters, LEGACY_POSTFIX_PROPERTY_NAME.en())
            }
            else if (attributeMetadata.id == NumberingConstants.COUNTER_PROPERTY_ID) {
                addSystemFieldNames(migrationParameters, setOf(LEGACY_NUMBER_PROPERTY_NAME.en(), LEGACY_COUNTER_PROPERTY_NAME.en()))
            }
            else if (attributeMetadata.id == ProjectConstants.NAME_PROPERTY_UUID) {
                addSystemFieldNames(migrationParameters, setOf(ProjectConstants.NAME_PROPERTY_NAME.en(), ProjectConstants.NAME_PROPERTY_NAME.ru()))
            }

            // Every included field carries its property id and qualified names, whatever flags it
            // got above.
            migrationParameters.addParameters("propertyId", ParameterValueMetadata.parameterValue(attributeMetadata.id))
            migrationParameters.addParameters("propertyQNames", ParameterValueMetadata.parameterValue(attributeMetadata.nameTerm))

            if (includedInFtsFieldNames.contains(attributeMetadata.nameTerm)) {
                migrationParameters.addParameters("usedInFullTextSearch", ParameterValueMetadata.marker())
            }

            // Extra parameters, for example the output of
            // getNumericMinMaxRestrictionsForMigration, are looked up by nameTerm and added after
            // the built-in ones.
            additionalAttributeParameters[attributeMetadata.nameTerm]?.let { map ->
                for ((key, value) in map) {
                    migrationParameters.addParameters(key, value)
                }
            }

            // The field's collection is registered under the property's English name.
            migrationMetadata.addFieldsParameters(attributeMetadata.nameTerm.en(), migrationParameters as ParameterCollectionMetadata)
        }

        // View-level parameters: an FTS marker when the entity is used in full-text search, the
        // main type's unique id, then every additional view parameter.
        val params = ParameterCollectionMetadataBuilder.create()
        migrationMetadata.setViewParameters(params as ParameterCollectionMetadata)

        if (entityMd.useInFullTextSearch()) {
            params.addParameters("usedInFullTextSearch", ParameterValueMetadata.marker())
        }

        val viewId: String = mainType.uniqueId

        params.addParameters("configurationObjectTypeId", ParameterValueMetadata.parameterValue(viewId))
        for ((key, value) in additionalViewParameters) {
            params.addParameters(key, value)
        }

        // The type pack's tabular part row types decide below whether an inner view is flagged as
        // an array view.
        val typePack: IEntityTypePackBase = mainType.typePack
        // LinkedHashMap keeps the order of collection properties in the returned bundle.
        val innerParams = LinkedHashMap<Term, MigrationParametersMetadataBuilder>()
        for (collectionAttribute in entityMd.collectionProperties()) {
            val collectionMigrationMetadata = MigrationParametersMetadataBuilder.create()
            // single requires exactly one inner view with this own name; none or several make it
            // throw, so the view bundle must match the entity's collection properties.
            val collectionView: InnerViewMetadata = viewMdBundle.innerViews.single { it.ownName == collectionAttribute.ownName }

            for (attributeMetadata in collectionAttribute.properties()) {
                val field = collectionView.getField(attributeMetadata.nameTerm.en())
                if (field !is TableFieldMetadata) {
                    continue
                }
                val migrationParameters = ParameterCollectionMetadataBuilder.create()
                // The owner field gets containerField and skipTypeNarrowing; the item field gets
                // skipTypeNarrowing. Because the else-if hangs only on the item check, an
                // overriding owner field may also get propertyFromContract.
                if (InnerViewConstants.OWNER_FIELD_NAME == field.nameTerm) {
                    migrationParameters.addParameters("containerField")
                    migrationParameters.addParameters("skipTypeNarrowing")
                }
                if (InnerViewConstants.ITEM_FIELD_NAME == field.nameTerm) {
                    migrationParameters.addParameters("skipTypeNarrowing")
                }
                else if (attributeMetadata.isOverride) {
                    migrationParameters.addParameters("propertyFromContract")
                }

                // Inner view fields get only id and qualified names beyond the flags; no FTS
                // marker, system field names or additional attribute parameters are applied here.
                migrationParameters.addParameters("propertyId", ParameterValueMetadata.parameterValue(attributeMetadata.id))
                migrationParameters.addParameters("propertyQNames", ParameterValueMetadata.parameterValue(attributeMetadata.nameTerm))
                collectionMigrationMetadata.addFieldsParameters(attributeMetadata.nameTerm.en(), migrationParameters as ParameterCollectionMetadata)
            }

            // For an inner view, the object type id is the collection attribute's id as a string,
            // and the own name is given in English.
            val viewParameters = ParameterCollectionMetadataBuilder.create()
                .addParameters("configurationObjectTypeId", ParameterValueMetadata.parameterValue(collectionAttribute.id.toString()))
                .addParameters("innerViewOwnName", ParameterValueMetadata.parameterValue(collectionAttribute.ownName.en()))

            // A collection whose English own name has no tabular part row type in the pack is
            // marked arrayView; one with a registered row type is not.
            if (typePack.getTabularPartRowTypes()[collectionAttribute.ownName.en()] == null) {
                viewParameters.addParameters("arrayView")
            }

            // The same additional inner view parameters are applied to every inner view.
            for ((key, value) in additionalInnerViewParameters) {
                viewParameters.addParameters(key, value)
            }

            collectionMigrationMetadata.setViewParameters(viewParameters as ParameterCollectionMetadata)
            // Keyed by own name Term; a repeated own name would overwrite the earlier builder.
            innerParams[collectionAttribute.ownName] = collectionMigrationMetadata
        }

        return MigrationParametersMetadataBundle(migrationMetadata, innerParams)
    }

    /**
     * Stores the name set as one "systemFieldName" value, wrapped through
     * MdCollectionsBuilder.copySet.
     */
    private fun addSystemFieldNames(builder: ParameterCollectionMetadataBuilder, attributeNames: Set<String>) {
        builder.addParameters(
            "systemFieldName",
            ParameterValueMetadata.parameterValue(MdCollectionsBuilder.copySet(attributeNames))
        )
    }
    /**
     * Single-name form, wrapped in a one-element set.
     */
    private fun addSystemFieldNames(builder: ParameterCollectionMetadataBuilder, attributeName: String) {
        addSystemFieldNames(builder, setOf(attributeName))
    }

    /**
     * Only storable contract attributes are checked. A read-only contract allows any length up to
     * its max length, or any length when it sets no string facet, and otherwise reports CNT-017. A
     * writable contract must set the facet (CNT-019 otherwise) and must match it exactly (CNT-018
     * otherwise). For example, with a contract max of 50, length 60 fails read-only, and length 40
     * fails only when writable.
     */
    fun checkContractStringFacetsCompatibility(
        attribute: IAttributeDescriptor,
        attrLength: Int,
        lengthFeature: EStructuralFeature,
        contractAttr: BaseContractAttributeInfo,
        services: IProduceTimeServices,
    ) {
        if (contractAttr !is BaseContractStorableAttributeInfo) {
            return
        }
        if (contractAttr.isReadOnly) {
            if (!contractAttr.isStringFacetSet) {
                return
            }
            if (attrLength <= contractAttr.stringFacet.maxLength()) {
                return
            }
            services.diagnosticsReporter().addDiagnostics(
                attribute as EObject,
                lengthFeature,
                IMessageList.messages.incompatible_length_facet_read_only(
                    nameInAlias(attribute, services),
                    contractAttr.getOwnerFullName(services.langAlias()),
                    contractAttr.stringFacet.maxLength(),
                ),
                "CNT-017",
            )
            return
        }
        if (!contractAttr.isStringFacetSet) {
            // Unlike CNT-017 and CNT-018, this diagnostic is attached to the attribute object
            // without the length feature, and the owner name comes before the attribute name.
            services.diagnosticsReporter().addDiagnostics(
                attribute as EObject,
                IMessageList.messages.missing_contract_max_length_facet(
                    contractAttr.getOwnerFullName(services.langAlias()),
                    nameInAlias(attribute, services),
                ),
                "CNT-019",
            )
            return
        }
        if (attrLength == contractAttr.stringFacet.maxLength()) {
            return
        }
        services.diagnosticsReporter().addDiagnostics(
            attribute as EObject,
            lengthFeature,
            IMessageList.messages.incompatible_length_facet(
                nameInAlias(attribute, services),
                contractAttr.getOwnerFullName(services.langAlias()),
                contractAttr.stringFacet.maxLength(),
            ),
            "CNT-018",
        )
    }

    /**
     * Same rules as the string check, but against the contract number facet's integer part length,
     * with CNT-020 for a missing facet. For example, with an integer part of 10, length 12 fails
     * read-only with CNT-017, and length 8 fails writable with CNT-018.
     */
    fun checkContractNumberFacetsCompatibility(
        attribute: IAttributeDescriptor,
        attrLength: Int,
        lengthFeature: EStructuralFeature,
        contractAttr: BaseContractStorableAttributeInfo,
        services: IProduceTimeServices,
    ) {
        if (contractAttr.isReadOnly) {
            if (!contractAttr.isNumberFacetSet) {
                return
            }
            if (attrLength <= contractAttr.numberFacet.integerPartLength()) {
                return
            }
            services.diagnosticsReporter().addDiagnostics(
                attribute as EObject,
                lengthFeature,
                IMessageList.messages.incompatible_length_facet_read_only(
                    nameInAlias(attribute, services),
                    contractAttr.getOwnerFullName(services.langAlias()),
                    contractAttr.numberFacet.integerPartLength(),
                ),
                "CNT-017",
            )
            return
        }
        if (!contractAttr.isNumberFacetSet) {
            services.diagnosticsReporter().addDiagnostics(
                attribute as EObject,
                IMessageList.messages.missing_contract_numbering_int_part_length_facet(
                    contractAttr.getOwnerFullName(services.langAlias()),
                    nameInAlias(attribute, services),
                ),
                "CNT-020",
            )
            return
        }
        if (attrLength == contractAttr.numberFacet.integerPartLength()) {
            return
        }
        services.diagnosticsReporter().addDiagnostics(
            attribute as EObject,
            lengthFeature,
            IMessageList.messages.incompatible_length_facet(
                nameInAlias(attribute, services),
                contractAttr.getOwnerFullName(services.langAlias()),
                contractAttr.numberFacet.integerPartLength(),
            ),
            "CNT-018",
        )
    }

    /**
     * Builds UI type info from the attributes and stores it at the type-info path for typeName,
     * replacing nothing else.
     */
    @JvmStatic
    fun produceStructureUiTypeInfo(typeName: QName, attrs: Collection<EntityAttributeProduceTimeModel>, services: IProduceTimeServices) {
        val uiTypeInfoRtMetadata: IUITypeInfoRtMetadata = produceUITypeInfo(attrs, services.langAlias())
        val typeInfoPath: RtMetadataPath = IUITypeInfoRtMetadata.pathForType(typeName)
        services.metadataCollector().setMetadata(typeInfoPath, uiTypeInfoRtMetadata as IRtMetadata)
    }

    /**
     * Builds one UI field info per attribute, in the collection's iteration order.
     */
    @JvmStatic
    fun produceUITableInfo(attrs: Collection<EntityAttributeProduceTimeModel>, langAlias: LangAlias): IUITableInfoRtMetadata {
        val fieldsInfo = ArrayList<IUIFieldInfoRtMetadata>(attrs.size)
        for (attr in attrs) {
            fieldsInfo.add(createFieldUIInfo(attr, langAlias))
        }
        return UITableInfoRtMetadataBuilder.create()
            .setFields(MdCollectionsBuilder.wrapList(fieldsInfo))
            .build()
    }

    /**
     * Defaults: without a string facet, multiline is false and max length is 0; without a number
     * facet, min and max are null and both part lengths are -1; without a presentation, one is
     * derived from the attribute name in the given language.
     */
    private fun createFieldUIInfo(attribute: EntityAttributeProduceTimeModel, langAlias: LangAlias): IUIFieldInfoRtMetadata {
        val metadata = attribute.stringFacet()
        val multiline = metadata?.multiline() ?: false
        val presentation: IValueRtMetadata = attribute.presentation ?: ScalarValueRtMetadata.of(PresentationUtils.toPresentation(attribute.name.inLang(langAlias)))

        val numberFacet = attribute.numberFacet()
        val stringFacet = attribute.stringFacet()
        return UIFieldInfoRtMetadataBuilder.create()
            .setName(attribute.name)
            .setPresentation(presentation)
            .setRequired(attribute.required)
            .setMultiline(multiline)
            .setMaxValue(numberFacet?.maxValue())
            .setMinValue(numberFacet?.minValue())
            .setIntegerPartLength(numberFacet?.integerPartLength() ?: -1)
            .setFractionalPartLength(numberFacet?.fractionalPartLength() ?: -1)
            .setMaxLength(stringFacet?.maxLength() ?: 0)
            .build()
    }

    /**
     * Stores the main table's UI info at the table-info path built from tableName.
     */
    @JvmStatic
    fun produceMainTableUIInfo(tableName: QName, attrs: Collection<EntityAttributeProduceTimeModel>, services: IProduceTimeServices) {
        val uiTableInfoRtMetadata: IUITableInfoRtMetadata = produceUITableInfo(attrs, services.langAlias())
        val tableInfoPath: RtMetadataPath = IUITableInfoRtMetadata.pathForTable(tableName)
        services.metadataCollector().setMetadata(tableInfoPath, uiTableInfoRtMetadata as IRtMetadata)
    }

    /**
     * The table name is the English form of the descriptor's qualified names.
     */
    @JvmStatic
    fun getMainTableName(descriptor: ProjectElementDescriptor): QName {
        val name = descriptor.qNames.en()
        return name
    }

    /**
     * Produces the same field values per attribute as produceUITableInfo, but wraps them as type
     * info.
     */
    @JvmStatic
    private fun produceUITypeInfo(attrs: Collection<EntityAttributeProduceTimeModel>, langAlias: LangAlias): IUITypeInfoRtMetadata {
        val fields1 = StreamSupport.stream(attrs)
            .map { field ->
                buildUIFieldInfo(field, langAlias)
            }
            .collect(Collectors.toList())

        return UITypeInfoRtMetadataBuilder.create()
            .setFields(MdCollectionsBuilder.wrapList(fields1))
            .build()
    }


    /**
     * Uses the same defaults as createFieldUIInfo: -1 for missing part lengths, 0 for missing max
     * length, false for multiline.
     */
    @JvmStatic
    private fun buildUIFieldInfo(field: EntityAttributeProduceTimeModel, langAlias: LangAlias): IUIFieldInfoRtMetadata {
        val numberFacet = field.numberFacet()
        val stringFacet = field.stringFacet()
        return UIFieldInfoRtMetadataBuilder
            .create()
            .setName(field.name)
            .setPresentation(buildPresentation(field.presentation, field.name.inLang(langAlias)))
            .setMultiline(buildMultiline(field))
            .setRequired(field.required)
            .setMaxValue(numberFacet?.maxValue())
            .setMinValue(numberFacet?.minValue())
            .setIntegerPartLength(numberFacet?.integerPartLength() ?: -1)
            .setFractionalPartLength(numberFacet?.fractionalPartLength() ?: -1)
            .setMaxLength(stringFacet?.maxLength() ?: 0)
            .build()
    }

    /**
     * Overload for a collection attribute: UI type info is built from its nested attributes and
     * stored at typeName's type-info path.
     */
    @JvmStatic
    fun produceStructureUiTypeInfo(typeName: QName, attrs: EntityCollectionAttributeProduceTimeModel, services: IProduceTimeServices) {
        val uiTypeInfoRtMetadata: IUITypeInfoRtMetadata = produceUITypeInfo(attrs, services.langAlias())
        val typeInfoPath: RtMetadataPath = IUITypeInfoRtMetadata.pathForType(typeName)
        services.metadataCollector().setMetadata(typeInfoPath, uiTypeInfoRtMetadata as IRtMetadata)
    }

    /**
     * Maps each nested attribute of the collection through the tabular-attribute buildUIFieldInfo
     * overload, in stream order.
     */
    @JvmStatic
    private fun produceUITypeInfo(attrs: EntityCollectionAttributeProduceTimeModel, langAlias: LangAlias): IUITypeInfoRtMetadata {
        val fields1 = StreamSupport.stream(attrs.attributes)
            .map { field ->
                buildUIFieldInfo(field, langAlias)
            }
            .collect(Collectors.toList())

        return UITypeInfoRtMetadataBuilder.create()
            .setFields(MdCollectionsBuilder.wrapList(fields1))
            .build()
    }


    /**
     * Tabular-attribute counterpart that takes name and presentation from nameTerm, with the same
     * defaults as the entity-attribute version.
     */
    @JvmStatic
    private fun buildUIFieldInfo(field: EntityCollectionAttributeProduceTimeModel.Attribute, langAlias: LangAlias): IUIFieldInfoRtMetadata {
        val numberFacet = field.numberFacet()
        val stringFacet = field.stringFacet()
        return UIFieldInfoRtMetadataBuilder
            .create()
            .setName(field.nameTerm)
            .setPresentation(buildPresentation(field.presentation, field.nameTerm.inLang(langAlias)))
            .setMultiline(buildMultiline(field))
            .setRequired(field.required)
            .setMaxValue(numberFacet?.maxValue())
            .setMinValue(numberFacet?.minValue())
            .setIntegerPartLength(numberFacet?.integerPartLength() ?: -1)
            .setFractionalPartLength(numberFacet?.fractionalPartLength() ?: -1)
            .setMaxLength(stringFacet?.maxLength() ?: 0)
            .build()
    }

    /**
     * Keeps an explicit presentation; otherwise it derives one from the localized field name.
     */
    @JvmStatic
    private fun buildPresentation(presentation: IValueRtMetadata?, fieldName: String) = presentation ?: ScalarValueRtMetadata.of(PresentationUtils.toPresentation(fieldName))

    /**
     * An attribute without a string facet is never multiline.
     */
    @JvmStatic
    private fun buildMultiline(field: EntityAttributeProduceTimeModel) = field.stringFacet()?.multiline() ?: false

    @JvmStatic
    private fun buildMultiline(field: EntityCollectionAttributeProduceTimeModel.Attribute) = field.stringFacet()?.multiline() ?: false

    /**
     * Takes the descriptors from the model adapter and delegates.
     */
    @JvmStatic
    fun isViewMdPath(
        path: RtMetadataPath,
        descriptor: NativeProjectElementDescriptor,
        entityType: IEntityType,
        model: EntityModelAdapterBase<out NativeProjectElementDescriptor>,
    ): Boolean {
        return isViewMdPath(path, descriptor, entityType, model.attributeDescriptors, model.tabularPartDescriptors)
    }

    /**
     * True when the path is the entity type's main schema view path, or the inner view path of any
     * inner view derived from the descriptors. Inner view data is recomputed on every call.
     */
    @JvmStatic
    fun isViewMdPath(
        path: RtMetadataPath,
        descriptor: NativeProjectElementDescriptor,
        entityType: IEntityType,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        tabularPartDescriptors: List<ITabularSectionDescriptor>,
    ): Boolean {
        if (path == SchemaViewPaths.createSchemaViewPath(entityType as com.e1c.g5rt.types.IG5Type).path) {
            return true
        }
        val type = entityType as com.e1c.g5rt.types.IG5Type
        val namespace: NamespaceTerm = descriptor.namespace
        val nameTerm: Term = descriptor.nameTerm
        val innerViewNames = EntityIndexMetadataHelper.getInnerViewData(
            type,
            namespace,
            nameTerm,
            attributeDescriptors,
            tabularPartDescriptors,
        )
        // Only the own names of the inner view data are used to build candidate paths.
        return innerViewNames.values.any { SchemaViewPaths.createSchemaInnerViewPath(type, it.ownName) == path }
    }

    /**
     * Contract variant: main and inner view paths are built for the type pack's item type, and
     * inner view data also draws on base contract collection attributes.
     */
    @JvmStatic
    fun isViewMdPath(
        path: RtMetadataPath,
        descriptor: NativeProjectElementDescriptor,
        ownerTypePack: IEntityContractTypePack,
        model: EntityModelAdapterBase<out NativeProjectElementDescriptor>,
        baseContractMultAttributes: Collection<EntityIndexMetadataHelper.BaseContractInnerViewCollectTimeData>,
    ): Boolean {
        val itemType: EntityContractObjectG5ProjectType = ownerTypePack.itemType
        if (path == SchemaViewPaths.createSchemaViewPath(itemType as com.e1c.g5rt.types.IG5Type).path) {
            return true
        }
        val namespace: NamespaceTerm = descriptor.namespace
        val nameTerm: Term = descriptor.nameTerm
        val result = EntityIndexMetadataHelper.getInnerViewData(
            ownerTypePack,
            namespace,
            nameTerm,
            model.attributeDescriptors,
            baseContractMultAttributes,
        )
        return result.innerViewNames.values.any { SchemaViewPaths.createSchemaInnerViewPath(ownerTypePack.itemType as com.e1c.g5rt.types.IG5Type, it.ownName) == path }
    }

    /**
     * False when there is no number facet; otherwise true when either bound is set.
     */
    private fun hasMinMaxRestrictions(attr: EntityAttributeProduceTimeModel): Boolean {
        val numberFacet = attr.numberFacet() ?: return false
        return numberFacet.minValue() != null || numberFacet.maxValue() != null
    }


    /**
     * Adds only the bounds that are non-null, so the map holds zero, one or two entries; for
     * example, max 100 alone gives {numberAttrMaxValue: 100}.
     */
    private fun minMaxMigrationParams(numberFacet: INumberValueFacetRtMetadata): Map<String, ParameterValueMetadata> {
        val paramsMap = HashMap<String, ParameterValueMetadata>(2)

        if (numberFacet.minValue() != null) {
            paramsMap["numberAttrMinValue"] =
                ParameterValueMetadata.parameterValue(numberFacet.minValue())
        }

        if (numberFacet.maxValue() != null) {
            paramsMap["numberAttrMaxValue"] =
                ParameterValueMetadata.parameterValue(numberFacet.maxValue())
        }

        return paramsMap
    }

    /**
     * The attribute's name in the language alias of the services, used in diagnostic messages.
     */
    private fun nameInAlias(attribute: IAttributeDescriptor, services: IProduceTimeServices): String {
        return attribute.nameTerm.inLang(services.langAlias())
    }
}
