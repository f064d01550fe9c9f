/*
 * Dagger factory for RenamedTypeNumbersConverter: get and newInstance build a new converter on
 * every call, while create always returns the one factory held by InstanceHolder.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenamedTypeNumbersConverter_Factory implements Factory<RenamedTypeNumbersConverter> {
  @Override
  public RenamedTypeNumbersConverter get() {
    return newInstance();
  }

  public static RenamedTypeNumbersConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenamedTypeNumbersConverter newInstance() {
    return new RenamedTypeNumbersConverter();
  }

  /**
   * A nested holder, so the shared factory is built by class initialization on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final RenamedTypeNumbersConverter_Factory INSTANCE = new RenamedTypeNumbersConverter_Factory();
  }
}
