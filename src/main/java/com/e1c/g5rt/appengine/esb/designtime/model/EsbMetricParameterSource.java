/*
 * Pairs a named metric parameter with the IEsbValueSource that supplies its value.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

public interface EsbMetricParameterSource extends ISingleNamedElement
{
    IEsbValueSource getParameterValueSource();
    
    void setParameterValueSource(IEsbValueSource value);
}
