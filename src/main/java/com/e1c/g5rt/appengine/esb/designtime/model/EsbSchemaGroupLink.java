/*
 * Connects a schema node to a participants group, each referenced by an ItemName, with a link
 * direction that can be left unset.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbSchemaGroupLink extends IEsbSchemaConnection
{
    ItemName getNode();
    
    void setNode(ItemName value);
    
    ItemName getGroup();
    
    void setGroup(ItemName value);
    
    LinkDirection getLinkDirection();
    
    void setLinkDirection(LinkDirection value);
    
    void unsetLinkDirection();
    
    boolean isSetLinkDirection();
}
