/*
 * Lets Dagger build SettingsStorageClientEntityServicePart, whose constructor is package-private,
 * from a provider of the standard form type provider. create() wraps that provider in a new
 * factory. Every get() resolves the provider and constructs a fresh part through newInstance,
 * since no scope is recorded for this type.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsStorageClientEntityServicePart_Factory implements Factory<SettingsStorageClientEntityServicePart> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  public SettingsStorageClientEntityServicePart_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
  }

  @Override
  public SettingsStorageClientEntityServicePart get() {
    // The provider is resolved on each call rather than once, so the dependency's own scoping
    // decides whether parts share one form type provider.
    return newInstance(stdFormTypeProvider.get());
  }

  public static SettingsStorageClientEntityServicePart_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    return new SettingsStorageClientEntityServicePart_Factory(stdFormTypeProvider);
  }

  // Static entry point that lets other Dagger code construct the part directly from an already
  // resolved dependency.
  public static SettingsStorageClientEntityServicePart newInstance(
      IStdFormTypeProvider stdFormTypeProvider) {
    return new SettingsStorageClientEntityServicePart(stdFormTypeProvider);
  }
}
