/*
 * Dagger Factory that supplies the set from MetadataUiStdComponentsCommonServices.factories. Each
 * instance keeps a Provider of IComponentsTypesFactory. Every get() call asks that provider for a
 * value and passes it to the static factories method. That method calls the module method and
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataUiStdComponentsCommonServices_FactoriesFactory implements Factory<Set<IProjectTypeFactoryPart>> {
  // The provider is read on every get(), not at construction, so the factory value is resolved
  // only when the set is requested.
  private final Provider<IComponentsTypesFactory> stdUiComponentsTypesFactoryProvider;

  public MetadataUiStdComponentsCommonServices_FactoriesFactory(Provider<IComponentsTypesFactory> stdUiComponentsTypesFactoryProvider) {
    this.stdUiComponentsTypesFactoryProvider = stdUiComponentsTypesFactoryProvider;
  }

  @Override
  public Set<IProjectTypeFactoryPart> get() {
    return factories(stdUiComponentsTypesFactoryProvider.get());
  }

  public static MetadataUiStdComponentsCommonServices_FactoriesFactory create(Provider<IComponentsTypesFactory> stdUiComponentsTypesFactoryProvider) {
    return new MetadataUiStdComponentsCommonServices_FactoriesFactory(stdUiComponentsTypesFactoryProvider);
  }

  // Callers that already hold the factory can use this method without a Provider. A null return
  // from the module method throws NullPointerException here.
  public static Set<IProjectTypeFactoryPart> factories(IComponentsTypesFactory stdUiComponentsTypesFactory) {
    return Preconditions.checkNotNullFromProvides(MetadataUiStdComponentsCommonServices.factories(stdUiComponentsTypesFactory));
  }
}
