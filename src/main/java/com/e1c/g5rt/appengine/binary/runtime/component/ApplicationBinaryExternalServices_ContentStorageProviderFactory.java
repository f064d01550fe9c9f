/*
 * Exposes the module's content storage provider as an injectable factory. get() asks the wrapped
 * module on each call, and the static helper rejects a null result through Dagger's not-null
 * check, which throws NullPointerException.
 */
package com.e1c.g5rt.appengine.binary.runtime.component;

import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationBinaryExternalServices_ContentStorageProviderFactory implements Factory<IContentStorageProvider> {
  private final ApplicationBinaryExternalServices module;

  // The module is held rather than its value, so each get() reads contentStorageProvider() from it
  // again.
  public ApplicationBinaryExternalServices_ContentStorageProviderFactory(
      ApplicationBinaryExternalServices module) {
    this.module = module;
  }

  @Override
  public IContentStorageProvider get() {
    return contentStorageProvider(module);
  }

  public static ApplicationBinaryExternalServices_ContentStorageProviderFactory create(
      ApplicationBinaryExternalServices module) {
    return new ApplicationBinaryExternalServices_ContentStorageProviderFactory(module);
  }

  public static IContentStorageProvider contentStorageProvider(
      ApplicationBinaryExternalServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.contentStorageProvider());
  }
}
