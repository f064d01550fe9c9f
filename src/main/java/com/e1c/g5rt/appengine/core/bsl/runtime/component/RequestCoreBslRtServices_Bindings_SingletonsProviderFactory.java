/*
 * Presents an ISingletonsProvider as an IBslProcessServicesProvider. get() resolves the singletons
 * provider and passes it through the static singletonsProvider method to
 * RequestCoreBslRtServices.Bindings.singletonsProvider, checking the returned value for null.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RequestCoreBslRtServices_Bindings_SingletonsProviderFactory implements Factory<IBslProcessServicesProvider> {
  // This is not resolved at construction, so any failure to obtain the ISingletonsProvider
  // surfaces only when get() is called.
  private final Provider<ISingletonsProvider> singletonsProvider;

  public RequestCoreBslRtServices_Bindings_SingletonsProviderFactory(
      Provider<ISingletonsProvider> singletonsProvider) {
    this.singletonsProvider = singletonsProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    // The call with an argument goes to the static method, while singletonsProvider.get() reads
    // the field of the same name.
    return singletonsProvider(singletonsProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_SingletonsProviderFactory create(
      Provider<ISingletonsProvider> singletonsProvider) {
    return new RequestCoreBslRtServices_Bindings_SingletonsProviderFactory(singletonsProvider);
  }

  public static IBslProcessServicesProvider singletonsProvider(
      ISingletonsProvider singletonsProvider) {
    // Null from the binding becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.singletonsProvider(singletonsProvider));
  }
}
