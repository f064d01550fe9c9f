/*
 * Factory for the G5_PROJECT map entry of ProcessDataSchemaDesigntimeServices. get takes a
 * G5ProjectDataSchemaModelDesigntimeProvider from the injected provider and passes it through the
 * module's static method, which checks the result for null. The process scope is recorded only as
 * metadata: this class caches nothing, so each get call asks the underlying provider again.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.component;

import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.model.g5project.G5ProjectDataSchemaModelDesigntimeProvider;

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
public final class ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory implements Factory<IDataSchemaModelDesigntimeProvider> {
  // Source of the concrete G5 project provider, queried on every get call.
  private final Provider<G5ProjectDataSchemaModelDesigntimeProvider> providerProvider;

  public ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory(
      Provider<G5ProjectDataSchemaModelDesigntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaModelDesigntimeProvider get() {
    return g5ProjectDataSchemaModelProvider(providerProvider.get());
  }

  // Static creation path that behaves like the constructor.
  public static ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory create(
      Provider<G5ProjectDataSchemaModelDesigntimeProvider> providerProvider) {
    return new ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory(providerProvider);
  }

  // Can be called without a factory instance. checkNotNullFromProvides throws if the module method
  // returns null.
  public static IDataSchemaModelDesigntimeProvider g5ProjectDataSchemaModelProvider(
      G5ProjectDataSchemaModelDesigntimeProvider value) {
    return Preconditions.checkNotNullFromProvides(ProcessDataSchemaDesigntimeServices.g5ProjectDataSchemaModelProvider(value));
  }
}
