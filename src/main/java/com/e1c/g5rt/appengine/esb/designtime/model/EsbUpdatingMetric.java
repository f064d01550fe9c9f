/*
 * Names a metric to update, with a predicate as the condition, a live list of sources for its
 * parameter values, and a source for the new value.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

import org.eclipse.emf.common.util.EList;

public interface EsbUpdatingMetric extends ISingleNamedElement
{
    EsbPredicate getCondition();
    
    void setCondition(EsbPredicate value);
    
    EList<EsbMetricParameterSource> getParametersValuesSources();
    
    IEsbValueSource getValueSource();
    
    void setValueSource(IEsbValueSource value);
}
