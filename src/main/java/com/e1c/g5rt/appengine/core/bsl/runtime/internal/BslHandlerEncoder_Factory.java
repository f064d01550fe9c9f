/*
 * Supplies BslHandlerEncoder instances, resolving a process provider and a type provider on each
 * get call and passing them through newInstance to the package-private constructor.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope for the binding; get itself caches nothing and builds a new encoder per
 * call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslHandlerEncoder_Factory implements Factory<BslHandlerEncoder> {
  private final Provider<IBslProcessProvider> processProvider;

  private final Provider<ITypeProvider> typeProvider;

  public BslHandlerEncoder_Factory(Provider<IBslProcessProvider> processProvider,
      Provider<ITypeProvider> typeProvider) {
    this.processProvider = processProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public BslHandlerEncoder get() {
    return newInstance(processProvider.get(), typeProvider.get());
  }

  public static BslHandlerEncoder_Factory create(
      Provider<IBslProcessProvider> processProvider, Provider<ITypeProvider> typeProvider) {
    return new BslHandlerEncoder_Factory(processProvider, typeProvider);
  }

  /**
   * Construction path shared by get and any direct caller that already holds the resolved
   * dependencies.
   */
  public static BslHandlerEncoder newInstance(IBslProcessProvider processProvider,
      ITypeProvider typeProvider) {
    return new BslHandlerEncoder(processProvider, typeProvider);
  }
}
