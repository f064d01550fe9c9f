/*
 * Factory that hands the module's optional schema image settings provider to the dependency graph.
 * Both get and the static helper call the provider method on the stored module and pass the result
 * through a not-null check. That check throws if the method returned null, while an Optional, even
 * an empty one, passes.
 */
package com.e1c.g5rt.appengine.esb.designtime.component;

import com.e1c.g5rt.appengine.esb.designtime.IIntegrationProcessSchemaImageSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory implements Factory<Optional<IIntegrationProcessSchemaImageSettingsProvider>> {
  // The module whose constructor chose the Optional, so every get returns that instance's value.
  private final ProcessEsbDesigntimeServices module;

  public ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory(
      ProcessEsbDesigntimeServices module) {
    this.module = module;
  }

  @Override
  public Optional<IIntegrationProcessSchemaImageSettingsProvider> get() {
    return esbSchemaImageSettingsProvider(module);
  }

  public static ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory create(
      ProcessEsbDesigntimeServices module) {
    return new ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory(module);
  }

  // The not-null check is applied to the module method's return value, rejecting a null Optional
  // reference.
  public static Optional<IIntegrationProcessSchemaImageSettingsProvider> esbSchemaImageSettingsProvider(
      ProcessEsbDesigntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.esbSchemaImageSettingsProvider());
  }
}
