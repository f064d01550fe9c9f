package com.e1c.g5rt.appengine.esb.designtime.model;

/**
 * Source node that receives messages from an application channel.
 */
public interface EsbChannel1CSource extends EsbSchemaNode
{
}
