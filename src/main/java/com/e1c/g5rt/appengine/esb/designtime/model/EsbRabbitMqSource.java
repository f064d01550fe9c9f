/*
 * A RabbitMQ source node that adds one channel name, a DataBinding of String, to
 * AbstractEsbRabbitMq.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface EsbRabbitMqSource extends AbstractEsbRabbitMq
{
    DataBinding<String> getChannelName();
    
    void setChannelName(DataBinding<String> value);
}
