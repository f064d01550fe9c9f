/*
 * Holds the send-side settings of a RabbitMQ destination node: exchange name, routing key, and
 * whether messages are saved on the broker side. The routing key and the save choice each have a
 * BslHandler paired with them.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface EsbRabbitMqDestination extends AbstractEsbRabbitMq
{
    DataBinding<String> getExchangeName();
    
    void setExchangeName(DataBinding<String> value);
    
    /**
     * The exchange name is unsettable and the routing key is not, so only the exchange can report
     * whether it was given.
     */
    void unsetExchangeName();
    
    boolean isSetExchangeName();
    
    DataBinding<String> getRoutingKey();
    
    void setRoutingKey(DataBinding<String> value);
    
    SaveMessageOnBrokerSide getSaveMessageOnBrokerSide();
    
    void setSaveMessageOnBrokerSide(SaveMessageOnBrokerSide value);
    
    void unsetSaveMessageOnBrokerSide();
    
    boolean isSetSaveMessageOnBrokerSide();
    
    BslHandler getSaveMessageOnBrokerSideSelection();
    
    void setSaveMessageOnBrokerSideSelection(BslHandler value);
    
    BslHandler getOnRoutingKeySelection();
    
    void setOnRoutingKeySelection(BslHandler value);
}
