package com.e1c.g5rt.appengine.informationregister.designtime.internal.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterPeriodMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity

/**
 * Produce-time model for the `period` attribute of an information register.
 *
 * This model describes the standard period attribute of information registers.
 *
 * The type of the attribute and the applied facets depend on the periodicity
 * configured for the register.
 *
 * @param entityType type of the entity that owns this attribute.
 * @property periodicity periodicity of the information register.
 * @property useInMainFilter whether the period attribute is used in the main filter.
 */
public class InformationRegisterPeriodProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    public val periodicity: InformationRegisterPeriodicity,
    public val useInMainFilter: Boolean,
    presentation: IValueRtMetadata,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.PERIOD_FIELD_NAME,
    id = EntityConstants.PERIOD_FIELD_UUID,
    typeSet = InformationRegisterPeriodMetadataGenerator
        .convertPeriodicity(periodicity)
        .periodType!!
        .asTypeSet(),
    primaryFacets = if (periodicity == InformationRegisterPeriodicity.INSTANT) {
        /**
         * An INSTANT register gets no primary facet, so its period keeps the bare period type.
         * Note that the `!!` on periodType in the type set and default value throws
         * NullPointerException for any periodicity whose conversion yields no period type.
         */
        emptyList()
    } else {
        // Every other periodicity gets exactly one primary facet, built by createPeriodFacet from
        // the same periodicity that chose the type set. Changing the periodicity therefore changes
        // both the type and this facet.
        listOf(InformationRegisterPeriodMetadataGenerator.createPeriodFacet(periodicity))
    },
    secondaryFacets = emptyList(),
    defaultValue = ScalarValueRtMetadata.of(
        InformationRegisterPeriodMetadataGenerator
            .convertPeriodicity(periodicity)
            .periodType!!.defaultValue,
    ),
    readOnly = false,
    isOverride = isOverride,
    isStandard = true,
    presentation = presentation,
    required = false,
    isFillOnCopy = false,
)
