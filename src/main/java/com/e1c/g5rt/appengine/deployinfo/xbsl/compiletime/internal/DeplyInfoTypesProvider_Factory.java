/*
 * Dagger factory for DeplyInfoTypesProvider. create() returns a shared factory held lazily by
 * InstanceHolder. get() and newInstance() construct a new provider per call, and the recorded
 * ProcessScope metadata leaves caching to the component.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DeplyInfoTypesProvider_Factory implements Factory<DeplyInfoTypesProvider> {
  @Override
  public DeplyInfoTypesProvider get() {
    return newInstance();
  }

  public static DeplyInfoTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeplyInfoTypesProvider newInstance() {
    return new DeplyInfoTypesProvider();
  }

  private static final class InstanceHolder {
    private static final DeplyInfoTypesProvider_Factory INSTANCE = new DeplyInfoTypesProvider_Factory();
  }
}
