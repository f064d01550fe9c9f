/*
 * Builds the request-scoped BaseValueConverter by pulling four dependencies from their providers
 * and passing them to RequestEntityServices.baseValueConverter. Each get() resolves the providers
 * and calls the module method again, with no caching of its own. The scope is only recorded in
 * @ScopeMetadata, for whatever component wraps this factory. A null result from the module method
 * is rejected before it is returned.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.component;

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestEntityServices_BaseValueConverterFactory implements Factory<BaseValueConverter<IG5Type>> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get()
   * runs. Its scope, not this factory, decides whether that fetch returns a shared or a fresh
   * object.
   */
  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider;

  private final Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider;

  private final Provider<IBslProcessProvider> bslProcessProvider;

  /**
   * Only stores the four providers and resolves none of them, so building the factory has no side
   * effects on the graph.
   */
  public RequestEntityServices_BaseValueConverterFactory(
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider,
      Provider<IBslProcessProvider> bslProcessProvider) {
    this.structureLayoutProvider = structureLayoutProvider;
    this.typeMirrorRegistryProvider = typeMirrorRegistryProvider;
    this.additionalStructuralValueFactoryProvider = additionalStructuralValueFactoryProvider;
    this.bslProcessProvider = bslProcessProvider;
  }

  @Override
  public BaseValueConverter<IG5Type> get() {
    // Arguments are resolved left to right in the same order as the module method's parameters. A
    // provider that throws stops the call before the converter is built.
    return baseValueConverter(structureLayoutProvider.get(), typeMirrorRegistryProvider.get(), additionalStructuralValueFactoryProvider.get(), bslProcessProvider.get());
  }

  public static RequestEntityServices_BaseValueConverterFactory create(
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider,
      Provider<IBslProcessProvider> bslProcessProvider) {
    // Does the same as the constructor and is given as a static entry point for callers that wire
    // factories by name.
    return new RequestEntityServices_BaseValueConverterFactory(structureLayoutProvider, typeMirrorRegistryProvider, additionalStructuralValueFactoryProvider, bslProcessProvider);
  }

  public static BaseValueConverter<IG5Type> baseValueConverter(
      IStructureLayoutExProvider structureLayoutProvider,
      ITypeMirrorRegistry<IG5Type> typeMirrorRegistry,
      IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider,
      IBslProcessProvider bslProcessProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked @Nullable. A valid converter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(RequestEntityServices.baseValueConverter(structureLayoutProvider, typeMirrorRegistry, additionalStructuralValueFactoryProvider, bslProcessProvider));
  }
}
