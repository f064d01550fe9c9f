/*
 * Dagger factory for NumberInputSettingsInstanceRtMetadataProducer: a single shared factory object
 * is handed out, and it creates a new producer on each request.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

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
public final class NumberInputSettingsInstanceRtMetadataProducer_Factory implements Factory<NumberInputSettingsInstanceRtMetadataProducer> {
  // No scope is declared, so each get() call constructs a separate producer through newInstance().
  @Override
  public NumberInputSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  // Returns the shared factory; the JVM creates it lazily the first time InstanceHolder is
  // accessed.
  public static NumberInputSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberInputSettingsInstanceRtMetadataProducer newInstance() {
    return new NumberInputSettingsInstanceRtMetadataProducer();
  }

  // The initialize-on-demand holder gives lazy, thread-safe creation of the single factory without
  // explicit locking.
  private static final class InstanceHolder {
    private static final NumberInputSettingsInstanceRtMetadataProducer_Factory INSTANCE = new NumberInputSettingsInstanceRtMetadataProducer_Factory();
  }
}
