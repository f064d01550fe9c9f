/*
 * Adds the information registers' run-time environment factory to the process-wide set of
 * IEnvironmentFactory instances, one instance per process scope.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.informationregister.xbsl.internal.InformationRegisterEnvironment;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня процесса: среда исполнения ВБСЛ регистров сведений */
@dagger.Module
public abstract class ProcessInformationRegisterXbslRtServices {

  @Provides
  @IntoSet
  @ProcessScope
  static IEnvironmentFactory rtEnvironment() {
    // The Factory decides, for each environment type, whether a part is created at all.
    return new InformationRegisterEnvironment.Factory();
  }
}
