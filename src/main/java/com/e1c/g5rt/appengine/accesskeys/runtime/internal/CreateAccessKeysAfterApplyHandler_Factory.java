/*
 * Dagger factory for the after-apply handler; its ScopeMetadata names RequestScope, which matches
 * the handler's own annotation. get() pulls an access key manager from the provider and builds the
 * handler through newInstance. create() wraps a provider in a new factory.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateAccessKeysAfterApplyHandler_Factory implements Factory<CreateAccessKeysAfterApplyHandler> {
  private final Provider<IAccessKeyManager> accessKeyManagerProvider;

  public CreateAccessKeysAfterApplyHandler_Factory(
      Provider<IAccessKeyManager> accessKeyManagerProvider) {
    this.accessKeyManagerProvider = accessKeyManagerProvider;
  }

  @Override
  public CreateAccessKeysAfterApplyHandler get() {
    // The manager is resolved on every get(), so each handler receives whatever instance the
    // provider supplies at that moment.
    return newInstance(accessKeyManagerProvider.get());
  }

  public static CreateAccessKeysAfterApplyHandler_Factory create(
      Provider<IAccessKeyManager> accessKeyManagerProvider) {
    return new CreateAccessKeysAfterApplyHandler_Factory(accessKeyManagerProvider);
  }

  public static CreateAccessKeysAfterApplyHandler newInstance(IAccessKeyManager accessKeyManager) {
    return new CreateAccessKeysAfterApplyHandler(accessKeyManager);
  }
}
