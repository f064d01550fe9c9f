/*
 * Request-scoped source of HttpServiceInstance objects: getSingleton returns one per service
 * project type, and getAllServices returns every known service.
 */
package com.e1c.g5rt.appengine.httpservice.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;

import java.util.List;

@RequestScope
public interface IHttpServiceProvider extends ISingletonsProviderPart<HttpServiceG5ProjectType> {

  @Override
  HttpServiceInstance getSingleton(HttpServiceG5ProjectType hsObjType);

  List<HttpServiceInstance> getAllServices();
}
