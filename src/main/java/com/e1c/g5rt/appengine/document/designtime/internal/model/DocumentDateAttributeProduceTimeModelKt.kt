/*
 * Builds the value facet that sets a lower bound on a document date attribute, choosing the
 * smallest value of the given date type.
 */
@file:JvmName("DocumentDateAttributeProduceTimeModelKt")

package com.e1c.g5rt.appengine.document.designtime.internal.model

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type

/**
 * Returns a one-element list holding a restrict facet whose value is the minimum for dateType.
 */
internal fun createDateFacet(dateType: IG5Type): List<IValueFacetRtMetadata> =
    listOf(
        RestrictValueFacetRtMetadataBuilder.create()
            .setRestrictedValue(
                when (dateType) {
                    // Each branch compares against a type singleton and maps it to the matching
                    // minimum constant; any other type throws IllegalStateException naming it.
                    DateG5Type -> ScalarValueRtMetadata.MIN_DATE
                    DateTimeG5Type -> ScalarValueRtMetadata.MIN_DATE_TIME
                    InstantG5Type -> ScalarValueRtMetadata.MIN_INSTANT
                    else -> throw IllegalStateException("Unknown date type \"$dateType\"")
                }
            )
            .build()
    )
