/*
 * Adds the query literal loader part to the set of BSL literal loader parts, with one part for
 * each request.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslLiteralLoaderPart;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.treesql.xbsl.runtime.internal.QueryLiteralLoaderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Dagger module of the request: the loader of the query literals, on the request's connection. */
@dagger.Module
public abstract class RequestTreeSqlXbslRtServices
{
    /**
     * Request scope gives each request its own loader part, so each part resolves its own lazy
     * executor.
     */
    @Binds
    @IntoSet
    @RequestScope
    abstract IBslLiteralLoaderPart<?> queryLiteralLoaderPart(QueryLiteralLoaderPart part);
}
