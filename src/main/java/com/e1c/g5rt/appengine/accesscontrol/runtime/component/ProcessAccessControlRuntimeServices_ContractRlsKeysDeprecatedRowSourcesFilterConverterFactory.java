/*
 * Makes the module's contractRlsKeysDeprecatedRowSourcesFilterConverter available as a Dagger
 * Factory of IFilterG5Converter: create binds a ProcessAccessControlRuntimeServices instance, get
 * delegates to the static helper, and the helper calls the module and null-checks the result.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ProcessScope annotation name is kept as a string for Dagger's metadata; scoping itself is
 * not enforced inside this class, which makes a fresh module call per get.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccessControlRuntimeServices_ContractRlsKeysDeprecatedRowSourcesFilterConverterFactory implements Factory<IFilterG5Converter> {
  private final ProcessAccessControlRuntimeServices module;

  public ProcessAccessControlRuntimeServices_ContractRlsKeysDeprecatedRowSourcesFilterConverterFactory(
      ProcessAccessControlRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IFilterG5Converter get() {
    // Every call reaches the module method again.
    return contractRlsKeysDeprecatedRowSourcesFilterConverter(module);
  }

  public static ProcessAccessControlRuntimeServices_ContractRlsKeysDeprecatedRowSourcesFilterConverterFactory create(
      ProcessAccessControlRuntimeServices module) {
    return new ProcessAccessControlRuntimeServices_ContractRlsKeysDeprecatedRowSourcesFilterConverterFactory(module);
  }

  public static IFilterG5Converter contractRlsKeysDeprecatedRowSourcesFilterConverter(
      ProcessAccessControlRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.contractRlsKeysDeprecatedRowSourcesFilterConverter());
  }
}
