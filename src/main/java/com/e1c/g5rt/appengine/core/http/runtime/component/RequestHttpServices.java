/*
 * Wires the HTTP request dispatcher into the request scope and declares the two named handler sets
 * it reads for the api and sys categories.
 */
package com.e1c.g5rt.appengine.core.http.runtime.component;

import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestHandler;
import com.e1c.g5rt.appengine.core.http.runtime.internal.DefaultHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;
import dagger.multibindings.Multibinds;

import java.util.Set;

import javax.inject.Named;

@dagger.Module
public abstract class RequestHttpServices {

    /**
     * A single DefaultHttpRequestDispatcher per request scope serves every lookup of the
     * dispatcher interface.
     */
    @RequestScope
    @Binds
    abstract IHttpRequestDispatcher httpRequestDispatcher(DefaultHttpRequestDispatcher dispatcher);

    @Named(IHttpRequestDispatcher.API_HTTP_SERVICE_CATEGORY)
    @Multibinds
    abstract Set<IHttpRequestHandler> apiHandlers();

    @Named(IHttpRequestDispatcher.SYS_HTTP_SERVICE_CATEGORY)
    @Multibinds
    abstract Set<IHttpRequestHandler> sysHandlers();
}
