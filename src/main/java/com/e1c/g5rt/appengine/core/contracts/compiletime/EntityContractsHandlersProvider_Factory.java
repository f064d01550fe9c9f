/*
 * Dagger-generated provider for EntityContractsHandlersProvider, with process scope recorded in
 * its metadata; the provided class needs no dependencies.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class EntityContractsHandlersProvider_Factory implements Factory<EntityContractsHandlersProvider> {
  @Override
  public EntityContractsHandlersProvider get() {
    return newInstance();
  }

  // create hands out one shared provider built by the holder class on first use, while get still
  // makes a new EntityContractsHandlersProvider on each call.
  public static EntityContractsHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityContractsHandlersProvider newInstance() {
    return new EntityContractsHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final EntityContractsHandlersProvider_Factory INSTANCE = new EntityContractsHandlersProvider_Factory();
  }
}
