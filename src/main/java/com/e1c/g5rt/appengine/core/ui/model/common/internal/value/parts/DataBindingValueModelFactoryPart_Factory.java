/*
 * Dagger factory for the data-binding part. A single shared factory instance hands out a new part
 * on every get.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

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
public final class DataBindingValueModelFactoryPart_Factory implements Factory<DataBindingValueModelFactoryPart> {
  @Override
  public DataBindingValueModelFactoryPart get() {
    // Returns a new part each call, because no scope is recorded.
    return newInstance();
  }

  // Always returns the same lazily created factory, since the factory has no state.
  public static DataBindingValueModelFactoryPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataBindingValueModelFactoryPart newInstance() {
    return new DataBindingValueModelFactoryPart();
  }

  // Holder idiom: INSTANCE is built on first access, and the JVM's class initialization makes that
  // thread-safe.
  private static final class InstanceHolder {
    private static final DataBindingValueModelFactoryPart_Factory INSTANCE = new DataBindingValueModelFactoryPart_Factory();
  }
}
