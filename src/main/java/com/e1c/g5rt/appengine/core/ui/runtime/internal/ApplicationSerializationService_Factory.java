/*
 * Factory that creates ApplicationSerializationService from a provider of the process support part
 * set. Each get call resolves the set and constructs a new service, which builds its module and
 * mapper at once; keeping that to one instance is the job of the component that applies the
 * ApplicationScope named in ScopeMetadata.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ApplicationSerializationService_Factory implements Factory<ApplicationSerializationService> {
  // Held as a provider, so the set is resolved only when get runs.
  private final Provider<Set<IProcessClientServerSupportPart>> singletonSupportPartsProvider;

  public ApplicationSerializationService_Factory(
      Provider<Set<IProcessClientServerSupportPart>> singletonSupportPartsProvider) {
    this.singletonSupportPartsProvider = singletonSupportPartsProvider;
  }

  @Override
  public ApplicationSerializationService get() {
    return newInstance(singletonSupportPartsProvider.get());
  }

  public static ApplicationSerializationService_Factory create(
      Provider<Set<IProcessClientServerSupportPart>> singletonSupportPartsProvider) {
    return new ApplicationSerializationService_Factory(singletonSupportPartsProvider);
  }

  // Lets a caller build the service from an already resolved set; it can reach the package-private
  // constructor because it lives in the same package.
  public static ApplicationSerializationService newInstance(
      Set<IProcessClientServerSupportPart> singletonSupportParts) {
    return new ApplicationSerializationService(singletonSupportParts);
  }
}
