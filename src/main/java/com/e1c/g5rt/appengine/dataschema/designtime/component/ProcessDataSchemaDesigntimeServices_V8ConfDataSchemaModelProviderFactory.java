/*
 * Factory for the V8_CONF map entry of ProcessDataSchemaDesigntimeServices. It mirrors the G5
 * project factory: get fetches a V8ConfDataSchemaModelDesigntimeProvider and routes it through the
 * module's pass-through method with a null check. No instance is held between calls, so any reuse
 * across calls depends on the injected provider.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.component;

import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf.V8ConfDataSchemaModelDesigntimeProvider;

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
	"rawtypes",
	"KotlinInternal",
	"KotlinInternalInJava",
	"cast"
})
public final class ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory implements Factory<IDataSchemaModelDesigntimeProvider> {
  // Source of the concrete V8 configuration provider, queried again on each get call.
  private final Provider<V8ConfDataSchemaModelDesigntimeProvider> providerProvider;

  public ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory(
      Provider<V8ConfDataSchemaModelDesigntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaModelDesigntimeProvider get() {
    return v8ConfDataSchemaModelProvider(providerProvider.get());
  }

  // Static creation path that behaves like the constructor.
  public static ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory create(
      Provider<V8ConfDataSchemaModelDesigntimeProvider> providerProvider) {
    return new ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory(providerProvider);
  }

  // Can be called without a factory instance. A null return from the module method makes
  // checkNotNullFromProvides throw.
  public static IDataSchemaModelDesigntimeProvider v8ConfDataSchemaModelProvider(
      V8ConfDataSchemaModelDesigntimeProvider value) {
    return Preconditions.checkNotNullFromProvides(ProcessDataSchemaDesigntimeServices.v8ConfDataSchemaModelProvider(value));
  }
}
