/*
 * Dagger-generated, stateless factory for the structure-level set of the MIN and MAX controls from
 * MigrationServices.structureDecreaseMinOrMaxValueControl; ScopeMetadata only records ProcessScope
 * for the component.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.component;

import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.IStructureControlOnFieldConverter;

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
public final class ProcessEntityServices_MigrationServices_StructureDecreaseMinOrMaxValueControlFactory implements Factory<Set<IStructureControlOnFieldConverter>> {
  @Override
  public Set<IStructureControlOnFieldConverter> get() {
    // Each get() runs the static provider again, so repeated calls return distinct sets and
    // distinct control objects.
    return structureDecreaseMinOrMaxValueControl();
  }

  public static ProcessEntityServices_MigrationServices_StructureDecreaseMinOrMaxValueControlFactory create(
      ) {
    // Returns the lazily created shared instance; the JVM initialises InstanceHolder on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Set<IStructureControlOnFieldConverter> structureDecreaseMinOrMaxValueControl() {
    // Throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessEntityServices.MigrationServices.structureDecreaseMinOrMaxValueControl());
  }

  private static final class InstanceHolder {
    private static final ProcessEntityServices_MigrationServices_StructureDecreaseMinOrMaxValueControlFactory INSTANCE = new ProcessEntityServices_MigrationServices_StructureDecreaseMinOrMaxValueControlFactory();
  }
}
