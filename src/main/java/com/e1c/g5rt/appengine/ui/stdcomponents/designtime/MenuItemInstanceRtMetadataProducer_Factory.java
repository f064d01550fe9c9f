/*
 * Dagger factory for MenuItemInstanceRtMetadataProducer: one shared factory object is handed out,
 * and it creates a new producer each time it is asked for one.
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
public final class MenuItemInstanceRtMetadataProducer_Factory implements Factory<MenuItemInstanceRtMetadataProducer> {
  // The factory declares no scope, so every get() call returns a separate producer.
  @Override
  public MenuItemInstanceRtMetadataProducer get() {
    return newInstance();
  }

  // Returns the single shared factory, which is built the first time InstanceHolder is touched.
  public static MenuItemInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemInstanceRtMetadataProducer newInstance() {
    return new MenuItemInstanceRtMetadataProducer();
  }

  // Holder class: the JVM initializes it only on first access, which gives lazy creation of the
  // shared factory without locking.
  private static final class InstanceHolder {
    private static final MenuItemInstanceRtMetadataProducer_Factory INSTANCE = new MenuItemInstanceRtMetadataProducer_Factory();
  }
}
