/*
 * Presents a schema's node collection either as a string-keyed map or through a Java Iterator, so
 * nodes can be looked up by key or enumerated.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Iterator;

public interface IIntegrationSchemaNodesBslInterface<TSchemaNodes, TNode>
{
	IG5ReadableMap<String, TNode> asMap(TSchemaNodes nodes);

	Iterator<TNode> iterator(TSchemaNodes nodes);
}
