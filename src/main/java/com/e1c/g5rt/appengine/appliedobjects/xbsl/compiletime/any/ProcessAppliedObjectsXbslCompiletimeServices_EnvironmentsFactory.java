/*
 * Dagger factory for the environment-part factories returned by
 * ProcessAppliedObjectsXbslCompiletimeServices.environments(). A single stateless instance is
 * shared, and every get() call rebuilds the set, including fresh evaluation and text parts. Scope
 * caching belongs to the component that uses this factory.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory implements Factory<Set<ICtEnvironmentPartFactory>> {
  @Override
  public Set<ICtEnvironmentPartFactory> get() {
    return environments();
  }

  public static ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ICtEnvironmentPartFactory> environments() {
    // A null result from the module fails here with NullPointerException rather than at a later
    // lookup.
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsXbslCompiletimeServices.environments());
  }

  /**
   * Lazy holder: the JVM creates the instance on first use.
   */
  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory INSTANCE = new ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory();
  }
}
