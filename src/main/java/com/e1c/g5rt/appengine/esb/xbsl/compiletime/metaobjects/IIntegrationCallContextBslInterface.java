/*
 * Reads the current node and the current route from a call context.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public interface IIntegrationCallContextBslInterface< TContext, TNode, TRoute > {
	public TNode getCurrentNode( TContext callContext );
	public TRoute getCurrentRoute( TContext callContext );
}
