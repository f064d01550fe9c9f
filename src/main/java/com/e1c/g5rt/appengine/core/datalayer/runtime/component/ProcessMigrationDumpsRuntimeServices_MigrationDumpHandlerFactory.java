/*
 * Lets Dagger obtain the migration dump handler from the module. The empty scope metadata matches
 * the unscoped provider method. A module holding a null handler makes get throw a
 * NullPointerException instead of returning null.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.IMigrationDumpHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessMigrationDumpsRuntimeServices_MigrationDumpHandlerFactory implements Factory<IMigrationDumpHandler> {
  private final ProcessMigrationDumpsRuntimeServices module;

  public ProcessMigrationDumpsRuntimeServices_MigrationDumpHandlerFactory(
      ProcessMigrationDumpsRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IMigrationDumpHandler get() {
    // Always yields the single handler stored in the module; nothing is created per call.
    return migrationDumpHandler(module);
  }

  public static ProcessMigrationDumpsRuntimeServices_MigrationDumpHandlerFactory create(
      ProcessMigrationDumpsRuntimeServices module) {
    return new ProcessMigrationDumpsRuntimeServices_MigrationDumpHandlerFactory(module);
  }

  // Static form callable without a factory instance, with the same null check.
  public static IMigrationDumpHandler migrationDumpHandler(
      ProcessMigrationDumpsRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.migrationDumpHandler());
  }
}
