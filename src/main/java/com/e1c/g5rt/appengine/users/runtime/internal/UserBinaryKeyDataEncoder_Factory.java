/*
 * Dagger factory for the user binary key encoder. On each call, get pulls a users manager and a
 * runtime request from their providers and passes both to newInstance, which calls the
 * package-private constructor, so every get yields a new encoder. This class does not apply the
 * request scope recorded in its metadata itself; create only stores the two providers.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.users.runtime.IUsersManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserBinaryKeyDataEncoder_Factory implements Factory<UserBinaryKeyDataEncoder> {
  private final Provider<IUsersManager> usersManagerProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  public UserBinaryKeyDataEncoder_Factory(Provider<IUsersManager> usersManagerProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.usersManagerProvider = usersManagerProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public UserBinaryKeyDataEncoder get() {
    return newInstance(usersManagerProvider.get(), requestProvider.get());
  }

  public static UserBinaryKeyDataEncoder_Factory create(
      Provider<IUsersManager> usersManagerProvider, Provider<IRuntimeRequest> requestProvider) {
    return new UserBinaryKeyDataEncoder_Factory(usersManagerProvider, requestProvider);
  }

  // Builds an encoder directly from dependencies that are already resolved, without going through
  // providers.
  public static UserBinaryKeyDataEncoder newInstance(IUsersManager usersManager,
      IRuntimeRequest __ignoredRequest) {
    return new UserBinaryKeyDataEncoder(usersManager, __ignoredRequest);
  }
}
