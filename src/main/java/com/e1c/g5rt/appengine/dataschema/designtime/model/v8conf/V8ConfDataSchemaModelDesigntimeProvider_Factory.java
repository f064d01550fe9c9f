/*
 * Dagger factory that builds V8ConfDataSchemaModelDesigntimeProvider through its no-argument
 * constructor. get() creates a new provider on every call, so any reuse within the process scope
 * recorded in @ScopeMetadata must come from the component that wraps this factory.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V8ConfDataSchemaModelDesigntimeProvider_Factory implements Factory<V8ConfDataSchemaModelDesigntimeProvider> {
  @Override
  public V8ConfDataSchemaModelDesigntimeProvider get() {
    return newInstance();
  }

  public static V8ConfDataSchemaModelDesigntimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static V8ConfDataSchemaModelDesigntimeProvider newInstance() {
    return new V8ConfDataSchemaModelDesigntimeProvider();
  }

  // The JVM creates this holder only on first access, so create() returns one shared, lazily built
  // factory without locking.
  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final V8ConfDataSchemaModelDesigntimeProvider_Factory INSTANCE = new V8ConfDataSchemaModelDesigntimeProvider_Factory();
  }
}
