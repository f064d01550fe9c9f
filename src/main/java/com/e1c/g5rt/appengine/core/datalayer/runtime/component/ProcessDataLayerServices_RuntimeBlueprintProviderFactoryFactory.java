/*
 * Lets Dagger build the RuntimeBlueprintProviderFactory from the builtin types blueprint provider.
 * The module's provider method is static, so the factory holds no module instance at all. Each get
 * call resolves the builtin provider and constructs a new factory object; sharing one per process
 * relies on the process scope recorded in the scope metadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessDataLayerServices_RuntimeBlueprintProviderFactoryFactory implements Factory<RuntimeBlueprintProviderFactory> {
  // Resolved afresh on every get call rather than once at construction.
  private final Provider<BuiltinTypesBlueprintProvider> builtinProvider;

  public ProcessDataLayerServices_RuntimeBlueprintProviderFactoryFactory(
      Provider<BuiltinTypesBlueprintProvider> builtinProvider) {
    this.builtinProvider = builtinProvider;
  }

  @Override
  public RuntimeBlueprintProviderFactory get() {
    return runtimeBlueprintProviderFactory(builtinProvider.get());
  }

  public static ProcessDataLayerServices_RuntimeBlueprintProviderFactoryFactory create(
      Provider<BuiltinTypesBlueprintProvider> builtinProvider) {
    return new ProcessDataLayerServices_RuntimeBlueprintProviderFactoryFactory(builtinProvider);
  }

  // Because the module method ends in a constructor call, the non-null check cannot fire here, but
  // it keeps the same contract as the other provider factories.
  public static RuntimeBlueprintProviderFactory runtimeBlueprintProviderFactory(
      BuiltinTypesBlueprintProvider builtinProvider) {
    return Preconditions.checkNotNullFromProvides(ProcessDataLayerServices.runtimeBlueprintProviderFactory(builtinProvider));
  }
}
