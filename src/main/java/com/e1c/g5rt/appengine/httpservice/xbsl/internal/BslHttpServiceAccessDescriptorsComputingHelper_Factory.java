/*
 * Dagger-style factory for the stateless access-descriptor helper. One shared factory instance is
 * held in a lazily loaded holder, and every get() builds a new helper.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslHttpServiceAccessDescriptorsComputingHelper_Factory implements Factory<BslHttpServiceAccessDescriptorsComputingHelper> {
  @Override
  public BslHttpServiceAccessDescriptorsComputingHelper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, which the holder class creates the first time this
   * method runs.
   */
  public static BslHttpServiceAccessDescriptorsComputingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslHttpServiceAccessDescriptorsComputingHelper newInstance() {
    // Builds a new helper on each call; reusing one is left to the process scope.
    return new BslHttpServiceAccessDescriptorsComputingHelper();
  }

  /**
   * The JVM initialises the nested class only on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final BslHttpServiceAccessDescriptorsComputingHelper_Factory INSTANCE = new BslHttpServiceAccessDescriptorsComputingHelper_Factory();
  }
}
