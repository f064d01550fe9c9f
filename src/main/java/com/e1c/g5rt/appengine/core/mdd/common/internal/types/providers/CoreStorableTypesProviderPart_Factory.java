/*
 * Dagger factory for the stateless CoreStorableTypesProviderPart; it has no fields, so one shared
 * factory serves every caller.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreStorableTypesProviderPart_Factory implements Factory<CoreStorableTypesProviderPart> {
  @Override
  public CoreStorableTypesProviderPart get() {
    // Builds a new part on each call; any reuse under ProcessScope comes from the component, not
    // from here.
    return newInstance();
  }

  public static CoreStorableTypesProviderPart_Factory create() {
    // Returns the holder's single instance, which JVM class initialization creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CoreStorableTypesProviderPart newInstance() {
    return new CoreStorableTypesProviderPart();
  }

  private static final class InstanceHolder {
    private static final CoreStorableTypesProviderPart_Factory INSTANCE = new CoreStorableTypesProviderPart_Factory();
  }
}
