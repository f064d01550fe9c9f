/*
 * Lets Dagger obtain the IBslModuleVisitorProvider from a ProcessTreeSqlXbslCtServices instance.
 * get() hands the stored module to the static bslModuleVisitorProvider(), which calls the module's
 * method of the same name and throws through Preconditions.checkNotNullFromProvides if that
 * returns null. The factory caches nothing, so each get() reaches the module again.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider;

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
public final class ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory implements Factory<IBslModuleVisitorProvider> {
  private final ProcessTreeSqlXbslCtServices module;

  public ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory(
      ProcessTreeSqlXbslCtServices module) {
    this.module = module;
  }

  @Override
  public IBslModuleVisitorProvider get() {
    return bslModuleVisitorProvider(module);
  }

  public static ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory create(
      ProcessTreeSqlXbslCtServices module) {
    return new ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory(module);
  }

  // Static so that callers holding a module can obtain the provider without building a factory.
  public static IBslModuleVisitorProvider bslModuleVisitorProvider(
      ProcessTreeSqlXbslCtServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.bslModuleVisitorProvider());
  }
}
