/*
 * Dagger factory for UsersBlueprintProviderPart; create hands out one shared, stateless factory,
 * and get builds a new part on each call, which costs little because the blueprint is static.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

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
public final class UsersBlueprintProviderPart_Factory implements Factory<UsersBlueprintProviderPart> {
  @Override
  public UsersBlueprintProviderPart get() {
    return newInstance();
  }

  public static UsersBlueprintProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersBlueprintProviderPart newInstance() {
    return new UsersBlueprintProviderPart();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, and only once, when the JVM first initializes InstanceHolder.
     */
    private static final UsersBlueprintProviderPart_Factory INSTANCE = new UsersBlueprintProviderPart_Factory();
  }
}
