/*
 * Limits for a numeric data model: a minimum and a maximum that may each be null, and lengths for
 * the integer and fractional parts held as boxed Integer values.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.math.BigDecimal;

@RtMetadata("DataSchemaSetRtMetadata.NumberRestriction")
public interface INumberRestrictionRtMetadata extends IRtMetadata {
    @Nullable
    @RtMetadataField()
    BigDecimal minValue();

    @Nullable
    @RtMetadataField()
    BigDecimal maxValue();

    @RtMetadataField()
    Integer integerPartLength();

    @RtMetadataField()
    Integer fractionalPartLength();
}
