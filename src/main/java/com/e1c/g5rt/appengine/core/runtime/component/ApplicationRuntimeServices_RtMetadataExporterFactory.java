/*
 * Dagger Factory that yields the module's IRtMetadataExporter. get delegates to the static
 * rtMetadataExporter, which calls the @Provides method and throws if it returns null; create is
 * the static way to build a factory.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataExporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationRuntimeServices_RtMetadataExporterFactory implements Factory<IRtMetadataExporter> {
  // Captured at construction; every get call reads through this same module instance.
  private final ApplicationRuntimeServices module;

  public ApplicationRuntimeServices_RtMetadataExporterFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IRtMetadataExporter get() {
    return rtMetadataExporter(module);
  }

  public static ApplicationRuntimeServices_RtMetadataExporterFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_RtMetadataExporterFactory(module);
  }

  public static IRtMetadataExporter rtMetadataExporter(ApplicationRuntimeServices instance) {
    // A null exporter stored in the module is reported here as a NullPointerException, at the
    // point where the exporter is first requested.
    return Preconditions.checkNotNullFromProvides(instance.rtMetadataExporter());
  }
}
