/*
 * Lets Dagger build the IG5DataLayer. Each get call resolves the converter storage and the
 * structural value factory provider from their providers and passes them, with the module, to the
 * module's dataLayer method. The scope metadata records process scope, and the result is checked
 * for null before it is returned.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration.G5ConverterStorage;
import com.e1c.g5rt.types.IG5Type;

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
    "rawtypes"
})
public final class ProcessDataLayerServices_DataLayerFactory implements Factory<IG5DataLayer> {
  // Held because dataLayer is an instance method that needs the module's connections manager.
  private final ProcessDataLayerServices module;

  private final Provider<G5ConverterStorage> converterStorageProvider;

  // Its provider type keeps the IG5Type argument, so only a provider for that exact
  // parameterization satisfies this dependency.
  private final Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider;

  public ProcessDataLayerServices_DataLayerFactory(ProcessDataLayerServices module,
      Provider<G5ConverterStorage> converterStorageProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider) {
    this.module = module;
    this.converterStorageProvider = converterStorageProvider;
    this.additionalStructuralValueFactoryProvider = additionalStructuralValueFactoryProvider;
  }

  @Override
  public IG5DataLayer get() {
    // Both dependencies are resolved at call time, in argument order: converter storage first,
    // then the structural value factory provider.
    return dataLayer(module, converterStorageProvider.get(), additionalStructuralValueFactoryProvider.get());
  }

  public static ProcessDataLayerServices_DataLayerFactory create(ProcessDataLayerServices module,
      Provider<G5ConverterStorage> converterStorageProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider) {
    return new ProcessDataLayerServices_DataLayerFactory(module, converterStorageProvider, additionalStructuralValueFactoryProvider);
  }

  // Static form callable without a factory instance. A null from the module method throws a
  // NullPointerException here instead of reaching injection sites.
  public static IG5DataLayer dataLayer(ProcessDataLayerServices instance,
      G5ConverterStorage converterStorage,
      IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.dataLayer(converterStorage, additionalStructuralValueFactoryProvider));
  }
}
