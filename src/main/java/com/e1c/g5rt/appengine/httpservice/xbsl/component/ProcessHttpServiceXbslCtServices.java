/*
 * Process-scoped Dagger module for compile time. It adds the HTTP service standard-types provider
 * and the compile-time environment factory to their multibound sets. Other parts contribute to the
 * same sets through @IntoSet, so these bindings add to those sets and do not replace them.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня процесса */
@dagger.Module
public abstract class ProcessHttpServiceXbslCtServices {

  @ProcessScope
  @Binds
  @IntoSet
  abstract IStdTypesProviderPart types(HttpServiceStdTypesProvider obj);

  @ProcessScope
  @Binds
  @IntoSet
  abstract ICtEnvironmentPartFactory ctEnvironment(HttpServiceCtEnvironmentFactory obj);
}
