/*
 * Supplies BslModelSerializationSupport to Dagger. The class has no dependencies, so create()
 * hands out one shared factory, while get() still builds a new instance on every call.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BslModelSerializationSupport_Factory implements Factory<BslModelSerializationSupport> {
  @Override
  public BslModelSerializationSupport get() {
    return newInstance();
  }

  public static BslModelSerializationSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslModelSerializationSupport newInstance() {
    return new BslModelSerializationSupport();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create(), and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BslModelSerializationSupport_Factory INSTANCE = new BslModelSerializationSupport_Factory();
  }
}
