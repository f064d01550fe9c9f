/*
 * A Dagger-generated factory that yields the compile-time environment part factory by calling
 * additionalCtMetaObjects on a held ProcessCoreBslRtServices. The get method and the static
 * helpers share one path, and get calls the module method anew each time. The ScopeMetadata
 * annotation only records the process scope; caching per scope is left to the component that uses
 * this factory.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;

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
public final class ProcessCoreBslRtServices_AdditionalCtMetaObjectsFactory implements Factory<ICtEnvironmentPartFactory> {
  private final ProcessCoreBslRtServices module;

  public ProcessCoreBslRtServices_AdditionalCtMetaObjectsFactory(ProcessCoreBslRtServices module) {
    this.module = module;
  }

  @Override
  public ICtEnvironmentPartFactory get() {
    return additionalCtMetaObjects(module);
  }

  public static ProcessCoreBslRtServices_AdditionalCtMetaObjectsFactory create(
      ProcessCoreBslRtServices module) {
    return new ProcessCoreBslRtServices_AdditionalCtMetaObjectsFactory(module);
  }

  public static ICtEnvironmentPartFactory additionalCtMetaObjects(ProcessCoreBslRtServices instance) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.additionalCtMetaObjects());
  }
}
