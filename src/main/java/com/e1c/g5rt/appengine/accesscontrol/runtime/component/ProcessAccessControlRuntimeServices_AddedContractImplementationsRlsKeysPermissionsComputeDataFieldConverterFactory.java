/*
 * Supplies the IFieldConverter that ProcessAccessControlRuntimeServices provides, in Dagger's
 * Factory form: the component builds the factory through create with a module, and each get
 * forwards the held module to the static provision method, which calls the module and rejects a
 * null result.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The process scope is recorded here only as metadata; this class caches nothing, so every get
 * call asks the module again.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverterFactory implements Factory<IFieldConverter> {
  private final ProcessAccessControlRuntimeServices module;

  public ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverterFactory(
      ProcessAccessControlRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IFieldConverter get() {
    return addedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter(module);
  }

  public static ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverterFactory create(
      ProcessAccessControlRuntimeServices module) {
    return new ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverterFactory(module);
  }

  public static IFieldConverter addedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter(
      ProcessAccessControlRuntimeServices instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.addedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter());
  }
}
