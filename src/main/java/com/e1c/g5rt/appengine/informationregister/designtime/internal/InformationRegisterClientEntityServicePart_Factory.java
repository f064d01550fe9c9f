/*
 * Builds InformationRegisterClientEntityServicePart objects for Dagger, taking the one
 * IStdFormTypeProvider they need from an injected Provider. get() asks that provider for a value
 * at each call and passes it on to newInstance.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InformationRegisterClientEntityServicePart_Factory implements Factory<InformationRegisterClientEntityServicePart> {
  // Queried again on every get(), so each built part receives whatever the provider hands out at
  // that moment.
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  public InformationRegisterClientEntityServicePart_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
  }

  @Override
  public InformationRegisterClientEntityServicePart get() {
    // No instance is kept here, so each call constructs a new part.
    return newInstance(stdFormTypeProvider.get());
  }

  public static InformationRegisterClientEntityServicePart_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    return new InformationRegisterClientEntityServicePart_Factory(stdFormTypeProvider);
  }

  // Plain constructor call that skips the Provider, so callers that already hold a form type
  // provider can build a part directly.
  public static InformationRegisterClientEntityServicePart newInstance(
      IStdFormTypeProvider stdFormTypeProvider) {
    return new InformationRegisterClientEntityServicePart(stdFormTypeProvider);
  }
}
