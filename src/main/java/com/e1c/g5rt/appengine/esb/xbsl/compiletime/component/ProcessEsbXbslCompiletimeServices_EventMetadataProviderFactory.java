/*
 * Supplies the ESB event metadata provider to the dependency graph. Both get and the static
 * eventMetadataProvider call the module's provider method and reject a null result, while create
 * hands out one shared factory instance.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.component;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory implements Factory<IEventMetadataProvider> {
  @Override
  public IEventMetadataProvider get() {
    return eventMetadataProvider();
  }

  public static ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IEventMetadataProvider eventMetadataProvider() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessEsbXbslCompiletimeServices.eventMetadataProvider());
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and class initialisation makes
   * that one-time construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory INSTANCE = new ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory();
  }
}
