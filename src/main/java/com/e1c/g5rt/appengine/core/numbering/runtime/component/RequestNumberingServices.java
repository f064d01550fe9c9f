/*
 * Dagger module binding IProjectNumberingService to ProjectNumberingService in request scope, so
 * each request-scoped component gets its own instance.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.component;

import com.e1c.g5rt.appengine.core.numbering.runtime.IProjectNumberingService;
import com.e1c.g5rt.appengine.core.numbering.runtime.internal.ProjectNumberingService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

@dagger.Module
public abstract class RequestNumberingServices {
  @RequestScope
  @Binds
  abstract IProjectNumberingService cfgNumberingService(ProjectNumberingService impl);
}
