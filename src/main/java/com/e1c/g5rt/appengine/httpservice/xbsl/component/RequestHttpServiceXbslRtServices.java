/*
 * Request-scoped Dagger module that binds the BSL handler and access-control callback
 * implementations to their runtime interfaces. It also registers the request's
 * IHttpServiceProvider in a map of process service providers, keyed by class.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceAccessControlCallbacks;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.BslHttpServiceAccessControlCallbacks;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.BslHttpServiceCallbacks;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class RequestHttpServiceXbslRtServices {

  @Binds
  @RequestScope
  abstract IHttpServiceCallbacks httpServiceHandlerCaller(BslHttpServiceCallbacks obj);

  @Binds
  @RequestScope
  abstract IHttpServiceAccessControlCallbacks httpServiceAccessControlHandlerCaller(BslHttpServiceAccessControlCallbacks obj);

  /**
   * The map key is IHttpServiceProvider.class, so consumers of the map find this entry by that
   * class.
   */
  @Provides
  @RequestScope
  @IntoMap
  @ClassKey(IHttpServiceProvider.class)
  static IBslProcessServicesProvider services(IHttpServiceProvider service) {
    // The lambda captures the injected service and returns the same instance on every call within
    // the request scope.
    return () -> service;
  }

}
