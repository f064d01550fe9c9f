/*
 * Supplies MiscRuntimeClientServerSupportPart objects to Dagger through its Factory interface.
 * get() creates a new part on every call, with no caching.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiscRuntimeClientServerSupportPart_Factory implements Factory<MiscRuntimeClientServerSupportPart> {
  @Override
  public MiscRuntimeClientServerSupportPart get() {
    return newInstance();
  }

  public static MiscRuntimeClientServerSupportPart_Factory create() {
    // Every create() call returns the same factory, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static MiscRuntimeClientServerSupportPart newInstance() {
    return new MiscRuntimeClientServerSupportPart();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final MiscRuntimeClientServerSupportPart_Factory INSTANCE = new MiscRuntimeClientServerSupportPart_Factory();
  }
}
