/*
 * Maps one attribute of a tabular section to contract attribute metadata, as a function suited to
 * mapping over that section's attributes. Id, name, type set, read-only flag and default value
 * come straight from the attribute. Primary facets pass through MdCollectionsBuilder.copyList. The
 * facet-set value is looked up in userAttrs by the attribute's English name. The deletion action
 * comes from the converter, using the section's English name together with the attribute's.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelAttributeMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelAttributeMdBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

/**
 * Преобразователь польз. атрибута табл. части:
 * - переносит свойства атрибута в метаданные атрибута контракта;
 * - добавляет действие при удалении значения свойства.
 *
 */
private class CollectionAttributeMapper(
    private val userAttrs: Map<String, Boolean>,
    private val tabAttrsActionConverter: EntityContractRtMetadataProducer.TabSectionsDeletionActionConverter,
    private val section: EntityCollectionAttributeProduceTimeModel,
) : (EntityCollectionAttributeProduceTimeModel.Attribute) -> EntityContractProduceTimeModelAttributeMd {

    /**
     * Each call builds a new metadata object. The section fixed at construction supplies the
     * section name for the deletion action, so one mapper serves the attributes of a single
     * section.
     */
    override operator fun invoke(it: EntityCollectionAttributeProduceTimeModel.Attribute): EntityContractProduceTimeModelAttributeMd =
        EntityContractProduceTimeModelAttributeMdBuilder.create()
            .setId(it.id)
            .setName(it.nameTerm)
            .setTypeSet(it.typeSet)
            .setReadonly(it.readOnly)
            .setFacetSet(
                userAttrs.getOrElse(it.nameTerm.en()) {
                    // A missing key throws IllegalStateException through error(). Every mapped
                    // attribute therefore needs an entry: for example, an attribute whose English
                    // name is Qty needs the key "Qty".
                    error("Attribute ${it.nameTerm.en()} not found in userSections")
                },
            )
            .setPrimaryFacets(MdCollectionsBuilder.copyList(it.primaryFacets))
            .setDefaultValue(it.defaultValue)
            .setDeletionAction(
                tabAttrsActionConverter.convert(
                    section.nameTerm.en(),
                    it.nameTerm.en(),
                ),
            )
            .build()
}
