/*
 * Dagger factory for BeforeDeleteRecordsEventHandler, holding providers for the repository, the
 * structure layout provider and the view provider. Each get asks all three providers for an
 * instance, in that order, and passes them to the package-private constructor through newInstance.
 * A new handler is built per call and none is kept here, and the ScopeMetadata annotation records
 * the request scope that the component applies. create only wraps the three providers, and
 * newInstance builds a handler directly for callers that already hold the dependencies.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BeforeDeleteRecordsEventHandler_Factory implements Factory<BeforeDeleteRecordsEventHandler> {
  private final Provider<PersistentBlobRefRepository> repositoryProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<IViewProvider> viewProvider;

  public BeforeDeleteRecordsEventHandler_Factory(
      Provider<PersistentBlobRefRepository> repositoryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<IViewProvider> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BeforeDeleteRecordsEventHandler get() {
    return newInstance(repositoryProvider.get(), structureLayoutProvider.get(), viewProvider.get());
  }

  public static BeforeDeleteRecordsEventHandler_Factory create(
      Provider<PersistentBlobRefRepository> repositoryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<IViewProvider> viewProvider) {
    return new BeforeDeleteRecordsEventHandler_Factory(repositoryProvider, structureLayoutProvider, viewProvider);
  }

  public static BeforeDeleteRecordsEventHandler newInstance(PersistentBlobRefRepository repository,
      IStructureLayoutExProvider structureLayoutProvider, IViewProvider viewProvider) {
    return new BeforeDeleteRecordsEventHandler(repository, structureLayoutProvider, viewProvider);
  }
}
