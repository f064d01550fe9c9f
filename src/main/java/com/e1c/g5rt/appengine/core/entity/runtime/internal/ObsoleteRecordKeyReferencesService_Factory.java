/*
 * Dagger factory for ObsoleteRecordKeyReferencesService: get() pulls the executor and type
 * provider from their providers and passes them to the constructor through newInstance. The scope
 * metadata names RequestScope, but get() itself keeps nothing, so each call builds a new service.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ObsoleteRecordKeyReferencesService_Factory implements Factory<ObsoleteRecordKeyReferencesService> {
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<ITypeProvider> typeProvider;

  public ObsoleteRecordKeyReferencesService_Factory(Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITypeProvider> typeProvider) {
    this.executorProvider = executorProvider;
    this.typeProvider = typeProvider;
  }

  /**
   * Both providers are queried on every call, and the constructor receives the executor first,
   * then the type provider.
   */
  @Override
  public ObsoleteRecordKeyReferencesService get() {
    return newInstance(executorProvider.get(), typeProvider.get());
  }

  /**
   * create only wraps the two providers; no dependency is resolved until get() is called.
   */
  public static ObsoleteRecordKeyReferencesService_Factory create(
      Provider<ITreeSqlExecutor> executorProvider, Provider<ITypeProvider> typeProvider) {
    return new ObsoleteRecordKeyReferencesService_Factory(executorProvider, typeProvider);
  }

  public static ObsoleteRecordKeyReferencesService newInstance(ITreeSqlExecutor executor,
      ITypeProvider typeProvider) {
    return new ObsoleteRecordKeyReferencesService(executor, typeProvider);
  }
}
