/*
 * Reads a route between two schema nodes: the channel name, the source and target nodes, the
 * owning schema and the route's UUID.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface IIntegrationSchemaRouteBslInterface<TRoute, TNode, TSchema>
{
	String getChannelName(TRoute route);

	TNode getFromNode(TRoute route);

	TNode getToNode(TRoute route);

	TSchema getSchema(TRoute route);

	UUID getId(TRoute route);
}
