/*
 * Adds CatalogsEnvironment.Factory to the process-scoped set of IEnvironmentFactory bindings. The
 * factory then decides, per environment type, whether a catalog environment part is made.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.catalog.xbsl.internal.CatalogsEnvironment;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня процесса: среда исполнения ВБСЛ справочников */
@dagger.Module
public abstract class ProcessCatalogXbslRtServices {

  @Provides
  @IntoSet
  @ProcessScope
  static IEnvironmentFactory rtEnvironment() {
    return new CatalogsEnvironment.Factory();
  }
}
