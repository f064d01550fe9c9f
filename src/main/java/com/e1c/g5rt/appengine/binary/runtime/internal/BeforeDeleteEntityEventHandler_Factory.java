/*
 * Dagger factory for BeforeDeleteEntityEventHandler, with one provider, for the repository. Each
 * get asks that provider for an instance and builds a new handler through newInstance, keeping
 * none itself. create only wraps the provider, and the ScopeMetadata annotation records the
 * request scope applied by the component.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BeforeDeleteEntityEventHandler_Factory implements Factory<BeforeDeleteEntityEventHandler> {
  private final Provider<PersistentBlobRefRepository> repositoryProvider;

  public BeforeDeleteEntityEventHandler_Factory(
      Provider<PersistentBlobRefRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BeforeDeleteEntityEventHandler get() {
    return newInstance(repositoryProvider.get());
  }

  public static BeforeDeleteEntityEventHandler_Factory create(
      Provider<PersistentBlobRefRepository> repositoryProvider) {
    return new BeforeDeleteEntityEventHandler_Factory(repositoryProvider);
  }

  public static BeforeDeleteEntityEventHandler newInstance(PersistentBlobRefRepository repository) {
    return new BeforeDeleteEntityEventHandler(repository);
  }
}
