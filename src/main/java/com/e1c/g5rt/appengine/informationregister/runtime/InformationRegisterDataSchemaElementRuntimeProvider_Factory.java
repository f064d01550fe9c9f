/*
 * Supplies InformationRegisterDataSchemaElementRuntimeProvider objects to a Dagger graph through
 * the Factory interface. The target needs no dependencies, so get() and newInstance() both end in
 * its no-argument constructor, and create() returns one shared factory.
 */
package com.e1c.g5rt.appengine.informationregister.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only records the scope name; get() keeps nothing between calls and builds a new provider every
 * time.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class InformationRegisterDataSchemaElementRuntimeProvider_Factory implements Factory<InformationRegisterDataSchemaElementRuntimeProvider> {
  @Override
  public InformationRegisterDataSchemaElementRuntimeProvider get() {
    return newInstance();
  }

  public static InformationRegisterDataSchemaElementRuntimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationRegisterDataSchemaElementRuntimeProvider newInstance() {
    return new InformationRegisterDataSchemaElementRuntimeProvider();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built lazily
   * and once, with class initialization keeping that thread safe.
   */
  private static final class InstanceHolder {
    private static final InformationRegisterDataSchemaElementRuntimeProvider_Factory INSTANCE = new InformationRegisterDataSchemaElementRuntimeProvider_Factory();
  }
}
