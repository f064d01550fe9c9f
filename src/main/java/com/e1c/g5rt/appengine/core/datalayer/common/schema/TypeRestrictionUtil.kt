/*
 * Maps a value facet of runtime metadata to the type restrictions that enforce it. The first
 * matching facet interface wins, so branch order matters when an object implements several of
 * them. A number facet always yields a length restriction, and it adds min and max bounds only
 * when they are tighter than what the number qualifier of the type domain already permits. All
 * other handled facets yield exactly one restriction. Unhandled facet kinds throw
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema

import com.e1c.g5.datalayer.typemirrors.RestrictedDatePrecision
import com.e1c.g5.datalayer.typemirrors.RestrictedDateTimePrecision
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalLength
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalMaxValue
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalMinValue
import com.e1c.g5.datalayer.typemirrors.RestrictedStringLength
import com.e1c.g5.datalayer.typemirrors.RestrictedValue
import com.e1c.g5.datalayer.typemirrors.TypeRestriction
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.types.facets.NumberValueFacet

/**
 * Converts value facet metadata to type restriction.
 * The [TypeDomain] gives the number qualifier used with [NumberValueFacet].
 */
fun IValueFacetRtMetadata.toRestriction(
    typeDomain: TypeDomain,
    valueFactory: IValueFactory,
): List<TypeRestriction> {
    // Branches are tested top to bottom, so a facet that is both a restrict-value facet and a
    // string facet yields only RestrictedValue.
    return when (this) {
        is IRestrictValueFacetRtMetadata ->
            listOf(RestrictedValue(valueFactory.createValue(restrictedValue())))

        is IStringValueFacetRtMetadata ->
            listOf(RestrictedStringLength(lengthControl()))

        is IDateTimeFacetRtMetadata ->
            listOf(RestrictedDateTimePrecision(precision(), precisionControl()))

        is IDateFacetRtMetadata ->
            listOf(RestrictedDatePrecision(precision(), precisionControl()))

        is IRestrictDefaultValueFacetRtMetadata ->
            listOf(RestrictedValue(valueFactory.createValue(defaultValue())))

        is INumberValueFacetRtMetadata -> {
            val result: MutableList<TypeRestriction> = mutableListOf(RestrictedDecimalLength(precisionControl()))
            // A max restriction is added only when the facet's max is strictly below the
            // precision-derived maximum; a max equal to that limit adds nothing because the type
            // already caps values there.
            if (maxValue() != null &&
                (maxValue().compareTo(NumberValueFacet.getMaxValueForPrecision(
                    typeDomain.numberQualifier().integerPartLength,
                    typeDomain.numberQualifier().fractionalPartLength,
                )) < 0)
            ) {
                result.add(RestrictedDecimalMaxValue(maxValue(), limitValuesControl()))
            }
            // This mirrors the max check for the lower end: the negated maximum serves as the
            // type's floor, and only a min strictly above it is added.
            if (minValue() != null &&
                (minValue().compareTo(NumberValueFacet.getMaxValueForPrecision(
                    typeDomain.numberQualifier().integerPartLength,
                    typeDomain.numberQualifier().fractionalPartLength,
                ).negate()) > 0)
            ) {
                result.add(RestrictedDecimalMinValue(minValue(), limitValuesControl()))
            }
            result
        }

        else -> error("Unknown facet metadata class ${this.javaClass}")
    }
}
