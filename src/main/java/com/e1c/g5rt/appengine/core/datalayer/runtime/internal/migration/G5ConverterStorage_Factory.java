/*
 * Supplies G5ConverterStorage objects to Dagger from seven converter sets, one per kind: view,
 * inner view, field, filter, filter on field, control and control on field. Each get call reads
 * every provider once, in that fixed order, and hands the sets to the storage constructor through
 * newInstance. Nothing is cached here, so each get builds a new storage; the scope named in the
 * metadata is not applied inside this class. The static create and newInstance methods build the
 * factory from providers, or the storage from sets that are already resolved.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Metadata records the process scope for this binding; unchecked and rawtypes warnings are
 * silenced for the generic provider types.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class G5ConverterStorage_Factory implements Factory<G5ConverterStorage> {
  // Each provider field yields the set for one converter kind and is queried again on every get,
  // so the sets can differ between calls if a provider returns new ones.
  private final Provider<Set<IViewConverter>> viewConvertersProvider;

  private final Provider<Set<IInnerViewConverter>> innerViewConvertersProvider;

  private final Provider<Set<IFieldConverter>> fieldConvertersProvider;

  private final Provider<Set<IFilterG5Converter>> filterConvertersProvider;

  private final Provider<Set<IFilterOnFieldG5Converter>> filterOnFieldConvertersProvider;

  private final Provider<Set<IControlG5Converter>> controlConvertersProvider;

  private final Provider<Set<IControlOnFieldG5Converter>> controlOnFieldConvertersProvider;

  // Only stores the providers without calling them, so no converter set is built until get runs.
  public G5ConverterStorage_Factory(Provider<Set<IViewConverter>> viewConvertersProvider,
      Provider<Set<IInnerViewConverter>> innerViewConvertersProvider,
      Provider<Set<IFieldConverter>> fieldConvertersProvider,
      Provider<Set<IFilterG5Converter>> filterConvertersProvider,
      Provider<Set<IFilterOnFieldG5Converter>> filterOnFieldConvertersProvider,
      Provider<Set<IControlG5Converter>> controlConvertersProvider,
      Provider<Set<IControlOnFieldG5Converter>> controlOnFieldConvertersProvider) {
    this.viewConvertersProvider = viewConvertersProvider;
    this.innerViewConvertersProvider = innerViewConvertersProvider;
    this.fieldConvertersProvider = fieldConvertersProvider;
    this.filterConvertersProvider = filterConvertersProvider;
    this.filterOnFieldConvertersProvider = filterOnFieldConvertersProvider;
    this.controlConvertersProvider = controlConvertersProvider;
    this.controlOnFieldConvertersProvider = controlOnFieldConvertersProvider;
  }

  @Override
  public G5ConverterStorage get() {
    // Arguments go positionally in constructor order; each set has its own element type, so a swap
    // fails to compile.
    return newInstance(viewConvertersProvider.get(), innerViewConvertersProvider.get(), fieldConvertersProvider.get(), filterConvertersProvider.get(), filterOnFieldConvertersProvider.get(), controlConvertersProvider.get(), controlOnFieldConvertersProvider.get());
  }

  // Static counterpart of the constructor; it wraps the providers and does not call them.
  public static G5ConverterStorage_Factory create(
      Provider<Set<IViewConverter>> viewConvertersProvider,
      Provider<Set<IInnerViewConverter>> innerViewConvertersProvider,
      Provider<Set<IFieldConverter>> fieldConvertersProvider,
      Provider<Set<IFilterG5Converter>> filterConvertersProvider,
      Provider<Set<IFilterOnFieldG5Converter>> filterOnFieldConvertersProvider,
      Provider<Set<IControlG5Converter>> controlConvertersProvider,
      Provider<Set<IControlOnFieldG5Converter>> controlOnFieldConvertersProvider) {
    return new G5ConverterStorage_Factory(viewConvertersProvider, innerViewConvertersProvider, fieldConvertersProvider, filterConvertersProvider, filterOnFieldConvertersProvider, controlConvertersProvider, controlOnFieldConvertersProvider);
  }

  // Builds the storage directly from resolved sets, bypassing the providers; get delegates here.
  public static G5ConverterStorage newInstance(Set<IViewConverter> viewConverters,
      Set<IInnerViewConverter> innerViewConverters, Set<IFieldConverter> fieldConverters,
      Set<IFilterG5Converter> filterConverters,
      Set<IFilterOnFieldG5Converter> filterOnFieldConverters,
      Set<IControlG5Converter> controlConverters,
      Set<IControlOnFieldG5Converter> controlOnFieldConverters) {
    return new G5ConverterStorage(viewConverters, innerViewConverters, fieldConverters, filterConverters, filterOnFieldConverters, controlConverters, controlOnFieldConverters);
  }
}
