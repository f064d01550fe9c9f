/*
 * Sets the two injected fields of an MvcRequestContext, app and timeService, by taking one
 * instance from each provider per injectMembers call. The static inject methods write the fields
 * directly, which works because the fields are package-private and this class shares their
 * package.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5rt.utils.common.time.ITimeService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvcRequestContext_MembersInjector<TContext> implements MembersInjector<MvcRequestContext<TContext>> {
  private final Provider<MvcApplication<TContext>> appProvider;

  private final Provider<ITimeService> timeServiceProvider;

  public MvcRequestContext_MembersInjector(Provider<MvcApplication<TContext>> appProvider,
      Provider<ITimeService> timeServiceProvider) {
    this.appProvider = appProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  // Factory equivalent to the constructor, keeping the same provider order: app first, then time
  // service.
  public static <TContext> MembersInjector<MvcRequestContext<TContext>> create(
      Provider<MvcApplication<TContext>> appProvider, Provider<ITimeService> timeServiceProvider) {
    return new MvcRequestContext_MembersInjector<TContext>(appProvider, timeServiceProvider);}

  @Override
  public void injectMembers(MvcRequestContext<TContext> instance) {
    // Each call asks the providers anew, so whether instances are shared depends on how the
    // providers are scoped.
    injectApp(instance, appProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
  }

  @InjectedFieldSignature("com.e1c.g5rt.appengine.core.http.runtime.mvc.MvcRequestContext.app")
  public static <TContext> void injectApp(MvcRequestContext<TContext> instance,
      MvcApplication<TContext> app) {
    instance.app = app;
  }

  @InjectedFieldSignature("com.e1c.g5rt.appengine.core.http.runtime.mvc.MvcRequestContext.timeService")
  public static <TContext> void injectTimeService(MvcRequestContext<TContext> instance,
      ITimeService timeService) {
    instance.timeService = timeService;
  }
}
