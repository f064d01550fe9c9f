/*
 * Dagger factory for NewPrimitiveTypeNumbersConverter. The factory is a single shared instance,
 * and each get call constructs a new converter, since the converter class declares no scope.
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
public final class NewPrimitiveTypeNumbersConverter_Factory implements Factory<NewPrimitiveTypeNumbersConverter> {
  @Override
  public NewPrimitiveTypeNumbersConverter get() {
    return newInstance();
  }

  public static NewPrimitiveTypeNumbersConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPrimitiveTypeNumbersConverter newInstance() {
    return new NewPrimitiveTypeNumbersConverter();
  }

  // The holder creates the shared factory lazily, on the first create call, relying on class
  // initialization for thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final NewPrimitiveTypeNumbersConverter_Factory INSTANCE = new NewPrimitiveTypeNumbersConverter_Factory();
  }
}
