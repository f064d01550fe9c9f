package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory implements Factory<IEventMetadataProvider> {
  @Override
  public IEventMetadataProvider get() {
    return eventMetadataProvider();
  }

  public static ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IEventMetadataProvider eventMetadataProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessScheduledJobXbslCtServices.eventMetadataProvider());
  }

  private static final class InstanceHolder {
    private static final ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory INSTANCE = new ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory();
  }
}
