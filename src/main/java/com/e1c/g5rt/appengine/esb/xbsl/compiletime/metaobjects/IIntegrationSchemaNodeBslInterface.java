/*
 * Reads a schema node's kind, name and UUID, its next and previous nodes as a node map, the schema
 * it belongs to, and its property map, so a caller can move through the graph in both directions.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface IIntegrationSchemaNodeBslInterface<
	TNode,
	TNodesMap,
	TNodeKind,
	TSchema,
	TPropsMap>
{
	TNodeKind getNodeKind(TNode node);

	String getName(TNode node);

	UUID getId(TNode node);

	TNodesMap getNextNodes(TNode node);

	TNodesMap getPreviousNodes(TNode node);

	TSchema getSchema(TNode node);

	TPropsMap getProperties(TNode node);
}
