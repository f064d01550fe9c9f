/*
 * Builds the name-keyed index metadata an entity needs at collect time: entries for the entity
 * name, its reference type, its main table and every inner view. The getInnerViewData overloads
 * first compute an ordered map from each inner view's qualified name to an
 * InnerViewCollectTimeData. While they do so they share mutable sets of English names and UUIDs,
 * so each name yields at most one view and each id is used at most once, with a name-based UUID as
 * fallback. collectMetadata then takes a map of that shape and writes every entry through
 * services.metadataCollector(). Entity and table entries are written under the English form of a
 * name, and again under the Russian form when it differs.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IInnerTableIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IReferenceIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.InnerTableIndexMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ReferenceIndexMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.ix.TableWithMetadataIndexMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.EntityIndexMetadataBuilder
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.ArrayG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.Version5UuidGenerator
import java.util.UUID
import kotlin.jvm.JvmStatic

object EntityIndexMetadataHelper {

    /**
     * Result of the contract overload: innerViewNames is the inner-view map, and
     * selfMultAttributes holds the English names that the contract's own attribute descriptors
     * claimed before base attributes and row types were merged.
     */
    data class ContractInnerViewData(
        val innerViewNames: Map<QNames, InnerViewCollectTimeData>,
        val selfMultAttributes: Set<String>,
    )

    /**
     * One inner view. ownName is the attribute or tabular-part term, mdKey is the schema
     * inner-view key built from the owner type id and that term, id is unique within one
     * getInnerViewData call, and isTabularPart is true only for entries that come from tabular
     * parts or row types.
     */
    class InnerViewCollectTimeData(val ownName: Term, val mdKey: String, val id: UUID, val isTabularPart: Boolean)
    /**
     * Describes an inner view inherited from a base contract; merging uses only its English name
     * and its id.
     */
    class BaseContractInnerViewCollectTimeData(val ownName: Term, val id: UUID)

    /**
     * Writes every index entry for one entity into the collector; innerViewData has the shape
     * returned by getInnerViewData, keyed by each inner view's qualified name.
     */
    @JvmStatic
    fun collectMetadata(
        services: ICollectTimeServices,
        referenceType: ReferenceType,
        viewNames: QNames,
        additionalViewNames: Map<QNames, String>,
        innerViewData: Map<QNames, InnerViewCollectTimeData>,
    ) {
        collectEntityIndexMetadata(services, referenceType, viewNames)
        collectReferenceIndexMetadata(services, referenceType, viewNames)
        /**
         * The main table entry takes both its visibility scope and its mdKey (the serialized id)
         * from the entity type, while the additional and inner views below use the entity type's
         * scope with the mdKey supplied for them.
         */
        collectTableWithMdIndexMetadata(services, referenceType.typePack.entityType, viewNames)

        for ((name, mdKey) in additionalViewNames) {
            collectViewNames(services, referenceType.typePack.entityType, name, mdKey)
        }
        /**
         * Each inner view gets two entries: a table entry under its own qualified name, and an
         * inner-table entry at a path built from the owner's viewNames and the view's ownName that
         * points back to that qualified name.
         */
        for ((name, data) in innerViewData) {
            collectViewNames(services, referenceType.typePack.entityType, name, data.mdKey)
            val path = IInnerTableIndexMetadata.tableName(viewNames, data.ownName).path
            val index = InnerTableIndexMetadataBuilder.create().setTableName(name).build()
            services.metadataCollector().setMetadata(path, index)
        }
    }

    private fun collectViewNames(
        services: ICollectTimeServices,
        entityType: IEntityType,
        name: QNames,
        mdKey: String,
    ) {
        collectTableWithMdIndexMetadata(
            services,
            entityType.visibilityScope,
            name,
            mdKey
        )
    }

    /**
     * Identifies the owner by its serialized id and delegates.
     */
    @JvmStatic
    fun getInnerViewData(
        ownerType: IG5Type,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        tabularPartDescriptors: List<ITabularSectionDescriptor>,
    ): Map<QNames, InnerViewCollectTimeData> {
        return getInnerViewData(
            ownerType.serializeById(),
            namespace,
            ownerNameTerm,
            attributeDescriptors,
            tabularPartDescriptors,
        )
    }

    /**
     * Builds the owner type id from the type class and project item id, so no IG5Type instance is
     * needed.
     */
    @JvmStatic
    fun getInnerViewData(
        ownerTypeClass: TypeClass<*>,
        ownerPrjItemId: String,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        tabularPartDescriptors: List<ITabularSectionDescriptor>,
    ): Map<QNames, InnerViewCollectTimeData> {
        return getInnerViewData(
            IG5ProjectType.createTypeId(ownerTypeClass, ownerPrjItemId),
            namespace,
            ownerNameTerm,
            attributeDescriptors,
            tabularPartDescriptors,
        )
    }

    /**
     * Collection attributes are added first and tabular parts after them, so a tabular part is
     * dropped when its name is already in names. Example: a collection attribute "Lines" and a
     * tabular part named "Lines" give one entry, the attribute's, with isTabularPart false.
     */
    @JvmStatic
    private fun getInnerViewData(
        ownerTypeId: String,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        tabularPartDescriptors: List<ITabularSectionDescriptor>,
    ): Map<QNames, InnerViewCollectTimeData> {
        // Insertion order is kept: attribute views first, then tabular parts.
        val result = LinkedHashMap<QNames, InnerViewCollectTimeData>()
        // Both sets are shared with fillMultAttributesData and are sized for the case where every
        // descriptor adds an entry.
        val ids = HashSet<UUID>(attributeDescriptors.size + tabularPartDescriptors.size)
        val names = HashSet<String>(attributeDescriptors.size + tabularPartDescriptors.size)
        fillMultAttributesData(
            ownerTypeId,
            namespace,
            ownerNameTerm,
            attributeDescriptors,
            ids,
            names,
            result
        )
        for (descriptor in tabularPartDescriptors) {
            if (descriptor.name.isNullOrBlank() || ValidationUtils.isForbiddenViewName(descriptor.name)) continue
            // names.add returns false for a name already used by an attribute or by an earlier
            // tabular part, so only the first occurrence yields a view.
            if (!names.add(descriptor.name)) continue

            // A missing or already taken id is replaced by a name-based UUID. Example: collection
            // attribute "Tags" with id X, then tabular part "Lines" also with id X; ids already
            // holds X, so "Lines" gets nameUUIDFromString("Lines").
            val id = if (descriptor.id != null && ids.add(descriptor.id)) {
                descriptor.id
            } else {
                Version5UuidGenerator.nameUUIDFromString(descriptor.name)
            }
            // The key combines the owner name and the part's term through
            // EntityConstants.innerViewTerm inside the given namespace.
            val name = QNames.create(namespace, EntityConstants.innerViewTerm(ownerNameTerm, descriptor.nameTerm))

            result[name] = InnerViewCollectTimeData(
                descriptor.nameTerm,
                SchemaViewPaths.createSchemaInnerViewMdKey(ownerTypeId, descriptor.nameTerm),
                id,
                true
            )
        }
        return result
    }

    /**
     * Contract variant: own collection attributes come first, then attributes inherited from base
     * contracts, then the type pack's tabular-part row types. It also reports which names came
     * from the contract's own descriptors.
     */
    @JvmStatic
    fun getInnerViewData(
        ownerTypePack: IEntityContractTypePack,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        baseContractMultAttributes: Collection<BaseContractInnerViewCollectTimeData>,
    ): ContractInnerViewData {
        val ownerType = ownerTypePack.itemType
        val result = LinkedHashMap<QNames, InnerViewCollectTimeData>()
        val ids = HashSet<UUID>(attributeDescriptors.size + ownerTypePack.tabularPartRowTypes.values.size)
        val names = HashSet<String>(attributeDescriptors.size + ownerTypePack.tabularPartRowTypes.values.size)
        fillMultAttributesData(
            ownerType.serializeById(),
            namespace,
            ownerNameTerm,
            attributeDescriptors,
            ids,
            names,
            result
        )
        // Snapshot taken before base attributes are merged. fillMultAttributesData claims a name
        // for every attribute that has a non-blank, allowed name and a non-null id, collection or
        // not, so this set can hold names that have no inner view.
        val selfMultAttributes = HashSet(names)
        for (baseAttribute in baseContractMultAttributes) {
            // The id is claimed before the name is checked, so a base attribute skipped for a
            // duplicate name still occupies its id.
            val id = if (ids.add(baseAttribute.id)) {
                baseAttribute.id
            } else {
                Version5UuidGenerator.nameUUIDFromString(baseAttribute.ownName.en())
            }
            // An own attribute with the same English name takes precedence over the base
            // attribute.
            if (!names.add(baseAttribute.ownName.en())) continue
            val name = QNames.create(namespace, EntityConstants.innerViewTerm(ownerNameTerm, baseAttribute.ownName))
            result[name] = InnerViewCollectTimeData(
                baseAttribute.ownName,
                SchemaViewPaths.createSchemaInnerViewMdKey(ownerType.serializeById(), baseAttribute.ownName),
                id,
                false
            )
        }
        // Row types come last, so any of their names already claimed by own or base attributes are
        // skipped.
        fillTabularPartsData(
            ownerTypePack,
            namespace,
            ownerNameTerm,
            ids,
            names,
            result
        )
        return ContractInnerViewData(result, selfMultAttributes)
    }

    /**
     * Variant fed by collection-attribute models. Every descriptor's non-null id and non-blank
     * English name is reserved up front, so a collection attribute is added only when no
     * descriptor uses its name, and it keeps its own id only when no descriptor already has that
     * id.
     */
    @JvmStatic
    fun getInnerViewData(
        ownerTypePack: IEntityContractTypePack,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        collectionAttributes: List<EntityCollectionAttributeProduceTimeModel>,
    ): Map<QNames, InnerViewCollectTimeData> {
        val ownerType = ownerTypePack.itemType
        // mutableMapOf gives a LinkedHashMap, so the order is collection attributes first, then
        // row types.
        val result = mutableMapOf<QNames, InnerViewCollectTimeData>()

        val ids = linkedSetOf<UUID>().apply { addAll(attributeDescriptors.filter { it.id != null }.map { it.id }) }
        val names =
            linkedSetOf<String>().apply { addAll(attributeDescriptors.filter { !it.nameTerm?.en().isNullOrBlank() }
                .map { it.nameTerm.en() }) }

        for (attribute in collectionAttributes) {
            if (!names.add(attribute.nameTerm.en())) continue

            val id = if (ids.add(attribute.id)) {
                attribute.id
            } else {
                Version5UuidGenerator.nameUUIDFromString(attribute.nameTerm.en())
            }
            val name = QNames.create(namespace, EntityConstants.innerViewTerm(ownerNameTerm, attribute.nameTerm))

            result[name] = InnerViewCollectTimeData(
                attribute.nameTerm,
                SchemaViewPaths.createSchemaInnerViewMdKey(ownerType.serializeById(), attribute.nameTerm),
                id,
                false
            )
        }

        fillTabularPartsData(
            ownerTypePack,
            namespace,
            ownerNameTerm,
            ids,
            names,
            result
        )
        return result
    }

    /**
     * Registers inner views for collection attributes, meaning those whose typeNames contain an
     * entry with spec ArrayG5Type.INSTANCE. It mutates ids, names and result in place, and callers
     * rely on the names it leaves in names.
     */
    @JvmStatic
    private fun fillMultAttributesData(
        ownerTypeId: String,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        attributeDescriptors: Collection<IStorableAttributeDescriptor>,
        ids: MutableSet<UUID>,
        names: MutableSet<String>,
        result: MutableMap<QNames, InnerViewCollectTimeData>,
    ) {
        for (attribute in attributeDescriptors) {
            if (attribute.nameTerm?.en().isNullOrBlank() || ValidationUtils.isForbiddenViewName(attribute.nameTerm.en()))
                continue

            // A null typeNames counts as not a collection.
            val isCollectionAttribute = attribute.typeNames?.any {
                it.spec == ArrayG5Type.INSTANCE
            } ?: false

            if (attribute.id == null) continue
            // The name is claimed before the collection check, so even a plain attribute blocks a
            // later tabular part or base attribute with the same English name. Example: a plain
            // attribute "Lines" plus a tabular part "Lines" yields no view at all.
            if (!names.add(attribute.nameTerm.en())) continue

            // Only collection attributes get past here, and ids are claimed only for them, so the
            // ids of plain attributes stay available to later entries.
            if (!isCollectionAttribute) continue

            val name = QNames.create(namespace, EntityConstants.innerViewTerm(ownerNameTerm, attribute.nameTerm))

            val id = if (attribute.id != null) {
                if (ids.add(attribute.id)) {
                    attribute.id
                } else {
                    Version5UuidGenerator.nameUUIDFromString(attribute.nameTerm!!.en())
                }
            } else {
                Version5UuidGenerator.nameUUIDFromString(attribute.nameTerm!!.en())
            }
            result[name] = InnerViewCollectTimeData(
                attribute.nameTerm,
                SchemaViewPaths.createSchemaInnerViewMdKey(ownerTypeId, attribute.nameTerm),
                id,
                false
            )
        }
    }

    /**
     * Adds one inner view per tabular-part row type in the pack, flagged isTabularPart true, using
     * the same shared ids and names sets.
     */
    @JvmStatic
    private fun fillTabularPartsData(
        ownerTypePack: IEntityContractTypePack,
        namespace: NamespaceTerm,
        ownerNameTerm: Term,
        ids: MutableSet<UUID>,
        names: MutableSet<String>,
        result: MutableMap<QNames, InnerViewCollectTimeData>,
    ) {
        val ownerType = ownerTypePack.itemType
        for (rowType in ownerTypePack.tabularPartRowTypes.values) {
            // Uniqueness is checked against the English part of the row type's qualified name,
            // while the key and ownName use rowType.ownName.
            if (!names.add(rowType.rowType.qNames.name.en())) continue

            val name = QNames.create(namespace, EntityConstants.innerViewTerm(ownerNameTerm, rowType.rowType.ownName))

            // Uses the row type's own id when it is present and unused; otherwise it derives a
            // UUID from the English name.
            val id = if (rowType.id != null) {
                if (ids.add(rowType.id)) {
                    rowType.id
                } else {
                    Version5UuidGenerator.nameUUIDFromString(rowType.rowType.qNames.name.en())
                }
            } else {
                Version5UuidGenerator.nameUUIDFromString(rowType.rowType.qNames.name.en())
            }
            result[name] = InnerViewCollectTimeData(
                rowType.rowType.ownName,
                SchemaViewPaths.createSchemaInnerViewMdKey(ownerType.serializeById(), rowType.rowType.ownName), id, true
            )
        }
    }

    /**
     * The entity name index is written under the English form and, only when it differs, under the
     * Russian form; both entries carry the full QNames and the reference type.
     */
    private fun collectEntityIndexMetadata(
        services: ICollectTimeServices,
        referenceType: ReferenceType,
        entityName: QNames,
    ) {
        writeEntityIndexMd(entityName, LangAlias.English, referenceType, services)
        if (!entityName.isNameSameInTwoLangs()) {
            writeEntityIndexMd(entityName, LangAlias.Russian, referenceType, services)
        }
    }

    /**
     * Only the path uses the single-language form; the stored index keeps the full two-language
     * name.
     */
    private fun writeEntityIndexMd(
        entityName: QNames, alias: LangAlias, referenceType: ReferenceType,
        services: ICollectTimeServices,
    ) {
        val path = NameIndexMetadataPaths.entityName(entityName.inLang(alias))
        val index = EntityIndexMetadataBuilder.create()
            .setEntityName(entityName)
            .setReferenceType(referenceType)
            .build()
        services.metadataCollector().setMetadata(path, index)
    }

    /**
     * Used for the entity's main table: the scope comes from the type's spec and the mdKey is the
     * type's serialized id.
     */
    private fun collectTableWithMdIndexMetadata(
        services: ICollectTimeServices,
        type: IG5Type,
        tableName: QNames,
    ) {
        collectTableWithMdIndexMetadata(
            services,
            type.spec.visibilityScope,
            tableName,
            type.serializeById()
        )
    }

    /**
     * Example: when the name is the same in both languages, one setMetadata call is made;
     * otherwise there are two calls, with identical index values stored under two paths.
     */
    @JvmStatic
    fun collectTableWithMdIndexMetadata(
        services: ICollectTimeServices,
        visibilityScope: VisibilityScope,
        tableName: QNames,
        viewMdKey: String,
    ) {
        writeTableIndexMd(tableName, LangAlias.English, visibilityScope, viewMdKey, services)

        if (!tableName.isNameSameInTwoLangs()) {
            writeTableIndexMd(tableName, LangAlias.Russian, visibilityScope, viewMdKey, services)
        }
    }

    private fun writeTableIndexMd(
        tableName: QNames, alias: LangAlias,
        visibilityScope: VisibilityScope,
        viewMdKey: String,
        services: ICollectTimeServices,
    ) {
        val path = ITableIndexMetadata.tableName(tableName.inLang(alias)).path
        val index: ITableIndexMetadata = TableWithMetadataIndexMetadataBuilder.create()
            .setTableName(tableName)
            .setVisibilityScope(visibilityScope)
            .setViewMdKey(viewMdKey)
            .build()
        services.metadataCollector().setMetadata(path, index)
    }

    /**
     * Writes one reference index entry per reference type, stored at that type's child path under
     * REF_IX_ROOT_PATH and pointing at the entity name and the pack's entity type.
     */
    private fun collectReferenceIndexMetadata(
        services: ICollectTimeServices,
        referenceType: ReferenceType,
        refName: QNames,
    ) {
        val path = IReferenceIndexMetadata.REF_IX_ROOT_PATH.createChildPath(referenceType)
        val index = ReferenceIndexMetadataBuilder.create()
            .setEntityName(refName)
            .setItemType(referenceType.typePack.entityType)
            .build()
        services.metadataCollector().setMetadata(path, index)
    }
}
