/*
 * Supplies UserAndKeysAfterWriteHandler instances, each built with an AccessKeysService taken from
 * the stored provider when get() runs.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAndKeysAfterWriteHandler_Factory implements Factory<UserAndKeysAfterWriteHandler> {
  private final Provider<AccessKeysService> keysServiceProvider;

  public UserAndKeysAfterWriteHandler_Factory(Provider<AccessKeysService> keysServiceProvider) {
    this.keysServiceProvider = keysServiceProvider;
  }

  @Override
  public UserAndKeysAfterWriteHandler get() {
    // The factory keeps no instance, so every call yields a new handler. Any sharing within a
    // request depends on how the surrounding component applies the RequestScope named above.
    return newInstance(keysServiceProvider.get());
  }

  public static UserAndKeysAfterWriteHandler_Factory create(
      Provider<AccessKeysService> keysServiceProvider) {
    return new UserAndKeysAfterWriteHandler_Factory(keysServiceProvider);
  }

  public static UserAndKeysAfterWriteHandler newInstance(AccessKeysService keysService) {
    return new UserAndKeysAfterWriteHandler(keysService);
  }
}
