/*
 * Adapts an IInformationRegisterManager into an IBslProcessServicesProvider for a request-scoped
 * Dagger graph. get() obtains a manager from the stored Provider and passes it to
 * bslManagerProvider(). That method lets RequestInformationRegisterRuntimeServices.Companion build
 * the result and rejects a null return.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only records the scope name; this class keeps nothing between calls and runs the Companion
 * method on each get().
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestInformationRegisterRuntimeServices_Companion_BslManagerProviderFactory implements Factory<IBslProcessServicesProvider> {
  /**
   * Asked for a manager once per get() call.
   */
  private final Provider<IInformationRegisterManager> managerProvider;

  public RequestInformationRegisterRuntimeServices_Companion_BslManagerProviderFactory(
      Provider<IInformationRegisterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return bslManagerProvider(managerProvider.get());
  }

  /**
   * Makes a new factory each time, because every factory wraps its own manager Provider.
   */
  public static RequestInformationRegisterRuntimeServices_Companion_BslManagerProviderFactory create(
      Provider<IInformationRegisterManager> managerProvider) {
    return new RequestInformationRegisterRuntimeServices_Companion_BslManagerProviderFactory(managerProvider);
  }

  /**
   * Callable directly with a manager already in hand; throws NullPointerException if the Companion
   * method returns null.
   */
  public static IBslProcessServicesProvider bslManagerProvider(IInformationRegisterManager manager) {
    return Preconditions.checkNotNullFromProvides(RequestInformationRegisterRuntimeServices.Companion.bslManagerProvider(manager));
  }
}
