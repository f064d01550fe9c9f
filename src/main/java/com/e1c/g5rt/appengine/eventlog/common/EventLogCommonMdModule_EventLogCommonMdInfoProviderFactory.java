/*
 * Dagger factory for the EventLogCommon info provider. All callers share one factory instance,
 * while each get() delegates to the module method and receives a new provider.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ClassNamedLikeTypeParameter")
public final class EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return eventLogCommonMdInfoProvider();
  }

  public static EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory create() {
    // InstanceHolder is initialised only when first touched, so the factory object is built once,
    // on this first call.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider eventLogCommonMdInfoProvider() {
    // If the module method returned null, this throws immediately instead of passing null into the
    // multibound set.
    return Preconditions.checkNotNullFromProvides(EventLogCommonMdModule.eventLogCommonMdInfoProvider());
  }

  @SuppressWarnings("ClassNamedLikeTypeParameter")
  private static final class InstanceHolder {
    private static final EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory INSTANCE = new EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory();
  }
}
