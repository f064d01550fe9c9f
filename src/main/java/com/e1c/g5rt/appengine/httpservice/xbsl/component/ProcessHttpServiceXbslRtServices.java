/*
 * Process-scoped Dagger module that adds HttpServiceEnvironmentFactory to the multibound set of
 * IEnvironmentFactory runtime environment factories.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня процесса */
@dagger.Module
public abstract class ProcessHttpServiceXbslRtServices {

  @ProcessScope
  @Binds
  @IntoSet
  abstract IEnvironmentFactory rtEnvironment(HttpServiceEnvironmentFactory obj);
}
