/*
 * Dagger factory for NewTypeNumbersConverter. The factory is one shared instance, and get builds a
 * new converter on every call, since the converter class declares no scope.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTypeNumbersConverter_Factory implements Factory<NewTypeNumbersConverter> {
  @Override
  public NewTypeNumbersConverter get() {
    return newInstance();
  }

  public static NewTypeNumbersConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewTypeNumbersConverter newInstance() {
    return new NewTypeNumbersConverter();
  }

  // The holder creates the shared factory lazily, when create is first called, using class
  // initialization for thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final NewTypeNumbersConverter_Factory INSTANCE = new NewTypeNumbersConverter_Factory();
  }
}
