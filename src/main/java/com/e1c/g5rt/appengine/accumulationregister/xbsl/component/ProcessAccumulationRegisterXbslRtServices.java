/*
 * Adds the accumulation registers' environment factory to the process-level set of environment
 * factories. Because the binding is process-scoped, the factory is made once per process component
 * and shared there.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.internal.AccumulationRegisterEnvironment;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня процесса: среда исполнения ВБСЛ регистров накопления */
@dagger.Module
public abstract class ProcessAccumulationRegisterXbslRtServices {

  @Provides
  @IntoSet
  @ProcessScope
  static IEnvironmentFactory rtEnvironment() {
    return new AccumulationRegisterEnvironment.Factory();
  }
}
