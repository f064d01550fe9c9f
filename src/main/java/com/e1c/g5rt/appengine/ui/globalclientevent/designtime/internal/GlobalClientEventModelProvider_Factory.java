/*
 * Supplies GlobalClientEventModelProvider instances to Dagger: create always hands out one shared
 * factory, while get and newInstance construct a new provider on every call.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalClientEventModelProvider_Factory implements Factory<GlobalClientEventModelProvider> {
  @Override
  public GlobalClientEventModelProvider get() {
    return newInstance();
  }

  public static GlobalClientEventModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalClientEventModelProvider newInstance() {
    return new GlobalClientEventModelProvider();
  }

  /**
   * The holder class creates the shared factory only when create first touches it, and JVM class
   * initialization makes that creation happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final GlobalClientEventModelProvider_Factory INSTANCE = new GlobalClientEventModelProvider_Factory();
  }
}
