/*
 * Supplies G5ValueDbComparator instances as a Dagger Factory. get() takes a value converter and a
 * BaseValueComparator from their providers and passes them to newInstance, which calls the
 * constructor. The comparator provider can be the factory in BaseValueComparator_Factory, which
 * links the two classes. The request scope recorded in the metadata is applied outside this class,
 * since nothing here is cached.
 */
package com.e1c.appengine.core.datalayer.runtime;

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class G5ValueDbComparator_Factory implements Factory<G5ValueDbComparator> {
  private final Provider<BaseValueConverter<IG5Type>> converterProvider;

  private final Provider<BaseValueComparator> comparatorProvider;

  public G5ValueDbComparator_Factory(Provider<BaseValueConverter<IG5Type>> converterProvider,
      Provider<BaseValueComparator> comparatorProvider) {
    this.converterProvider = converterProvider;
    this.comparatorProvider = comparatorProvider;
  }

  @Override
  public G5ValueDbComparator get() {
    // Each call asks both providers anew and builds a new comparator from what they return.
    return newInstance(converterProvider.get(), comparatorProvider.get());
  }

  public static G5ValueDbComparator_Factory create(
      Provider<BaseValueConverter<IG5Type>> converterProvider,
      Provider<BaseValueComparator> comparatorProvider) {
    return new G5ValueDbComparator_Factory(converterProvider, comparatorProvider);
  }

  public static G5ValueDbComparator newInstance(BaseValueConverter<IG5Type> converter,
      BaseValueComparator comparator) {
    return new G5ValueDbComparator(converter, comparator);
  }
}
