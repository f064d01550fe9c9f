/*
 * Dagger factory for BslCompiletimeEventMetadataProvider: create hands out one shared factory,
 * while get and newInstance build a new provider on every call, as the binding is unscoped.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BslCompiletimeEventMetadataProvider_Factory implements Factory<BslCompiletimeEventMetadataProvider> {
  @Override
  public BslCompiletimeEventMetadataProvider get() {
    return newInstance();
  }

  public static BslCompiletimeEventMetadataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslCompiletimeEventMetadataProvider newInstance() {
    return new BslCompiletimeEventMetadataProvider();
  }

  /**
   * Holder class: the JVM creates the single factory only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final BslCompiletimeEventMetadataProvider_Factory INSTANCE = new BslCompiletimeEventMetadataProvider_Factory();
  }
}
