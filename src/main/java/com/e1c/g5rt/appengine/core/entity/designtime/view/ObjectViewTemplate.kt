/*
 * Builds view metadata for one entity in one of three kinds (table, empty or virtual) from
 * attribute models and settings that callers put into the public lists and properties after
 * create. Each build turns every attribute into a field through the field metadata generator and
 * every collection attribute into an inner view, then wraps both in a ViewMetadataBundle. Only the
 * table build adds indexes to the main view: generator indexes, supplier indexes and user-defined
 * indexes. It derives the user-defined ones by first building a provisional view with no indexes
 * and handing it to UserDefinedIndexesProducer, and inner views get their user indexes the same
 * way.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.view

import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualObjectViewMetadata
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.EntityCollectionAttributeProduceHelper
import com.e1c.g5rt.appengine.core.entity.designtime.UserDefinedIndexesProducer
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityModelAdapterBase
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.utils.common.Term

class ObjectViewTemplate private constructor(
    private val services: IProduceTimeServices,
    private val fieldMetadataGenerator: FieldMetadataGenerator,
    entity: EntityModelAdapterBase<out ProjectElementDescriptor>,
) {
    /**
     * Each entry becomes one field, in list order, because associateWith keeps insertion order;
     * equal entries collapse into a single field.
     */
    val attributes: MutableList<EntityAttributeProduceTimeModel> =  mutableListOf()
    /**
     * Each entry yields one inner view, and the whole list is also given to the user index
     * producer for the main view.
     */
    val collectionAttributes: MutableList<EntityCollectionAttributeProduceTimeModel> = mutableListOf()

    /**
     * Both names go through en() into the reference and presentation fields of every view kind.
     */
    var presentationFieldName: Term = EntityConstants.PRESENTATION_ATTRIBUTE_NAME
    var referenceFieldName: Term = EntityConstants.REFERENCE_ATTRIBUTE_NAME
    /**
     * Rules naming a field that is not generated are dropped at build time, so they may be added
     * before the attributes.
     */
    val sortFields: MutableList<SortRuleData> = mutableListOf()
    /**
     * Each supplier sees the map from attribute model to generated field, and a null result adds
     * no index.
     */
    val additionalIndexesSuppliers: MutableList<((Map<EntityAttributeProduceTimeModel, FieldMetadata>) -> TableIndexData?)> = mutableListOf()

    private val entity: EntityModelAdapterBase<ProjectElementDescriptor> = entity as EntityModelAdapterBase<ProjectElementDescriptor>

    /**
     * Fields are generated in table mode here, unlike buildEmpty and buildVirtual, and the same
     * map feeds both the field list and the index suppliers.
     */
    fun build(): ViewMetadataBundle<ObjectTableViewMetadata> {
        val modelToField = makeFields(true)
        val fields = modelToField.values.toList()
        // The generator gets the full attribute list with each attribute, and flatMap joins the
        // per-attribute index lists in attribute order.
        val systemIndexes = attributes.flatMap { fieldMetadataGenerator.generateIndexes(attributes, it) }
        val additionalIndexes = additionalIndexesSuppliers.asSequence()
            .map { it.invoke(modelToField) }.filterNotNull().toList()
        // Index order in the view is system indexes, then supplier indexes, then user-defined
        // indexes.
        val mainView = buildMainTableView(fields, systemIndexes + additionalIndexes + makeUserIndices(fields))
        return ViewMetadataBundle(mainView, makeInnerViews(ViewMetadataKind.TABLE))
    }

    /**
     * Called twice during build: once with no indices to feed the user index producer, then with
     * the full index list.
     */
    private fun buildMainTableView(fields: List<FieldMetadata>, indices: List<TableIndexData>) =
        ViewsMd.objectView(
            /* ns = */ entity.projectElement.namespace,
            /* name = */ entity.projectElement.name,
            /* namespace = */ entity.typePack.entityType.visibilityScope,
            /* referenceField = */ ViewsMd.referenceField(referenceFieldName.en()),
            /* presentationField = */ ViewsMd.presentationField(presentationFieldName.en()),
            /* fields = */ ViewsMd.fields(fields),
            /* indices = */ ViewsMd.indices(indices),
            /* sortFields = */ ViewsMd.sortFields(fields.makeSortFields())
        )

    fun buildEmpty(): ViewMetadataBundle<EmptyObjectViewMetadata> {
        val fields = makeFields(false).values.toList()
        val mainView = ViewsMd.emptyObjectView(
            /* ns = */ entity.projectElement.namespace,
            /* name = */ entity.projectElement.name,
            /* namespace = */ entity.typePack.entityType.visibilityScope,
            /* referenceField = */ ViewsMd.referenceField(referenceFieldName.en()),
            /* presentationField = */ ViewsMd.presentationField(presentationFieldName.en()),
            /* fields = */ ViewsMd.fields(fields),
            /* sortFields = */ ViewsMd.sortFields(fields.makeSortFields())
        )
        return ViewMetadataBundle(mainView, makeInnerViews(ViewMetadataKind.EMPTY))
    }

    fun buildVirtual(): ViewMetadataBundle<VirtualObjectViewMetadata> {
        val fields = makeFields(false).values.toList()
        val mainView = ViewsMd.virtualObjectView(
            /* ns = */ entity.projectElement.namespace,
            /* name = */ entity.projectElement.name,
            /* namespace = */ entity.typePack.entityType.visibilityScope,
            /* referenceField = */ ViewsMd.referenceField(referenceFieldName.en()),
            /* presentationField = */ ViewsMd.presentationField(presentationFieldName.en()),
            /* fields = */ ViewsMd.fields(fields),
            /* sortFields = */ ViewsMd.sortFields(fields.makeSortFields())
        )
        return ViewMetadataBundle(mainView, makeInnerViews(ViewMetadataKind.VIRTUAL))
    }

    /**
     * Keeps the order of sortFields, not of the fields, for example rules [a, x] over fields named
     * a and b give [a].
     */
    private fun List<FieldMetadata>.makeSortFields(): List<SortRuleData> {
        // An empty rule list skips building the name set.
        if (sortFields.isEmpty())
            return listOf();

        val fieldNames = asSequence().map { it.nameTerm.en() }.toSet()
        return sortFields.filter { fieldNames.contains(it.field) }
    }

    /**
     * The producer needs a view to work against, so a main view with no indices is built just for
     * it and discarded afterwards.
     */
    private fun makeUserIndices(fields: List<FieldMetadata>): List<TableIndexData> {
        val indexGenerator = UserDefinedIndexesProducer(services, entity.projectElement)
        val viewMetadata = buildMainTableView(fields, listOf())
        return indexGenerator.produceIndexes(collectionAttributes,
            entity.indexDescriptors, viewMetadata, viewMetadata.indices)
    }

    private fun makeFields(forTableView: Boolean) = attributes.associateWith {
        fieldMetadataGenerator.generate(attributes, it, forTableView)
    }

    private fun makeInnerViews(kind: ViewMetadataKind): List<InnerViewMetadata> =
        collectionAttributes.map { makeInnerView(it, kind) }

    /**
     * For TABLE the inner view is built twice, first without user indices so the producer can
     * inspect it, then again with the indices it returned; other kinds get no user indices.
     */
    private fun makeInnerView(collectionAttribute: EntityCollectionAttributeProduceTimeModel, kind: ViewMetadataKind): InnerViewMetadata {
        val indexes = if (kind == ViewMetadataKind.TABLE) {
            val viewMetadata = makeInnerViewInt(collectionAttribute, kind, listOf())
            val indexGenerator = UserDefinedIndexesProducer(services, entity.projectElement)
            // An empty collection attribute list is passed because an inner view has no nested
            // collections to index here.
            indexGenerator.produceIndexes(listOf(), collectionAttribute.indexDescriptors, viewMetadata, viewMetadata.indices)
        } else {
            listOf()
        }
        return makeInnerViewInt(collectionAttribute, kind, indexes)
    }

    private fun makeInnerViewInt(
        collectionAttribute: EntityCollectionAttributeProduceTimeModel,
        kind: ViewMetadataKind, userIndices: List<TableIndexData>
    ): InnerViewMetadata {
        return EntityCollectionAttributeProduceHelper.makeInnerView(
            /* rootNs = */ entity.projectElement.namespace,
            /* rootName = */ entity.projectElement.name,
            /* rootNamespace = */ entity.typePack.entityType.visibilityScope,
            /* model = */ collectionAttribute,
            /* userIndices = */ userIndices,
            /* kind = */ kind
        )
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    companion object {
        @JvmStatic
        fun create(services: IProduceTimeServices,
                   fieldMetadataGenerator: FieldMetadataGenerator,
                   entity: EntityModelAdapterBase<out ProjectElementDescriptor>) = ObjectViewTemplate(services,
            fieldMetadataGenerator, entity)
    }


}
