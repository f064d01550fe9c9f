/*
 * Holds the settings of an SQL schema node: a bound connection string, an unsettable flag for
 * ignoring database errors, and two BslHandler hooks, one run before connecting and one for
 * message processing.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface EsbSql extends EsbSchemaNode
{
    DataBinding<String> getConnectionString();
    
    void setConnectionString(DataBinding<String> value);
    
    DataBinding<Boolean> getIgnoreDbErrors();
    
    void setIgnoreDbErrors(DataBinding<Boolean> value);
    
    void unsetIgnoreDbErrors();
    
    boolean isSetIgnoreDbErrors();
    
    BslHandler getOnBeforeConnect();
    
    void setOnBeforeConnect(BslHandler value);
    
    BslHandler getOnMessageProcessing();
    
    void setOnMessageProcessing(BslHandler value);
}
