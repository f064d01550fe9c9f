/*
 * Wraps ProcessAccessControlRuntimeServices.entityPermissionsOutdatedDataFilterConverter as a
 * Dagger Factory: the component obtains the factory through create, then each get hands the stored
 * module to the static method, which returns the module's IFilterG5Converter or throws
 * NullPointerException if it is null.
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
public final class ProcessAccessControlRuntimeServices_EntityPermissionsOutdatedDataFilterConverterFactory implements Factory<IFilterG5Converter> {
  /**
   * Final and assigned once, so every get on this factory uses the same module instance.
   */
  private final ProcessAccessControlRuntimeServices module;

  public ProcessAccessControlRuntimeServices_EntityPermissionsOutdatedDataFilterConverterFactory(
      ProcessAccessControlRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IFilterG5Converter get() {
    return entityPermissionsOutdatedDataFilterConverter(module);
  }

  public static ProcessAccessControlRuntimeServices_EntityPermissionsOutdatedDataFilterConverterFactory create(
      ProcessAccessControlRuntimeServices module) {
    return new ProcessAccessControlRuntimeServices_EntityPermissionsOutdatedDataFilterConverterFactory(module);
  }

  /**
   * Can be called without a factory, given any module instance; the result is whatever that module
   * returns at that moment.
   */
  public static IFilterG5Converter entityPermissionsOutdatedDataFilterConverter(
      ProcessAccessControlRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.entityPermissionsOutdatedDataFilterConverter());
  }
}
