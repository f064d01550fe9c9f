/*
 * Describes one collection of an entity as immutable values: its name, id, attribute list, index
 * descriptors, collection type and flags. Each attribute is one of four cases of a sealed
 * hierarchy. Regular carries whatever values the caller passes. Container, LineNumber and Index
 * take their names, ids and types from InnerViewConstants, and each is read-only, not required and
 * not overridden, with no default, presentation, secondary facets or full-text field. Everything
 * is set at construction, so no call order is needed.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.facets.LimitsControl
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * Entity collection attribute produce time model.
 */
class EntityCollectionAttributeProduceTimeModel(
    val nameTerm: Term,
    val id: UUID,
    val isTabularPart: Boolean,
    val attributes: List<Attribute>,
    val indexDescriptors: List<IndexDescriptor>,
    val collectionType: IG5Type,
    val isOverride: Boolean,
    val useInFullSearch: Boolean,
    val isFillOnCopy: Boolean
) {

    /**
     * Sealed, so the four nested cases are the only subclasses, and a when over Attribute that
     * names Container, Regular, LineNumber and Index needs no else branch.
     */
    sealed class Attribute {

        abstract val nameTerm: Term

        /** The container, index and line number that every row starts with; user attributes are Regular. */
        val isSystem: Boolean get() = this !is Regular
        abstract val id: UUID
        abstract val typeSet: G5TypeSet
        /**
         * Only this collection is searched by stringFacet and numberFacet; secondaryFacets is
         * never consulted there.
         */
        abstract val primaryFacets: Collection<IValueFacetRtMetadata>
        abstract val secondaryFacets: Collection<IValueFacetRtMetadata>
        abstract val ftsField: IFtsFieldRtMetadata?
        abstract val defaultValue: IValueRtMetadata?
        abstract val readOnly: Boolean
        abstract val isOverride: Boolean
        abstract val presentation: IValueRtMetadata?
        abstract val required: Boolean

        /**
         * Picks the string facet by type and uses singleOrNull, so it returns null both when no
         * string facet is present and when two or more are. For example, [string, number] yields
         * the string facet, while [string, string] yields null rather than an error.
         */
        fun stringFacet(): IStringValueFacetRtMetadata? = primaryFacets
            .filterIsInstance<IStringValueFacetRtMetadata>()
            .singleOrNull()

        /**
         * Same lookup for the number facet. On LineNumber and Index it returns the facet they
         * build; on Container it is always null because its primary facets are empty.
         */
        fun numberFacet(): INumberValueFacetRtMetadata? = primaryFacets
            .filterIsInstance<INumberValueFacetRtMetadata>()
            .singleOrNull()

        /**
         * System attribute tied to the owner reference type: name and id are the same owner-field
         * constants for every instance, so two Containers differ only in typeSet.
         */
        class Container(ownerReferenceType: ReferenceType) : Attribute() {

            // Computed once when the Container is built and then stored, unlike the other members,
            // which are getters returning constants.
            override val typeSet: G5TypeSet = ownerReferenceType.asTypeSet()
            override val nameTerm: Term
                get() = InnerViewConstants.OWNER_FIELD_NAME
            override val id: UUID
                get() = InnerViewConstants.OWNER_FIELD_ID
            override val primaryFacets: Collection<IValueFacetRtMetadata>
                get() = emptyList()
            override val secondaryFacets: Collection<IValueFacetRtMetadata>
                get() = emptyList()
            override val ftsField: IFtsFieldRtMetadata?
                get() = null
            override val defaultValue: IValueRtMetadata?
                get() = null
            override val readOnly: Boolean
                get() = true
            override val isOverride: Boolean
                get() = false
            override val presentation: IValueRtMetadata?
                get() = null
            override val required: Boolean
                get() = false
        }

        /**
         * User-defined attribute whose values all come from the caller; it is the only case for
         * which isSystem is false.
         */
        class Regular(
            override val nameTerm: Term,
            override val id: UUID,
            override val typeSet: G5TypeSet,
            override val primaryFacets: Collection<IValueFacetRtMetadata>,
            override val secondaryFacets: Collection<IValueFacetRtMetadata>,
            override val ftsField: IFtsFieldRtMetadata?,
            override val defaultValue: IValueRtMetadata?,
            override val readOnly: Boolean,
            override val isOverride: Boolean,
            override val presentation: IValueRtMetadata?,
            override val required: Boolean
        ) : Attribute()

        /**
         * Singleton system attribute; its type set and facet are built once, when the object is
         * first initialised, and then shared by every collection that uses it.
         */
        object LineNumber : Attribute() {
            override val nameTerm: Term
                get() = InnerViewConstants.LINE_NUMBER_FIELD_NAME
            override val id: UUID
                get() = InnerViewConstants.LINE_NUMBER_FIELD_ID
            override val typeSet: G5TypeSet =
                G5TypeSet.typeSet(InnerViewConstants.LINE_NUMBER_FIELD_TYPE.typesSet)
            /**
             * One number facet with the integer part length from the constant and no fractional
             * digits, so only whole numbers fit. Limit and precision control are both set to
             * RAISE_ERROR.
             */
            override val primaryFacets: Collection<IValueFacetRtMetadata> =
                listOf(
                    NumberValueFacetRtMetadataBuilder
                    .create()
                        .setIntegerPartLength(InnerViewConstants.LINE_NUMBER_FIELD_INTEGER_PART_LENGTH)
                        .setFractionalPartLength(0)
                        .setLimitValuesControl(LimitsControl.RAISE_ERROR)
                        .setPrecisionControl(LimitsControl.RAISE_ERROR)
                        .build()
                )
            override val secondaryFacets: Collection<IValueFacetRtMetadata>
                get() = emptyList()
            override val ftsField: IFtsFieldRtMetadata?
                get() = null
            override val defaultValue: IValueRtMetadata?
                get() = null
            override val readOnly: Boolean
                get() = true
            override val isOverride: Boolean
                get() = false
            override val presentation: IValueRtMetadata?
                get() = null
            override val required: Boolean
                get() = false
        }

        /**
         * Built the same way as LineNumber but from the index constants, so a change to one facet
         * setup does not carry over to the other.
         */
        object Index : Attribute() {
            override val nameTerm: Term
                get() = InnerViewConstants.INDEX_FIELD_NAME
            override val id: UUID
                get() = InnerViewConstants.INDEX_FIELD_ID
            override val typeSet: G5TypeSet =
                G5TypeSet.typeSet(InnerViewConstants.INDEX_FIELD_TYPE.typesSet)
            override val primaryFacets: Collection<IValueFacetRtMetadata> =
                listOf(
                    NumberValueFacetRtMetadataBuilder
                    .create()
                        .setIntegerPartLength(InnerViewConstants.INDEX_FIELD_INTEGER_PART_LENGTH)
                        .setFractionalPartLength(0)
                        .setLimitValuesControl(LimitsControl.RAISE_ERROR)
                        .setPrecisionControl(LimitsControl.RAISE_ERROR)
                        .build()
                )
            override val secondaryFacets: Collection<IValueFacetRtMetadata>
                get() = emptyList()
            override val ftsField: IFtsFieldRtMetadata?
                get() = null
            override val defaultValue: IValueRtMetadata?
                get() = null
            override val readOnly: Boolean
                get() = true
            override val isOverride: Boolean
                get() = false
            override val presentation: IValueRtMetadata?
                get() = null
            override val required: Boolean
                get() = false
        }
    }
}
