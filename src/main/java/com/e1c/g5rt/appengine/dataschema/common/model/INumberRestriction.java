/*
 * Optional limits on a number: minimum and maximum values plus the lengths of the integer and
 * fractional parts, each of which may be null.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;

public interface INumberRestriction {
    @Nullable
    BigDecimal getMinValue();
    
    @Nullable
    BigDecimal getMaxValue();
    
    @Nullable
    Integer getIntegerPartLength();
    
    @Nullable
    Integer getFractionalPartLength();
}
