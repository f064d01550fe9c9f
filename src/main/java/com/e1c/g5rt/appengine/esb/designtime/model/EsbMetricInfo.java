/*
 * Describes a named, identifiable metric with an unsettable description and a live list of its
 * parameter descriptions, each an EsbMetricParameterInfo.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

import org.eclipse.emf.common.util.EList;

public interface EsbMetricInfo extends ISingleNamedElement, IEsbIdentifiable
{
    String getDescription();
    
    void setDescription(String value);
    
    void unsetDescription();
    
    boolean isSetDescription();
    
    EList<EsbMetricParameterInfo> getParameters();
}
