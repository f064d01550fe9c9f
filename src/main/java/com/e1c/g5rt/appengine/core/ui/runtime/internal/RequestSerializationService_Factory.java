/*
 * Builds a `RequestSerializationService` for Dagger from five injected providers. `create` only
 * stores the providers. Each `get()` call resolves four of them at once. The fifth provider, which
 * supplies the set of per-request support parts, is passed on as a `Lazy` instead of being
 * resolved. `newInstance` is the single place where the constructor is called, so changing the
 * service's constructor means changing this method.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.runtime.ClientTypesHelper;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestSerializationService_Factory implements Factory<RequestSerializationService> {
  private final Provider<ApplicationSerializationService> applicationSerializationServiceProvider;

  private final Provider<ITypeProvider> typeProvider;

  private final Provider<ClientTypesHelper> typesHelperProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  /**
   * This provider is never called directly. `get()` wraps it in a `Lazy`, so the set is built only
   * when the service first asks for it.
   */
  private final Provider<Set<IPerRequestClientServerSupportPart>> perRequestSupportPartsProvider;

  public RequestSerializationService_Factory(
      Provider<ApplicationSerializationService> applicationSerializationServiceProvider,
      Provider<ITypeProvider> typeProvider,
      Provider<ClientTypesHelper> typesHelperProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<Set<IPerRequestClientServerSupportPart>> perRequestSupportPartsProvider) {
    this.applicationSerializationServiceProvider = applicationSerializationServiceProvider;
    this.typeProvider = typeProvider;
    this.typesHelperProvider = typesHelperProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.perRequestSupportPartsProvider = perRequestSupportPartsProvider;
  }

  @Override
  public RequestSerializationService get() {
    // Every call returns a new service. The first four providers are invoked here, in argument
    // order. `DoubleCheck.lazy` gives the set provider a new `Lazy` on each call, and that `Lazy`
    // calls the provider once, on its first `get()`, and caches the result.
    return newInstance(
        applicationSerializationServiceProvider.get(), typeProvider.get(), typesHelperProvider.get(), structureLayoutProvider.get(), DoubleCheck.lazy(perRequestSupportPartsProvider));
  }

  /**
   * Nothing is resolved here. The providers are only called when `get()` runs.
   */
  public static RequestSerializationService_Factory create(
      Provider<ApplicationSerializationService> applicationSerializationServiceProvider,
      Provider<ITypeProvider> typeProvider,
      Provider<ClientTypesHelper> typesHelperProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<Set<IPerRequestClientServerSupportPart>> perRequestSupportPartsProvider) {
    return new RequestSerializationService_Factory(applicationSerializationServiceProvider, typeProvider, typesHelperProvider, structureLayoutProvider, perRequestSupportPartsProvider);
  }

  /**
   * The first parameter is typed as `Object` and cast on the next line. Passing anything other
   * than an `ApplicationSerializationService` throws `ClassCastException` when the service is
   * built.
   */
  public static RequestSerializationService newInstance(
      Object applicationSerializationService,
      ITypeProvider typeProvider,
      ClientTypesHelper typesHelper,
      IStructureLayoutExProvider structureLayoutProvider,
      Lazy<Set<IPerRequestClientServerSupportPart>> perRequestSupportParts) {
    return new RequestSerializationService((ApplicationSerializationService) applicationSerializationService, typeProvider, typesHelper, structureLayoutProvider, perRequestSupportParts);
  }
}
