package com.e1c.g5rt.appengine.esb.designtime.model;

/**
 * Destination node that sends messages to an application channel.
 */
public interface EsbChannel1CDestination extends EsbSchemaNode
{
}
