/*
 * Dagger module that binds the HTTP service runtime into request scope.
 * HttpServiceRequestDispatcher joins the set of request handlers qualified as "api".
 * HttpServiceProvider is bound both as IHttpServiceProvider and as one of the singletons provider
 * parts. The recompute service joins the set of access descriptor recompute parts, so the access
 * control core can reach it by target type.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.component;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeServicePart;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.internal.HttpServiceAccessControlRecomputeService;
import com.e1c.g5rt.appengine.httpservice.runtime.internal.HttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.internal.HttpServiceRequestDispatcher;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

/** Module that provides access to the http service functionality */
@dagger.Module
public abstract class RequestHttpServiceServices {

  /**
   * The "api" qualifier selects which set of IHttpRequestHandler this dispatcher is added to.
   */
  @Binds
  @IntoSet
  @Named("api")
  @RequestScope
  abstract IHttpRequestHandler httpServiceRequestHandler(HttpServiceRequestDispatcher httpServiceRequestDispatcher);

  @Binds
  @RequestScope
  abstract IHttpServiceProvider httpServiceProvider(HttpServiceProvider httpServiceProvider);

  /**
   * The same HttpServiceProvider class also serves the IHttpServiceProvider binding above.
   */
  @Binds
  @IntoSet
  @RequestScope
  abstract ISingletonsProviderPart<?> singletonsProvider(HttpServiceProvider httpServiceProvider);

  @Binds
  @IntoSet
  @RequestScope
  abstract IAccessDescriptorsRecomputeServicePart accessDescriptorsRecomputeServicePart(
      HttpServiceAccessControlRecomputeService service);
}
