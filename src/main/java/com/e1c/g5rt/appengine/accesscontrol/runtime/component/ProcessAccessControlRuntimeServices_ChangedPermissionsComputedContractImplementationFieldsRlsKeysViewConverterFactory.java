/*
 * Provides a converter from ProcessAccessControlRuntimeServices to Dagger: the module passed to
 * create is kept, and get routes through the static method that calls
 * changedPermissionsComputedContractImplementationFieldsRlsKeysViewConverter on it. Although the
 * names say ViewConverter, the type handed out is IFilterG5Converter.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccessControlRuntimeServices_ChangedPermissionsComputedContractImplementationFieldsRlsKeysViewConverterFactory implements Factory<IFilterG5Converter> {
  private final ProcessAccessControlRuntimeServices module;

  /**
   * The constructor only stores the module; no converter is built until get is called.
   */
  public ProcessAccessControlRuntimeServices_ChangedPermissionsComputedContractImplementationFieldsRlsKeysViewConverterFactory(
      ProcessAccessControlRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IFilterG5Converter get() {
    return changedPermissionsComputedContractImplementationFieldsRlsKeysViewConverter(module);
  }

  public static ProcessAccessControlRuntimeServices_ChangedPermissionsComputedContractImplementationFieldsRlsKeysViewConverterFactory create(
      ProcessAccessControlRuntimeServices module) {
    return new ProcessAccessControlRuntimeServices_ChangedPermissionsComputedContractImplementationFieldsRlsKeysViewConverterFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException, so a missing converter fails when
   * get is called rather than at its first use.
   */
  public static IFilterG5Converter changedPermissionsComputedContractImplementationFieldsRlsKeysViewConverter(
      ProcessAccessControlRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.changedPermissionsComputedContractImplementationFieldsRlsKeysViewConverter());
  }
}
