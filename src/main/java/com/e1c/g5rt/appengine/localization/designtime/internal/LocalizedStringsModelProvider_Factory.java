/*
 * Supplies LocalizedStringsModelProvider instances to the injection framework. create returns one
 * shared factory, and get builds a new provider on every call through newInstance.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class LocalizedStringsModelProvider_Factory implements Factory<LocalizedStringsModelProvider> {
  @Override
  public LocalizedStringsModelProvider get() {
    return newInstance();
  }

  public static LocalizedStringsModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizedStringsModelProvider newInstance() {
    return new LocalizedStringsModelProvider();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final LocalizedStringsModelProvider_Factory INSTANCE = new LocalizedStringsModelProvider_Factory();
  }
}
