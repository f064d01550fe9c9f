/*
 * Turns the design-time model of an entity collection attribute into three runtime descriptions: a
 * nested (inner) view, the collection attribute metadata, and its full-text search field metadata.
 * Each public function reads only the given model, so the functions share no state and can be
 * called in any order. For the view, each nested attribute becomes a field whose class depends on
 * the view kind, and the primary key is built from two columns. For the metadata, each nested
 * attribute becomes a regular attribute description through a builder.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsFieldRtMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmStatic

/**
 * Вспомогательный класс с общей функциональностью для генерации описаний коллекций сущности
 */
object EntityCollectionAttributeProduceHelper {

    /**
     * Хелпер для метода [makeInnerView]. Принимает имя сущности, атрибут которой обрабатыватся, в формате Term
     */
    @JvmStatic
    fun makeInnerView(
            ownerNamespace: NamespaceTerm,
            ownerTerm: Term,
            visibilityScope: VisibilityScope,
            collectionAttribute: EntityCollectionAttributeProduceTimeModel,
            indices: List<TableIndexData>,
            kind: ViewMetadataKind
    ): InnerViewMetadata =
            makeInnerView(QNames.create(ownerNamespace, ownerTerm), visibilityScope, collectionAttribute, indices, kind)

    /**
     * Общий алгоритм генерации описания вложенной вьюхи для коллекции сущности
     */
    @JvmStatic
    fun makeInnerView(
            ownerName: QNames,
            visibilityScope: VisibilityScope,
            collectionAttribute: EntityCollectionAttributeProduceTimeModel,
            indices: List<TableIndexData>,
            kind: ViewMetadataKind
    ): InnerViewMetadata {
        // The view's own name is the bare collection name, while qnames below holds the
        // owner-qualified one.
        val mdName = collectionAttribute.nameTerm
        // Joins the owner name and the collection name with a dot in each language, in the owner's
        // namespace. For example, owner "Order"/"Заказ" and collection "Goods"/"Товары" give
        // "Order.Goods" and "Заказ.Товары".
        val qnames = QNames.create(ownerName.namespace, Term.term(
                "${ownerName.enName()}.${collectionAttribute.nameTerm.en()}",
                "${ownerName.ruName()}.${collectionAttribute.nameTerm.ru()}"
        ))

        // Fields follow the order of the attributes in the model, and the view kind is passed so
        // each field gets the matching class.
        val fields = collectionAttribute.attributes.map { makeInnerViewField(it, kind) }
        // Each single() throws unless exactly one attribute matches. The model must therefore hold
        // exactly one Container and exactly one Index attribute. The key is their two English
        // names, with the container first.
        val primaryKeyFields = listOf(
                collectionAttribute.attributes.single { it is EntityCollectionAttributeProduceTimeModel.Attribute.Container }.nameTerm.en(),
                collectionAttribute.attributes.single { it is EntityCollectionAttributeProduceTimeModel.Attribute.Index }.nameTerm.en()
        )
        // Indices are kept only for TABLE views and every other kind gets an empty list, so
        // callers may pass table indices whatever the kind.
        val tableIndices = when(kind) {
            ViewMetadataKind.TABLE -> indices
            else -> emptyList()
        }
        // The owner column is named by the English form of the shared constant.
        val ownerField = InnerViewConstants.OWNER_FIELD_NAME.en()

        return InnerViewMetadata(ownerName, mdName, qnames, visibilityScope, fields, primaryKeyFields, tableIndices, kind, ownerField)
    }

    /**
     * Сгенерировать описание коллекции для атрибута.
     */
    @JvmStatic
    fun createRtEntityCollectionAttributeMd(
            collectionAttribute: EntityCollectionAttributeProduceTimeModel
    ): RuntimeEntityCollectionAttributeMetadata {

        // Copies the id, name, type set, full-text flag and fill-on-copy flag from the model. It
        // adds one property per nested attribute, in model order, through
        // makeCollectionAttributeProperty.
        return RuntimeEntityCollectionAttributeMetadataBuilder.create()
                .setId(collectionAttribute.id)
                .setOwnName(collectionAttribute.nameTerm)
                .setTypeSet(collectionAttribute.collectionType.asTypeSet())
                .setUseInFullTextSearch(collectionAttribute.useInFullSearch)
                .addAllProperties(
                        collectionAttribute.attributes.map(::makeCollectionAttributeProperty)
                )
                .setFillOnCopy(collectionAttribute.isFillOnCopy)
                .build()
    }

    /**
     * Создать описание полнотекстового индекса для табличной части.
     */
    @JvmStatic
    fun createRtEntityCollectionFtsFieldMd(
            collectionAttribute: EntityCollectionAttributeProduceTimeModel
    ): IFtsFieldRtMetadata {

        // The field is always marked as a collection. The structural-type flag is true only if
        // some nested attribute with a full-text field reports a structural type, so it is false
        // when no attribute has such a field, including when the list is empty.
        return FtsFieldRtMetadataBuilder.create()
                .setFieldName(collectionAttribute.nameTerm)
                .setCollection(true)
                .setHasStructuralType(
                        collectionAttribute.attributes
                                .mapNotNull { it.ftsField }
                                .any { it.hasStructuralType() }
                )
                .build()
    }

    /**
     * Сгенерировать описание поля внутренней вьюхи, соответствующей табличной части.
     */
    private fun makeInnerViewField(
            attr: EntityCollectionAttributeProduceTimeModel.Attribute,
            vmdKind: ViewMetadataKind
    ): FieldMetadata {

        // Facets become type qualifiers, so the domain carries both the type set and its
        // restrictions.
        val facetsQualifiers = FacetsRtMetadataProducer.facetsToTypeQualifiers(attr.typeSet, attr.primaryFacets)
        val typeDomain = TypeDomain.create(attr.typeSet, facetsQualifiers)
        // LineNumber is checked before the view kind, so it becomes an expression field in every
        // kind of view.
        return if (attr == EntityCollectionAttributeProduceTimeModel.Attribute.LineNumber) {
            // The line number is derived from the zero-based index column, so the row at index 0
            // shows line number 1.
            ExpressionFieldMetadata(attr.nameTerm, typeDomain, "${InnerViewConstants.INDEX_FIELD_NAME.en()} + 1")

        } else when (vmdKind) {

            // Only table fields keep the attribute's default value; fields of other kinds drop it.
            ViewMetadataKind.TABLE -> TableFieldMetadata(attr.nameTerm, typeDomain, attr.defaultValue)

            else -> FieldMetadata(attr.nameTerm, typeDomain)
        }
    }

    /**
     * Создать описание атрибута коллеции сущности или табличной части для RT-части пакетного описания
     */
    private fun makeCollectionAttributeProperty(
            attr: EntityCollectionAttributeProduceTimeModel.Attribute
    ): IAttributeMetadata {

        // Copies the id, name, type set, readonly and override flags and both facet lists. The
        // default value and the full-text field are not carried into this description.
        return RegularAttributeMetadataBuilder.create()
                .setId(attr.id)
                .setNameTerm(attr.nameTerm)
                .setTypeSet(attr.typeSet)
                .setReadonly(attr.readOnly)
                .setOverride(attr.isOverride)
                .addAllPrimaryFacets(attr.primaryFacets)
                .addAllSecondaryFacets(attr.secondaryFacets)
                .build()
    }
}
