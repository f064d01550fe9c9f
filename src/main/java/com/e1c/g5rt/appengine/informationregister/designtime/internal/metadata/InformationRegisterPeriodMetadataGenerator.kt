/*
 * Builds runtime attribute metadata for the register's period attribute. createAttributeMetadata
 * maps the design-time periodicity through convertPeriodicity, then fills a period metadata
 * builder with it, the main-filter flag and both facet lists. Separately, createPeriodFacet turns
 * a periodicity into a date or date-time value facet. The object keeps no state between calls.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.common.facets.DateFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.facets.DateTimeFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadataBuilder
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity
import com.e1c.g5rt.types.facets.DatePrecision
import com.e1c.g5rt.types.facets.DateTimePrecision
import com.e1c.g5rt.types.facets.LimitsControl

internal object InformationRegisterPeriodMetadataGenerator : IEntityAttributeMetadataGeneratorPart<InformationRegisterPeriodProduceTimeModel> {

    override fun getAttributeClass(): Class<InformationRegisterPeriodProduceTimeModel> = InformationRegisterPeriodProduceTimeModel::class.java

    /**
     * Converts the periodicity first. Both facet lists pass through MdCollectionsBuilder.copyList
     * before being set, so the metadata is built from those results rather than directly from the
     * model's lists.
     */
    override fun createAttributeMetadata(model: InformationRegisterPeriodProduceTimeModel): IAttributeMetadata {
        return InformationRegisterPeriodMetadataBuilder.create()
            .setPeriodicity(convertPeriodicity(model.periodicity))
            .setUseInMainFilter(model.useInMainFilter)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }

    /**
     * Maps each constant to the one of the same name. The when has no else branch, so adding a
     * constant to the design-time periodicity fails compilation until a mapping is added here.
     */
    fun convertPeriodicity(periodicity: InformationRegisterPeriodicity): InformationRegisterPeriodMetadata.Periodicity = when (periodicity) {
        InformationRegisterPeriodicity.NON_PERIODIC -> InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC
        InformationRegisterPeriodicity.INSTANT -> InformationRegisterPeriodMetadata.Periodicity.INSTANT
        InformationRegisterPeriodicity.SECOND -> InformationRegisterPeriodMetadata.Periodicity.SECOND
        InformationRegisterPeriodicity.DAY -> InformationRegisterPeriodMetadata.Periodicity.DAY
        InformationRegisterPeriodicity.MONTH -> InformationRegisterPeriodMetadata.Periodicity.MONTH
        InformationRegisterPeriodicity.QUARTER -> InformationRegisterPeriodMetadata.Periodicity.QUARTER
        InformationRegisterPeriodicity.YEAR -> InformationRegisterPeriodMetadata.Periodicity.YEAR
    }

    /**
     * Maps a periodicity to the value facet that sets the period's precision. For example, MONTH
     * gives a date facet with month precision, while SECOND gives a date-time facet with second
     * precision. Every facet built here uses LimitsControl.CORRECT for precision control.
     */
    fun createPeriodFacet(periodicity: InformationRegisterPeriodicity): IValueFacetRtMetadata = when (periodicity) {
        // These two periodicities get no facet: both throw IllegalArgumentException with no
        // message, so callers must check the periodicity before calling.
        InformationRegisterPeriodicity.NON_PERIODIC,
        InformationRegisterPeriodicity.INSTANT -> throw IllegalArgumentException()

        // Only SECOND produces a date-time facet; the coarser periods below all produce date
        // facets.
        InformationRegisterPeriodicity.SECOND -> DateTimeFacetRtMetadataBuilder.create()
            .setPrecision(DateTimePrecision.SECOND).setPrecisionControl(LimitsControl.CORRECT).build()

        InformationRegisterPeriodicity.DAY -> DateFacetRtMetadataBuilder.create()
            .setPrecision(DatePrecision.DAY).setPrecisionControl(LimitsControl.CORRECT).build()

        InformationRegisterPeriodicity.MONTH -> DateFacetRtMetadataBuilder.create()
            .setPrecision(DatePrecision.MONTH).setPrecisionControl(LimitsControl.CORRECT).build()

        InformationRegisterPeriodicity.QUARTER -> DateFacetRtMetadataBuilder.create()
            .setPrecision(DatePrecision.QUARTER).setPrecisionControl(LimitsControl.CORRECT).build()

        InformationRegisterPeriodicity.YEAR -> DateFacetRtMetadataBuilder.create()
            .setPrecision(DatePrecision.YEAR).setPrecisionControl(LimitsControl.CORRECT).build()
    }
}
