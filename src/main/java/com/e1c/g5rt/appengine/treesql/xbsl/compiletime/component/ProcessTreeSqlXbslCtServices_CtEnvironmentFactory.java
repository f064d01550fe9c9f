/*
 * Lets Dagger obtain the ICtEnvironmentPartFactory from a ProcessTreeSqlXbslCtServices instance.
 * get() passes the stored module to the static ctEnvironment(), which calls the module's
 * ctEnvironment() and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessTreeSqlXbslCtServices_CtEnvironmentFactory implements Factory<ICtEnvironmentPartFactory> {
  private final ProcessTreeSqlXbslCtServices module;

  public ProcessTreeSqlXbslCtServices_CtEnvironmentFactory(ProcessTreeSqlXbslCtServices module) {
    this.module = module;
  }

  @Override
  public ICtEnvironmentPartFactory get() {
    return ctEnvironment(module);
  }

  // Builds a new factory on every call, unlike the holder-based singletons, because each factory
  // is bound to the module it is given.
  public static ProcessTreeSqlXbslCtServices_CtEnvironmentFactory create(
      ProcessTreeSqlXbslCtServices module) {
    return new ProcessTreeSqlXbslCtServices_CtEnvironmentFactory(module);
  }

  public static ICtEnvironmentPartFactory ctEnvironment(ProcessTreeSqlXbslCtServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.ctEnvironment());
  }
}
