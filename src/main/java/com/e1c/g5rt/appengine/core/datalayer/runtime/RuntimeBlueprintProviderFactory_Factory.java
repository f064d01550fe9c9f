/*
 * Dagger Factory for RuntimeBlueprintProviderFactory built around a Provider of the built-in
 * blueprint provider. Unlike the dependency-free factories, it has no shared singleton: create()
 * wraps the given Provider in a new factory on each call.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class RuntimeBlueprintProviderFactory_Factory implements Factory<RuntimeBlueprintProviderFactory> {
  private final Provider<BuiltinTypesBlueprintProvider> builtinProvider;

  public RuntimeBlueprintProviderFactory_Factory(
      Provider<BuiltinTypesBlueprintProvider> builtinProvider) {
    this.builtinProvider = builtinProvider;
  }

  @Override
  public RuntimeBlueprintProviderFactory get() {
    // Calls builtinProvider.get() on every get(), so the Provider decides whether the built-in
    // provider instance is shared; this class does not apply the ProcessScope named in
    // ScopeMetadata.
    return newInstance(builtinProvider.get());
  }

  public static RuntimeBlueprintProviderFactory_Factory create(
      Provider<BuiltinTypesBlueprintProvider> builtinProvider) {
    return new RuntimeBlueprintProviderFactory_Factory(builtinProvider);
  }

  public static RuntimeBlueprintProviderFactory newInstance(
      BuiltinTypesBlueprintProvider builtinProvider) {
    return new RuntimeBlueprintProviderFactory(builtinProvider);
  }
}
