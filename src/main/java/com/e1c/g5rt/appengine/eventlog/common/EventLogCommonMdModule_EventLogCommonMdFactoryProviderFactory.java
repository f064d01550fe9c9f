/*
 * Dagger factory for the EventLogCommon builder-factory provider. A single factory instance is
 * shared, while each get() call runs the module method and so returns a new provider.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ClassNamedLikeTypeParameter")
public final class EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return eventLogCommonMdFactoryProvider();
  }

  public static EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory create() {
    // The JVM initialises InstanceHolder on first access, so the single instance is created once,
    // on the first call, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider eventLogCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method without a nullable marker must never yield null.
    return Preconditions.checkNotNullFromProvides(EventLogCommonMdModule.eventLogCommonMdFactoryProvider());
  }

  @SuppressWarnings("ClassNamedLikeTypeParameter")
  private static final class InstanceHolder {
    private static final EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory INSTANCE = new EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory();
  }
}
