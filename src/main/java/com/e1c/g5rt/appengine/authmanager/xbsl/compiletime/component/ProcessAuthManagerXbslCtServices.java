/*
 * Registers two process-scoped parts into their sets: the provider that supplies the
 * Authentication type and the factory that supplies the compile-time environment part.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerCtStdTypesProvider;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessAuthManagerXbslCtServices {

  /**
   * Each binding maps a concrete class to its interface, and instances come from the classes'
   * injectable constructors.
   */
  @ProcessScope
  @Binds
  @IntoSet
  abstract IStdTypesProviderPart types(AuthManagerCtStdTypesProvider part);

  @ProcessScope
  @Binds
  @IntoSet
  abstract ICtEnvironmentPartFactory ctEnvironment(AuthManagerEnvironmentFactory part);
}
