/*
 * Produces the process-scoped IStructuralValueFactoryProvider over IG5Type by giving the module's
 * additionalStructuralValueFactoryProvider the set of
 * IBuiltinTypesStructuralValueFactoryProviderPart contributions. A factory instance keeps the
 * module and a provider for that set. get() fetches the set and calls the static method, which
 * also serves callers that already hold a module and a set. This class keeps no result between
 * calls, so each get() asks the module again.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory implements Factory<IStructuralValueFactoryProvider<IG5Type>> {
  // The module is held as an instance, unlike the metadata factories that use a static module
  // object, because the provider method is called on this particular module.
  private final ProcessDataLayerCommonServices module;

  // The provider is resolved lazily, only inside get(), so the parts are gathered at the moment a
  // provider is requested.
  private final Provider<Set<IBuiltinTypesStructuralValueFactoryProviderPart>> partsProvider;

  public ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory(
      ProcessDataLayerCommonServices module,
      Provider<Set<IBuiltinTypesStructuralValueFactoryProviderPart>> partsProvider) {
    this.module = module;
    this.partsProvider = partsProvider;
  }

  @Override
  public IStructuralValueFactoryProvider<IG5Type> get() {
    return additionalStructuralValueFactoryProvider(module, partsProvider.get());
  }

  public static ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory create(
      ProcessDataLayerCommonServices module,
      Provider<Set<IBuiltinTypesStructuralValueFactoryProviderPart>> partsProvider) {
    return new ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory(module, partsProvider);
  }

  public static IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider(
      ProcessDataLayerCommonServices instance,
      Set<IBuiltinTypesStructuralValueFactoryProviderPart> parts) {
    // checkNotNullFromProvides raises NullPointerException if the module yields null, so
    // dependents never receive a missing provider.
    return Preconditions.checkNotNullFromProvides(instance.additionalStructuralValueFactoryProvider(parts));
  }
}
