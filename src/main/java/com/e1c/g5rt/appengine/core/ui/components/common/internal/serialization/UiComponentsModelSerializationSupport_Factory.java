/*
 * Dagger Factory that supplies UiComponentsModelSerializationSupport. create hands out a single
 * shared factory, while get and newInstance construct a new support part on every call.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiComponentsModelSerializationSupport_Factory
    implements Factory<UiComponentsModelSerializationSupport> {
  @Override
  public UiComponentsModelSerializationSupport get() {
    return newInstance();
  }

  public static UiComponentsModelSerializationSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentsModelSerializationSupport newInstance() {
    return new UiComponentsModelSerializationSupport();
  }

  /**
   * Holder class whose initialisation, triggered by the first create call, builds INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final UiComponentsModelSerializationSupport_Factory INSTANCE = new UiComponentsModelSerializationSupport_Factory();
  }
}
