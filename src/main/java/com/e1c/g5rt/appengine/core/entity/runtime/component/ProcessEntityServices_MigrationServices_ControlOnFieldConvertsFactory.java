/*
 * Dagger-generated factory for the set that MigrationServices.controlOnFieldConverts builds; it
 * holds no state, so a single shared instance serves every caller.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class ProcessEntityServices_MigrationServices_ControlOnFieldConvertsFactory implements Factory<Set<IControlOnFieldG5Converter>> {
  @Override
  public Set<IControlOnFieldG5Converter> get() {
    // Nothing is cached here: each call builds a new set holding new controls.
    return controlOnFieldConverts();
  }

  public static ProcessEntityServices_MigrationServices_ControlOnFieldConvertsFactory create(
      ) {
    // Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Set<IControlOnFieldG5Converter> controlOnFieldConverts() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessEntityServices.MigrationServices.controlOnFieldConverts());
  }

  private static final class InstanceHolder {
    private static final ProcessEntityServices_MigrationServices_ControlOnFieldConvertsFactory INSTANCE = new ProcessEntityServices_MigrationServices_ControlOnFieldConvertsFactory();
  }
}
