/*
 * A Dagger-generated factory that yields the standard types provider part by calling
 * additionalTypes on a held ProcessCoreBslRtServices. The get method delegates to the static
 * helper, so both paths behave alike. Each call builds a new part, because the process scope is
 * only recorded as metadata.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProcessCoreBslRtServices_AdditionalTypesFactory implements Factory<IStdTypesProviderPart> {
  private final ProcessCoreBslRtServices module;

  public ProcessCoreBslRtServices_AdditionalTypesFactory(ProcessCoreBslRtServices module) {
    this.module = module;
  }

  @Override
  public IStdTypesProviderPart get() {
    return additionalTypes(module);
  }

  public static ProcessCoreBslRtServices_AdditionalTypesFactory create(
      ProcessCoreBslRtServices module) {
    return new ProcessCoreBslRtServices_AdditionalTypesFactory(module);
  }

  public static IStdTypesProviderPart additionalTypes(ProcessCoreBslRtServices instance) {
    // The module result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.additionalTypes());
  }
}
