/*
 * Handler for a route: given the caller's context object, it produces an ActionResult.
 */
package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ActionResult;

@FunctionalInterface
public interface IRouteHandler<TContext> {

    ActionResult handle(final TContext context);

}
