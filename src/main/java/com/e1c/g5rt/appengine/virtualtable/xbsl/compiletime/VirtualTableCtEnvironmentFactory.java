/*
 * Creates one virtual table compile-time environment part per request, passing in the structure
 * layout provider taken from the compile-time services. The environment type argument is not
 * consulted.
 */
package com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class VirtualTableCtEnvironmentFactory
    implements ICtEnvironmentPartFactory
{

  /**
   * The empty injectable constructor lets the dependency injector build this process-scoped
   * factory.
   */
  @Inject
  VirtualTableCtEnvironmentFactory()
  {
  }

  @Override
  public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
  {
    return new VirtualTableCtEnvironment(services.structureLayoutProvider());
  }

}
