/*
 * Describes one named, identifiable metric parameter with an unsettable description string.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

public interface EsbMetricParameterInfo extends ISingleNamedElement, IEsbIdentifiable
{
    String getDescription();
    
    void setDescription(String value);
    
    void unsetDescription();
    
    boolean isSetDescription();
}
