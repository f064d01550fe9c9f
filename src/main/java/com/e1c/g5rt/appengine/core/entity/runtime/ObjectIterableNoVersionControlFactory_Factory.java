/*
 * Supplies ObjectIterableNoVersionControlFactory instances for dependency injection through the
 * Dagger Factory interface. It keeps the four providers passed at construction. Each get() call
 * asks every provider for a value and hands the four values to newInstance, which calls the target
 * constructor directly. create builds this supplier from providers, and newInstance serves callers
 * that already hold the dependencies.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.appengine.core.datalayer.runtime.IBaseValueComparator;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names RequestScope for the built type, yet get() itself constructs a new
 * object on every call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ObjectIterableNoVersionControlFactory_Factory
    implements Factory<ObjectIterableNoVersionControlFactory> {
  /**
   * Providers are only asked for values when get() runs, not when this supplier is built.
   */
  private final Provider<IViewProvider> viewProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<BaseValueConverter<IG5Type>> baseValueConverterProvider;

  private final Provider<IBaseValueComparator> baseValueComparatorProvider;

  public ObjectIterableNoVersionControlFactory_Factory(Provider<IViewProvider> viewProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<BaseValueConverter<IG5Type>> baseValueConverterProvider,
      Provider<IBaseValueComparator> baseValueComparatorProvider) {
    this.viewProvider = viewProvider;
    this.executorProvider = executorProvider;
    this.baseValueConverterProvider = baseValueConverterProvider;
    this.baseValueComparatorProvider = baseValueComparatorProvider;
  }

  @Override
  public ObjectIterableNoVersionControlFactory get() {
    // The argument order must match the target constructor: view provider, executor, converter,
    // comparator.
    return newInstance(viewProvider.get(), executorProvider.get(), baseValueConverterProvider.get(), baseValueComparatorProvider.get());
  }

  public static ObjectIterableNoVersionControlFactory_Factory create(
      Provider<IViewProvider> viewProvider, Provider<ITreeSqlExecutor> executorProvider,
      Provider<BaseValueConverter<IG5Type>> baseValueConverterProvider,
      Provider<IBaseValueComparator> baseValueComparatorProvider) {
    return new ObjectIterableNoVersionControlFactory_Factory(viewProvider, executorProvider, baseValueConverterProvider, baseValueComparatorProvider);
  }

  public static ObjectIterableNoVersionControlFactory newInstance(IViewProvider viewProvider,
      ITreeSqlExecutor executor, BaseValueConverter<IG5Type> baseValueConverter,
      IBaseValueComparator baseValueComparator) {
    return new ObjectIterableNoVersionControlFactory(viewProvider, executor, baseValueConverter, baseValueComparator);
  }
}
