/*
 * Holds the settings of an HTTP schema node: URI, credentials, method, whether response codes are
 * ignored, and a BslHandler hook for preparing the request. Every setting except the handler is
 * wrapped in a DataBinding.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface EsbHttp extends EsbSchemaNode
{
    DataBinding<String> getUri();
    
    void setUri(DataBinding<String> value);
    
    DataBinding<String> getUsername();
    
    void setUsername(DataBinding<String> value);
    
    DataBinding<String> getPassword();
    
    void setPassword(DataBinding<String> value);
    
    DataBinding<HttpMethod> getMethod();
    
    void setMethod(DataBinding<HttpMethod> value);
    
    DataBinding<Boolean> getIgnoreResponseCode();
    
    void setIgnoreResponseCode(DataBinding<Boolean> value);
    
    /**
     * Only the ignore-response-code flag is unsettable, so it is the only setting here that can
     * report whether it was given at all.
     */
    void unsetIgnoreResponseCode();
    
    boolean isSetIgnoreResponseCode();
    
    BslHandler getOnPrepareRequest();
    
    void setOnPrepareRequest(BslHandler value);
}
