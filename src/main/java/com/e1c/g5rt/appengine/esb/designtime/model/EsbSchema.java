/*
 * Root of a schema model. It exposes live lists of parameters, participant groups, metrics, nodes,
 * group links and routes, plus two layout values for the inner area.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

public interface EsbSchema extends IBmObject
{
    /**
     * The inner area Y and height are unsettable ints, so isSet can tell an explicit 0 from no
     * value.
     */
    int getInnerAreaY();
    
    void setInnerAreaY(int value);
    
    void unsetInnerAreaY();
    
    boolean isSetInnerAreaY();
    
    int getInnerAreaHeight();
    
    void setInnerAreaHeight(int value);
    
    void unsetInnerAreaHeight();
    
    boolean isSetInnerAreaHeight();
    
    EList<EsbParameter> getParameters();
    
    EList<EsbParticipantsGroup> getParticipantsGroups();
    
    EList<EsbMetricInfo> getMetrics();
    
    EList<EsbSchemaNode> getNodes();
    
    EList<EsbSchemaGroupLink> getLinks();
    
    EList<EsbSchemaRoute> getRoutes();
}
