/*
 * Supplies the compile-time environment part for user enumerations. createEnvironment ignores both
 * the environment type and the services it is given and returns the shared
 * UserEnumCtEnvironment.INSTANCE, so every call yields the same object.
 */
package com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.internal.UserEnumCtEnvironment;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Фабрика окружений для пользовательских перечислений.
 */
@ProcessScope
public final class CoreEnumCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
  /**
   * Package-private, so the generated factory in this package can build it through injection.
   */
  @Inject
  CoreEnumCtEnvironmentFactory() {}

  @Override
  public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
  {
    return UserEnumCtEnvironment.INSTANCE;
  }
}
