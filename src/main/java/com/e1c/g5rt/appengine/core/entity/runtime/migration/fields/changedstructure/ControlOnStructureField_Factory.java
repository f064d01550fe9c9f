/*
 * Dagger factory for ControlOnStructureField. get asks the provider for the injected converter set
 * on each call and passes it to newInstance, which calls the package-private constructor. The
 * scope annotation records that the class belongs to ProcessScope.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.IStructureControlOnFieldConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ControlOnStructureField_Factory implements Factory<ControlOnStructureField> {
  /**
   * Supplies the set of structure member converters, resolved lazily when get is called.
   */
  private final Provider<Set<IStructureControlOnFieldConverter>> controlOnFieldConvertersProvider;

  public ControlOnStructureField_Factory(
      Provider<Set<IStructureControlOnFieldConverter>> controlOnFieldConvertersProvider) {
    this.controlOnFieldConvertersProvider = controlOnFieldConvertersProvider;
  }

  @Override
  public ControlOnStructureField get() {
    return newInstance(controlOnFieldConvertersProvider.get());
  }

  public static ControlOnStructureField_Factory create(
      Provider<Set<IStructureControlOnFieldConverter>> controlOnFieldConvertersProvider) {
    return new ControlOnStructureField_Factory(controlOnFieldConvertersProvider);
  }

  /**
   * Static constructor path that generated components can call without a factory instance. It can
   * reach the package-private constructor because it sits in the same package.
   */
  public static ControlOnStructureField newInstance(
      Set<IStructureControlOnFieldConverter> controlOnFieldConverters) {
    return new ControlOnStructureField(controlOnFieldConverters);
  }
}
