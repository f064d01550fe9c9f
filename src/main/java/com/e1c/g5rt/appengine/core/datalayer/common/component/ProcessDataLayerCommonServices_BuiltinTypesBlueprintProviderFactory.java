/*
 * Produces the process-scoped BuiltinTypesBlueprintProvider by passing the module's
 * builtinTypesBlueprintProvider method the set of IBuiltinTypesBlueprintProviderPart
 * contributions. An instance stores the module and a set provider. get() obtains the current set
 * and routes through the static method, which can also be called directly. Nothing is cached in
 * this class, so each get() is a new call into the module.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory implements Factory<BuiltinTypesBlueprintProvider> {
  private final ProcessDataLayerCommonServices module;

  // Read on each get() call rather than once at construction.
  private final Provider<Set<IBuiltinTypesBlueprintProviderPart>> partsProvider;

  public ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory(
      ProcessDataLayerCommonServices module,
      Provider<Set<IBuiltinTypesBlueprintProviderPart>> partsProvider) {
    this.module = module;
    this.partsProvider = partsProvider;
  }

  @Override
  public BuiltinTypesBlueprintProvider get() {
    return builtinTypesBlueprintProvider(module, partsProvider.get());
  }

  public static ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory create(
      ProcessDataLayerCommonServices module,
      Provider<Set<IBuiltinTypesBlueprintProviderPart>> partsProvider) {
    return new ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory(module, partsProvider);
  }

  public static BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider(
      ProcessDataLayerCommonServices instance, Set<IBuiltinTypesBlueprintProviderPart> parts) {
    // A null result from the module becomes a NullPointerException here instead of a null
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.builtinTypesBlueprintProvider(parts));
  }
}
