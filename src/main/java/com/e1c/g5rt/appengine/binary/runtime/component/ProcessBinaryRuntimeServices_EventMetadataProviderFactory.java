/*
 * Supplies the binary event metadata provider to injection: get() calls the static module method
 * and rejects a null result. create() always returns one shared factory, held in a nested class
 * that the JVM initializes once, on first use. The factory has no fields, so one instance serves
 * every caller.
 */
package com.e1c.g5rt.appengine.binary.runtime.component;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessBinaryRuntimeServices_EventMetadataProviderFactory implements Factory<IEventMetadataProvider> {
  @Override
  public IEventMetadataProvider get() {
    return eventMetadataProvider();
  }

  public static ProcessBinaryRuntimeServices_EventMetadataProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IEventMetadataProvider eventMetadataProvider() {
    return Preconditions.checkNotNullFromProvides(ProcessBinaryRuntimeServices.eventMetadataProvider());
  }

  private static final class InstanceHolder {
    private static final ProcessBinaryRuntimeServices_EventMetadataProviderFactory INSTANCE = new ProcessBinaryRuntimeServices_EventMetadataProviderFactory();
  }
}
