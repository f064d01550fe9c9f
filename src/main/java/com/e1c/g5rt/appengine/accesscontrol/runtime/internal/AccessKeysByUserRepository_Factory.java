/*
 * Builds AccessKeysByUserRepository from a tree SQL executor and a type provider. The executor is
 * handed over lazily while the type provider is resolved right away, so the repository can be
 * built before an executor is ever needed.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
    "deprecation"
})
public final class AccessKeysByUserRepository_Factory implements Factory<AccessKeysByUserRepository> {
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<ITypeProvider> typeProvider;

  public AccessKeysByUserRepository_Factory(Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITypeProvider> typeProvider) {
    this.executorProvider = executorProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public AccessKeysByUserRepository get() {
    // DoubleCheck.lazy wraps executorProvider so that it is only called on the first
    // executor.get() and its result is kept after that; if the repository never asks for the
    // executor, the Provider is never called, while typeProvider.get() always runs here.
    return newInstance(DoubleCheck.lazy(executorProvider), typeProvider.get());
  }

  public static AccessKeysByUserRepository_Factory create(
      Provider<ITreeSqlExecutor> executorProvider, Provider<ITypeProvider> typeProvider) {
    return new AccessKeysByUserRepository_Factory(executorProvider, typeProvider);
  }

  // Accepts a Lazy rather than an executor, so a caller building the repository by hand decides
  // when the executor is created.
  public static AccessKeysByUserRepository newInstance(Lazy<ITreeSqlExecutor> executor,
      ITypeProvider typeProvider) {
    return new AccessKeysByUserRepository(executor, typeProvider);
  }
}
