/*
 * Turns the InformationRegisterCtEnvironmentFactory supplied by Dagger into the
 * ICtEnvironmentPartFactory returned by
 * ProcessInformationRegisterXbslCtServices.Companion.ctEnvironmentPartFactory. get() reads the
 * provider and delegates to the static ctEnvironmentPartFactory method, which enforces a non-null
 * result, while create() just builds this factory around the provider.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterCtEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory implements Factory<ICtEnvironmentPartFactory> {
  private final Provider<InformationRegisterCtEnvironmentFactory> providerProvider;

  public ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory(
      Provider<InformationRegisterCtEnvironmentFactory> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ICtEnvironmentPartFactory get() {
    // The provider is read on each get(), so the companion method receives whatever instance that
    // provider hands out at that moment.
    return ctEnvironmentPartFactory(providerProvider.get());
  }

  public static ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory create(
      Provider<InformationRegisterCtEnvironmentFactory> providerProvider) {
    return new ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory(providerProvider);
  }

  public static ICtEnvironmentPartFactory ctEnvironmentPartFactory(
      InformationRegisterCtEnvironmentFactory provider) {
    // checkNotNullFromProvides throws NullPointerException when the companion method returns null,
    // so a null part factory never enters the graph.
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterXbslCtServices.Companion.ctEnvironmentPartFactory(provider));
  }
}
