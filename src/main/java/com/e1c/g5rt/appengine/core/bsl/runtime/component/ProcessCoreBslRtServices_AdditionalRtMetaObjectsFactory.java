/*
 * A Dagger-generated factory that yields the runtime environment factory by calling
 * additionalRtMetaObjects on a held ProcessCoreBslRtServices. Every get call runs the module
 * method again, because the ScopeMetadata annotation only records the process scope. Caching is
 * left to the component that uses this factory.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;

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
public final class ProcessCoreBslRtServices_AdditionalRtMetaObjectsFactory implements Factory<IEnvironmentFactory> {
  private final ProcessCoreBslRtServices module;

  public ProcessCoreBslRtServices_AdditionalRtMetaObjectsFactory(ProcessCoreBslRtServices module) {
    this.module = module;
  }

  @Override
  public IEnvironmentFactory get() {
    return additionalRtMetaObjects(module);
  }

  public static ProcessCoreBslRtServices_AdditionalRtMetaObjectsFactory create(
      ProcessCoreBslRtServices module) {
    return new ProcessCoreBslRtServices_AdditionalRtMetaObjectsFactory(module);
  }

  public static IEnvironmentFactory additionalRtMetaObjects(ProcessCoreBslRtServices instance) {
    // A null result from the module method fails here with NullPointerException instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.additionalRtMetaObjects());
  }
}
