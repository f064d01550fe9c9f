/*
 * Provides an IFilterG5Converter from ProcessAccessControlRuntimeServices to Dagger under the
 * process scope name: create stores the module, get passes it to the static method, and that
 * method returns the module's changedEntityPermissionsComputedFieldsRlsKeysFilterConverter after a
 * non-null check.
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
public final class ProcessAccessControlRuntimeServices_ChangedEntityPermissionsComputedFieldsRlsKeysFilterConverterFactory implements Factory<IFilterG5Converter> {
  /**
   * Held for the factory's lifetime and used by every get.
   */
  private final ProcessAccessControlRuntimeServices module;

  public ProcessAccessControlRuntimeServices_ChangedEntityPermissionsComputedFieldsRlsKeysFilterConverterFactory(
      ProcessAccessControlRuntimeServices module) {
    this.module = module;
  }

  /**
   * No caching happens in this factory; two get calls invoke the module method twice and return
   * whatever it yields each time.
   */
  @Override
  public IFilterG5Converter get() {
    return changedEntityPermissionsComputedFieldsRlsKeysFilterConverter(module);
  }

  public static ProcessAccessControlRuntimeServices_ChangedEntityPermissionsComputedFieldsRlsKeysFilterConverterFactory create(
      ProcessAccessControlRuntimeServices module) {
    return new ProcessAccessControlRuntimeServices_ChangedEntityPermissionsComputedFieldsRlsKeysFilterConverterFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IFilterG5Converter changedEntityPermissionsComputedFieldsRlsKeysFilterConverter(
      ProcessAccessControlRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.changedEntityPermissionsComputedFieldsRlsKeysFilterConverter());
  }
}
