/*
 * Dagger factory for AccessKeysClassModelProvider. The provider has no dependencies, so the
 * factory is a shared singleton. The ProcessScope recorded in ScopeMetadata is not enforced here:
 * get() itself always constructs.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * <p><b>Генератор по классу:</b> {@link com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider}.
 */
@ScopeMetadata(
	value = "com.e1c.g5rt.appengine.core.commons.di.ProcessScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AccessKeysClassModelProvider_Factory implements Factory<AccessKeysClassModelProvider> {
  // Builds a new provider on each call; any reuse within the process scope has to come from
  // whatever wraps this factory.
  @Override
  public AccessKeysClassModelProvider get() {
    return newInstance();
  }

  public static AccessKeysClassModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeysClassModelProvider newInstance() {
    return new AccessKeysClassModelProvider();
  }

  // Lazy holder: INSTANCE is created once, on the first create() call, by class initialization.
  private static final class InstanceHolder {
    private static final AccessKeysClassModelProvider_Factory INSTANCE = new AccessKeysClassModelProvider_Factory();
  }
}
