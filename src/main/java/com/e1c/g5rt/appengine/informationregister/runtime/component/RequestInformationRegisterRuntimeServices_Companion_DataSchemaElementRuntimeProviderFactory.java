/*
 * Exposes the concrete InformationRegisterDataSchemaElementRuntimeProvider, the type that
 * InformationRegisterDataSchemaElementRuntimeProvider_Factory builds, under the
 * IDataSchemaElementRuntimeProvider interface in a request-scoped Dagger graph. get() pulls the
 * concrete object from the stored Provider and passes it to dataSchemaElementRuntimeProvider().
 * That method forwards it to RequestInformationRegisterRuntimeServices.Companion and returns the
 * Companion's result after a non-null check.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaElementRuntimeProvider;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterDataSchemaElementRuntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the scope name only; get() keeps no result and calls the Companion method on every call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestInformationRegisterRuntimeServices_Companion_DataSchemaElementRuntimeProviderFactory implements Factory<IDataSchemaElementRuntimeProvider> {
  /**
   * Supplies the concrete provider; queried once per get() call.
   */
  private final Provider<InformationRegisterDataSchemaElementRuntimeProvider> providerProvider;

  public RequestInformationRegisterRuntimeServices_Companion_DataSchemaElementRuntimeProviderFactory(
      Provider<InformationRegisterDataSchemaElementRuntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementRuntimeProvider get() {
    return dataSchemaElementRuntimeProvider(providerProvider.get());
  }

  /**
   * A fresh factory per call, since each wraps its own Provider.
   */
  public static RequestInformationRegisterRuntimeServices_Companion_DataSchemaElementRuntimeProviderFactory create(
      Provider<InformationRegisterDataSchemaElementRuntimeProvider> providerProvider) {
    return new RequestInformationRegisterRuntimeServices_Companion_DataSchemaElementRuntimeProviderFactory(providerProvider);
  }

  /**
   * Static entry for callers that hold the concrete provider already; throws NullPointerException
   * if the Companion method returns null.
   */
  public static IDataSchemaElementRuntimeProvider dataSchemaElementRuntimeProvider(
      InformationRegisterDataSchemaElementRuntimeProvider provider) {
    return Preconditions.checkNotNullFromProvides(RequestInformationRegisterRuntimeServices.Companion.dataSchemaElementRuntimeProvider(provider));
  }
}
