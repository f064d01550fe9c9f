/*
 * A Dagger Factory that builds UserUiComponentInstanceMetadataProducerFacade objects from a
 * Provider of the producer it wraps. Each get() asks the provider again and returns a new facade.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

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
    "rawtypes"
})
public final class UserUiComponentInstanceMetadataProducerFacade_Factory implements Factory<UserUiComponentInstanceMetadataProducerFacade> {
  // Queried on each get(), so whether facades share a producer depends on this provider's scope.
  private final Provider<UserUiComponentInstanceMetadataProducer> uiComponentInstanceMdProducerProvider;

  public UserUiComponentInstanceMetadataProducerFacade_Factory(
      Provider<UserUiComponentInstanceMetadataProducer> uiComponentInstanceMdProducerProvider) {
    this.uiComponentInstanceMdProducerProvider = uiComponentInstanceMdProducerProvider;
  }

  // Each call creates a new facade; this factory does not cache one.
  @Override
  public UserUiComponentInstanceMetadataProducerFacade get() {
    return newInstance(uiComponentInstanceMdProducerProvider.get());
  }

  // Wraps the given provider in a new factory on every call.
  public static UserUiComponentInstanceMetadataProducerFacade_Factory create(
      Provider<UserUiComponentInstanceMetadataProducer> uiComponentInstanceMdProducerProvider) {
    return new UserUiComponentInstanceMetadataProducerFacade_Factory(uiComponentInstanceMdProducerProvider);
  }

  // The argument is typed Object and cast, so passing anything other than a
  // UserUiComponentInstanceMetadataProducer fails with ClassCastException.
  public static UserUiComponentInstanceMetadataProducerFacade newInstance(
      Object uiComponentInstanceMdProducer) {
    return new UserUiComponentInstanceMetadataProducerFacade((UserUiComponentInstanceMetadataProducer) uiComponentInstanceMdProducer);
  }
}
