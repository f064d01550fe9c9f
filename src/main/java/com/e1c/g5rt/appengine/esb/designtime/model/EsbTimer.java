/*
 * Holds a timer node's period as a DataBinding of Duration and its repeat count as a DataBinding
 * of BigDecimal. Both are unsettable, so isSet tells whether each one was given.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public interface EsbTimer extends EsbSchemaNode
{
    DataBinding<Duration> getPeriod();
    
    void setPeriod(DataBinding<Duration> value);
    
    void unsetPeriod();
    
    boolean isSetPeriod();
    
    DataBinding<BigDecimal> getRepeatCount();
    
    void setRepeatCount(DataBinding<BigDecimal> value);
    
    void unsetRepeatCount();
    
    boolean isSetRepeatCount();
}
