/*
 * A named, measurable connection from one item to another, each referenced by an ItemName, that
 * can pass through a named channel.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

public interface EsbSchemaRoute extends IEsbSchemaConnection, IEsbMeasurable, ISingleNamedElement
{
    ItemName getFrom();
    
    void setFrom(ItemName value);
    
    ItemName getTo();
    
    void setTo(ItemName value);
    
    String getChannelName();
    
    void setChannelName(String value);
    
    /**
     * The channel flag is unsettable and is kept apart from the channel name string.
     */
    boolean isIsChannel();
    
    void setIsChannel(boolean value);
    
    void unsetIsChannel();
    
    boolean isSetIsChannel();
    
    @Override
    String getName();
}
