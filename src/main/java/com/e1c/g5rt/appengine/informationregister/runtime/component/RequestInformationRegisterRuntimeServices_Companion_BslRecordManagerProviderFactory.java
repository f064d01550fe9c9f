/*
 * Adapts an IInformationRegisterRecordManager into an IBslProcessServicesProvider for a
 * request-scoped Dagger graph. get() takes a record manager from the stored Provider and passes it
 * to bslRecordManagerProvider(). That method asks
 * RequestInformationRegisterRuntimeServices.Companion to build the result and refuses a null
 * return.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterRecordManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope name kept as metadata only; every get() runs the Companion method again and nothing is
 * cached here.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestInformationRegisterRuntimeServices_Companion_BslRecordManagerProviderFactory implements Factory<IBslProcessServicesProvider> {
  /**
   * Source of the record manager, read once on each get() call.
   */
  private final Provider<IInformationRegisterRecordManager> recordManagerProvider;

  public RequestInformationRegisterRuntimeServices_Companion_BslRecordManagerProviderFactory(
      Provider<IInformationRegisterRecordManager> recordManagerProvider) {
    this.recordManagerProvider = recordManagerProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return bslRecordManagerProvider(recordManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, since each one holds its own record-manager Provider.
   */
  public static RequestInformationRegisterRuntimeServices_Companion_BslRecordManagerProviderFactory create(
      Provider<IInformationRegisterRecordManager> recordManagerProvider) {
    return new RequestInformationRegisterRuntimeServices_Companion_BslRecordManagerProviderFactory(recordManagerProvider);
  }

  /**
   * Static path for callers that already have a record manager; a null from the Companion method
   * becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static IBslProcessServicesProvider bslRecordManagerProvider(
      IInformationRegisterRecordManager recordManager) {
    return Preconditions.checkNotNullFromProvides(RequestInformationRegisterRuntimeServices.Companion.bslRecordManagerProvider(recordManager));
  }
}
