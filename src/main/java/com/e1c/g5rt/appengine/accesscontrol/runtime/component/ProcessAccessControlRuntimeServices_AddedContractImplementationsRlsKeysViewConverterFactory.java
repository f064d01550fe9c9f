/*
 * Exposes the module's IViewConverter binding to Dagger: create wraps a
 * ProcessAccessControlRuntimeServices instance, get delegates to the static method, and that
 * method calls addedContractImplementationsRlsKeysViewConverter on the module with a null check.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysViewConverterFactory implements Factory<IViewConverter> {
  /**
   * The module whose provider method is called on every get; it is set once in the constructor and
   * never replaced.
   */
  private final ProcessAccessControlRuntimeServices module;

  public ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysViewConverterFactory(
      ProcessAccessControlRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IViewConverter get() {
    return addedContractImplementationsRlsKeysViewConverter(module);
  }

  public static ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysViewConverterFactory create(
      ProcessAccessControlRuntimeServices module) {
    return new ProcessAccessControlRuntimeServices_AddedContractImplementationsRlsKeysViewConverterFactory(module);
  }

  /**
   * Being static, it can be called with any module instance without a factory object; a null from
   * the module method ends in NullPointerException rather than a null converter.
   */
  public static IViewConverter addedContractImplementationsRlsKeysViewConverter(
      ProcessAccessControlRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.addedContractImplementationsRlsKeysViewConverter());
  }
}
