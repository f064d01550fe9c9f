/*
 * Supplies the compile-time environment part factory for entity locking by delegating to the
 * companion's environmentFactory method. The class holds no state, so one shared instance serves
 * every caller, and each get call asks the companion again.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The process scope recorded here applies to the binding; this class itself does no caching.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory implements Factory<ICtEnvironmentPartFactory> {
  @Override
  public ICtEnvironmentPartFactory get() {
    return environmentFactory();
  }

  public static ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory create(
      ) {
    // Always returns the same holder instance, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ICtEnvironmentPartFactory environmentFactory() {
    // Throws a NullPointerException if the companion returns null, so null never enters the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(ProcessEntityLockingXbslCompiletimeServices.Companion.environmentFactory());
  }

  private static final class InstanceHolder {
    private static final ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory INSTANCE = new ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory();
  }
}
