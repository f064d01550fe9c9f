/*
 * A JMS source that adds a subscription name and a client id to AbstractEsbJms, each a DataBinding
 * of String.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface EsbJmsSource extends AbstractEsbJms
{
    DataBinding<String> getSubscriptionName();
    
    void setSubscriptionName(DataBinding<String> value);
    
    DataBinding<String> getClientId();
    
    void setClientId(DataBinding<String> value);
}
