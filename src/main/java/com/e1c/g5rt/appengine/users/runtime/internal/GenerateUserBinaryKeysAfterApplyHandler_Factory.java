/*
 * Dagger factory for the binary key generation handler. get takes an executor from the provider at
 * call time and passes it to newInstance, which calls the constructor directly, so each get builds
 * a new handler. The scope metadata records request scope, but this factory does not enforce it
 * itself.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;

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
public final class GenerateUserBinaryKeysAfterApplyHandler_Factory implements Factory<GenerateUserBinaryKeysAfterApplyHandler> {
  private final Provider<ITreeSqlExecutor> executorProvider;

  public GenerateUserBinaryKeysAfterApplyHandler_Factory(
      Provider<ITreeSqlExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public GenerateUserBinaryKeysAfterApplyHandler get() {
    return newInstance(executorProvider.get());
  }

  public static GenerateUserBinaryKeysAfterApplyHandler_Factory create(
      Provider<ITreeSqlExecutor> executorProvider) {
    return new GenerateUserBinaryKeysAfterApplyHandler_Factory(executorProvider);
  }

  // Builds a handler directly when an executor is already at hand, without going through a
  // provider.
  public static GenerateUserBinaryKeysAfterApplyHandler newInstance(ITreeSqlExecutor executor) {
    return new GenerateUserBinaryKeysAfterApplyHandler(executor);
  }
}
