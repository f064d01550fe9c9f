/*
 * Supplies LocalizedStringsTypeModelFactoryPart instances to the Dagger graph through its Factory
 * interface, pulling the module info provider from its Provider on each request. Although the
 * metadata names the application scope, this class holds no instance, so any reuse depends on the
 * component using it.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizedStringsTypeModelFactoryPart_Factory implements Factory<LocalizedStringsTypeModelFactoryPart> {
  private final Provider<IModuleInfoProvider> modulesProvider;

  public LocalizedStringsTypeModelFactoryPart_Factory(Provider<IModuleInfoProvider> modulesProvider) {
    this.modulesProvider = modulesProvider;
  }

  @Override
  public LocalizedStringsTypeModelFactoryPart get() {
    // A new part is built per call, with the provider read again each time.
    return newInstance(modulesProvider.get());
  }

  public static LocalizedStringsTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> modulesProvider) {
    return new LocalizedStringsTypeModelFactoryPart_Factory(modulesProvider);
  }

  public static LocalizedStringsTypeModelFactoryPart newInstance(IModuleInfoProvider modulesProvider) {
    return new LocalizedStringsTypeModelFactoryPart(modulesProvider);
  }
}
