/*
 * Implements a Dagger Factory for UserComponentCtEnvironmentPartFactory. create wraps the provider
 * of the extender set. get asks that provider for the set and passes it to newInstance, which
 * calls the package-private constructor directly. The ProcessScope scope metadata is only
 * recorded, and this class caches nothing, so every get call constructs a new factory.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserComponentCtEnvironmentPartFactory_Factory implements Factory<UserComponentCtEnvironmentPartFactory> {
  private final Provider<Set<IUserUiComponentCtMetaObjectExtender>> metaObjectExtenderProvider;

  public UserComponentCtEnvironmentPartFactory_Factory(
      Provider<Set<IUserUiComponentCtMetaObjectExtender>> metaObjectExtenderProvider) {
    this.metaObjectExtenderProvider = metaObjectExtenderProvider;
  }

  @Override
  public UserComponentCtEnvironmentPartFactory get() {
    // The provider is queried again on every call instead of once at creation.
    return newInstance(metaObjectExtenderProvider.get());
  }

  public static UserComponentCtEnvironmentPartFactory_Factory create(
      Provider<Set<IUserUiComponentCtMetaObjectExtender>> metaObjectExtenderProvider) {
    return new UserComponentCtEnvironmentPartFactory_Factory(metaObjectExtenderProvider);
  }

  public static UserComponentCtEnvironmentPartFactory newInstance(
      Set<IUserUiComponentCtMetaObjectExtender> metaObjectExtender) {
    return new UserComponentCtEnvironmentPartFactory(metaObjectExtender);
  }
}
