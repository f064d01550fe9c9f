/*
 * Builds collection attribute models for an entity, either from a validated multiple-valued field
 * or from a base contract collection attribute. Both paths start the column list with a container
 * column typed as the entity's reference type, then an index column, and then append value
 * columns. The field path adds a single item column typed by the array's element type. The
 * contract path adds one read-only overriding column per contract property.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelCollectionAttributeMd
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel.Attribute
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.collections.ReadableArrayG5Type

object CollectionAttributeModelUtil {
    /**
     * Builds a collection model from a multiple-valued field whose single type is a ReadableArray descendant.
     */
    @JvmStatic
    fun createCollectionModelFromMultipleField(
        entityType: IEntityType,
        validationResult: StorableAttributesValidator.ValidationResult<out IStorableAttributeDescriptor>,
    ): EntityCollectionAttributeProduceTimeModel {
        // Fails with IllegalArgumentException unless exactly one type was resolved, so the later
        // single and singleType reads can rely on a one-element set.
        require(validationResult.types.size == 1) { "Single type expected, but got ${validationResult.types}" }
        // The item column below reads type argument 0 of this type, so only ReadableArray
        // descendants are accepted.
        require(validationResult.types.single().spec.hasBaseWithSpec(ReadableArrayG5Type.INSTANCE)) {
            "Expected ReadableArray descendant but got ${validationResult.types.single()}"
        }

        // Column order is fixed: container, then index, then the item column.
        val attributes = mutableListOf<Attribute>()
        //reference
        attributes.add(Attribute.Container(entityType.getTypePack().getReferenceType()))
        attributes.add(Attribute.Index)
        // The item column's type set is the array's element type; it is always read-only, while
        // required carries over the field's own required flag.
        attributes.add(
            Attribute.Regular(
                InnerViewConstants.ITEM_FIELD_NAME,
                InnerViewConstants.ITEM_FIELD_ID,
                typeSet = G5TypeSet.typeSet((validationResult.types.singleType as G5GenType).typeArg(0)),
                primaryFacets = validationResult.facets.primary,
                secondaryFacets = validationResult.facets.secondary,
                ftsField = validationResult.ftsField,
                defaultValue = null,
                readOnly = true,
                isOverride = false,
                presentation = validationResult.presentation,
                required = validationResult.required
            )
        )
        // The collection's own type is the array type itself, not the element type. The FTS flag
        // passed here is true exactly when the field carries an FTS field, and the override and
        // fill-on-copy flags come straight from the validation result.
        return EntityCollectionAttributeProduceTimeModel(
            validationResult.attr.nameTerm,
            validationResult.attr.id,
            isTabularPart = false,
            attributes,
            emptyList(),
            checkNotNull(validationResult.types.singleOrNull()) {
                "Expected single collection type, but got ${validationResult.types}"
            },
            validationResult.isOverride,
            validationResult.ftsField != null,
            validationResult.isFillOnCopy
        )
    }

    /**
     * Builds a collection model for a base contract collection attribute.
     */
    @JvmStatic
    fun createBaseContractCollectionModel(
        entityType: IEntityType,
        attribute: EntityContractProduceTimeModelCollectionAttributeMd,
    ): EntityCollectionAttributeProduceTimeModel {
        // Same container-then-index prefix as the field path.
        val attributes = mutableListOf<Attribute>()
        //reference
        attributes.add(Attribute.Container(entityType.getTypePack().getReferenceType()))
        attributes.add(Attribute.Index)

        // Each contract property becomes a read-only overriding column, with no
        // secondary facets, FTS, default or presentation; with no properties only the container
        // and index remain.
        attribute.properties().forEach {
            attributes.add(
                Attribute.Regular(
                    nameTerm = it.name,
                    id = it.id,
                    typeSet = it.typeSet,
                    primaryFacets = it.primaryFacets(),
                    secondaryFacets = emptyList(),
                    ftsField = null,
                    defaultValue = null,
                    readOnly = true,
                    isOverride = true,
                    presentation = null,
                    required = false
                )
            )
        }
        // The contract's declared type becomes the collection type, the model is always marked
        // overriding, and the last two flags are fixed to false rather than taken from any input.
        return EntityCollectionAttributeProduceTimeModel(
            attribute.name,
            attribute.id,
            isTabularPart = false,
            attributes,
            emptyList(),
            attribute.type,
            isOverride = true,
            false,
            false
        )
    }
}
