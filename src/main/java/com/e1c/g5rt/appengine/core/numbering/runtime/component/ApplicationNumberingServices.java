/*
 * Dagger module that binds ISystemNumberingService to SystemNumberingService in application scope,
 * giving each application-scoped component a single shared instance.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.numbering.runtime.ISystemNumberingService;
import com.e1c.g5rt.appengine.core.numbering.runtime.internal.SystemNumberingService;

import dagger.Binds;

@dagger.Module
public abstract class ApplicationNumberingServices {
  @ApplicationScope
  @Binds
  abstract ISystemNumberingService systemNumberingService(SystemNumberingService impl);
}
