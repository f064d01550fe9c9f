/*
 * A Dagger Factory for UserUiComponentInstanceMetadataProducer, which needs no dependencies. One
 * shared factory object serves all callers, while each get() builds a new producer.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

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
public final class UserUiComponentInstanceMetadataProducer_Factory implements Factory<UserUiComponentInstanceMetadataProducer> {
  // Every call returns a fresh producer.
  @Override
  public UserUiComponentInstanceMetadataProducer get() {
    return newInstance();
  }

  // Returns the same factory object on every call.
  public static UserUiComponentInstanceMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserUiComponentInstanceMetadataProducer newInstance() {
    return new UserUiComponentInstanceMetadataProducer();
  }

  // The JVM initializes this holder class only on first access, so the shared factory is created
  // lazily and only once.
  private static final class InstanceHolder {
    private static final UserUiComponentInstanceMetadataProducer_Factory INSTANCE = new UserUiComponentInstanceMetadataProducer_Factory();
  }
}
