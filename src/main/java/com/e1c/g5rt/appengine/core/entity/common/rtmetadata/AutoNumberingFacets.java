/*
 * Builds value facets for auto-numbered fields from a type and a length. The number type gets a
 * number facet and the string type gets a string facet, each set to raise an error when a value
 * breaks its limits. Both methods return null for any other type.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;

import java.math.BigDecimal;

public final class AutoNumberingFacets
{
    private AutoNumberingFacets() { }

    @Nullable
    public static INumberValueFacetRtMetadata getNumberFacet(IG5Type type, int length)
    {
        // Compared with equals against the singleton, so any type other than NumberG5Type.INSTANCE
        // gets no facet.
        if(!type.equals(NumberG5Type.INSTANCE)) {
            return null;
        }

        // For length 5, the facet has a 5-digit integer part, no fractional digits and a minimum
        // of zero. The length is passed on without any check.
        return NumberValueFacetRtMetadataBuilder.create()
                .setIntegerPartLength(length)
                .setMinValue(BigDecimal.ZERO)
                .setFractionalPartLength(0)
                .setPrecisionControl(LimitsControl.RAISE_ERROR)
                .setLimitValuesControl(LimitsControl.RAISE_ERROR)
                .build();
    }

    @Nullable
    public static IStringValueFacetRtMetadata getStringFacet(IG5Type type, int length)
    {
        if(!type.equals(StringG5Type.INSTANCE)) {
            return null;
        }

        // The length becomes the maximum string length, enforced by raising an error.
        return StringValueFacetRtMetadataBuilder.create()
                .setMaxLength(length)
                .setLengthControl(LimitsControl.RAISE_ERROR)
                .build();
    }
}
