/*
 * Dagger Factory that supplies UiComponentInstanceValueModelFactoryPart. create returns one shared
 * factory, and get and newInstance each build a new part through its package-private constructor.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiComponentInstanceValueModelFactoryPart_Factory
    implements Factory<UiComponentInstanceValueModelFactoryPart> {
  @Override
  public UiComponentInstanceValueModelFactoryPart get() {
    return newInstance();
  }

  public static UiComponentInstanceValueModelFactoryPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentInstanceValueModelFactoryPart newInstance() {
    return new UiComponentInstanceValueModelFactoryPart();
  }

  /**
   * The INSTANCE field is created when this holder class is first initialised, which happens on
   * the first create call, and JVM class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final UiComponentInstanceValueModelFactoryPart_Factory INSTANCE = new UiComponentInstanceValueModelFactoryPart_Factory();
  }
}
