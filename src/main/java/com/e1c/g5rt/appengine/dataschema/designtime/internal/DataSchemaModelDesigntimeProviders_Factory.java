/*
 * Builds the process-scoped container of design-time model providers. get() wraps the map provider
 * in DoubleCheck.lazy, so the map is not requested when the container is made. It is requested on
 * the container's first lookup, and later lookups on that same container reuse the first map.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSchemaModelDesigntimeProviders_Factory implements Factory<DataSchemaModelDesigntimeProviders> {
  // Supplies the kind-to-provider map. It is only called through the lazy wrapper built in get().
  private final Provider<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> providersProvider;

  public DataSchemaModelDesigntimeProviders_Factory(
      Provider<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public DataSchemaModelDesigntimeProviders get() {
    // Each get() call makes a new lazy wrapper, so two containers built here each resolve the map
    // once, on their own.
    return newInstance(DoubleCheck.lazy(providersProvider));
  }

  public static DataSchemaModelDesigntimeProviders_Factory create(
      Provider<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> providersProvider) {
    return new DataSchemaModelDesigntimeProviders_Factory(providersProvider);
  }

  // Takes a map that is already lazy, so the caller decides when the map gets resolved.
  public static DataSchemaModelDesigntimeProviders newInstance(
      Lazy<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> providers) {
    return new DataSchemaModelDesigntimeProviders(providers);
  }
}
