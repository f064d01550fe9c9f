/*
 * Dagger factory for AfterWriteRecordsEventHandler. It holds providers for the repository and the
 * structure layout provider, and on each get it asks both for an instance and passes them to the
 * package-private constructor through newInstance. No handler is kept here, so every get builds a
 * new one, and the ScopeMetadata annotation records the request scope that the component applies.
 * create only wraps the providers, and newInstance builds a handler from ready dependencies.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class AfterWriteRecordsEventHandler_Factory implements Factory<AfterWriteRecordsEventHandler> {
  private final Provider<PersistentBlobRefRepository> repositoryProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  public AfterWriteRecordsEventHandler_Factory(
      Provider<PersistentBlobRefRepository> repositoryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider) {
    this.repositoryProvider = repositoryProvider;
    this.structureLayoutProvider = structureLayoutProvider;
  }

  @Override
  public AfterWriteRecordsEventHandler get() {
    return newInstance(repositoryProvider.get(), structureLayoutProvider.get());
  }

  public static AfterWriteRecordsEventHandler_Factory create(
      Provider<PersistentBlobRefRepository> repositoryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider) {
    return new AfterWriteRecordsEventHandler_Factory(repositoryProvider, structureLayoutProvider);
  }

  public static AfterWriteRecordsEventHandler newInstance(PersistentBlobRefRepository repository,
      IStructureLayoutExProvider structureLayoutProvider) {
    return new AfterWriteRecordsEventHandler(repository, structureLayoutProvider);
  }
}
