/*
 * Holds one nullable migration parameter value as runtime metadata, and offers two factories that
 * build instances through ParameterValueMetadataBuilder.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.migration

import com.e1c.annotations.Nullable
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import kotlin.jvm.JvmStatic

/**
 * Nullable parameter value.
 * A null value is used as a marker.
 */
@RtMetadata(ParameterValueMetadata.METADATA_NAME)
interface ParameterValueMetadata : IRtMetadata {

    @RtMetadataField
    @Nullable
    fun value(): Any?

    companion object {
        const val METADATA_NAME = "ParameterValueMetadata"

        // The parameter type is non-null Any, so from Kotlin a value built here can never be
        // confused with the marker.
        @JvmStatic
        fun parameterValue(value: Any): ParameterValueMetadata {
            return ParameterValueMetadataBuilder.create()
                .setValue(value)
                .build()
        }

        // Builds the marker by storing null, so readers tell a marker from a real value by value()
        // returning null.
        @JvmStatic
        fun marker(): ParameterValueMetadata {
            return ParameterValueMetadataBuilder.create()
                .setValue(null)
                .build()
        }
    }
}
