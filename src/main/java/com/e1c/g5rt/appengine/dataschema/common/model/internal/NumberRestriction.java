/*
 * Immutable bundle of limits for a number: optional minimum and maximum values and optional counts
 * of integer and fractional digits. Each part is a reference type, so null marks a limit that is
 * not set. The constructor stores the values as given, with no range or consistency checks.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;

import java.math.BigDecimal;

public class NumberRestriction implements INumberRestriction
{

    private final BigDecimal minValue;
    private final BigDecimal maxValue;
    private final Integer integerPartLength;
    private final Integer fractionalPartLength;

    public NumberRestriction(BigDecimal minValue, BigDecimal maxValue, Integer integerPartLength,
            Integer fractionalPartLength)
    {
        super();
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.integerPartLength = integerPartLength;
        this.fractionalPartLength = fractionalPartLength;
    }

    @Override
    public BigDecimal getMinValue()
    {
        return minValue;
    }

    @Override
    public BigDecimal getMaxValue()
    {
        return maxValue;
    }

    @Override
    public Integer getIntegerPartLength()
    {
        return integerPartLength;
    }

    @Override
    public Integer getFractionalPartLength()
    {
        return fractionalPartLength;
    }

}
