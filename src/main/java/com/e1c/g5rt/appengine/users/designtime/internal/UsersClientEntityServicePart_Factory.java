/*
 * Dagger factory for UsersClientEntityServicePart that keeps a Provider of IStdFormTypeProvider
 * and resolves it again on each get, so every new part receives whatever instance that provider
 * returns at that moment.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersClientEntityServicePart_Factory implements Factory<UsersClientEntityServicePart> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  public UsersClientEntityServicePart_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
  }

  @Override
  public UsersClientEntityServicePart get() {
    return newInstance(stdFormTypeProvider.get());
  }

  public static UsersClientEntityServicePart_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    // Unlike the dependency-free factories, this one cannot be a shared singleton because it wraps
    // a caller-supplied provider.
    return new UsersClientEntityServicePart_Factory(stdFormTypeProvider);
  }

  public static UsersClientEntityServicePart newInstance(IStdFormTypeProvider stdFormTypeProvider) {
    return new UsersClientEntityServicePart(stdFormTypeProvider);
  }
}
